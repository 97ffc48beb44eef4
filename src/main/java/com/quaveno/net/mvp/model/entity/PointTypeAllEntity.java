/*
 * Groups a category's fields with the list of PointEntity records that belong to it, as a plain
 * holder whose public fields also have getters and setters. It has only the implicit no-argument
 * constructor and, unlike the other entity classes, does not implement Serializable.
 */
package com.quaveno.net.mvp.model.entity;

import java.util.List;

//结合pointEntity
public class PointTypeAllEntity{
    public Long cCategoryId;
    public String userId;
    /**
     * Stays -1 until set, since no constructor here assigns it.
     */
    public int cateId = -1;
    public int typeCode;
    public String cateName;
    public String cateDesc;
    public String model;
    public String createTime;
    /**
     * A stored number, not computed from pointList; a list of three points still reports 0 unless
     * setPointCount is called.
     */
    public int pointCount = 0;
    public List<PointEntity> pointList;

    public String getCateDesc() {
        return this.cateDesc;
    }

    public int getCateId() {
        return this.cateId;
    }

    public String getCateName() {
        return this.cateName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getModel() {
        return this.model;
    }

    public int getPointCount() {
        return this.pointCount;
    }

    public List<PointEntity> getPointList() {
        return this.pointList;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Lowercase c after get and set here, unlike getCCategoryId in PointTypeEntity.
     */
    public Long getcCategoryId() {
        return this.cCategoryId;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public void setPointList(List<PointEntity> pointList) {
        this.pointList = pointList;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setcCategoryId(Long cCategoryId) {
        this.cCategoryId = cCategoryId;
    }
}
