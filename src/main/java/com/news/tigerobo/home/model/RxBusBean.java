/*
 * Event value built either from a code alone or from a collect flag and an article id; the fields
 * that the chosen constructor skips keep their defaults of false and 0.
 */
package com.news.tigerobo.home.model;

public class RxBusBean {
    private boolean isCollect;
    private long articleId;
    private int code;

    public RxBusBean(int code) {
        this.code = code;
    }

    public RxBusBean(boolean isCollect, long articleId) {
        this.isCollect = isCollect;
        this.articleId = articleId;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }
}
