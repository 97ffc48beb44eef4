/*
 * Holds a theme point's map position and its icon, given by both an id and a URL. It has no
 * setters, so its fields are filled by a deserializer rather than by callers.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * A theme's point: where it is and its icon.
 */
public class ThemeInfoEntity implements Serializable {
    private double lat;
    private double lng;
    private int iconId;
    private String iconUrl;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getIconId() {
        return iconId;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
