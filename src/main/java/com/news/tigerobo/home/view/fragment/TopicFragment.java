/*
 * Shows the home topics tab as one pull-to-refresh list. The follow list is the main RecyclerView;
 * a today-updated list is inflated as its header and a history list as its footer. Each refresh
 * calls the view model's requestTopicAllNetWork, and the LiveData result is split by query type
 * into the three adapters. A no-network signal shows a LoadSir callback over the refresh layout,
 * and its reload repeats the request. Item clicks send tracking events and open topic detail or
 * topic list screens.
 */
package com.news.tigerobo.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.databinding.FragmentHomeTopicBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.home.view.adapter.HomeTopicHistoryAdapter;
import com.news.tigerobo.home.view.adapter.HomeTopicTodayFollowAdapter;
import com.news.tigerobo.topic.model.HomeTopicBean;
import com.news.tigerobo.topic.view.activity.TopicDetailActivity;
import com.news.tigerobo.topic.view.activity.TopicListActivity;
import com.news.tigerobo.topic.viewmodel.TopicViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TopicFragment extends BaseFragment<FragmentHomeTopicBinding, TopicViewModel> {

    /**
     * Query type codes that the observer's switch compares with each DataBean's getQueryType().
     * The same codes are passed to the adapters and sent as the "type" extra to TopicListActivity.
     */
    public static final String TODAY_UPDATE_TOPIC = "10";
    public static final String FOLLOW_TOPIC = "20";
    public static final String HISTORY_TOPIC = "30";
    public static final String FICTION_TOPIC = "100";
    /**
     * The follow adapter drives followRv itself and also holds the today header view and the
     * history footer view. The other two adapters live inside those views.
     */
    private HomeTopicTodayFollowAdapter homeTopicFollowAdapter;
    private HomeTopicHistoryAdapter homeTopicHistoryAdapter;
    private HomeTopicTodayFollowAdapter homeTopicTodayAdapter;
    private RecyclerView todayRv, historyRv;
    private Disposable disposable;
    private LoadService loadService;
    /**
     * Set by setUpdateUI and consumed once in onResume, so the refresh is put off until the
     * fragment resumes.
     */
    private boolean needRefreshFlag;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_home_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void updateDarkMode() {


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        KLog.e("isVisibleToUser " + isVisibleToUser);
        // Visibility hints can arrive before the binding exists, so nothing view-related is
        // touched until it does.
        if (binding == null) return;
        if (isVisibleToUser) {
            updateDarkMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDarkMode();

        if (needRefreshFlag) {
            binding.refreshLayout.autoRefresh();
            // Cleared right after triggering, so one setUpdateUI call causes at most one automatic
            // refresh.
            needRefreshFlag = false;
        }

    }

    /**
     * Subscribes to every CommRxBusBean posted on the shared bus. The Disposable is kept in the
     * field and registered with RxSubscriptions so that onDestroy can remove it.
     */
    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(new Consumer<CommRxBusBean>() {
            @Override
            public void accept(CommRxBusBean o) throws Exception {
                if (o != null) {
                    o.getCode();
                }
            }
        });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription made in rxBusSubscriptions, which initData sets up.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void setUpdateUI(boolean isUpdateUI) {
        super.setUpdateUI(isUpdateUI);
        KLog.e("setUpdateUI "+isUpdateUI);
        // Only records the request; the refresh itself waits for onResume.
        needRefreshFlag = true;

    }

    @Override
    public void refreshUI() {
        super.refreshUI();

        // autoRefresh starts the refresh animation and calls the onRefresh listener set in
        // initListener, which issues the network request.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void initData() {
        super.initData();

        // initListener and the LiveData observer use the adapters and nested lists built below, so
        // they rely on this method having run first.
        rxBusSubscriptions();

        binding.followRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeTopicFollowAdapter = new HomeTopicTodayFollowAdapter(getActivity(), FOLLOW_TOPIC);
        binding.followRv.setAdapter(homeTopicFollowAdapter);
        // Inflated with a null parent because the view is attached later as a header of the follow
        // adapter, not to a ViewGroup here.
        View todayView = LayoutInflater.from(getActivity()).inflate(R.layout.header_topic_layout, null);
        todayRv = todayView.findViewById(R.id.header_rv);
        todayRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeTopicTodayAdapter = new HomeTopicTodayFollowAdapter(getActivity(), TODAY_UPDATE_TOPIC);
        todayRv.setAdapter(homeTopicTodayAdapter);
        homeTopicFollowAdapter.addHeaderView(todayView);
        // A second inflation of the same layout gives the history list its own header_rv, separate
        // from the today list.
        View historyView = LayoutInflater.from(getActivity()).inflate(R.layout.header_topic_layout, null);
        historyRv = historyView.findViewById(R.id.header_rv);
        historyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeTopicHistoryAdapter = new HomeTopicHistoryAdapter(getActivity(), false);
        historyRv.setAdapter(homeTopicHistoryAdapter);
        // Added as a footer, so history topics appear below all follow items.
        homeTopicFollowAdapter.addFooterView(historyView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getHomeTopicBeanMutableLiveData().observe(this, new Observer<HomeTopicBean>() {
            @Override
            public void onChanged(HomeTopicBean homeTopicBean) {
                // A null value skips finishRefresh and showSuccess, but the refresh-status check
                // at the end still runs.
                if (homeTopicBean != null) {
                    binding.refreshLayout.finishRefresh();
                    if (loadService != null) {
                        loadService.showSuccess();
                    }

                    // Each DataBean goes to the list its query type names. Types outside the three
                    // cases, such as FICTION_TOPIC, change nothing. For example, data with types
                    // "10" and "30" updates the today and history lists and leaves the follow
                    // items as they were.
                    if (homeTopicBean.getData() != null && homeTopicBean.getData().size() > 0) {
                        for (HomeTopicBean.DataBean homeTopicBean1 : homeTopicBean.getData()) {
                            switch (homeTopicBean1.getQueryType()) {
                                case TODAY_UPDATE_TOPIC:
                                    if (homeTopicBean1.getList() == null || homeTopicBean1.getList().size() == 0) {
                                        todayRv.setVisibility(View.GONE);
                                    } else {
                                        todayRv.setVisibility(View.VISIBLE);
                                        // Marks the first entry of the list as first before the
                                        // list is handed to the adapter. The same is done for
                                        // follow and history below.
                                        homeTopicBean1.getList().get(0).setFirst(true);
                                        homeTopicTodayAdapter.setNewData(homeTopicBean1.getList());
                                    }
                                    break;
                                case FOLLOW_TOPIC:
                                    if (homeTopicBean1.getList() == null || homeTopicBean1.getList().size() == 0) {
                                        // An empty follow list clears the follow items but does
                                        // not hide followRv, so the today header and history
                                        // footer inside it stay shown.
                                        homeTopicFollowAdapter.setNewData(null);
                                    } else {
                                        homeTopicBean1.getList().get(0).setFirst(true);
                                        binding.followRv.setVisibility(View.VISIBLE);
                                        homeTopicFollowAdapter.setNewData(homeTopicBean1.getList());
                                    }
                                    break;
                                case HISTORY_TOPIC:
                                    if (homeTopicBean1.getList() == null || homeTopicBean1.getList().size() == 0) {
                                        historyRv.setVisibility(View.GONE);
                                    } else {
                                        homeTopicBean1.getList().get(0).setFirst(true);
                                        historyRv.setVisibility(View.VISIBLE);
                                        homeTopicHistoryAdapter.setNewData(homeTopicBean1.getList());
                                    }
                                    break;
                            }
                        }
                    }


                }
                KLog.e("REFRESH_COMPLETE " + MainActivity.isRefreshStatus());
                // When MainActivity reports a refresh in progress, code 33 is posted on the bus
                // once this fragment's data has arrived.
                if (MainActivity.isRefreshStatus()) {
                    RxBus.getDefault().post(new CommRxBusBean(33));
                }
            }
        });

        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true is acted on. The callback is cleared again by showSuccess when the
                // next non-null data arrives.
                if (aBoolean) {
                    // The LoadSir wrapper is registered once over the refresh layout and reused
                    // for later network failures.
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                //重新加载逻辑
                                viewModel.requestTopicAllNetWork();
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });

    }

    /**
     * Sends the same detail-click event to GrowingIO and to the view model. itemType is one of
     * "follwup", "today" or "review", which tells the three lists apart.
     */
    private void trackClick(long topicId, String itemType) {
        GrowingIOTrack.track("home_topic_detail_action", "id", String.valueOf(topicId), "topic_type", itemType);
        viewModel.getTranckEvent("test", "home_topic_detail_action", 2, "id", String.valueOf(topicId), "topic_type", itemType);
    }

    @Override
    public void initListener() {
        homeTopicFollowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到专题详情页面
                long topicId = homeTopicFollowAdapter.getData().get(position).getId();
                trackClick(topicId, "follwup");
                Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                intent.putExtra("topicId", topicId);
                startActivity(intent);
            }
        });

        homeTopicTodayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到专题详情页面
                long topicId = homeTopicTodayAdapter.getData().get(position).getId();
                trackClick(topicId, "today");
                Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                intent.putExtra("topicId", topicId);
                startActivity(intent);
            }
        });


        homeTopicHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到专题详情页面
                long topicId = homeTopicHistoryAdapter.getData().get(position).getId();
                trackClick(topicId, "review");
                Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                intent.putExtra("topicId", topicId);
                startActivity(intent);
            }
        });


        homeTopicFollowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the more_topic_tv child reacts. It logs a "more" event and opens the topic
                // list filtered by FOLLOW_TOPIC.
                if (view.getId() == R.id.more_topic_tv) {
                    GrowingIOTrack.track("home_topic_more_action", "topic_type", "follwup");
                    viewModel.getTranckEvent("test", "home_topic_more_action", 2, "topic_type", "follwup");
                    Intent intent = new Intent(getActivity(), TopicListActivity.class);
                    intent.putExtra("type", FOLLOW_TOPIC);
                    startActivity(intent);
                }
            }
        });

        homeTopicHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same as the follow "more" action, but labelled "review" and opening the list
                // with HISTORY_TOPIC.
                if (view.getId() == R.id.more_topic_tv) {
                    GrowingIOTrack.track("home_topic_more_action", "topic_type", "review");
                    viewModel.getTranckEvent("test", "home_topic_more_action", 2, "topic_type", "review");
                    Intent intent = new Intent(getActivity(), TopicListActivity.class);
                    intent.putExtra("type", HISTORY_TOPIC);
                    startActivity(intent);
                }
            }
        });

        // Load more is turned off, so in practice only pull-to-refresh fires. Both callbacks
        // reload the whole page rather than appending.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.requestTopicAllNetWork();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.requestTopicAllNetWork();
            }
        });

    }

    /**
     * The first load also goes through autoRefresh, so the spinner shows and the onRefresh
     * listener issues the first request.
     */
    @Override
    public void lazyFetchData() {
        //第一次去请求数据
        binding.refreshLayout.autoRefresh();

    }
}
