/*
 * Horizontal tab strip that mirrors a ViewPager. setViewPager registers this view as the
 * page-change listener and builds one TextView tab per adapter page. Page callbacks then update
 * currentTab and currentPositionOffset, which onDraw uses to slide the indicator between tab
 * centres. onPageSelected also restyles the tabs and scrolls the selected one to the middle.
 * Colours and the bold mode go through updateTabStyles, so they can be set before or after the
 * pager.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 跟随 ViewPager 的标签栏：标签取 adapter 的 getPageTitle，点标签切页，
 * 翻页时选中的标签变色（可加粗）并滚到可见处，选中标签下画一条指示线。
 */
public class MySlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /** setTextBold：不加粗 / 选中的加粗 / 全部加粗 */
    public static final int TEXT_BOLD_NONE = 0;
    public static final int TEXT_BOLD_WHEN_SELECT = 1;
    public static final int TEXT_BOLD_BOTH = 2;

    /**
     * Single child of the scroll view; tabs live here, so their left edges are positions in the
     * scrollable content.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indicatorWidth;
    private final float indicatorHeight;
    private final int tabPadding;

    private ViewPager viewPager;
    /**
     * Index of the tab the indicator starts from; during a drag it is the page on the left, and
     * currentPositionOffset, from 0 to 1, is how far the drag has moved toward the next one.
     */
    private int currentTab;
    private float currentPositionOffset;
    private int textSelectColor = Color.BLACK;
    private int textUnselectColor = Color.GRAY;
    private int textBold = TEXT_BOLD_NONE;

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to at least the view's width when the tabs are few.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorWidth = dp(16);
        indicatorHeight = dp(3);
        tabPadding = (int) dp(12);
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing this listener from a previous pager keeps two pagers from both driving the
        // strip.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * 按 ViewPager 的 adapter 重建标签
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // viewPager must already be set; calling this before setViewPager dereferences null.
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            // A click only changes the pager's page; the pager's callbacks then restyle the tabs
            // and scroll the strip.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Clamped so that a pager index past the new page count still points at an existing tab;
        // an empty adapter gives 0.
        currentTab = count == 0 ? 0 : Math.min(viewPager.getCurrentItem(), count - 1);
        updateTabStyles();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        indicatorPaint.setColor(textSelectColor);
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag only the position and offset change, and the redraw moves the indicator;
        // tab colours wait for onPageSelected.
        currentPositionOffset = positionOffset;
        currentTab = position;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabStyles() {
        // The selection is read from the pager rather than from currentTab; with no pager, the
        // first tab is styled as selected.
        int selected = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean isSelect = i == selected;
            tab.setTextColor(isSelect ? textSelectColor : textUnselectColor);
            // TEXT_BOLD_WHEN_SELECT bolds only the selected tab, TEXT_BOLD_BOTH bolds every tab,
            // and any other value bolds none.
            boolean bold = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && isSelect);
            tab.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        indicatorPaint.setColor(textSelectColor);
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // Puts the tab's centre at the view's centre: a tab at left 300 with width 100 in a
            // 400-wide view gives a scroll of 150; HorizontalScrollView clamps values past either
            // end.
            smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        // getChildAt returns null past the last tab, so the indicator never moves on from the last
        // tab.
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            // Linear blend of the two centres: centres 100 and 200 with an offset of 0.25 put the
            // indicator at 125.
            center += (nextCenter - center) * currentPositionOffset;
        }
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2, bottom - indicatorHeight, center + indicatorWidth / 2, bottom, indicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
