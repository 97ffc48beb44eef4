package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * An icon a point can take; selected marks the chosen one.
 */
public class IconEntity implements Serializable {
    private int iconId;
    private String iconUrl;
    private boolean selected;

    public int getIconId() {
        return iconId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
