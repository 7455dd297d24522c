/*
 * Holds two ints, support and score, each with a getter and a setter. TranslateWallbean has fields
 * with the same names and types.
 */
package com.news.tigerobo.detail.model;

public class SupportBean {

    private int support;
    private int score;

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
