package com.news.tigerobo.detail.model;

public class ChildCommentBean extends ArticleCommentListBean.DataBean.CommentListBean {

    private long replyId;
    private String replyUserNickname;

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public String getReplyUserNickname() {
        return replyUserNickname;
    }

    public void setReplyUserNickname(String replyUserNickname) {
        this.replyUserNickname = replyUserNickname;
    }
}
