/*
 * Data holder for a tool menu: the whole text, a center point stored as doubles, and a list of
 * menu entries that each carry an int type and a name. wholeText, centerX and centerY have getters
 * only, so no shown code sets them. position and menus also have setters, so callers can replace
 * them.
 */
package com.news.tigerobo.ui.fiction.model;

import java.util.List;

public class ToolMenuList {

    private String wholeText;
    private PositionBean position;
    private List<MenusBean> menus;

    public String getWholeText() {
        return wholeText;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public List<MenusBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
    }

    public static class PositionBean {

        private double centerX;
        private double centerY;

        public double getCenterX() {
            return centerX;
        }

        public double getCenterY() {
            return centerY;
        }
    }

    public static class MenusBean {

        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
