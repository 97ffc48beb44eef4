/*
 * Provides three login-related requests on UserApiService: asking for a login code, logging in
 * with a password, and logging in with an SMS code. The password path builds a plain map and fills
 * in the device IP and UUID itself, while the SMS path copies caller-supplied values into an
 * SmsLoginRequest; JsonUtils serialises either one into the request body.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.quaveno.net.app.base.RadctApplication;
import com.quaveno.net.app.network.HttpResult;
import com.quaveno.net.mvp.model.entity.UserInfoEntity;
import com.quaveno.net.mvp.model.request.SmsLoginRequest;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import unnamed.UserApiService;
import com.google.gson.Gson;
import unnamed.LoginContract;
import unnamed.AppUtils;
import unnamed.RepositoryManager;
import unnamed.JsonUtils;

public class LoginModel extends BaseModel implements LoginContract {
    public Gson gson;
    public Application appContext;

    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResult<String>> requestLoginCode(String mobile, String type) {
        // Calls the same requestSecurityCode endpoint that the password-reset models use; the
        // caller's type string is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).requestSecurityCode(mobile, type);
    }

    @Override
    public Observable<HttpResult<UserInfoEntity>> loginByPassword(String name, String password) {
        // IP and UUID are read from the application here; loginBySms takes them from its caller.
        String ip = AppUtils.getIpAddress(RadctApplication.getApplication());
        String uuid = AppUtils.getUuid(RadctApplication.getApplication());
        // The keys below are the field names the server reads, so renaming one changes the request
        // that is sent.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", name);
        map.put("password", password);
        map.put("ip", ip);
        map.put("uuid",uuid);
        // deviceType is fixed to "0" on this path, whereas loginBySms takes it from its caller.
        map.put("deviceType", "0");
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).loginByPassword(JsonUtils.toRequestBody(map));
    }

    @Override
    public Observable<HttpResult<UserInfoEntity>> loginBySms(String mobile, String securityCode, String ip, String uuid, String deviceType) {
        SmsLoginRequest request = new SmsLoginRequest();
        request.setDeviceType(deviceType);
        request.setIp(ip);
        request.setMobile(mobile);
        request.setSecurityCode(securityCode);
        request.setUuid(uuid);
        // Every field of the request is set from an argument before serialisation, so a null
        // argument is passed on to JsonUtils as it stands.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).loginBySms(JsonUtils.toRequestBody(request));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
