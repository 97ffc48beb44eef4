/*
 * Holds a type string with an integer total and a source id. The type has no setter, so after
 * construction it changes only through its public field.
 */
package com.quaveno.net.mvp.model.entity;

public class TrackTypeEntity {
    public String type;
    public int total;
    public int srcId;

    public TrackTypeEntity(String type, int total, int srcId) {
        this.type = type;
        this.total = total;
        this.srcId = srcId;
    }

    public int getSrcId() {
        return srcId;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
