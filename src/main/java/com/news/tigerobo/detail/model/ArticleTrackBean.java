/*
 * Holds a start time and an end time as strings, plus batchNumber and duration as longs. duration
 * is stored, not computed from the two times, so whoever sets the fields has to keep them
 * consistent.
 */
package com.news.tigerobo.detail.model;

public class ArticleTrackBean {

    private String startTime;
    private String endTime;
    private long batchNumber;
    private long duration;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(long batchNumber) {
        this.batchNumber = batchNumber;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
