/*
 * Converts dp to pixels using the system display density.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.content.res.Resources;

/**
 * 单位转换
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results: 3 dp at density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
