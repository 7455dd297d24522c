/*
 * Frame with a centered progress spinner. A tap anywhere on it calls the reload listener, if one
 * is set.
 */
package com.zallevik.meldanex.tigerobobaselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 网页加载中的视图，点击时请求重新加载
 */
public class CommBeatLoadingView extends FrameLayout {

    private OnReloadListener onReloadListener;

    public CommBeatLoadingView(Context context) {
        this(context, null);
    }

    public CommBeatLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Setting a click listener makes the whole view clickable, so it also takes taps meant for
        // views beneath it. With no listener set, a tap does nothing.
        setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload();
            }
        });
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public interface OnReloadListener {
        void onReload();
    }
}
