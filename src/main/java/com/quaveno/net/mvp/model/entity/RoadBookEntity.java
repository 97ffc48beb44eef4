/*
 * Holds one road book in memory: scalar fields, a nested PointTypeEntity category, a list of
 * points, and a list of point lists for lines. It is Serializable, so whole instances, nested
 * objects included, can go through Java serialization. RoadBookEntityDao reads and writes it
 * through the full constructor, the getters and the setters. Every field is public and also has
 * accessors, and isSelected and isNeedUploadData each have two accessor pairs that act on the same
 * field.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class RoadBookEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable, as long as the fields
     * stay compatible.
     */
    public static final long serialVersionUID = 176416843738219129L;

    /**
     * Boxed so it can be null before the row is stored; RoadBookEntityDao uses it as the table key
     * and writes the row id back into it after an insert.
     */
    public Long cRoadbookId;
    /**
     * A plain int kept separately from cRoadbookId, in its own NOT NULL column.
     */
    public int roadbookId;
    public String userId;
    public int typeCode;
    public String roadbookName;
    public String roadbookDesc;
    public String createTime;
    //路书分类信息
    public PointTypeEntity category;
    /**
     * Nothing in this class keeps this count in step with the size of pointList; it is stored and
     * returned as set.
     */
    public int pointCount;
    public boolean isSelected;
    //钻点集合
    public List<PointEntity> pointList;
    //线点集合
    public List<List<PointEntity>> lineList;
    /**
     * These two defaults apply only to the no-argument constructor; the full constructor
     * overwrites both.
     */
    public boolean isNeedUploadData = true;  //是否需要上传本地数据到平台
    public boolean isHttpData = false; //是否是从平台下载的数据

    public RoadBookEntity() {
    }

    /**
     * Stores the category and list references as given, without copying them, so later changes to
     * those lists are visible through this entity; the parameter order is the one
     * RoadBookEntityDao.readEntity uses.
     */
    public RoadBookEntity(Long cRoadbookId, int roadbookId, String userId,
                          int typeCode, String roadbookName, String roadbookDesc,
                          String createTime, PointTypeEntity category, int pointCount,
                          boolean isSelected, List<PointEntity> pointList,
                          List<List<PointEntity>> lineList, boolean isNeedUploadData,
                          boolean isHttpData) {
        this.cRoadbookId = cRoadbookId;
        this.roadbookId = roadbookId;
        this.userId = userId;
        this.typeCode = typeCode;
        this.roadbookName = roadbookName;
        this.roadbookDesc = roadbookDesc;
        this.createTime = createTime;
        this.category = category;
        this.pointCount = pointCount;
        this.isSelected = isSelected;
        this.pointList = pointList;
        this.lineList = lineList;
        this.isNeedUploadData = isNeedUploadData;
        this.isHttpData = isHttpData;
    }

    public Long getCRoadbookId() {
        return this.cRoadbookId;
    }

    public void setCRoadbookId(Long cRoadbookId) {
        this.cRoadbookId = cRoadbookId;
    }

    public int getRoadbookId() {
        return this.roadbookId;
    }

    public void setRoadbookId(int roadbookId) {
        this.roadbookId = roadbookId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getRoadbookName() {
        return this.roadbookName;
    }

    public void setRoadbookName(String roadbookName) {
        this.roadbookName = roadbookName;
    }

    public String getRoadbookDesc() {
        return this.roadbookDesc;
    }

    public void setRoadbookDesc(String roadbookDesc) {
        this.roadbookDesc = roadbookDesc;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public int getPointCount() {
        return this.pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    /**
     * getIsSelected and isSelected return the same field, and setIsSelected and setSelected write
     * it, so either pair can be used.
     */
    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<PointEntity> getPointList() {
        return this.pointList;
    }

    public void setPointList(List<PointEntity> pointList) {
        this.pointList = pointList;
    }

    public List<List<PointEntity>> getLineList() {
        return this.lineList;
    }

    public void setLineList(List<List<PointEntity>> lineList) {
        this.lineList = lineList;
    }

    public boolean getIsNeedUploadData() {
        return this.isNeedUploadData;
    }

    public void setIsNeedUploadData(boolean isNeedUploadData) {
        this.isNeedUploadData = isNeedUploadData;
    }

    public boolean getIsHttpData() {
        return this.isHttpData;
    }

    public void setIsHttpData(boolean isHttpData) {
        this.isHttpData = isHttpData;
    }

    /**
     * Reads the same field as getIsNeedUploadData, and setNeedUploadData writes the same field as
     * setIsNeedUploadData.
     */
    public boolean isNeedUploadData() {
        return isNeedUploadData;
    }

    public void setNeedUploadData(boolean needUploadData) {
        isNeedUploadData = needUploadData;
    }

    /**
     * May be null; the DAO stores a null category as NULL and reads it back as null.
     */
    public PointTypeEntity getCategory() {
        return this.category;
    }

    public void setCategory(PointTypeEntity category) {
        this.category = category;
    }
}
