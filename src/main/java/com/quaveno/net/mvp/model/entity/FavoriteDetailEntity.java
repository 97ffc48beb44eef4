/*
 * Holds a category's favourites as read from JSON: each one's place, marker icon, cover, time,
 * views and theme names. No field has a setter, so everything stays as parsed.
 */
package com.quaveno.net.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The favourites of a category: each one's point, cover images and counts.
 */
public class FavoriteDetailEntity implements Serializable {
    /**
     * Null when the JSON has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String title;
        /**
         * Latitude and longitude are kept as text and must be parsed to numbers before they can
         * serve as coordinates.
         */
        private String lat;
        private String lng;
        /**
         * iconId is the icon's number and iconUrl its image. An int field missing from the JSON
         * stays 0.
         */
        private int iconId;
        private String iconUrl;
        private String coverUrl;
        private String logTime;
        /**
         * pageView likewise stays 0 when the JSON leaves it out.
         */
        private int pageView;
        private String topicName;
        private String topicTypeName;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getIconId() {
            return iconId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getLogTime() {
            return logTime;
        }

        public int getPageView() {
            return pageView;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }
    }
}
