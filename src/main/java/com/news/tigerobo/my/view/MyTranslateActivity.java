/*
 * Shows the user's translations as a paged list with pull-to-refresh and load-more, filtered by a
 * status picked from a drop-down menu. Refreshes and filter changes go through requestData, which
 * resets the nextId cursor to 0 and sets isRefresh, while load-more sends the cursor kept from the
 * last response. Each page comes back through the view model's myTranslateListBean LiveData, whose
 * observer uses isRefresh to pick which spinner to stop and whether to replace or append the
 * adapter data. Tapping a row opens TranslateDetailActivity with that row's id, original text,
 * translation and creation time as extras.
 */
package com.news.tigerobo.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityCommBinding;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.my.model.BaseListBean;
import com.news.tigerobo.my.model.MyTranslateBean;
import com.news.tigerobo.my.view.adapter.MyTranslateAdapter;
import com.news.tigerobo.my.view.pop.MyTranslateMorePopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

public class MyTranslateActivity extends BaseActivity<ActivityCommBinding, DetailViewModel>
        implements CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {

    private MyTranslateAdapter myTranslateAdapter;
    /**
     * Set before each request and read when its response arrives: true means the page replaces the
     * list and ends a refresh, false means it is appended and ends a load-more.
     */
    private boolean isRefresh = true;
    /**
     * Paging cursor taken from the last non-null response; 0 asks for the first page.
     */
    private int nextId = 0;

    /**
     * Status codes sent with every request to filter the list; ALL is the starting filter.
     */
    private static int ALL = 0;
    private static int NO_PASS = 2;
    private static int PASS = 3;

    /**
     * Kept across refresh and load-more, so later pages stay within the chosen filter.
     */
    private int currentStatus = ALL;

    @Override
    public void initData() {
        super.initData();
        binding.commRv.setBackgroundColor(getResources().getColor(R.color.bg_two));
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);
        binding.commTitleBar.setTitleBarText(getString(R.string.my_translate));
        binding.commTitleBar.getMenuView().setCompoundDrawablesWithIntrinsicBounds(TigerApplication.isDarkMode() ? R.drawable.details_more_icon_night
                : R.mipmap.details_more_icon, 0, 0, 0);
        myTranslateAdapter = new MyTranslateAdapter();
        binding.commRv.setLayoutManager(new LinearLayoutManager(this));
        binding.commRv.setAdapter(myTranslateAdapter);
        // Runs after the light background is set above, so in dark mode the night colour replaces
        // it.
        updateDarkMode();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Starts a refresh so the first page is fetched through onRefresh below.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses the current filter and cursor; the observer will append the result.
                isRefresh = false;
                viewModel.requestArticleMyTranslate(nextId, currentStatus);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        myTranslateAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, TranslateDetailActivity.class);
            // position indexes the adapter's data list directly, so the extras always describe the
            // tapped row.
            intent.putExtra("id", myTranslateAdapter.getData().get(position).getId());
            intent.putExtra("origin_data", myTranslateAdapter.getData().get(position).getOrigin());
            intent.putExtra("translate_data", myTranslateAdapter.getData().get(position).getTl());
            intent.putExtra("create_time", myTranslateAdapter.getData().get(position).getCreateTime());
            startActivity(intent);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.myTranslateListBean.observe(this, new Observer<BaseListBean<MyTranslateBean>>() {
            @Override
            public void onChanged(BaseListBean<MyTranslateBean> BaseListBean) {
                // Stops the matching animation even when the response is null, so the spinner
                // never hangs.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (BaseListBean != null) {
                    if (isRefresh) {
                        myTranslateAdapter.setNewData(BaseListBean.getLists());
                    } else {
                        myTranslateAdapter.addData(BaseListBean.getLists());
                    }
                    // The cursor moves only on a non-null response, so a failed load-more retries
                    // the same page.
                    nextId = BaseListBean.getNextId();
                }
                // A short page means the end was reached: with a limit of 20 and 7 items returned,
                // load-more is switched off.
                if (BaseListBean != null && BaseListBean.getLists().size() < BaseListBean.getLimit()) {
                    binding.refreshLayout.setNoMoreData(true);
                }

                // Shows the empty view once the list ends up with no rows, for example after a
                // filter matches nothing.
                if (myTranslateAdapter.getData() == null || myTranslateAdapter.getData().size() == 0) {
                    myTranslateAdapter.setEmptyView(getEmptyView());
                }
            }
        });
    }


    @Override
    public void updateDarkMode() {
        // Only the night colours are applied; the light look comes from the layout and initData.
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.bg_one_night));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.bg_one_night));
            binding.commRv.setBackgroundColor(getResources().getColor(R.color.bg_two_night));
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.bg_one_night));
        }
    }


    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void menuListener(View view) {
        // Each option sets the filter and reloads from the first page: PASS for online, NO_PASS
        // for offline, ALL for everything.
        MyTranslateMorePopWindow morePopWindow = new MyTranslateMorePopWindow(this, new MyTranslateMorePopWindow.MyTranslatePopListener() {
            @Override
            public void onOnlineListener() {
                currentStatus = PASS;
                requestData();
            }

            @Override
            public void onAllListener() {
                currentStatus = ALL;
                requestData();
            }

            @Override
            public void onOfflineListener() {
                currentStatus = NO_PASS;
                requestData();
            }
        });
        View anchorView = binding.commTitleBar.getMenuView();
        morePopWindow.showAsDropDown(anchorView, 0, 0, Gravity.END);
        VdsAgent.showAsDropDown((PopupWindow) morePopWindow, anchorView, 0, 0, Gravity.END);
    }

    /**
     * Shared by pull-to-refresh and the filter menu: marks the response as a replacement and
     * rewinds the cursor before asking for page one.
     */
    private void requestData() {
        isRefresh = true;
        nextId = 0;
        viewModel.requestArticleMyTranslate(nextId, currentStatus);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
