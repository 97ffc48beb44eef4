/*
 * Supports password recovery in two steps: it asks UserApiService for a security code sent to a
 * mobile number, then submits the reset by copying the mobile, code and both passwords into a
 * ResetPwdRequest that JsonUtils turns into the request body.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.request.ResetPwdRequest;

import io.reactivex.Observable;

import unnamed.ForgetPwdContract;
import unnamed.UserApiService;
import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.JsonUtils;

public class ForgetPwdModel extends BaseModel implements ForgetPwdContract {
    public Gson gson;
    public Application appContext;

    public ForgetPwdModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<String>> requestSecurityCode(String mobile, String type) {
        // Same endpoint and arguments as the code request in ChangePasswordModel and LoginModel;
        // the type string passes through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).requestSecurityCode(mobile, type);
    }

    @Override
    public Observable<HttpResult<String>> resetPassword(String mobile, String securityCode, String password, String rePassword) {
        // Both passwords are sent as given; no comparison or null check happens here, so the
        // server decides whether they match.
        ResetPwdRequest request = new ResetPwdRequest();
        request.setMobile(mobile);
        request.setSecurityCode(securityCode);
        request.setPassword(password);
        request.setRePassword(rePassword);
        // JsonUtils serialises the populated request object, so the setter calls above must all
        // run first for their fields to appear in the body.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).resetPassword(JsonUtils.toRequestBody(request));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
