/*
 * Groups three parts: a CommentBean with id, comment, content and create_time strings, a
 * PositionBean with three float coordinates, and a list of ToolMenuList.MenusBean entries. The
 * outer getters and setters pass these objects through unchanged, so each part stays null until
 * something sets it.
 */
package com.news.tigerobo.detail.model;

import com.news.tigerobo.ui.fiction.model.ToolMenuList;

import java.util.List;

public class AnnotationContentBean {

    private CommentBean comment;
    private PositionBean position;
    private List<ToolMenuList.MenusBean> menus;

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public List<ToolMenuList.MenusBean> getMenus() {
        return menus;
    }

    public void setMenus(List<ToolMenuList.MenusBean> menus) {
        this.menus = menus;
    }

    /**
     * create_time exposes only a getter, so the setters of this class cannot change it.
     */
    public static class CommentBean {

        private String id;
        private String comment;
        private String content;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * Unset floats read 0, so an empty position reads as (0, 0) with lastWordY 0. lastWordY has a
     * getter but no setter.
     */
    public static class PositionBean {

        private float wordX;
        private float wordY;
        private float lastWordY;

        public float getWordX() {
            return wordX;
        }

        public void setWordX(float wordX) {
            this.wordX = wordX;
        }

        public float getWordY() {
            return wordY;
        }

        public void setWordY(float wordY) {
            this.wordY = wordY;
        }

        public float getLastWordY() {
            return lastWordY;
        }
    }
}
