/*
 * Shows a page-numbered list of pushed articles and videos, with pull-to-refresh, load-more, and a
 * tap that opens the article or video screen. pageIndex starts at 1, is reset to 1 on refresh and
 * is raised by one before each load-more request to requestPushHistoryNetWork. The observer on the
 * view model's push LiveData replaces or appends rows according to isRefresh. When the server
 * reports no more data, the observer turns off load-more. A null or empty reply leaves the current
 * rows in place and only ends the spinner.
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
import com.news.tigerobo.history.view.adapter.HistoryPushAdapter;
import com.news.tigerobo.history.view.bean.PushArticleBean;
import com.news.tigerobo.history.view.bean.PushHistoryBean;
import com.news.tigerobo.history.viewmodel.HistoryViewModel;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PushHistoryFragment extends BaseFragment<FragmentCommBinding, HistoryViewModel> {
    /**
     * One-based number of the last page requested.
     */
    private int pageIndex = 1;
    /**
     * Set before each request so the observer knows whether the reply replaces or extends the
     * list.
     */
    private boolean isRefresh;
    private HistoryPushAdapter historyPushAdapter;
    private LoadService loadService;



    @Override
    public void initData() {
        super.initData();
        binding.commRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyPushAdapter = new HistoryPushAdapter(getActivity(),TigerApplication.isDarkMode());
        binding.commRv.setAdapter(historyPushAdapter);
        historyPushAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PushArticleBean bean = historyPushAdapter.getData().get(position);
                // Type 0 opens the article screen and every other type opens the video screen. In
                // both cases 0 is passed in place of a batch number.
                if (bean.getType() == 0) {
                    DetailActivity.goAcitivty(getActivity(), 0, bean.getArticleId(), false);

                }else {
                    VideoActivity.goAcitivty(getActivity(), 0, bean.getArticleId(), false);
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        });
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The pre-increment both sends and stores the next page. Starting from 1, the
                // first load-more requests page 2 and leaves pageIndex at 2.
                viewModel.requestPushHistoryNetWork(++pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // The assignment resets pageIndex to 1 and passes that same 1 as the page to
                // fetch.
                viewModel.requestPushHistoryNetWork(pageIndex = 1);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pushHistoryBeanMutableLiveData.observe(this, new Observer<PushHistoryBean>() {
            @Override
            public void onChanged(PushHistoryBean bean) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    // The size check means an empty page on refresh does not clear the rows
                    // already shown.
                    if (bean != null &&  bean.getList().size() > 0) {
                        historyPushAdapter.setNewData(bean.getList());
                    }

                } else {
                    binding.refreshLayout.finishLoadMore();
                    if (bean != null &&  bean.getList().size() > 0) {
                        historyPushAdapter.addData(bean.getList());
                    }
                }
                if (loadService != null) {
                    loadService.showSuccess();
                }
                // A reply with has_more false stops further load-more. A null reply skips this
                // check.
                if (bean != null &&  !bean.getHas_more()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
                // The empty view is shown only when the adapter holds no rows after the reply is
                // applied.
                if (historyPushAdapter.getData() == null || historyPushAdapter.getData().size() == 0) {
                    historyPushAdapter.setEmptyView(getEmptyView());
                }
            }
        });
    }


}
