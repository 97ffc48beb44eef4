package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.request.ResetPwdRequest;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ChangePasswordContract;
import unnamed.ChangePasswordView;
import unnamed.AppManager;
import unnamed.AppImageLoader;
import unnamed.JsonUtils;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract, ChangePasswordView> {
    public RxErrorHandler errorHandler;
    public Application application;
    public AppManager appManager;
    public AppImageLoader imageLoader;

    public ChangePasswordPresenter(ChangePasswordContract model, ChangePasswordView rootView) {
        super(model, rootView);
    }

    /**
     * Only success is forwarded, and the returned String is ignored. On failure the view gets no
     * callback from here, because errors go to errorHandler.
     */
    public void sendVerificationCode(String mobile, String type) {
        mModel.requestSecurityCode(mobile, type)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<String>(errorHandler) {

                    @Override
                    public void onNext(String s) {
                        mRootView.onSendCodeSuccess();
                    }
                });
    }

    /**
     * Both password values are sent exactly as typed, and whether they match is not checked here.
     * The request goes to the model as a JSON body.
     */
    public void resetPassword(String mobile, String securityCode, String newPwd, String confirmPwd) {
        ResetPwdRequest req = new ResetPwdRequest();
        req.setMobile(mobile);
        req.setSecurityCode(securityCode);
        req.setPassword(newPwd);
        req.setRePassword(confirmPwd);
        mModel.resetPassword(JsonUtils.toRequestBody(req))
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<String>(errorHandler) {

                    @Override
                    public void onNext(String s) {
                        mRootView.onChangePasswordSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown, like the other presenters that subscribe with this
        // handler.
        this.errorHandler = null;
    }
}
