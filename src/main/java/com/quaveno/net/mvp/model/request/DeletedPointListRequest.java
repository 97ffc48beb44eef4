/*
 * Request body that carries the ids of the server points to delete, set through its single setter.
 */
package com.quaveno.net.mvp.model.request;

import java.util.List;

/**
 * The server points to delete.
 */
public class DeletedPointListRequest {
    private List<Integer> pointIds;

    public void setPointIds(List<Integer> pointIds) {
        this.pointIds = pointIds;
    }
}
