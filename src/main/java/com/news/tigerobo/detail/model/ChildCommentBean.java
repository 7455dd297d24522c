/*
 * Extends a top-level comment with replyId and replyUserNickname, both of which can only be read,
 * and inherits its own childList.
 */
package com.news.tigerobo.detail.model;

public class ChildCommentBean extends ArticleCommentListBean.DataBean.CommentListBean {

    private long replyId;
    private String replyUserNickname;

    public long getReplyId() {
        return replyId;
    }

    public String getReplyUserNickname() {
        return replyUserNickname;
    }
}
