/*
 * Lists the user's favourited articles and videos, with pull-to-refresh, paged loading and an edit
 * mode for deleting several items at once. Refresh and load-more both call
 * requestCollectHistoryNetWork, passing latestTime as a paging cursor taken from the createTime of
 * the last loaded item. The isRefresh flag tells the result observer whether to replace the list
 * or append to it. In edit mode each item's edit flag marks it as selected, and articleIds mirrors
 * those selections. The delete button sends the ids as one comma-separated string, and on success
 * the items flagged edit are dropped from the adapter.
 */
package com.news.tigerobo.my.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityCollectBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.history.model.HistoryListBean;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.my.view.adapter.CollectAdapter;
import com.news.tigerobo.my.viewmodel.CollectViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity<ActivityCollectBinding, CollectViewModel> implements CommTitleBarView.CommTitleBarBackListener,CommTitleBarView.CommTitleBarMenuListener {

    private CollectAdapter collectAdapter;
    /**
     * True for a pull-to-refresh and false for load-more. It is set before each request and read
     * when the result arrives.
     */
    private boolean isRefresh = true; //是否启动刷新
    /**
     * Paging cursor: empty for the first page, otherwise the createTime of the last item in the
     * adapter.
     */
    private String latestTime = ""; //记录分页的最后一个元素的部分;
    /**
     * Whether the list is in selection mode, toggled by the title bar menu.
     */
    private boolean edit; //选择
    /**
     * Whether the select-all button is in its cancel state, meaning the last press selected
     * everything.
     */
    private boolean selectAllFlag;
    //文章id
    private List<Long> articleIds = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        updateDarkMode();
        binding.commTitleBar.setCommTitleBarBackListener(this::backListener);
        binding.commTitleBar.setCommTitleBarMenuListener(this);
        // The adapter is given the dark-mode state once, when it is created.
        collectAdapter = new CollectAdapter(this,TigerApplication.isDarkMode());
        binding.collectRv.setLayoutManager(new LinearLayoutManager(this));
        binding.collectRv.setAdapter(collectAdapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Load-more keeps the current cursor, so the next page follows the last item
                // shown.
                viewModel.requestCollectHistoryNetWork(latestTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Clearing the cursor makes the request start again from the first page.
                latestTime = "";
                viewModel.requestCollectHistoryNetWork(latestTime);
            }
        });
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeListBean.DataBean dataBean =collectAdapter.getData().get(position);
                // Type 0 opens the article detail screen. Any other type is opened as a video,
                // using the R.anim.activity_open transition.
                if (dataBean.getType()==0){
                    DetailActivity.goAcitivty(CollectActivity.this, dataBean.getBatchNumber(), dataBean.getArticleId(),false);
                }else {
                    VideoActivity.goAcitivty(CollectActivity.this, dataBean.getBatchNumber(),dataBean.getArticleId(),false);
                    overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        });
        collectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_sel_iv) {
                    // Tapping the selection icon toggles the item's edit flag and keeps articleIds
                    // in step. It then updates the count on the delete button, so selecting two
                    // items shows the delete label followed by "(2)".
                    if (collectAdapter.getData().get(position).isEdit()) {
                        collectAdapter.getData().get(position).setEdit(false);
                        articleIds.remove(collectAdapter.getData().get(position).getArticleId());
                    } else {
                        collectAdapter.getData().get(position).setEdit(true);
                        articleIds.add(collectAdapter.getData().get(position).getArticleId());
                    }
                    binding.deleteTv.setText(getString(R.string.delete) + "(" + articleIds.size() + ")");
                    collectAdapter.notifyItemChanged(position);
                }
            }
        });
        //全选
        binding.selectAll.setOnClickListener(v -> {
            // The first press selects every loaded item and rebuilds articleIds from scratch, so
            // no id is added twice. The second press clears all flags and ids.
            if (!selectAllFlag) {
                articleIds.clear();
                for (HomeListBean.DataBean dataBean : collectAdapter.getData()) {
                    dataBean.setEdit(true);
                    articleIds.add(dataBean.getArticleId());
                }
                collectAdapter.notifyDataSetChanged();
                // After the rebuild, articleIds holds one id per loaded item, so the adapter's
                // size gives the same count.
                binding.deleteTv.setText(getString(R.string.delete) + "(" + collectAdapter.getData().size() + ")");
                binding.selectAll.setText(getString(R.string.cancel));
            } else {
                for (HomeListBean.DataBean dataBean : collectAdapter.getData()) {
                    dataBean.setEdit(false);
                }
                articleIds.clear();
                collectAdapter.notifyDataSetChanged();
                binding.deleteTv.setText(getString(R.string.delete));
                binding.selectAll.setText(getString(R.string.all_select));
            }
            selectAllFlag = !selectAllFlag;
        });
        //删除
        binding.deleteTv.setOnClickListener(v -> {
            // Nothing is sent when no item is selected. The ids are joined with commas and no
            // trailing separator, so ids 12, 34 and 56 become "12,34,56".
            if (articleIds.size() > 0) {
                trackClick("favorite_delete_action");
                boolean isFirst = true;
                String ids = "";
                for (Long articleId : articleIds) {
                    if (isFirst) {
                        ids += articleId;
                        isFirst = false;
                    } else {
                        ids += "," + articleId;
                    }
                }
                viewModel.requestCollectDelNetWork(ids);
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getCollectDelLiveData().observe(this, aBoolean -> {
            // Only a true result changes the list. The items flagged edit are first collected into
            // a separate list and then removed in one removeAll call, so the adapter's list is not
            // changed while it is being iterated.
            if (aBoolean) {
                articleIds.clear();
                //移除已选中的条目
                List<HomeListBean.DataBean> dataBeans = new ArrayList<>();
                for (HomeListBean.DataBean dataBean : collectAdapter.getData()) {
                    if (dataBean.isEdit()) {
                        dataBeans.add(dataBean);
                    }
                }
                collectAdapter.getData().removeAll(dataBeans);
                collectAdapter.notifyDataSetChanged();
                binding.deleteTv.setText(getString(R.string.delete));
                // When the last item is gone, the collect_empty_layout view is shown and the
                // bottom edit bar is hidden.
                if (collectAdapter.getData() == null || collectAdapter.getData().size() == 0) {
                    emptyView();
                    binding.bottomControlLayout.setVisibility(View.GONE);
                }
                ToastUtils.showShort(getString(R.string.delete_success));
            }
        });
        viewModel.getHistoryListBeanMutableLiveData().observe(this, new Observer<HistoryListBean>() {
            @Override
            public void onChanged(HistoryListBean historyListBean) {
                // A refresh stops the refresh indicator and replaces the list, while a load-more
                // stops the load-more indicator and appends. A null result still stops the
                // indicator but leaves the data unchanged.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    if(historyListBean!=null){
                        collectAdapter.setNewData(historyListBean.getData());
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                    if(historyListBean!=null){
                        collectAdapter.addData(historyListBean.getData());
                    }
                }
                // An empty list shows the base class's empty view. Otherwise the last item's
                // createTime becomes the cursor for the next load-more.
                if (collectAdapter.getData() == null || collectAdapter.getData().size() == 0) {
                    collectAdapter.setEmptyView(getEmptyView());
                } else {
                    latestTime = collectAdapter.getData().get(collectAdapter.getData().size() - 1).getCreateTime();
                }
            }
        });
    }

    /**
     * Each tracked click is reported both to GrowingIOTrack and through the view model's
     * getTranckEvent.
     */
    private void trackClick(String favoriteDeleteAction) {
        GrowingIOTrack.track(favoriteDeleteAction);
        viewModel.getTranckEvent("test",favoriteDeleteAction, 2);
    }

    /**
     * 设置空信息视图
     */
    private void emptyView() {
        // The view is inflated without a parent. In dark mode its background and text colours are
        // switched to the night palette.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.collect_empty_layout, null);
        collectAdapter.setEmptyView(emptyView);
        if(TigerApplication.isDarkMode()){
            emptyView.findViewById(R.id.mask_bg).setBackgroundColor(getResources().getColor(R.color.dark_bg));
            ((TextView)emptyView.findViewById(R.id.content)).setTextColor(getResources().getColor(R.color.text_one_night));
        }
    }

    @Override
    public void updateDarkMode() {
        // Only dark mode is handled here; otherwise the colours from the layout are left as they
        // are.
        if (TigerApplication.isDarkMode()) {
            //如果为深色模式修改背景颜色
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.getMenuView().setTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.commTitleBar.getMenuView().setTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.commTitleBar.getMenuView().setTextColor(getResources().getColor(R.color.dark_comm_title_bar));

            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.maskBg.setVisibility(View.VISIBLE);
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));

        }
    }

    @Override
    public void menuListener(View v) {
        // Switching edit mode redraws every row with the new edit state and shows the bottom
        // delete bar only while editing. The menu text flips between cancel and edit.
        edit = !edit;
        collectAdapter.setEdit(edit);
        collectAdapter.notifyDataSetChanged();
        if (edit) {
            trackClick("favorite_edit_action");
            binding.bottomControlLayout.setVisibility(View.VISIBLE);
            binding.commTitleBar.getMenuView().setText(getString(R.string.cancel));
        } else {
            binding.bottomControlLayout.setVisibility(View.GONE);
            binding.commTitleBar.getMenuView().setText(getString(R.string.edit));
        }

    }

    @Override
    public void backListener(View v) {
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
