/*
 * Holds one entry that pairs an origin string with a translate string, together with author
 * details, a creation time, int counters and three boolean flags. Every field is plain storage
 * with nothing computed or checked, so an unset entry reads as null strings, zero numbers and
 * false flags.
 */
package com.news.tigerobo.detail.model;

public class TranslateWallbean {

    private long id;
    private long articleId;
    private String nickname;
    private String avatar;
    private int grade;
    private String origin;
    private String translate;
    private String createTime;
    /**
     * support and score share their names and int types with SupportBean, so a SupportBean's
     * values can be copied straight into these fields.
     */
    private int support;
    private int score;
    /**
     * addScore is stored apart from score, and nothing here adds one to the other, so any combined
     * total has to be worked out by the caller.
     */
    private int addScore;
    private boolean haveSupport;
    private boolean haveTwo;
    private boolean self;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    public int getAddScore() {
        return addScore;
    }

    public void setAddScore(int addScore) {
        this.addScore = addScore;
    }

    public boolean isHaveSupport() {
        return haveSupport;
    }

    public void setHaveSupport(boolean haveSupport) {
        this.haveSupport = haveSupport;
    }

    /**
     * haveTwo and self have only getters, so the setters of this class cannot change them.
     */
    public boolean isHaveTwo() {
        return haveTwo;
    }

    public boolean isSelf() {
        return self;
    }
}
