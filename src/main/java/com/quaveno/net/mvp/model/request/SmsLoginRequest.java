/*
 * Request body for logging in with a mobile number and an SMS security code, together with the
 * client's device type, ip and uuid.
 */
package com.quaveno.net.mvp.model.request;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole object. No
 * serialVersionUID is declared, so one is computed from the class's shape.
 */
public class SmsLoginRequest implements Serializable {

    public String mobile;
    public String securityCode;
    public String deviceType;
    public String ip;
    public String uuid;

    public String getDeviceType() {
        return deviceType;
    }

    public String getIp() {
        return ip;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
