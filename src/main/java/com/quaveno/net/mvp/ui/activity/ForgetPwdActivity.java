/*
 * Runs the password reset screen. Sending a code checks the phone entry, asks the presenter for an
 * SMS code and starts a 60-second countdown on the send button. The reset button checks the fields
 * in order and, when all are filled, passes them to the presenter. The presenter reports back
 * through onSmsSent, onResetSuccess or handleError.
 */
package com.quaveno.net.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResultException;
import com.quaveno.net.app.widget.CustomClearableEditText;
import com.quaveno.net.app.widget.PasswordEditText;
import com.quaveno.net.mvp.presenter.ForgetPwdPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.DaggerForgetPwdComponent;
import unnamed.ForgetPwdView;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtils;

public class ForgetPwdActivity extends MBaseActivity<ForgetPwdPresenter>
        implements ForgetPwdView, View.OnClickListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.activity_title)
    public TextView activityTitle;
    @BindView(R.id.phone_et)
    public CustomClearableEditText phoneEt;
    @BindView(R.id.sms_code_et)
    public CustomClearableEditText smsCodeEt;
    @BindView(R.id.send_sms_tv)
    public TextView sendSmsTv;
    @BindView(R.id.pwd_et)
    public PasswordEditText pwdEt;
    @BindView(R.id.pwd_again_et)
    public PasswordEditText pwdAgainEt;
    @BindView(R.id.pwd_reset_cl)
    public ConstraintLayout pwdResetCl;
    @BindView(R.id.login_tv)
    public TextView loginTv;

    /**
     * Subscription of the running countdown, disposed when the count ends or the activity is
     * closing.
     */
    public Disposable countdownDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {
        //布局id
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar imBar = ImmersionBar.with(this);
        imBar.transparentStatusBar();
        imBar.statusBarColorInt(Color.WHITE);
        imBar.fitsSystemWindows(true);
        imBar.statusBarDarkFont(true);
        imBar.init();

        // The back button uses this activity's own onClick, not the bound onViewClicked.
        back.setOnClickListener(this);
        activityTitle.setText("忘记密码");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * HttpResultException shows its server message; any other error goes to the app's error
     * handler.
     */
    @Override
    public void handleError(Throwable e) {
        if (e instanceof HttpResultException) {
            HttpResultException httpResultException = (HttpResultException) e;
            //获取错误信息
            ToastUtils.showToast(this, httpResultException.getErrorInfo().getErrMessage());
        } else {
            mPresenter.errorHandler.handleError(e);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only the back button is routed here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @OnClick({R.id.send_sms_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_sms_tv:
                String mobile = phoneEt.getText().toString();
                // Only length is checked: a 10-character entry gets the toast, while any
                // 11-character entry sends the code and starts the countdown at once, before the
                // server answers.
                if (TextUtils.isEmpty(mobile) || mobile.length() != 11){
                    ToastUtils.showToast(this, "请输入正确的手机号");
                }else{
                    //发送验证码
                    mPresenter.sendVerificationCode(mobile, "1");
                    //启动倒计时
                    startCountdown();
                }
                break;
            case R.id.login_tv:
                String phone = phoneEt.getText().toString();
                // Each field is checked in order and the first empty one shows its toast and
                // returns; both passwords are passed on as entered, without comparing them here.
                if (TextUtils.isEmpty(phone) || phone.length() != 11){
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }

                String smsCode = smsCodeEt.getText().toString();
                if (TextUtils.isEmpty(smsCode)){
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }

                String password = pwdEt.getText().toString();
                if (TextUtils.isEmpty(password)){
                    ToastUtils.showToast(this, "请输入密码");
                    return;
                }

                String rePassword = pwdAgainEt.getText().toString();
                if (TextUtils.isEmpty(rePassword)){
                    ToastUtils.showToast(this, "请输入确认密码");
                    return;
                }
                mPresenter.resetPassword(phone, smsCode, password, rePassword);
                break;

        }
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown(){

        // The send button stays unclickable for the whole countdown.
        sendSmsTv.setClickable(false);
        // interval emits 0, 1, 2 and so on, one per second, starting after one second; results are
        // observed on the main thread so the button text can change.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // When the activity is closing, the subscription is disposed so no more
                        // ticks touch its views.
                        if (ForgetPwdActivity.this.isFinishing() || ForgetPwdActivity.this.isDestroyed()){
                            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                                countdownDisposable.dispose();
                            }
                        }else{
                            // remaining = 60 - tick, so tick 0 shows 60 and tick 60 shows 0; tick
                            // 61 gives -1, which ends the count about 62 seconds after it started.
                            long remaining = 60 - tick;
                            if (remaining < 0){
                                // Disposing stops the interval before the button text is restored
                                // and clicks are allowed again.
                                countdownDisposable.dispose();
                                sendSmsTv.setText(getString(R.string.get_verification));
                                sendSmsTv.setClickable(true);
                            }else{
                                sendSmsTv.setText(remaining + "秒后重新发送");
                            }
                        }
                    }
                });
    }

    @Override
    public void onSmsSent() {
        ToastUtils.showToast(this, "发送成功");
    }

    @Override
    public void onResetSuccess() {
        // The screen closes only after a reset the presenter reports as successful.
        ToastUtils.showToast(this, "重置密码成功");
        finish();
    }
}
