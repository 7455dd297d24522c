package com.news.tigerobo.my.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

/**
 * Holds a user's profile and counters on top of BaseBean. It has a nickname, avatar, grade and
 * score, a grade time, and counts for words, channels, collections, translations and comments. It
 * also has a news type, two boolean flags and a WechatInfoBean with a nickname. Its data field
 * nests a second copy of the same shape, since DataBean extends this class.
 */
public class UseInforBean extends BaseBean {

    /**
     * Because DataBean is a UseInforBean, a DataBean instance has its own data field, so the
     * nesting can repeat at any depth. Each level is null unless filled.
     */
    private DataBean data;
    private String nickname;
    private String avatar;
    private int grade;
    /**
     * score is a long while grade is an int, the same types GradeWindowBean uses.
     */
    private long score;
    /**
     * gradeTime, wordNum, collectNum, translateNum, vote, translateEdit and wechatInfo have
     * getters only, so they hold 0, false or null unless filled from outside.
     */
    private String gradeTime;
    private int wordNum;
    private int channel;
    private int collectNum;
    private int translateNum;
    private int commentNum;
    private int newsType;
    private boolean vote;
    private boolean translateEdit;
    private WechatInfoBean wechatInfo;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getGradeTime() {
        return gradeTime;
    }

    public int getWordNum() {
        return wordNum;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getTranslateNum() {
        return translateNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public boolean isVote() {
        return vote;
    }

    public boolean isTranslateEdit() {
        return translateEdit;
    }

    public WechatInfoBean getWechatInfo() {
        return wechatInfo;
    }

    // the user's fields stand on UseInforBean: the "my" page reads the data as a UseInforBean
    public static class DataBean extends UseInforBean {
    }

    public static class WechatInfoBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
