package com.news.tigerobo.login.model;

import java.util.List;

/**
 * Nests the ad payload in layers. AdBean itself declares no fields. DataBean carries an id, an
 * updated value, a wait count and a list of ResourcesBean. Each ResourcesBean describes one
 * resource by id, type, url, link and tag.
 */
public class AdBean {

    public static class DataBean {

        private long id;
        /**
         * updated, wait and resources have no setters, so nothing in this class assigns them. They
         * read 0, 0 and null unless filled from outside.
         */
        private long updated;
        private int wait;
        private List<ResourcesBean> resources;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUpdated() {
            return updated;
        }

        public int getWait() {
            return wait;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public static class ResourcesBean {

            private long id;
            private int type;
            private String url;
            /**
             * link has only a getter, unlike the other resource fields, so it stays null unless
             * filled from outside.
             */
            private String link;
            private String tag;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getLink() {
                return link;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
