/*
 * Scales each page by its distance from the center: 1 at position 0, 0.925 at ±0.5, and 0.85 at ±1
 * or farther, where it stops at MIN_SCALE.
 */
package com.news.tigerobo.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果：当前页原大小，两侧的页按离开中间的距离缩小
 */
public class GallyPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
