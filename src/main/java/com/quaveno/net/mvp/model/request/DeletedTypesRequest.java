package com.quaveno.net.mvp.model.request;

import java.util.List;

/**
 * The server point categories to delete.
 */
public class DeletedTypesRequest {
    private List<Integer> cateIds;

    public void setCateIds(List<Integer> cateIds) {
        this.cateIds = cateIds;
    }
}
