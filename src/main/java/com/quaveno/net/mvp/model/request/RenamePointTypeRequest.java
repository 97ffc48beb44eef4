package com.quaveno.net.mvp.model.request;

/**
 * A new name for a server point category.
 */
public class RenamePointTypeRequest {
    private int cateId;
    private String cateName;

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
