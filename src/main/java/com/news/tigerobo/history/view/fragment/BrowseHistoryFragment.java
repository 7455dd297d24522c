/*
 * Shows the reading history as a paged list with pull-to-refresh and load-more, and opens the
 * matching detail screen when a row is tapped. Pull-to-refresh, load-more and clearHistory all
 * call the view model's requestReadHistoryNetWork with the lastTime cursor. A single LiveData
 * observer handles every reply. It uses the isRefresh flag to either replace or append the rows,
 * then takes the next cursor from the last row's createTime. A null reply, which the view model
 * sends on failure, only ends the spinner and leaves the rows as they were.
 */
package com.news.tigerobo.history.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.LoadService;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.databinding.FragmentCommBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.history.model.HistoryListBean;
import com.news.tigerobo.history.view.adapter.HistoryAdapter;
import com.news.tigerobo.history.viewmodel.HistoryViewModel;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.ui.fiction.activity.FictionBookDetailActivity;
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BrowseHistoryFragment extends BaseFragment<FragmentCommBinding, HistoryViewModel> {
    // Paging cursor: creation time of the last loaded item, empty for the first page
    private String lastTime = "";
    /**
     * True while the pending request is a refresh, false for load-more. The observer reads it when
     * the reply arrives, so it must be set before each request is sent.
     */
    private boolean isRefresh;
    private HistoryAdapter historyAdapter;
    private LoadService loadService;

    @Override
    public void initData() {
        super.initData();
        binding.commRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new HistoryAdapter(getActivity(), TigerApplication.isDarkMode());
        binding.commRv.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, so the row and the bean always
                // come from the same list.
                HomeListBean.DataBean bean = historyAdapter.getData().get(position);
                // 0 article, 1 video, 3 fiction book, 4 fiction chapter
                int type = bean.getType();
                // Any type outside 0, 1, 3 and 4 matches no branch, and the tap does nothing.
                if (type == 0) {
                    DetailActivity.goAcitivty(getContext(), bean.getBatchNumber(), bean.getArticleId(), false);
                } else if (type == 1) {
                    VideoActivity.goAcitivty(getContext(), bean.getBatchNumber(), bean.getArticleId(), false);
                    // Only the video screen gets a custom enter animation; the 0 for the exit
                    // animation means none.
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                } else if (type == 3) {
                    FictionBookDetailActivity.goAcitivty(getContext(), bean.getArticleId(), false);
                } else if (type == 4) {
                    FictionChapterDetailActivity.goActivity(getContext(), bean.getArticleId(), false);
                }
            }
        });
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps lastTime as the previous reply left it, so the request continues
                // after the last row shown.
                isRefresh = false;
                viewModel.requestReadHistoryNetWork(lastTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // An empty cursor asks for the first page, the same value the field starts with.
                lastTime = "";
                viewModel.requestReadHistoryNetWork(lastTime);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getHistoryListBeanMutableLiveData().observe(this, new Observer<HistoryListBean>() {
            @Override
            public void onChanged(HistoryListBean bean) {
                // A refresh reply replaces the whole list and a load-more reply is appended. For
                // example, a refresh that returns 10 rows followed by a load-more that returns 10
                // more leaves 20 rows.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    if (bean != null) {
                        historyAdapter.setNewData(bean.getData());
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                    if (bean != null) {
                        historyAdapter.addData(bean.getData());
                    }
                }
                // loadService has no assignment here, so this branch runs only if something else
                // sets the field.
                if (loadService != null) {
                    loadService.showSuccess();
                }
                // The cursor becomes the createTime of the last row now in the adapter. With 20
                // rows, that is the row at index 19. An empty list leaves the cursor unchanged and
                // shows the empty view instead.
                if (historyAdapter.getData() != null && historyAdapter.getData().size() != 0) {
                    lastTime = historyAdapter.getData().get(historyAdapter.getData().size() - 1).getCreateTime();
                } else {
                    historyAdapter.setEmptyView(getEmptyView());
                }
            }
        });
    }

    /**
     * Reloads from the first page by the same path a pull refresh takes. The observer therefore
     * replaces the list rather than appending to it.
     */
    public void clearHistory() {
        isRefresh = true;
        lastTime = "";
        viewModel.requestReadHistoryNetWork(lastTime);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comm;
    }

    @Override
    public int initVariableId() {
        // The binding variable id under which the view model is exposed to the layout.
        return BR.viewModel;
    }
}
