package com.news.tigerobo.my.model;

/**
 * Holds one saved article as shown in a list: its translated title, publish time, picture and
 * source icon, all strings with getters and setters.
 */
public class CollectBean {

    private String translatedTitle;
    /**
     * The publish time is kept as a string and is not parsed into a date here.
     */
    private String publishTime;
    private String pic;
    private String sourceIcon;

    public String getTranslatedTitle() {
        return translatedTitle;
    }

    public void setTranslatedTitle(String translatedTitle) {
        this.translatedTitle = translatedTitle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSourceIcon() {
        return sourceIcon;
    }

    public void setSourceIcon(String sourceIcon) {
        this.sourceIcon = sourceIcon;
    }
}
