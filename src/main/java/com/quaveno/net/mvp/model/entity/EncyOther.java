package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An encyclopedia entry: its intro and its lines.
 */
public class EncyOther implements Serializable {
    private String intro;
    private List<String> ls;

    public String getIntro() {
        return intro;
    }

    public List<String> getLs() {
        return ls;
    }
}
