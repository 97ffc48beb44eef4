package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * The server's answer to an update check: the latest version and how to offer it (type 0
 * optional, 1 forced, 2 not offered).
 */
public class UpdateInfoEntity implements Serializable {
    private String version;
    private String versionName;
    private String versionDesc;
    private String link;
    private int type;

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getLink() {
        return link;
    }

    public int getType() {
        return type;
    }
}
