package com.news.tigerobo.my.model;

/**
 * Holds one translation entry: an id, origin and tl strings, a createTime string and a pass flag.
 */
public class MyTranslateBean {

    private long id;
    private String origin;
    private String tl;
    private String createTime;
    /**
     * pass and tl have getters only, so pass stays false and tl stays null unless filled from
     * outside.
     */
    private boolean pass;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getTl() {
        return tl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isPass() {
        return pass;
    }
}
