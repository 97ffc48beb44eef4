/*
 * Holds a theme of a category as read from JSON: its id, name, intro and five counters.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * A theme of a category, with its counts.
 */
public class Ht2Entity implements Serializable {
    private String id;
    private String name;
    private String intro;
    /**
     * Each counter is an int and stays 0 when its field is missing from the JSON, so a zero can
     * mean none or not sent.
     */
    private int pointCount;
    private int imgCount;
    private int commentCount;
    private int userCount;
    private int viewCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public int getPointCount() {
        return pointCount;
    }

    public int getImgCount() {
        return imgCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getViewCount() {
        return viewCount;
    }
}
