/*
 * Immutable record of one popup's display history: its id, how many times it has been shown, when
 * it was last shown and whether it was clicked. Every value is fixed in the constructor and only
 * read back through getters.
 */
package com.growingio.android.sdk.gtouch.data.entity;

public class PopupEventState {

    private final int mId;
    // 弹窗被展示的次数
    private final int mShowCount;
    // 弹窗最后一次被展示的时间
    private final long mShowTimestamp;
    // 弹窗是否被点击过
    private final boolean mIsClicked;

    public PopupEventState(int id, int showCount, long timestamp, boolean isClicked) {
        this.mId = id;
        this.mShowCount = showCount;
        this.mShowTimestamp = timestamp;
        this.mIsClicked = isClicked;
    }

    public int getId() {
        return mId;
    }

    public int getShowCount() {
        return mShowCount;
    }

    public long getShowTimestamp() {
        return mShowTimestamp;
    }

    public boolean isClicked() {
        return mIsClicked;
    }
}
