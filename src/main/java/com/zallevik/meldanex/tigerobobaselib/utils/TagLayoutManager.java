package com.zallevik.meldanex.tigerobobaselib.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 标签流式布局：一行放不下时换行，borderHor/borderVer 为标签间的横向/纵向间距
 */
public class TagLayoutManager extends RecyclerView.LayoutManager {

    private int borderHor;
    private int borderVer;
    private boolean nestedScrollingEnabled = true;
    private int contentHeight;
    private int scrollOffset;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * Lays out every item in one pass, left to right, wrapping to a new row when the next tag does
     * not fit. Each row is as tall as its tallest tag.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // The x > left test keeps a tag wider than the whole row on the current row at its
            // start, so no empty row is left above it.
            if (x > left && x + w > right) {
                x = left;
                y += lineHeight + borderVer;
                lineHeight = 0;
            }
            // Placed shifted up by the current scroll offset, so a relayout keeps the list where
            // it was scrolled.
            layoutDecorated(child, x, y - scrollOffset, x + w, y + h - scrollOffset);
            x += w + borderHor;
            lineHeight = Math.max(lineHeight, h);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
        // Keeps the offset in [0, contentHeight - getHeight()]: content 800 in a 500 view allows
        // at most 300. Content shorter than the view gives 0. Children are then moved by the
        // difference to match.
        int clampedOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(scrollOffset - clampedOffset);
        scrollOffset = clampedOffset;
    }

    @Override
    public boolean canScrollVertically() {
        // When disabled through the Builder, the list does not scroll vertically at all.
        return nestedScrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same clamp as in layout. Returning only the consumed part tells RecyclerView when an
        // edge was reached.
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    /**
     * create() hands out the one manager this Builder holds, so setters called after create()
     * still change it.
     */
    public static class Builder {
        private final TagLayoutManager manager = new TagLayoutManager();

        public Builder setBorderHor(int borderHor) {
            manager.borderHor = borderHor;
            return this;
        }

        public Builder setBorderVer(int borderVer) {
            manager.borderVer = borderVer;
            return this;
        }

        public Builder setNestedScrollingEnabled(boolean enabled) {
            manager.nestedScrollingEnabled = enabled;
            return this;
        }

        public TagLayoutManager create() {
            return manager;
        }
    }
}
