/*
 * Hooks into every HTTP exchange to carry the user's token. Before a request goes out, the headers
 * are rebuilt with the stored token and caching turned off. After the response arrives, a body
 * code of 1001 clears the saved user and posts a "LOGOUT" event. Any Authorization header in the
 * response is stored as the token for later requests.
 */
package com.quaveno.net.app;

import android.content.Context;
import android.text.TextUtils;

import com.quaveno.net.app.base.RadctApplication;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unnamed.GlobalHttpHandler;
import unnamed.UserSession;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    public GlobalHttpHandlerImpl(Context applicationContext) {
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        //返回的 code 为 1001 时清除本地用户信息
        try {
            JSONObject result = new JSONObject(httpResult);
            // If "code" is missing or is not an int, this throws, and the catch below only logs
            // it, so the response is still returned.
            int code = (int) result.get("code");
            if(code == 1001) {
                UserSession.clearUser(RadctApplication.getApplication());
                EventBus.getDefault().post("", "LOGOUT");
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when the body could not be parsed, so a refreshed token from the header
        // is still saved.
        String authorization = response.header("Authorization");
        if(!TextUtils.isEmpty(authorization))
            UserSession.saveToken(authorization);

        return response;
    }

    /**
     * header() replaces any value of the same name, so each request carries exactly one
     * Authorization and one Cache-Control value.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //在请求服务器之前给request添加header
        return chain.request()
                .newBuilder()
                .header("Authorization", UserSession.getToken())
                .header("Cache-Control", "no-cache")
                .build();
    }
}
