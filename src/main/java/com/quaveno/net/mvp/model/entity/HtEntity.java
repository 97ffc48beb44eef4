package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * A column of the center tab, or a category of a column; sel marks the one shown.
 */
public class HtEntity implements Serializable {
    private String id;
    private String name;
    private boolean sel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
