package com.news.tigerobo.my.model;

import java.util.List;

/**
 * Holds a translated article's summary: articleId, title, pic, peopleNum, score and a list of
 * peopleIcon strings.
 */
public class TranslateDetailBean {

    private long articleId;
    private String title;
    private String pic;
    /**
     * peopleNum is a count kept apart from the peopleIcon list, and nothing here ties the two to
     * the same size. Neither has a setter.
     */
    private int peopleNum;
    private int score;
    private List<String> peopleIcon;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<String> getPeopleIcon() {
        return peopleIcon;
    }
}
