/*
 * Response wrapper whose data holds a single CommArticleBean; the v1/articles/content endpoint
 * returns this type.
 */
package com.news.tigerobo.detail.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

public class ArticlesContentBean extends BaseBean {

    private CommArticleBean data;

    public CommArticleBean getData() {
        return data;
    }

    public void setData(CommArticleBean data) {
        this.data = data;
    }
}
