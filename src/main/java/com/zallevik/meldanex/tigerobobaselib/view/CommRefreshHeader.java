/*
 * Gives SmartRefreshLayout a pull-to-refresh header made of one centred indeterminate spinner. The
 * layout drives it through the RefreshHeader callbacks: onMoving fades the spinner in as the pull
 * grows, and onFinish sets how long the header stays once a refresh ends. setPrimaryColors only
 * recolours the background, and the other callbacks do nothing. The header is moved with the
 * content rather than stretched, and horizontal drag is refused.
 */
package com.zallevik.meldanex.tigerobobaselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新的头部：居中的加载圈，下拉时渐显，刷新中显示
 */
public class CommRefreshHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar progressBar;

    public CommRefreshHeader(Context context) {
        this(context, null);
    }

    public CommRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centres the single child spinner inside whatever height the refresh layout gives the
        // header.
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        addView(progressBar);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide into view with the content as it is pulled, keeping its
        // own size.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The varargs array can be empty, so it is checked first; only the first colour is used,
        // any others are ignored.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent is the pull distance over the header height and exceeds 1 on an over-pull, so it
        // is capped. For example, 0.4 gives a faint spinner and 1.6 gives full opacity.
        progressBar.setAlpha(Math.min(1f, percent));
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The value is the delay in milliseconds before the layout retracts the finished header,
        // whether or not the refresh succeeded.
        return 300;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }
}
