/*
 * Sets a view's margins, optionally converting them from dp. It also filters repeated clicks with
 * one timestamp shared by every caller, so a click on any view can block a click on another within
 * the interval.
 */
package com.news.tigerobo.comm.utils;

import android.view.View;
import android.view.ViewGroup;

import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;

/**
 * 视图的边距与防重复点击
 */
public class ViewUtil {

    private static final long DEFAULT_INTERVAL = 500;
    /**
     * Starts at 0, so the first check always passes.
     */
    private static long lastClickTime;

    /**
     * 距上次点击不足 500ms 时为 true
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(long interval) {
        long now = System.currentTimeMillis();
        // Rejected clicks don't move the timestamp. With clicks at 1000, 1300 and 1600 ms, the
        // 1300 click is blocked and the 1600 click passes, 600 ms after 1000.
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 设置外边距，isDp 为 true 时数值按 dp 换算
     */
    public static void setViewMargin(View view, boolean isDp, int left, int right, int top, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose layout params carry no margins are left unchanged.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
        if (isDp) {
            margin.setMargins(ConvertUtils.dp2px(left), ConvertUtils.dp2px(top), ConvertUtils.dp2px(right), ConvertUtils.dp2px(bottom));
        } else {
            margin.setMargins(left, top, right, bottom);
        }
        // Setting the params back makes the view request a new layout.
        view.setLayoutParams(margin);
    }
}
