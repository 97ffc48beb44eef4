/*
 * Request body describing a roadbook category for a user: a name, a description, a model string
 * and an int type code, each a public field with a getter and a setter.
 */
package com.quaveno.net.mvp.model.request;

public class RoadBookTypeRequest {

    public String userId;
    public String cateName;
    public String cateDesc;
    public String model;
    /**
     * A primitive int, so when it is never set it holds 0 rather than null.
     */
    public int typeCode;

    public String getCateDesc() {
        return cateDesc;
    }

    public String getCateName() {
        return cateName;
    }

    public String getModel() {
        return model;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
