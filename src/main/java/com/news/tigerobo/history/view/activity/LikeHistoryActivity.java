/*
 * Shows the user's like history as a paged list, fetched through the view model and drawn by
 * HistoryAdapter. Pull-to-refresh clears the cursor and reloads from the start, while load-more
 * sends the creation time of the last shown item so the next page continues from there. The shared
 * isRefresh flag is set by whichever gesture fired and is read by the LiveData observer to choose
 * between replacing and appending the list. Tapping a row opens a detail screen chosen by the
 * item's type.
 */
package com.news.tigerobo.history.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityCommBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.history.view.adapter.HistoryAdapter;
import com.news.tigerobo.history.viewmodel.HistoryViewModel;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public class LikeHistoryActivity extends BaseActivity<ActivityCommBinding, HistoryViewModel> implements CommTitleBarView.CommTitleBarBackListener{

    /**
     * Paging cursor: empty asks for the first page; otherwise it holds the createTime of the last
     * item in the adapter, updated after each response.
     */
    private String lastTime = "";
    private HistoryAdapter historyAdapter;
    /**
     * Set by the refresh and load-more callbacks before each request so the observer knows which
     * indicator to finish and whether to replace or append.
     */
    private boolean isRefresh;

    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setTitleBarText(getString(R.string.like_history));
        binding.commTitleBar.setCommTitleBarBackListener(this);

        binding.commRv.setLayoutManager(new LinearLayoutManager(this));

        historyAdapter = new HistoryAdapter(this, TigerApplication.isDarkMode());
        binding.commRv.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener((adapter, view, position) -> {


            // The position is the tapped row's adapter position, used to look up its bean in the
            // adapter's list.
            HomeListBean.DataBean item =  historyAdapter.getData().get(position);
            // Types not listed here, type 2 included, do nothing on click.
            switch (item.getType()) {
                case 0: { //文章
                    DetailActivity.goAcitivty(this, item.getBatchNumber(), item.getArticleId(), false);
                    break;
                }
                case 1: { //视频
                    VideoActivity.goAcitivty(this, item.getBatchNumber(), item.getArticleId(),false);
                    // Plays the open animation for the video screen just started; an exit
                    // animation of 0 means none.
                    overridePendingTransition(R.anim.activity_open, 0);
                    break;
                }

                case 3: { //小说
                    FictionBookDetailActivity.goAcitivty(this, item.getArticleId(), false);
                    break;
                }
                case 4: { //小说
                    FictionChapterDetailActivity.goActivity(this, item.getArticleId(), false);
                    break;
                }
                default:
                    break;
            }

        });

        binding.refreshLayout.autoRefresh();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                viewModel.requestLikeHistoryNetWork(lastTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Clearing the cursor makes the request fetch from the start; the observer then
                // replaces the whole list instead of appending.
                lastTime = "";
                viewModel.requestLikeHistoryNetWork(lastTime);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getHistoryListBeanMutableLiveData().observe(this, historyListBean -> {

            // A null response still finishes the indicator so the spinner stops, but leaves the
            // current list as it was.
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
                if (historyListBean != null)
                    historyAdapter.setNewData(historyListBean.getData());
            } else {
                binding.refreshLayout.finishLoadMore();
                if (historyListBean != null)
                    historyAdapter.addData(historyListBean.getData());
            }

            // When the list is empty the cursor is not touched; after a refresh it is already
            // empty.
            if (historyAdapter.getData() == null || historyAdapter.getData().size() == 0) {
                historyAdapter.setEmptyView(getEmptyView());
            } else {

                // Example: if the last of 20 rows has createTime T, the next load-more sends T as
                // the cursor.
                lastTime = historyAdapter.getData().get(historyAdapter.getData().size() - 1).getCreateTime();
            }
        });
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void updateDarkMode() {
        super.updateDarkMode();
        // Only a dark branch exists here, so in light mode the layout's own colours stay in place.
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this,false,getResources().getColor(R.color.dark_bg));
        }
    }
}
