package com.quaveno.net.mvp.model.request;

/**
 * A new name for a favourite category.
 */
public class RenameCollectTypeRequest {
    private int id;
    private String categoryName;

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
