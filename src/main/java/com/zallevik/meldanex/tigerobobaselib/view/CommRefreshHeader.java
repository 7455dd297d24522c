package com.zallevik.meldanex.tigerobobaselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 下拉刷新的头部：居中的加载圈
 */
public class CommRefreshHeader extends LinearLayout {

    public CommRefreshHeader(Context context) {
        this(context, null);
    }

    public CommRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
    }
}
