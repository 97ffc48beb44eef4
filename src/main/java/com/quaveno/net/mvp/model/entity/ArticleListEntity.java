/*
 * Holds one page of articles as read from JSON. count is the total that match across all pages,
 * and data is this page's rows. Each row implements MultiItemEntity, so a multi-type list adapter
 * can pick its layout from itemType. Both classes are Serializable, so a page or a row can be
 * serialized as a whole.
 */
package com.quaveno.net.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of articles and how many match in all. An article's item type picks its row: 0 one
 * cover, 1 several covers, 2 none.
 */
public class ArticleListEntity implements Serializable {
    /**
     * The total across all pages, not data's size; comparing the two tells whether more pages
     * remain.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * itemType has no setter, so only deserialization sets it, and a row's layout is fixed once it
     * is parsed.
     */
    public static class DataBean implements MultiItemEntity, Serializable {
        private String articleId;
        private String title;
        private String authorName;
        private String icon;
        private String cover;
        private String location;
        private String logTime;
        /**
         * Left null when the JSON has no tags field, because Gson leaves absent fields null.
         */
        private List<Tag> tags;
        private int itemType;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getIcon() {
            return icon;
        }

        public String getCover() {
            return cover;
        }

        public String getLocation() {
            return location;
        }

        public String getLogTime() {
            return logTime;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public int getItemType() {
            return itemType;
        }
    }

    public static class Tag implements Serializable {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }
}
