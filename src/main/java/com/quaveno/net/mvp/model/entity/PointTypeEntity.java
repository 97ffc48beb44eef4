/*
 * Holds one category record in serializable form; each public field also has a getter and setter,
 * and three boolean flags sit beside the category data. It is built in one call by the 12-argument
 * constructor or field by field after the no-argument one, and selection and the data-origin flag
 * each have two accessor pairs on one field.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;

public class PointTypeEntity implements Serializable {
    /**
     * Serialization version number, independent of PointEntity's.
     */
    public static final long serialVersionUID = -1377293877191497978L;
    public Long cCategoryId;
    public String userId;     //用户id
    /**
     * -1 survives only the no-argument constructor; the full one overwrites it.
     */
    public int cateId = -1;    //分类id
    public int typeCode;      // 分类类型
    public String cateName;   //分类名称
    public String cateDesc;   //分类描述
    public String model;
    public String createTime; //创建时间
    public boolean isSelected;
    /**
     * Stored as given, not counted from any point list; nothing here keeps it in step with actual
     * points.
     */
    public int pointCount = 0;//类型对应点的数量
    public boolean isNeedUploadData = false; // 是否需要上传数据
    public boolean isHttpData = false; //是否是从接口获取到的

    /**
     * Copies each argument into its field with no checks. pointCount comes before isSelected,
     * unlike the declarations, and the last three are booleans, so swapping isSelected,
     * isNeedUploadData and isHttpData still compiles.
     */
    public PointTypeEntity(Long cCategoryId, String userId, int cateId, int typeCode, String cateName, String cateDesc, String model, String createTime, int pointCount, boolean isSelected, boolean isNeedUploadData, boolean isHttpData) {
        this.cCategoryId = cCategoryId;
        this.userId = userId;
        this.cateId = cateId;
        this.typeCode = typeCode;
        this.cateName = cateName;
        this.cateDesc = cateDesc;
        this.model = model;
        this.createTime = createTime;
        this.pointCount = pointCount;
        this.isSelected = isSelected;
        this.isNeedUploadData = isNeedUploadData;
        this.isHttpData = isHttpData;
    }

    public Long getCCategoryId() {
        return this.cCategoryId;
    }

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

    public boolean getIsHttpData() {
        return this.isHttpData;
    }

    public boolean getIsNeedUploadData() {
        return this.isNeedUploadData;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public String getModel() {
        return this.model;
    }

    public int getPointCount() {
        return this.pointCount;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Same field as getIsHttpData; setHttpData and setIsHttpData likewise both write it.
     */
    public boolean isHttpData() {
        return isHttpData;
    }

    /**
     * Same field as getIsSelected, with setSelected and setIsSelected both writing it.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCCategoryId(Long cCategoryId) {
        this.cCategoryId = cCategoryId;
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

    public void setHttpData(boolean httpData) {
        isHttpData = httpData;
    }

    public void setIsHttpData(boolean isHttpData) {
        this.isHttpData = isHttpData;
    }

    public void setIsNeedUploadData(boolean isNeedUploadData) {
        this.isNeedUploadData = isNeedUploadData;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves cCategoryId and every string null, cateId -1, pointCount 0 and each flag false.
     */
    public PointTypeEntity() {
    }
}
