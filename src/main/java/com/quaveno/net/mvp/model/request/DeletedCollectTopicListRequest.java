/*
 * Request body carrying a user id and category ids, both as single strings. How several ids are
 * combined into categoryIds is left to the caller.
 */
package com.quaveno.net.mvp.model.request;

public class DeletedCollectTopicListRequest {

    public String userId;
    public String categoryIds;

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
