package com.quaveno.net.mvp.model.request;

/**
 * A new name for a server point.
 */
public class RenamePointRequest {
    private int pointId;
    private String pointName;

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
