/*
 * Carries lang, content and src strings plus an edit flag. Only content and edit have setters;
 * lang and src can only be read.
 */
package com.news.tigerobo.detail.model;

public class AnalysisArticleHtmlBean {

    private String lang;
    private String content;
    private String src;
    private boolean edit;

    public String getLang() {
        return lang;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSrc() {
        return src;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
