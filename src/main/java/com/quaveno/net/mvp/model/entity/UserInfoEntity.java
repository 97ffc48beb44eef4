/*
 * Holds the user's profile fields (id, nickname, email, mobile, icon) as returned by the server.
 * Nickname is the only field with a setter.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * The signed-in user's profile as the server returns it.
 */
public class UserInfoEntity implements Serializable {
    private String userId;
    private String nickName;
    private String email;
    private String mobile;
    private String icon;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Nickname is the only field that can be changed after deserialization, so a rename can be
     * applied to the held profile without fetching it again.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIcon() {
        return icon;
    }
}
