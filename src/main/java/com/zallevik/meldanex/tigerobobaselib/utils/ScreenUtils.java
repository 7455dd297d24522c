/*
 * Converts between dp and pixels with the system density. It reads the screen size and status-bar
 * height from the application's resources.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸与单位换算
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static float dip2px(float dpValue) {
        // Unrounded, unlike px2dip: 10 dp at density 2.75 gives 27.5.
        return dpValue * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int px2dip(float pxValue) {
        // Rounds the result: 100 px at density 3 gives 33.3 + 0.5, so 33.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Utils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度
     */
    public static int getStatusHeight() {
        Resources resources = Utils.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
