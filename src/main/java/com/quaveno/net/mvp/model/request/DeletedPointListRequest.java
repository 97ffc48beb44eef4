package com.quaveno.net.mvp.model.request;

public class DeletedPointListRequest {
}
