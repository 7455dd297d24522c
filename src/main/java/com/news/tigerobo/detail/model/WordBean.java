/*
 * Holds a word with its explanation and pronunciation strings, the article id and batch number it
 * is linked to, a time string and two boolean flags. Its six text fields have the same names as
 * those of WordTranslateBean.
 */
package com.news.tigerobo.detail.model;

public class WordBean {

    private long id;
    private long articleId;
    private long batchNumber;
    private String word;
    private String explain;
    private String voice;
    private String phonetic;
    private String usVoice;
    private String usPhonetic;
    private String time;
    private boolean cancel;
    private boolean visible;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public long getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(long batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * explain, phonetic, usVoice and usPhonetic have only getters, so among the text fields only
     * word and voice can be changed through setters.
     */
    public String getExplain() {
        return explain;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getUsVoice() {
        return usVoice;
    }

    public String getUsPhonetic() {
        return usPhonetic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * cancel and visible both read false until they are set.
     */
    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
