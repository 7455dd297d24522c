package com.news.tigerobo.home.model;

/**
 * Holds one int news type, 0 until set.
 */
public class NewsTypeBean {

    private int newsType;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }
}
