/*
 * Holds a single float scroll offset, with a plain getter and setter and no range check.
 */
package com.news.tigerobo.detail.model;

public class ChapterDetailScrollTopBean {
    private float scrollTop;

    public float getScrollTop() {
        return scrollTop;
    }

    public void setScrollTop(float scrollTop) {
        this.scrollTop = scrollTop;
    }
}
