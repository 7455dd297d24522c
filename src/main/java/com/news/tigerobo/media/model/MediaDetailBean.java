package com.news.tigerobo.media.model;

import com.news.tigerobo.home.model.HomeListBean;

import java.util.List;

/**
 * Groups the data for a media detail page. DataBean pairs a SiteInfoBean (name, desc, icon,
 * concern) with the site's article list, whose entries are typed as HomeListBean.DataBean.
 */
public class MediaDetailBean {

    public static class DataBean {

        /**
         * siteInfo and articleList have getters only, so nothing in this class assigns them, and
         * both are null until filled from outside.
         */
        private SiteInfoBean siteInfo;
        private List<HomeListBean.DataBean> articleList;

        public SiteInfoBean getSiteInfo() {
            return siteInfo;
        }

        public List<HomeListBean.DataBean> getArticleList() {
            return articleList;
        }

        public static class SiteInfoBean {

            private String name;
            private String desc;
            private String icon;
            /**
             * This is the same int concern field as in MediaContentBean.DataBean, but with a
             * setter, so the follow state can be changed in place.
             */
            private int concern;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getConcern() {
                return concern;
            }

            public void setConcern(int concern) {
                this.concern = concern;
            }
        }
    }
}
