/*
 * Shows a paged list of articles and videos related to one article, whose id arrives as the
 * "articleId" extra that goActivity sets. initData wires the list adapter and sends the first
 * request with nextId 0. The refresh layout's listener then requests again, either from 0 on
 * pull-to-refresh or from the stored nextId on load-more. Both paths report back through
 * viewModel.homeListLiveData, where the shared isRefresh flag decides whether rows are replaced or
 * appended and which loading indicator stops. Tapping a row marks it read and opens the text
 * detail or video screen, depending on the item type.
 */
package com.news.tigerobo.detail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityCommBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.topic.view.adapter.CommArticleVideoAdapter;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.HashMap;

public class MoreDetailActivity extends BaseActivity<ActivityCommBinding, DetailViewModel> implements CommTitleBarView.CommTitleBarBackListener {
    private CommArticleVideoAdapter commArticleVideoAdapter;
    /**
     * Each listener sets this before it sends a request, and the observer reads it when the
     * response arrives. It starts as true so the response to the request from initData replaces
     * the list instead of appending to it.
     */
    private boolean isRefresh = true;
    /**
     * Paging cursor taken from each response's getNextId. 0 requests the first page, and
     * pull-to-refresh resets it to 0.
     */
    private int nextId = 0;
    /**
     * The id is stored as a long under "articleId". Every request reads it back with a default of
     * 0, so starting the screen without this extra requests id 0.
     */
    public static void goActivity(Context mContext,long articleId) {
        Intent intent = new Intent(mContext,MoreDetailActivity.class);
        intent.putExtra("articleId",articleId);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setTitleBarText(getString(R.string.more_article));
        commArticleVideoAdapter = new CommArticleVideoAdapter(this);
        binding.commRv.setLayoutManager(new LinearLayoutManager(this));
        binding.commRv.setAdapter(commArticleVideoAdapter);
        // First page request. The result arrives asynchronously in the homeListLiveData observer
        // registered in initViewObservable.
        viewModel.requestArticleRelate(getIntent().getLongExtra("articleId",0),nextId);
        updateDarkMode();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Must be set before the request so the observer appends the next page instead of
                // replacing the list.
                isRefresh = false;
                viewModel.requestArticleRelate(getIntent().getLongExtra("articleId",0),nextId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Restarts paging so the response replaces the list from the first page.
                nextId = 0;
                viewModel.requestArticleRelate(getIntent().getLongExtra("articleId",0),nextId);
            }
        });

        commArticleVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Asks AppManager to finish DetailActivity before the next detail or video screen
                // is opened.
                AppManager.getAppManager().finishActivity(DetailActivity.class);
                // Marks the tapped item read and redraws only that row.
                commArticleVideoAdapter.getData().get(position).setRead(true);
                commArticleVideoAdapter.notifyItemChanged(position);
                HashMap<String, String> map = new HashMap<>();
                map.put("article_id", String.valueOf(commArticleVideoAdapter.getData().get(position).getArticleId()));
                YouMengUtils.YouMengOnEventParams("UMHomeItemClicked", map);
                HomeListBean.DataBean dataBean = commArticleVideoAdapter.getData().get(position);
                // Type 0 opens the text detail screen. Any other type value opens the video
                // screen.
                if(dataBean.getType() == 0) {
                    DetailActivity.goAcitivty(MoreDetailActivity.this, dataBean.getBatchNumber(), dataBean.getArticleId(), false);
                } else {
                    VideoActivity.goAcitivty(MoreDetailActivity.this, dataBean.getBatchNumber(), dataBean.getArticleId(), false);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.homeListLiveData.observe(this, articleListBen -> {
            // The matching indicator is stopped before the null check, so it also stops when the
            // response is null.
            if (isRefresh) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            if (articleListBen != null) {
                if (isRefresh) {
                    commArticleVideoAdapter.setNewData(articleListBen.getLists());
                } else {
                    commArticleVideoAdapter.addData(articleListBen.getLists());
                }
                // The cursor only advances on a non-null response. After a null response, the next
                // load-more asks for the same page again.
                nextId =articleListBen.getNextId();
            }
            if(articleListBen != null ){
                // A short page means the last page. For example, with a limit of 10, a response
                // with 7 items disables further load-more.
                if(articleListBen.getLists().size() <articleListBen.getLimit()){
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
            // The empty view is attached only when the adapter holds no rows after this update.
            if (commArticleVideoAdapter.getData() == null || commArticleVideoAdapter.getData().size() == 0) {
                commArticleVideoAdapter.setEmptyView(getEmptyView());
            }
        });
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
    public void backListener(View view) {
        finish();
    }

    @Override
    public void updateDarkMode() {
        // Only dark mode changes colours here. Light mode keeps the colours from the layout.
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.bg_one_night));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.bg_one_night));
            StatusBarUtil.setStatusBarTextColorDark(MoreDetailActivity.this, false, getResources().getColor(R.color.bg_one_night));
        }
    }
}
