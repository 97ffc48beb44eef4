package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * An article type; sel marks the one shown.
 */
public class ArticleTypeEntity implements Serializable {
    private String typeName;
    private boolean sel;

    public String getTypeName() {
        return typeName;
    }

    public boolean isSel() {
        return sel;
    }
}
