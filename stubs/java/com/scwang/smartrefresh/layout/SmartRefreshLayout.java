/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a layout holding an optional
 * RefreshHeader child above its content (the first other child). Pulling the content down past
 * the header's height (or autoRefresh) refreshes, pulling it up at its end (or autoLoadMore, or a
 * RecyclerView content scrolled to its end) loads more; the listeners are called then, and
 * finishRefresh/finishLoadMore close it again. Load-more is on once a load-more listener is set,
 * unless set by setEnableLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int MIN_OPEN_TIME = 300;

    private final int mTouchSlop;
    private final int mDefaultHeaderHeight;
    /**
     * Loading only opens an empty gap of this height under the content here. The library shows its
     * RefreshFooter view in that space and tells it of the pull and of the finish.
     */
    private final int mFooterHeight;
    private final RefreshKernel mKernel = () -> this;

    private RefreshHeader mRefreshHeader;
    private View mContent;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private int mInitializedHeaderHeight = -1;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mFooterNoMoreData = false;
    private float mHeaderMaxDragRate = 2.5f;
    private int mReboundDuration = 300;
    private long mLastOpenTime;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mOnMultiPurposeListener;
    private ValueAnimator mAnimator;
    private float mTouchY;
    private boolean mIsBeingDragged;
    private boolean mPullingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mDefaultHeaderHeight = (int) (100 * density);
        mFooterHeight = (int) (60 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Without a RefreshHeader child or setRefreshHeader there is no header here, and
            // pulling down opens an empty gap, whereas the library creates its default header when
            // none is given.
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        // Only RecyclerView content loads more by itself on reaching its end here, while the
        // library does so for any scrolling content while auto load-more is on, which is its
        // default.
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    // ---- layout: the header sits above the content (or behind it, FixedBehind) ----

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mRefreshHeader == null) {
            return;
        }
        View header = mRefreshHeader.getView();
        int h = header.getMeasuredHeight();
        int top = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind ? getPaddingTop() : getPaddingTop() - h;
        header.layout(getPaddingLeft(), top, getPaddingLeft() + header.getMeasuredWidth(), top + h);
        if (mInitializedHeaderHeight != getHeaderHeight()) {
            mInitializedHeaderHeight = getHeaderHeight();
            mRefreshHeader.onInitialized(mKernel, getHeaderHeight(), getMaxDragHeight());
        }
    }

    private boolean isHeaderView(View child) {
        return mRefreshHeader != null && child == mRefreshHeader.getView();
    }

    private int getHeaderHeight() {
        int height = mRefreshHeader != null ? mRefreshHeader.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : mDefaultHeaderHeight;
    }

    private int getMaxDragHeight() {
        return mHeaderMaxDragRate < 10 ? (int) (getHeaderHeight() * mHeaderMaxDragRate) : (int) mHeaderMaxDragRate;
    }

    // ---- pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pull comes from intercepted touch events only. The library also acts as a nested
        // scrolling parent, so nested scrolling content such as a RecyclerView moves the spinner
        // too.
        trackTouch(ev);
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackTouch(ev);
        return true;
    }

    private void trackTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (!mIsBeingDragged && mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !canScroll(mContent, -1)) {
                        startDrag(ev, true);
                    } else if (dy < 0 && isLoadMoreReady() && !canScroll(mContent, 1)) {
                        startDrag(ev, false);
                    }
                } else if (mIsBeingDragged) {
                    dragTo(ev.getY() - mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    release();
                }
                break;
        }
    }

    private void startDrag(MotionEvent ev, boolean pullingDown) {
        mIsBeingDragged = true;
        mPullingDown = pullingDown;
        mTouchY = ev.getY();
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        setState(pullingDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
    }

    private void dragTo(float dy) {
        // The spinner follows the finger at a straight half rate up to the cap here. The library
        // damps the pull more and more past the header height, nearing the cap without a hard
        // stop.
        int offset = (int) (dy * DRAG_RATE);
        if (mPullingDown) {
            int spinner = Math.max(0, Math.min(offset, getMaxDragHeight()));
            setState(spinner >= getHeaderHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moveSpinner(spinner, true);
        } else {
            int spinner = Math.min(0, Math.max(offset, -2 * mFooterHeight));
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moveSpinner(spinner, true);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (direction < 0 && view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            // at its top when its first item (even one of no height, such as a hidden header) starts at the top
            RecyclerView list = (RecyclerView) view;
            View first = list.getChildAt(0);
            return list.getChildAdapterPosition(first) > 0 || first.getTop() < list.getPaddingTop();
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- spinner and states ----

    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A header whose style is not Translate stays where it was laid out, while the library
            // also stretches a Scale header to the spinner's height.
            if (!isHeaderView(child) || mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
                child.setTranslationY(spinner);
            }
        }
        if (spinner >= 0 && mRefreshHeader != null) {
            int height = getHeaderHeight();
            int maxDragHeight = getMaxDragHeight();
            float percent = spinner * 1f / height;
            mRefreshHeader.onMoving(isDragging, percent, spinner, height, maxDragHeight);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, percent, spinner, height, maxDragHeight);
            }
        }
    }

    private void animateSpinner(int to, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(mReboundDuration);
        mAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                if (end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        // Only the header hears of state changes here, while the library also reports each one to
        // the multi-purpose listener's onStateChanged, which is never called in this class.
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
    }

    private void startRefresh() {
        mLastOpenTime = SystemClock.uptimeMillis();
        setState(RefreshState.Refreshing);
        animateSpinner(getHeaderHeight(), null);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, getHeaderHeight(), getMaxDragHeight());
            mRefreshHeader.onStartAnimator(this, getHeaderHeight(), getMaxDragHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLastOpenTime = SystemClock.uptimeMillis();
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight, null);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    private boolean isLoadMoreReady() {
        return mEnableLoadMore && !mFooterNoMoreData && mState == RefreshState.None;
    }

    /** What is left of the shortest time a refresh or load stays open. */
    private int remainingOpenTime() {
        return (int) Math.min(Math.max(0, MIN_OPEN_TIME - (SystemClock.uptimeMillis() - mLastOpenTime)), MIN_OPEN_TIME);
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mInitializedHeaderHeight = -1;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        mInitializedHeaderHeight = -1;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        post(() -> {
            if (mState == RefreshState.None && mEnableRefresh) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!isLoadMoreReady()) {
            return false;
        }
        post(() -> {
            if (isLoadMoreReady()) {
                startLoadMore();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(remainingOpenTime(), true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(success ? remainingOpenTime() : 0, success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            int keepOpen = mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0;
            setState(RefreshState.RefreshFinish);
            if (keepOpen < Integer.MAX_VALUE) {
                postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(keepOpen, 0));
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(remainingOpenTime(), true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(success ? remainingOpenTime() : 0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (noMoreData) {
                setNoMoreData(true);
            }
            if (mState == RefreshState.Loading) {
                setState(RefreshState.LoadFinish);
                animateSpinner(0, () -> setState(RefreshState.None));
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(remainingOpenTime(), true, true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
