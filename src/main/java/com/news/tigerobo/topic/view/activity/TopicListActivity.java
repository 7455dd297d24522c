/*
 * Shows a paged list of topics, either followed ones (type "20") or history, under a header image
 * that slides up as the page scrolls and grows as it is pulled down. initData styles the views by
 * type and requests the first page. The refresh layout's callbacks request further pages, setting
 * isRefresh first, and the LiveData observer reads that same flag to decide whether to replace or
 * append the results. The scroll listener and the header-moving listener share mOffset and
 * mScrollY to place and size the image.
 */
package com.news.tigerobo.topic.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.ActivityTopicListBinding;
import com.news.tigerobo.home.view.adapter.HomeTopicHistoryAdapter;
import com.news.tigerobo.topic.model.TopicListBean;
import com.news.tigerobo.topic.viewmodel.TopicViewModel;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

public class TopicListActivity extends BaseActivity<ActivityTopicListBinding, TopicViewModel> {


    /**
     * Set before every request and read by the list observer: true replaces the adapter data,
     * false appends it. Because one flag is shared, each response is handled according to
     * whichever request was fired last.
     */
    private boolean isRefresh;
    /**
     * Taken from the intent extra "type" and passed unchanged to every request; "20" selects the
     * followed-topics look, any other value the history look.
     */
    private String type;
    private HomeTopicHistoryAdapter homeTopicHistoryAdapter;
    private int topicId;
    /**
     * Header image height plus its top margin, measured after layout; caps how far the image
     * slides up. Stays 0 until the posted runnable in initData runs.
     */
    private int topBgImgHeight = 0;
    /**
     * Latest pull-down offset reported by the refresh header; together with mScrollY it gives both
     * the image translation and its scale.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    private int mDistance;
    /**
     * Base image size that scaleImg adds the pull distance to; zero until measured after layout.
     */
    private int widthImg;
    private int heightImg;
    /**
     * True once the collapsed bar style is applied, so scrolling back resets the status bar text
     * only once instead of on every scroll event.
     */
    private boolean statusChange;
    /**
     * Created lazily on the first no-network event and reused afterwards.
     */
    private LoadService loadService;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Lets content draw under the status bar; the top bar's minimum height and margin set in
        // initData make room for it.
        fitsSystem = false;
        return R.layout.activity_topic_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        boolean commonItem;
        // The extra must be present, since calling equals on a null type throws.
        type = getIntent().getStringExtra("type");
        if (type.equals("20")) {
            binding.topicName.setText(getString(R.string.topic_follow));
            binding.title.setText(getString(R.string.topic_follow));
            commonItem = true;
        } else {
            binding.topicName.setText(getString(R.string.topic_history));
            binding.title.setText(getString(R.string.topic_history));
            // Only the history look swaps the header image; the followed look keeps the one from
            // the layout.
            binding.topBg.setImageResource(R.mipmap.topic_history_bg);
            commonItem = false;
        }
        // Nested scrolling is turned off so the outer scroll view scrolls the list, which is what
        // the scroll listener watches.
        binding.commentRv.setNestedScrollingEnabled(false);
        binding.commentRv.setLayoutManager(new LinearLayoutManager(TigerApplication.getTigerApplication()));

        homeTopicHistoryAdapter = new HomeTopicHistoryAdapter(this, commonItem);
        homeTopicHistoryAdapter.setTopVisible(false);
        binding.commentRv.setAdapter(homeTopicHistoryAdapter);
        // Top bar is at least the status bar height plus dip2px(44), so it stays tappable below
        // the status bar.
        binding.topLayout.setMinimumHeight((int) (ScreenUtils.getStatusHeight() + ScreenUtils.dip2px(44)));
        ViewUtil.setViewMargin(binding.topControl, false, 0, 0, ScreenUtils.getStatusHeight(), 0);

        isRefresh = true;
        // Loads the first page; its result reaches the observer set up in initViewObservable.
        viewModel.requestTopicSingleAllNetWork(isRefresh, type);
        updateDarkMode();
        // Posted so the sizes are read after the layout pass. Example: height 300 and topMargin 20
        // give topBgImgHeight 320.
        binding.topBg.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.topBg.getLayoutParams();
            topBgImgHeight = layoutParams.height + layoutParams.topMargin;
            heightImg = layoutParams.height;
            widthImg = ScreenUtils.getScreenWidth();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener needs API 23, so older devices get no collapsing bar and no sliding image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Collapses once scrolled past half of dip2px(212); if that returns 636, the
                    // switch happens at 318 px.
                    if (scrollY > ScreenUtils.dip2px(212) / 2.0F) {
                        binding.title.setVisibility(View.VISIBLE);
                        statusChange = true;
                        if (darkMode) {
                            StatusBarUtil.setStatusBarTextColorDark(TopicListActivity.this, false
                                    , getResources().getColor(R.color.dark_bg));
                            binding.back.setImageResource(R.drawable.dark_general_back_icon);
                            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                        } else {
                            StatusBarUtil.setStatusBarTextColorDark(TopicListActivity.this, true);
                            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            binding.back.setImageResource(R.mipmap.comm_back_icon);
                            binding.share.setImageResource(R.mipmap.share_nvb_icon);
                        }
                    } else {
                        binding.title.setVisibility(View.GONE);
                        binding.back.setImageResource(R.mipmap.back_white_icon);
                        // Only restores light status bar text after a collapse has been applied.
                        if (statusChange) {
                            StatusBarUtil.setStatusBarTextColorDark(TopicListActivity.this, false);
                            statusChange = false;
                        }
                        binding.topLayout.setBackgroundColor(getResources().getColor(R.color.translucent));
                    }
                    // With topBgImgHeight 320 and scrollY 500 the value becomes 320, so the image
                    // stops moving once fully hidden; the translation is then mOffset - 320.
                    scrollY = Math.min(topBgImgHeight, scrollY);
                    mScrollY = scrollY > topBgImgHeight ? topBgImgHeight : scrollY;
                    binding.topBg.setTranslationY(mOffset - mScrollY);
                }
            });
        }
        // Lets the header be dragged up to the screen height while its own view stays hidden, so
        // only the stretched image shows the pull.
        binding.refreshLayout.setHeaderMaxDragRate(ScreenUtils.getScreenHeight());
        binding.refreshHeader.setVisibility(View.GONE);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                viewModel.requestTopicSingleAllNetWork(isRefresh, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                viewModel.requestTopicSingleAllNetWork(isRefresh, type);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                mOffset = offset;
                // Grows the image by the pull offset minus the current scroll, so scrolling down
                // reduces the stretch.
                scaleImg(mOffset - mScrollY);
            }
        });

        homeTopicHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TopicListActivity.this, TopicDetailActivity.class);
                // Position indexes the adapter's data list, so this relies on the adapter having
                // no extra rows ahead of the items.
                intent.putExtra("topicId", homeTopicHistoryAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true shows the network error page; false leaves the current view as is.
                if (aBoolean) {
                    if (loadService == null) {
                        // Wrapped around the refresh layout once; its reload always asks for the
                        // first page again.
                        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                isRefresh = true;
                                viewModel.requestTopicSingleAllNetWork(true, type);
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });

        viewModel.getTopicListBeanMutableLiveData().observe(this, new Observer<TopicListBean.DataBean>() {
            @Override
            public void onChanged(TopicListBean.DataBean dataBean) {

                // On refresh, a null or empty list keeps the old items rather than clearing them.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    if (dataBean != null) {
                        binding.topicDesc.setText(dataBean.getDesc());
                        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
                            homeTopicHistoryAdapter.setNewData(dataBean.getList());
                        }
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();
                    if (dataBean != null && dataBean.getList() != null) {
                        homeTopicHistoryAdapter.addData(dataBean.getList());
                    }
                }
                // A page of fewer than 10 items is taken as the last one. Load-more is switched
                // off and nothing here switches it back on, not even a refresh.
                if (dataBean != null && dataBean.getList() != null && dataBean.getList().size() < 10) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Hides the network error page after any list response.
                if (loadService != null) {
                    loadService.showSuccess();
                }
                // Shows the empty view only when the adapter holds no items after this response.
                if (homeTopicHistoryAdapter.getData() == null || homeTopicHistoryAdapter.getData().size() == 0) {
                    homeTopicHistoryAdapter.setEmptyView(getEmptyView());
                }
            }
        });
    }

    @Override
    public void updateDarkMode() {
        // Only dark mode changes anything here; the light look comes from the layout and initData.
        // Called from initData, so the adapter already exists.
        if (TigerApplication.isDarkMode()) {
            binding.title.setTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.back.setImageResource(R.drawable.dark_general_back_icon);
            binding.topBg.setImageResource(R.mipmap.dark_topic_bg);
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            homeTopicHistoryAdapter.setDarkMode(darkMode);
        }
    }

    /**
     * Adds the same distance to both width and height. Example: heightImg 300, widthImg 1080 and
     * distance 60 give 360 by 1140; a negative distance shrinks the image.
     */
    private void scaleImg(int distance) {
        KLog.e("distance==" + distance);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.topBg.getLayoutParams();
        layoutParams.height = heightImg + distance;
        layoutParams.width = widthImg + distance;
        binding.topBg.setLayoutParams(layoutParams);
    }

}
