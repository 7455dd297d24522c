/*
 * Wraps a single paragraph string with a getter and a setter.
 */
package com.news.tigerobo.detail.model;

public class ParagraphBean {

    private String paragraph;

    public String getParagraph() {
        return paragraph;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }
}
