/*
 * A row in a sectioned comment list: either a header row carrying a top-level comment's fields, or
 * a child row wrapping a ChildCommentBean. The first constructor builds header rows and fills
 * every comment field. The second constructor only hands the child to SectionEntity, so all fields
 * here stay at their defaults: 0 for numbers and null for strings.
 */
package com.news.tigerobo.detail.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CommentDealWithData extends SectionEntity<ChildCommentBean> {
    /**
     * Stored as long, but the constructor and setCommentId both take int, so only values within
     * the int range can be set through this class.
     */
    private long commentId;
    private int userId;
    private String content;
    private int publishTime;
    private int support;
    private int haveSupport;
    private int replayCount;
    private String nickname;
    private String avatar;
    private int verified;

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getReplayCount() {
        return replayCount;
    }

    public void setReplayCount(int replayCount) {
        this.replayCount = replayCount;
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

    /**
     * Most parameters are ints and replayCount comes after avatar, so positional arguments are
     * easy to swap without a compile error.
     */
    public CommentDealWithData(boolean isHeader, String header, int commentId, int userId, String content, int publishTime, int support, int haveSupport, String nickname, String avatar, int replayCount,int verified) {
        // The header text goes to SectionEntity; no ChildCommentBean is attached to a header row.
        super(isHeader, header);
        this.commentId = commentId;
        this.userId = userId;
        this.content = content;
        this.publishTime = publishTime;
        this.support = support;
        this.haveSupport = haveSupport;
        this.nickname = nickname;
        this.avatar = avatar;
        this.replayCount = replayCount;
        this.verified=verified;
    }

    public CommentDealWithData(ChildCommentBean t) {
        // Child rows carry their data only in the wrapped bean; the getters here return defaults
        // for them.
        super(t);
    }

    public long getCommentId() {
        return commentId;
    }

    /**
     * The int argument is widened to the long field.
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public int getSupport() {
        return support;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public int getHaveSupport() {
        return haveSupport;
    }

    public void setHaveSupport(int haveSupport) {
        this.haveSupport = haveSupport;
    }


}
