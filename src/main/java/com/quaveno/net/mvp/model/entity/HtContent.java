/*
 * Wraps the Data type for one dynamic of a theme; the outer class holds no fields of its own.
 */
package com.quaveno.net.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A dynamic of a theme; its item type picks its row: 0 text, 1 covers.
 */
public class HtContent implements Serializable {
    /**
     * Implements MultiItemEntity, so a multi-type adapter can choose the row layout from itemType.
     */
    public static class Data implements MultiItemEntity, Serializable {
        private String userName;
        private String logTime;
        private String topicName;
        private String title;
        /**
         * themeDate and logTime are both kept as unparsed text.
         */
        private String themeDate;
        private String address;
        /**
         * Set only by deserialization. A missing field gives 0, the text row.
         */
        private int itemType;

        public String getUserName() {
            return userName;
        }

        public String getLogTime() {
            return logTime;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTitle() {
            return title;
        }

        public String getThemeDate() {
            return themeDate;
        }

        public String getAddress() {
            return address;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
