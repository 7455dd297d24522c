/*
 * Holds a width and a height as floats. Both read 0 until set, so any ratio taken from them needs
 * a zero check first.
 */
package com.news.tigerobo.detail.model;

public class ContentSizeBean {

    private float width;
    private float height;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
