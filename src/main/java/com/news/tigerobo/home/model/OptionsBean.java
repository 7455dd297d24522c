/*
 * Holds one share option: a title, an int image and a url, all given to the constructor and
 * changeable later through setters.
 */
package com.news.tigerobo.home.model;

public class OptionsBean {

    private String title;
    private int image;
    private String url;

    /**
     * Each argument is stored as passed, with no null check, so a null title or url comes back
     * from its getter as null.
     */
    public OptionsBean(String title, int image, String url) {
        this.title = title;
        this.image = image;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
