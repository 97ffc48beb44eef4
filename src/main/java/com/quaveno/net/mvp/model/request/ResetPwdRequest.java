package com.quaveno.net.mvp.model.request;

/**
 * Sets a new password with the SMS code sent to the mobile.
 */
public class ResetPwdRequest {
    private String mobile;
    private String securityCode;
    private String password;
    private String rePassword;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
