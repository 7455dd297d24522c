package com.news.tigerobo.my.model;

/**
 * Holds an int points value with a getter and no setter.
 */
public class ChannelAddBean {

    private int points;

    public int getPoints() {
        return points;
    }
}
