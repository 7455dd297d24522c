/*
 * Shows a single status line as the pull-down header of a SmartRefreshLayout and swaps its text
 * from drag progress and state changes. The layout calls onMoving during the pull and
 * onStateChanged on transitions; the isRefresh flag links them, so the switch to the pull_close
 * text happens once per cycle until the header returns to None after a finished refresh.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class VideoRefreshHeader extends LinearLayout implements RefreshHeader {

    private TextView statusView;
    /**
     * Set on the first drag past the threshold and cleared only when the state goes from
     * RefreshFinish to None.
     */
    private boolean isRefresh = false;
    private SpinnerStyle refreshStyle = SpinnerStyle.FixedBehind;

    public VideoRefreshHeader(Context context) {
        // Delegates to the two-argument constructor, which inflates the layout and finds
        // statusView before any callback can touch it.
        this(context, null);
    }


    public void setRefreshStyle(SpinnerStyle refreshStyle) {
        this.refreshStyle = refreshStyle;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;   //指定为平移，不能null
    }

    public VideoRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.video_refresh_header, this);
        statusView = findViewById(R.id.status);
    }

    public VideoRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.video_refresh_header, this);
        statusView = view.findViewById(R.id.status);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The returned value is the delay in milliseconds before the header is hidden; 0 hides it
        // at once.
        return 0;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {//放手超过阈值
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {//拖动过程
        if (isDragging) {
            // The percent is the drag offset over the header height, so 1.1 means ten percent past
            // full height.
            if (percent < 1.1) {
                statusView.setText(getResources().getString(R.string.loose_close));
            } else {
                // With percent 1.2 and isRefresh false, the text becomes pull_close and the flag
                // is set; later moves above 1.1 leave the text unchanged.
                if (!isRefresh) {
                    isRefresh = true;
                    statusView.setText(getResources().getString(R.string.pull_close));
                }
            }
        } else {
            // Once the finger is lifted, the text goes back to loose_close whatever the percent.
            statusView.setText(getResources().getString(R.string.loose_close));
        }

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                // Only a return to None from RefreshFinish re-arms the header; other paths to None
                // keep the flag.
                if (oldState == RefreshState.RefreshFinish) {
                    statusView.setText(getResources().getString(R.string.pull_close));
                    isRefresh = false;
                }
                break;
        }
    }

}
