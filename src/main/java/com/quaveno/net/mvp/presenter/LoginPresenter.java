/*
 * Runs the login screen's three requests: loginWithCode asks the model for a login SMS code,
 * loginWithDetails logs in with the mobile, that code and the device details, and loginWithAccount
 * logs in with an account and password. Each request goes through the NewRXUtils transformer built
 * from the view and subscribes with errorHandler, which must be assigned before the call because
 * the constructor leaves it null. Both login paths hand the UserInfoEntity to onLoginSuccess and
 * send failures to showError.
 */
package com.quaveno.net.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.app.network.NewResponseErrorSubcriber;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AppImageLoader;
import unnamed.AppManager;
import unnamed.LoginContract;
import unnamed.LoginView;

/**
 * 页面：登录页面
 */
public class LoginPresenter extends BasePresenter<LoginContract, LoginView> {

    public AppManager appManager;
    public RxErrorHandler errorHandler;
    public AppImageLoader imageLoader;
    public Application application;

    public LoginPresenter(LoginContract model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Despite its name, this only requests the code; the string result is ignored and onSmsSent
     * tells the view it went out, while errors use the subscriber's default handling.
     */
    public void loginWithCode(String mobile, String type) {
        mModel.requestLoginCode(mobile, type)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<String>(errorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.onSmsSent();
                    }
                });
    }

    /**
     * 登录
     */
    public void loginWithDetails(String mobile, String securityCode, String ip, String uuid, String deviceType) {
        mModel.loginBySms(mobile, securityCode, ip, uuid, deviceType)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<UserInfoEntity>(errorHandler) {
                    @Override
                    public void onNext(UserInfoEntity userInfo) {
                        // 登录成功，显示用户信息
                        mRootView.onLoginSuccess(userInfo);
                    }

                    // Replaces the inherited onError without calling super, so login failures
                    // reach only showError; loginWithAccount does the same.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError(t);
                    }
                });
    }

    /**
     * 账号密码登录
     */
    public void loginWithAccount(String account, String password) {
        mModel.loginByPassword(account, password)
                .compose(NewRXUtils.applySchedulersToData(mRootView))
                .subscribe(new NewResponseErrorSubcriber<UserInfoEntity>(errorHandler) {
                    @Override
                    public void onNext(UserInfoEntity userInfo) {
                        // 登录成功，显示用户信息
                        mRootView.onLoginSuccess(userInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field does not change the handler already passed to a running subscriber.
        this.errorHandler = null;
    }
}
