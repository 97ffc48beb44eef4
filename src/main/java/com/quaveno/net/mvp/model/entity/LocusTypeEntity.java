/*
 * Holds one track day as a plain bean: a generated row id, the day's name, its parent track
 * category, two time strings and a selection flag. LocusTypeEntityDao maps the first five fields
 * to table columns and builds instances through the five-argument constructor.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

/**
 * A track day: the category yyMMdd that the day's tracks are filed under, inside a track
 * category (firstTypeId).
 */
public class LocusTypeEntity implements Serializable {
    /**
     * This stays null until the entity is inserted; LocusTypeEntityDao.updateKeyAfterInsert then
     * writes the new row id into it.
     */
    private Long id;
    private String typeName;
    private int firstTypeId;
    private String createTime;
    private String logTime;
    /**
     * This flag has no column in LocusTypeEntityDao, so it is never stored. Every entity read from
     * the database starts with it false.
     */
    private boolean isSelected;

    public LocusTypeEntity() {
    }

    /**
     * LocusTypeEntityDao.readEntity calls this with the columns in table order: id, typeName,
     * firstTypeId, createTime, logTime.
     */
    public LocusTypeEntity(Long id, String typeName, int firstTypeId, String createTime, String logTime) {
        this.id = id;
        this.typeName = typeName;
        this.firstTypeId = firstTypeId;
        this.createTime = createTime;
        this.logTime = logTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getFirstTypeId() {
        return firstTypeId;
    }

    public void setFirstTypeId(int firstTypeId) {
        this.firstTypeId = firstTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
