/*
 * Wraps a horizontal RecyclerView of MV items and adds a pull past the right end.
 * onInterceptTouchEvent takes over a leftward move once the list cannot scroll further right.
 * onTouchEvent then moves the list by half the finger travel. On release the list animates back,
 * and the callback fires if the pull reached the trigger distance. Item and child clicks go
 * through openMv, which sets up the shared play list before opening the detail page.
 */
package com.news.tigerobo.view.horlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.view.adapter.VideoRecommendListAdapter;
import com.news.tigerobo.home.viewmodel.HomeViewModel;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.ui.music.activity.MusicDetailActivity;
import com.news.tigerobo.ui.music.model.MVBean;

import java.util.List;

/**
 * 首页推荐里横向滑动的 MV 列表。滑到最右还继续往左拉时整排跟手拉出（阻尼一半），
 * 松手后弹回；拉出超过 {@link #TRIGGER_DP} 时弹回并回调 onBounceBack（去看更多视频）。
 */
public class RecommendOverScrollView extends FrameLayout {

    private static final float TRIGGER_DP = 60;
    private static final long BOUNCE_DURATION = 200;

    private final RecyclerView recyclerView;
    private final VideoRecommendListAdapter adapter = new VideoRecommendListAdapter();
    /**
     * TRIGGER_DP converted to pixels once: 60 dp at density 3 is 180 px, which with half damping
     * needs 360 px of finger travel.
     */
    private final float triggerDistance;
    private TrendCallback callback;
    private float downX;
    private boolean pulling;

    public RecommendOverScrollView(Context context) {
        this(context, null);
    }

    public RecommendOverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TRIGGER_DP, getResources().getDisplayMetrics());
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openMv(position, false));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) ->
                openMv(position, view.getId() == R.id.comment_iv || view.getId() == R.id.comment_count_tv));
    }

    public void setDatas(List<MVBean> datas, Context context, HomeViewModel homeViewModel) {
        adapter.setNewData(datas);
    }

    public void setDarkMode() {
        adapter.setDarkMode(TigerApplication.isDarkMode());
    }

    public void setCallback(TrendCallback callback) {
        this.callback = callback;
    }

    // 播放列表就是这一排 MV，从点的那个开始
    private void openMv(int position, boolean jumpComment) {
        // position must lie within the adapter's data; the item is marked read and its row redrawn
        // before the page opens.
        MVBean mvBean = adapter.getData().get(position);
        mvBean.setRead(true);
        adapter.notifyItemChanged(position);
        MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(position);
        // The whole list in this row becomes the play list, with the clicked index as the current
        // position.
        MusicPlayManager.getMusicPlayManager().setMvBeanList(adapter.getData());
        MusicDetailActivity.goActivity(getContext(), 0, mvBean.getId(), jumpComment);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive difference means the finger moved left; canScrollHorizontally(1)
                // returning false means the list is at its right end.
                if (downX - ev.getX() > 0 && !recyclerView.canScrollHorizontally(1)) {
                    pulling = true;
                    // Resetting downX makes the pull start from zero at takeover instead of
                    // jumping by the distance already moved.
                    downX = ev.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (pulling) {
                    // Half the finger travel, capped at 0 so the list only moves left: 100 px to
                    // the left gives -50.
                    recyclerView.setTranslationX(Math.min(0, (event.getX() - downX) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // Decided from the translation reached at release, before the bounce animation
                    // starts.
                    boolean trigger = -recyclerView.getTranslationX() >= triggerDistance;
                    recyclerView.animate().translationX(0).setDuration(BOUNCE_DURATION).start();
                    if (trigger && callback != null) {
                        callback.onBounceBack();
                    }
                }
                return true;
            default:
                // While pulling, other actions are claimed; otherwise the FrameLayout's own
                // handling decides.
                return pulling || super.onTouchEvent(event);
        }
    }

    public interface TrendCallback {
        void onBounceBack();
    }
}
