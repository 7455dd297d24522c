/*
 * Response bean for the domain configuration call, carrying its payload in a nested DataBean.
 */
package com.news.tigerobo.login.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

public class ConfigDomainBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds three strings, api, share and articleShare, each with a plain getter and setter; each
     * stays null until set.
     */
    public static class DataBean {

        private String api;
        private String share;
        private String articleShare;

        public String getArticleShare() {
            return articleShare;
        }

        public void setArticleShare(String articleShare) {
            this.articleShare = articleShare;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }
    }
}
