package com.quaveno.net.app.network;

/**
 * The server's envelope around every answer: code 200 means success, msg says why not.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
