/*
 * Models a comment list response. data carries the total commentNum, a nextId value and the
 * top-level comments, and each comment owns a list of ChildCommentBean replies. ChildCommentBean
 * extends CommentListBean, so a reply has every field of a comment plus its own extras.
 */
package com.news.tigerobo.detail.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ArticleCommentListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * commentList has only a getter, so it stays null until the field is assigned directly.
     * commentNum and nextId read 0 when they are never set.
     */
    public static class DataBean {

        private int commentNum;
        private int nextId;
        private List<CommentListBean> commentList;

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getNextId() {
            return nextId;
        }

        public void setNextId(int nextId) {
            this.nextId = nextId;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * Every number field reads 0 when it is never set. haveSupport, grade and verified are
         * ints, not booleans; TranslateWallbean, by contrast, stores its haveSupport as a boolean.
         */
        public static class CommentListBean {

            private long commentId;
            private String content;
            private String nickname;
            private String avatar;
            /**
             * publishTime is a long here, but CommArticleBean and HomeListBean hold theirs as
             * strings, so one cannot be assigned to the other without conversion.
             */
            private long publishTime;
            private int support;
            private int haveSupport;
            private int grade;
            private int verified;
            /**
             * Starts as an empty ArrayList, so a new instance returns an empty list rather than
             * null. Because ChildCommentBean inherits this field, each reply also gets a child
             * list of its own.
             */
            private List<ChildCommentBean> childList = new ArrayList<>();

            public long getCommentId() {
                return commentId;
            }

            public void setCommentId(long commentId) {
                this.commentId = commentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public long getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(long publishTime) {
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

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getVerified() {
                return verified;
            }

            public void setVerified(int verified) {
                this.verified = verified;
            }

            public List<ChildCommentBean> getChildList() {
                return childList;
            }
        }
    }
}
