/*
 * Carries a tapped word together with its position and size, all stored as doubles.
 */
package com.news.tigerobo.detail.model;

public class DetailWordClickBean {
    private String word;
    private double wordX;
    private double wordY;
    private double wordWidth;
    private double wordHeight;

    public double getWordWidth() {
        return wordWidth;
    }

    public void setWordWidth(double wordWidth) {
        this.wordWidth = wordWidth;
    }

    public double getWordHeight() {
        return wordHeight;
    }

    public void setWordHeight(double wordHeight) {
        this.wordHeight = wordHeight;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public double getWordX() {
        return wordX;
    }

    public void setWordX(double wordX) {
        this.wordX = wordX;
    }

    public double getWordY() {
        return wordY;
    }

    public void setWordY(double wordY) {
        this.wordY = wordY;
    }

    /**
     * An int argument selects this overload over the double one; both store the same widened value
     * in wordY.
     */
    public void setWordY(int wordY) {
        this.wordY =  wordY;
    }
}
