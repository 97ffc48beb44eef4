/*
 * Turns any failure from the request pipeline into a short Chinese message. The failure is first
 * logged and then shown to the user as a toast. HTTP status codes get their own messages through
 * getHttpErrorMessage.
 */
package com.quaveno.net.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.quaveno.net.app.network.HttpResultException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import unnamed.Logger;
import unnamed.ToastUtils;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /**
     * Only 500, 404, 403 and 307 get fixed text. Any other code, for example 401, falls back to
     * the exception's own message.
     */
    public final String getHttpErrorMessage(HttpException e) {
        return e.code() == 500 ? "服务器发生错误" :
                e.code() == 404 ? "请求地址不存在" :
                        e.code() == 403 ? "请求被服务器拒绝" :
                                e.code() == 307 ? "请求被重定向到其他页面" : e.message();
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {

        Logger.tag("Catch-Error").printError(t);

        // The first matching type wins. A HttpResultException shows the error text the server
        // sent, and any type not listed shows "未知错误".
        ToastUtils.showToast(context, t instanceof UnknownHostException ? "网络不可用" :
                t instanceof SocketTimeoutException ? "请求网络超时" :
                        t instanceof HttpException ? getHttpErrorMessage((HttpException) t) :
                                t instanceof JsonParseException | t instanceof ParseException | t instanceof JSONException
                                        | t instanceof JsonIOException ? "数据解析错误" :
                                        t instanceof HttpResultException ? ((HttpResultException) t).getErrorInfo().getErrMessage() : "未知错误");
    }
}
