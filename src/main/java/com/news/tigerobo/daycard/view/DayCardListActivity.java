/*
 * Lists day cards in a two-column staggered grid with pull-to-refresh and paged loading. Refresh
 * and load-more both call the same view model request. The isRefresh flag, set just before each
 * call, tells the shared LiveData observer whether to replace or append the delivered page and
 * which indicator to stop. Tapping a card or one of its child views sends the whole loaded list
 * and the tapped index to DayCardDetailActivity. A study list is also requested at start, but its
 * observer does nothing with the result.
 */
package com.news.tigerobo.daycard.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.LoadService;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityCommBinding;
import com.news.tigerobo.daycard.model.DayCardBean;
import com.news.tigerobo.daycard.model.DayCardListBean;
import com.news.tigerobo.daycard.model.StudyBean;
import com.news.tigerobo.daycard.viewmodel.DayCardViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.io.Serializable;

public class DayCardListActivity extends BaseActivity<ActivityCommBinding, DayCardViewModel> implements CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {
    /**
     * Set before each daily-card request and read when its result arrives: true replaces the grid,
     * false appends to it.
     */
    private boolean isRefresh = true;
    private LoadService loadService;
    /**
     * Menu taps open this through CommRouterActivity only when it is non-empty.
     */
    private String url;
    private DayCardPicAdapter dayCardPicAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);
        binding.commTitleBar.setTitleBarText(getString(R.string.day_card_list));
        dayCardPicAdapter = new DayCardPicAdapter();
        // Two columns, with each card keeping its own height.
        binding.commRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.commRv.setAdapter(dayCardPicAdapter);

        updateDarkMode();

        viewModel.requestStudyListNetWork();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Starts a refresh on entry. The listener set below handles it, so the first page is
        // loaded through onRefresh rather than from initData.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag must change before the request, because the observer reads it when the
                // page arrives.
                isRefresh = false;
                viewModel.requestDailyCardListNetWork(isRefresh, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                viewModel.requestDailyCardListNetWork(isRefresh, false);
            }
        });

        dayCardPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GrowingIOTrack.track("cardcollection_list_action", "id", String.valueOf(dayCardPicAdapter.getData().get(position).getArticleId()));
                viewModel.getTranckEvent("test", "cardcollection_list_action", 2,
                        "id", String.valueOf(dayCardPicAdapter.getData().get(position).getArticleId()));
                Intent intent = new Intent(DayCardListActivity.this, DayCardDetailActivity.class);
                // The cast only succeeds if the adapter's list is Serializable. The detail screen
                // reads it back as a List of DayCardBean together with this index.
                intent.putExtra("dayCard", (Serializable) dayCardPicAdapter.getData());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        // Child-view clicks behave exactly like item clicks, so a tap on a card's child also opens
        // the detail screen at that card.
        dayCardPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GrowingIOTrack.track("cardcollection_list_action", "id", String.valueOf(dayCardPicAdapter.getData().get(position).getArticleId()));
                viewModel.getTranckEvent("test", "cardcollection_list_action", 2,
                        "id", String.valueOf(dayCardPicAdapter.getData().get(position).getArticleId()));
                Intent intent = new Intent(DayCardListActivity.this, DayCardDetailActivity.class);
                intent.putExtra("dayCard", (Serializable) dayCardPicAdapter.getData());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getStudyBeanMutableLiveData().observe(this, new Observer<StudyBean.DataBean>() {
            @Override
            public void onChanged(StudyBean.DataBean dataBean) {
            }
        });

        viewModel.getDayCardListBeanMutableLiveData().observe(this, new Observer<DayCardListBean.DataBean>() {
            @Override
            public void onChanged(DayCardListBean.DataBean dataBean) {
                // Both branches stop their indicator even when dataBean is null, so a missing
                // result does not leave the spinner running.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    if (dataBean != null) {
                        dayCardPicAdapter.setNewData(dataBean.getList());
                    }

                } else {
                    binding.refreshLayout.finishLoadMore();
                    if (dataBean != null) {
                        dayCardPicAdapter.addData(dataBean.getList());
                    }
                }

                if (dataBean != null && dataBean.getList() != null) {
                    // A page shorter than the requested limit is treated as the last one. For
                    // example, with limit 10 and 7 items returned, load-more is disabled.
                    if (dataBean.getList().size() < dataBean.getLimit()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }

                if (loadService != null) {
                    loadService.showSuccess();
                }
                // If refresh or load-more leaves the adapter empty, the view from getEmptyView is
                // shown instead of a blank grid.
                if (dayCardPicAdapter.getData() == null || dayCardPicAdapter.getData().size() == 0) {
                    dayCardPicAdapter.setEmptyView(getEmptyView());
                }
            }
        });
    }

    private void emptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.collect_empty_layout, null);
        dayCardPicAdapter.setEmptyView(view);
        if (TigerApplication.isDarkMode()) {
            View emptyRootView = view.findViewById(R.id.root_view);
            emptyRootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            TextView content = view.findViewById(R.id.content);
            content.setTextColor(getResources().getColor(R.color.text_one_night));
        }
    }

    @Override
    public void updateDarkMode() {
        // Only dark mode changes anything here; the grid background is darkened too, so the gaps
        // between cards match.
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commRv.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
        }
    }


    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void menuListener(View view) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, CommRouterActivity.class);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }
}
