/*
 * Backs the change-password flow with two UserApiService calls: one asks the server to send a
 * security code to a mobile number, the other submits a body the caller has already built. Both
 * return the service's Observable untouched and unsubscribed.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import unnamed.UserApiService;
import com.google.gson.Gson;
import unnamed.ChangePasswordContract;
import unnamed.RepositoryManager;

public class ChangePasswordModel extends BaseModel implements ChangePasswordContract {
    public Gson gson;
    public Application appContext;

    public ChangePasswordModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<String>> requestSecurityCode(String mobile, String type) {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).requestSecurityCode(mobile, type);
    }

    @Override
    public Observable<HttpResult<String>> resetPassword(RequestBody requestBody) {
        // Unlike ForgetPwdModel, which assembles its body from separate fields, this takes a
        // finished RequestBody, so its contents are fixed by the caller.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).resetPassword(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
