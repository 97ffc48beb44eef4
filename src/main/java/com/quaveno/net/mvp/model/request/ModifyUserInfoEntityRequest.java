/*
 * Request body that pairs a user id with the new nickname to apply. It has setters only and is
 * filled field by field before sending.
 */
package com.quaveno.net.mvp.model.request;

/**
 * A new nickname for the user.
 */
public class ModifyUserInfoEntityRequest {
    private String userId;
    private String nickName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
