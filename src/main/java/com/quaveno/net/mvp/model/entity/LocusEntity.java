/*
 * Holds one recorded track as a greenDAO row: the key, name, two type fields, a time text and the
 * list of fixes, plus a selection flag. LocusEntityDao builds new objects through the full
 * constructor and refreshes existing ones through the setters. isSelected has no column, so it is
 * never stored and is false on a freshly loaded object.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A recorded track: its fixes, named HHmmss.GPX, filed under a track day (secondType) of a
 * track category (firstType).
 */
public class LocusEntity implements Serializable {
    /**
     * A Long, not a long, so null can mean not yet inserted. The DAO then lets the database assign
     * the key and writes it back here.
     */
    private Long id;
    private String name;
    /**
     * firstType is a primitive and its column is NOT NULL, so it always has a value, 0 by default.
     * secondType may be null.
     */
    private int firstType;
    private Long secondType;
    private String logTime;
    /**
     * Stored as JSON text in one column through LocusPointListConverter; a null list leaves the
     * column NULL.
     */
    private List<LocusPointEntity> data;
    private boolean isSelected;

    public LocusEntity() {
    }

    public LocusEntity(Long id, String name, int firstType, Long secondType, String logTime, List<LocusPointEntity> data) {
        this.id = id;
        this.name = name;
        this.firstType = firstType;
        this.secondType = secondType;
        this.logTime = logTime;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFirstType() {
        return firstType;
    }

    public void setFirstType(int firstType) {
        this.firstType = firstType;
    }

    public Long getSecondType() {
        return secondType;
    }

    public void setSecondType(Long secondType) {
        this.secondType = secondType;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public List<LocusPointEntity> getData() {
        return data;
    }

    public void setData(List<LocusPointEntity> data) {
        this.data = data;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
