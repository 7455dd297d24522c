/*
 * NestedScrollView that reports every scroll position change to a listener and debounces a stop
 * event. Each onScrollChanged forwards the positions to onScrolling and reposts scrollStopCheck.
 * As a result onScrollStop fires once the position has been still for the delay, and detaching
 * from the window drops any pending check.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 把滚动报给监听：滚动中每次位置变化回调 onScrolling，
 * 位置停止变化 {@link #STOP_DELAY} 毫秒后回调一次 onScrollStop。
 */
public class ObservableScrollView extends NestedScrollView {

    private static final long STOP_DELAY = 100;

    private OnScrollStatusListener onScrollStatusListener;

    /**
     * Reads the listener when it runs rather than when it is posted, so a listener set or cleared
     * in between is respected.
     */
    private final Runnable scrollStopCheck = new Runnable() {
        @Override
        public void run() {
            if (onScrollStatusListener != null) {
                onScrollStatusListener.onScrollStop();
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollStatusListener != null) {
            onScrollStatusListener.onScrolling(this, l, t, oldl, oldt);
        }
        // Removing before posting keeps at most one pending check: scrolls at 0, 50 and 90 ms give
        // a single onScrollStop at 190 ms.
        removeCallbacks(scrollStopCheck);
        postDelayed(scrollStopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, a queued check could call the listener after the view has left the window.
        removeCallbacks(scrollStopCheck);
        super.onDetachedFromWindow();
    }

    public interface OnScrollStatusListener {
        void onScrolling(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onScrollStop();
    }
}
