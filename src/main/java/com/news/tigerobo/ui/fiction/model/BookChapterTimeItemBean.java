package com.news.tigerobo.ui.fiction.model;

/**
 * Holds one paragraph's time span. paraId is an int with a getter only, and startTime and endTime
 * are longs with getters and setters.
 */
public class BookChapterTimeItemBean {

    private int paraId;
    private long startTime;
    private long endTime;

    public int getParaId() {
        return paraId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
