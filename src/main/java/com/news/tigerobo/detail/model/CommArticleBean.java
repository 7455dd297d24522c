/*
 * Holds one article's display state as plain fields: original and translated text, media strings,
 * source details, counters and several boolean flags. Nothing is derived. Each getter returns
 * exactly what was stored, and unset fields read as null, 0 or false.
 */
package com.news.tigerobo.detail.model;

public class CommArticleBean {

    private String title;
    private String translatedTitle;
    private String summary;
    private String translatedSummary;
    private String pic;
    private String voice;
    private String sourceName;
    private String newSourceIcon;
    private int siteId;
    private int concern;
    /**
     * publishTime is kept as a string, unlike the long publishTime in CommentListBean.
     */
    private String publishTime;
    /**
     * commentNum is an int and likeNum a long, so putting likeNum into an int field would need a
     * narrowing cast.
     */
    private int commentNum;
    private long likeNum;
    /**
     * like and collect read false when unset, so a fresh instance shows as neither liked nor
     * collected.
     */
    private boolean like;
    private boolean collect;
    /**
     * onlyChinese and onlyEnglish are independent booleans, and nothing here ties one to the
     * other.
     */
    private boolean onlyChinese;
    private boolean onlyEnglish;
    private String videoOssUrl;
    private String videoJsonOssUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTranslatedTitle() {
        return translatedTitle;
    }

    public void setTranslatedTitle(String translatedTitle) {
        this.translatedTitle = translatedTitle;
    }

    /**
     * summary has no setter, and neither do onlyEnglish and videoJsonOssUrl; the setters of this
     * class cannot change any of the three.
     */
    public String getSummary() {
        return summary;
    }

    public String getTranslatedSummary() {
        return translatedSummary;
    }

    public void setTranslatedSummary(String translatedSummary) {
        this.translatedSummary = translatedSummary;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getNewSourceIcon() {
        return newSourceIcon;
    }

    public void setNewSourceIcon(String newSourceIcon) {
        this.newSourceIcon = newSourceIcon;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * isLike and getLikeNum have the same types as LikeBean's fields, so a LikeBean's values can
     * be copied straight across.
     */
    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isOnlyChinese() {
        return onlyChinese;
    }

    public void setOnlyChinese(boolean onlyChinese) {
        this.onlyChinese = onlyChinese;
    }

    public boolean isOnlyEnglish() {
        return onlyEnglish;
    }

    public String getVideoOssUrl() {
        return videoOssUrl;
    }

    public void setVideoOssUrl(String videoOssUrl) {
        this.videoOssUrl = videoOssUrl;
    }

    public String getVideoJsonOssUrl() {
        return videoJsonOssUrl;
    }
}
