/*
 * Holds an article id, an int type code and a URL, with plain getters and setters. Because it is
 * Serializable, standard Java serialization can write it out.
 */
package com.news.tigerobo.daycard.model;

import java.io.Serializable;

public class DayCardBean implements Serializable {

    private long articleId;
    private int type;
    private String url;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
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
}
