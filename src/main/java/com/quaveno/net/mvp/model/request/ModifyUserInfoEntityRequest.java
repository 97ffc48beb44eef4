package com.quaveno.net.mvp.model.request;

public class ModifyUserInfoEntityRequest {
}
