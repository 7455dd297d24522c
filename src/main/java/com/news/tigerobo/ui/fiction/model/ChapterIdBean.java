/*
 * Carries a single chapter id as a long, which is 0 until setChapterId is called.
 */
package com.news.tigerobo.ui.fiction.model;

public class ChapterIdBean {

    private long chapterId;

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }
}
