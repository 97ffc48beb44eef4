package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import unnamed.UserApiService;
import unnamed.d90;
import unnamed.ChangePasswordContract;
import unnamed.se0;

/**
 * Model for password changes; both requests go through UserApiService.
 */
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract {
    public d90 repositoryManager;
    public Application appContext;

    public ChangePasswordModel(se0 appComponent) {
        super(appComponent);
    }

    @Override
    public Observable<HttpResult<String>> changePassword(String oldPassword, String newPassword) {
        return a.a(UserApiService.class).requestSecurityCode(oldPassword, newPassword);
    }

    /**
     * Posts to the same resetPassword call that ForgetPwdModel feeds with a serialized
     * ResetPwdRequest. The body is forwarded as built by the caller.
     */
    @Override
    public Observable<HttpResult<String>> changePasswordWithBody(RequestBody requestBody) {
        return a.a(UserApiService.class).resetPassword(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
