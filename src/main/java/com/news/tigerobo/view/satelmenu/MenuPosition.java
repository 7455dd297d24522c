package com.news.tigerobo.view.satelmenu;

/**
 * Description:菜单项的排列位置
 */
public class MenuPosition {
    /**
     * 左上角
     */
    public final static int LEFT_TOP = 0;
    /**
     * 右上角
     */
    public final static int RIGHT_TOP = 1;
    /**
     * 左下角
     */
    public final static int LEFT_BOTTOM = 2;
    /**
     * 右下角
     */
    public final static int RIGHT_BOTTOM = 3;

}
