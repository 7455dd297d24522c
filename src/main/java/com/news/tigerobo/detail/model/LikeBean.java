/*
 * Holds an article id, its like count and a liked flag. The count and the flag are separate
 * fields, so setting one never updates the other.
 */
package com.news.tigerobo.detail.model;

public class LikeBean {

    private long articleId;
    private long likeNum;
    private boolean like;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
