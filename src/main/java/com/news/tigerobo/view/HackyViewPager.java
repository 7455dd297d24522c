/*
 * Image-viewer ViewPager that catches the IllegalArgumentException its parent's touch interception
 * can throw and treats that event as not intercepted.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图用的 ViewPager：图片双指缩放时 ViewPager 拦截触摸可能抛
 * “pointerIndex out of range”，吞掉这个异常不拦截。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false leaves the gesture with the child view, so the zooming image keeps
            // receiving touches.
            return false;
        }
    }
}
