/*
 * Drives password reset: sendVerificationCode asks the model to send a security code and tells the
 * view through onSmsSent, and resetPassword submits the mobile, the code and both password
 * entries, then reports success or failure to the view. Both calls pass their stream through the
 * NewRXUtils transformer built from the view and subscribe with errorHandler, which must be
 * assigned first and is cleared in onDestroy.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.ForgetPwdContract;
import unnamed.ForgetPwdView;

/**
 * 页面: 忘记密码页面
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract, ForgetPwdView> {
    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public ForgetPwdPresenter(ForgetPwdContract model, ForgetPwdView rootView) {
        super(model, rootView);
    }

    /**
     * The returned string is ignored, so any emission triggers onSmsSent, and errors use the
     * subscriber's default handling.
     */
    public void sendVerificationCode(String mobile, String type) {
        mModel.requestSecurityCode(mobile, type)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<String>(errorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.onSmsSent();
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String mobile, String securityCode, String password, String rePassword) {
        // The arguments go to the model unchanged; nothing here checks them.
        mModel.resetPassword(mobile, securityCode, password, rePassword)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<String>(errorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.onResetSuccess();
                    }

                    // Overrides the inherited onError without calling super, so reset failures
                    // reach only handleError.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.handleError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
