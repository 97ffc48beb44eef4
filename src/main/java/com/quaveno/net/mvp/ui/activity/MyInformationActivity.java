/*
 * Shows the signed-in user's saved profile (account id, nickname, email and mobile) and lets the
 * user change the nickname. initData reads the user entity from UserSession once and fills the
 * text views. Tapping the nickname row opens a RenameDialog, whose listener sends the new nickname
 * to the server through ApiService. On a reply the entity in UserSession is updated, the nickname
 * view is redrawn, and an event tagged REFRESH_MINE_INFO is posted. Errors are shown as a toast or
 * passed to the presenter's error handler. The view fields are filled by the ButterKnife binding
 * before initData uses them.
 */
package com.quaveno.net.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseApplication;
import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.app.network.HttpResultException;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;
import com.quaveno.net.mvp.model.request.ModifyUserInfoEntityRequest;
import com.quaveno.net.mvp.presenter.MyInformationPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.EventBus;

import unnamed.ApiService;
import unnamed.DaggerMyInformationComponent;
import unnamed.MyInformationComponent;
import unnamed.MyInformationView;
import unnamed.RenameDialog;
import unnamed.UserSession;
import unnamed.JsonUtils;
import unnamed.AppComponent;
import unnamed.ToastUtils;

public class MyInformationActivity extends MBaseActivity<MyInformationPresenter> implements MyInformationView, View.OnClickListener {

    @BindView(R.id.back_iv)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.account_tv)
    public TextView accountTv;
    @BindView(R.id.nick_name_tv)
    public TextView nickNameTv;
    @BindView(R.id.email_tv)
    public TextView emailTv;
    @BindView(R.id.phone_namber_tv)
    public TextView phoneNumberTv;
    @BindView(R.id.nike_name_ll)
    public LinearLayout nickNameLl;

    /**
     * Returns the layout for this screen; every id bound by the fields above must exist in it,
     * because the binding requires each one.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_information;
    }

    /**
     * Wires the two clickable views to onClick and copies the saved user fields into the views.
     * The values are read only once here, so a later change in UserSession shows only where this
     * activity sets the view itself, as the rename path does.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        back.setOnClickListener(this);
        nickNameLl.setOnClickListener(this);
        title.setText("我的信息");
        // The result is dereferenced without a check, so a saved user entity must exist before
        // this screen opens.
        UserInfoEntity userInfoEntity = UserSession.getUserInfo(this);
        accountTv.setText(userInfoEntity.getUserId());
        nickNameTv.setText(userInfoEntity.getNickName());
        emailTv.setText(userInfoEntity.getEmail());
        phoneNumberTv.setText(userInfoEntity.getMobile());
    }

    /**
     * Builds the generated component from the app-wide component and this activity as the view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MyInformationComponent.Builder builder = DaggerMyInformationComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Both registered views lead here: the back icon finishes the activity and the nickname row
     * opens the rename dialog. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.nike_name_ll:
                RenameDialog dialog = new RenameDialog(this, "修改昵称");
                dialog.setOnRenameListener(new RenameDialog.OnRenameListener() {
                    // Runs with the text the dialog returns. The request carries the current
                    // session user id and the new nickname. JsonUtils turns it into a request
                    // body, and it is sent through the Retrofit service taken from the app's
                    // repository manager.
                    @Override
                    public void onRename(String nickName) {
                        ApiService apiService = ((BaseApplication) getApplicationContext()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
                        ModifyUserInfoEntityRequest request = new ModifyUserInfoEntityRequest();
                        request.setUserId(UserSession.getUserId());
                        request.setNickName(nickName);
                        // The request runs on the io scheduler, and both consumers run on the main
                        // thread because they touch views and the dialog.
                        apiService.modifyUserInfo(JsonUtils.toRequestBody(request))
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> {})
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {})
                                .subscribe(new Consumer<HttpResult<String>>() {
                                    // Any emitted HttpResult is treated as success; its payload is
                                    // not read.
                                    @Override
                                    public void accept(HttpResult<String> result) throws Exception {
                                        // The saved entity is read again, given the new nickname
                                        // and written back, so later reads through UserSession
                                        // return the new name.
                                        UserInfoEntity userInfoEntity = UserSession.getUserInfo(MyInformationActivity.this);
                                        userInfoEntity.setNickName(nickName);
                                        nickNameTv.setText(userInfoEntity.getNickName());
                                        UserSession.saveUserInfo(MyInformationActivity.this,userInfoEntity) ;
                                        ToastUtils.showToast(MyInformationActivity.this, "修改昵称成功");
                                        // An empty payload with the tag REFRESH_MINE_INFO tells
                                        // subscribers to that tag to reload the user info.
                                        EventBus.getDefault().post("", "REFRESH_MINE_INFO");
                                        // The dialog is closed only here, on success.
                                        dialog.dismiss();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // HttpResultException shows its server message, any
                                        // other throwable goes to the app's error handler; the
                                        // dialog stays open.
                                        if (throwable instanceof HttpResultException) {
                                            String errMessage = ((HttpResultException) throwable).getErrorInfo().getErrMessage();
                                            ToastUtils.showToast(MyInformationActivity.this, errMessage);
                                        } else {
                                            mPresenter.errorHandler.handleError(throwable);
                                        }

                                    }
                                });
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
