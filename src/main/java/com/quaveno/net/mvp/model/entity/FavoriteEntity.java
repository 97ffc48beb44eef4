/*
 * Holds one favourite category from the server. Besides the parsed fields, it has a selected flag
 * and a name that screens can change after parsing.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * A favourite category of the user, with how many favourites it holds.
 */
public class FavoriteEntity implements Serializable {
    private String id;
    private String categoryName;
    private int collectCount;
    private String logTime;
    /**
     * Stays false unless the JSON sets it or setSelected changes it.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Only the name and the selection have setters; id, count and time stay as read.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public String getLogTime() {
        return logTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
