/*
 * Lists the media sites of one category, whose id is read from the "categoryId" argument, and lets
 * the user follow or unfollow each site or open its detail page. initData subscribes to RxBus and
 * starts an automatic refresh; onRefresh sets isRefresh and requests the sites, and the live-data
 * observer then replaces or appends rows depending on that flag. A tap on the follow button stores
 * the row in currentBean and sends an add or cancel request. The channelAdd observer writes the
 * result back into that row, redraws it and posts a CommRxBusMediaBean, and every RxBus
 * subscriber, this fragment included, copies the new concern into its matching row. The
 * subscription is registered with RxSubscriptions and removed in onDestroy.
 */
package com.news.tigerobo.media.view.fragment;

import android.content.Intent;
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
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.rxbus.CommRxBusMediaBean;
import com.news.tigerobo.databinding.FragmentCommBinding;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.media.view.adapter.MediaContentAdapter;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MediaAllFragment extends BaseFragment<FragmentCommBinding, MediaViewModel> {

    private MediaContentAdapter mediaContentAdapter;
    private LoadService loadService;
    /**
     * Set just before each request so the observer knows whether to replace the list (true) or
     * append to it (false).
     */
    private boolean isRefresh;
    private int categoryId;
    /**
     * The row whose follow button was tapped last; the channelAdd result is always applied to this
     * row.
     */
    private MediaContentBean.DataBean currentBean;

    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();

        // Expects arguments to be set; a missing key gives category 0.
        categoryId = getArguments().getInt("categoryId",0);
        KLog.e("categoryId " + categoryId);
        binding.commRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mediaContentAdapter = new MediaContentAdapter();
        binding.commRv.setAdapter(mediaContentAdapter);

        // With load-more turned off, only refresh triggers the request, so the list is replaced on
        // every load.
        binding.refreshLayout.setEnableLoadMore(false);

        // Starts the refresh animation, which leads to onRefresh and the first request for this
        // category.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                viewModel.requestSiteSiteInfoNetWork(categoryId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                viewModel.requestSiteSiteInfoNetWork(categoryId);

            }
        });

        mediaContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is a data index, so it is used directly on getData().
                MediaContentBean.DataBean dataBean = mediaContentAdapter.getData().get(position);
                currentBean = dataBean;
                List<Integer> idList = new ArrayList<>();
                idList.add(dataBean.getId());

                // Concern 0 sends a follow request and records the tracking event; otherwise an
                // unfollow request is sent without tracking.
                if(mediaContentAdapter.getData().get(position).getConcern() == 0){ //添加到关注列表

                    viewModel.requestChannelAddNetWork(idList);

                    trackClick("follow_add_action");
                }else{  //取消关注
                    viewModel.requestChannelCancelNetWork(idList);
                }
            }
        });

        mediaContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(),MediaDetailActivty.class);
                // The detail screen receives the site id under "siteId".
                intent.putExtra("siteId",mediaContentAdapter.getData().get(position).getId());
                startActivity(intent);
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
        viewModel.getMediaGuideContentBeanLiveData().observe(this, new Observer<List<MediaContentBean.DataBean>>() {
            @Override
            public void onChanged(List<MediaContentBean.DataBean> dataBeans) {
                // Either branch stops the matching loading indicator even when the list is null; a
                // null list leaves the current rows unchanged.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    if (dataBeans != null) {
                        mediaContentAdapter.setNewData(dataBeans);
                    }
                } else {
                    binding.refreshLayout.finishLoadMore();

                    if (dataBeans != null) {
                        mediaContentAdapter.addData(dataBeans);
                    }
                }

                if (loadService != null) {
                    loadService.showSuccess();
                }

                // The empty view is set only when no rows remain after the update.
                if (mediaContentAdapter.getData() == null || mediaContentAdapter.getData().size() == 0) {
                    mediaContentAdapter.setEmptyView(getEmptyView());
                }

            }
        });

        viewModel.channelAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                MediaContentBean.DataBean dataBean = currentBean;
                // A result that arrives before any follow-button tap has nothing to apply to and
                // is ignored.
                if (dataBean == null) {
                    return;
                }
                // true becomes concern 1 and false becomes 0. For example, if the site with id 12
                // sits at data index 3 and there is one header, a true result marks it followed
                // and redraws adapter position 4.
                dataBean.setConcern(aBoolean ? 1 : 0);
                int index = mediaContentAdapter.getData().indexOf(dataBean);
                if (index >= 0) {
                    // The header count is added because notifyItemChanged takes adapter positions,
                    // which include header rows.
                    mediaContentAdapter.notifyItemChanged(index + mediaContentAdapter.getHeaderLayoutCount());
                }

                //刷新我的订阅
                RxBus.getDefault().post(new CommRxBusMediaBean(dataBean.getId(),dataBean.getIcon(),dataBean.getName(),dataBean.getDesc(),aBoolean ? 1 : 0));
            }
        });


    }

    /**
     * Sends the event name to GrowingIO and also to the view model's tracking request.
     */
    private void trackClick(String track){
        GrowingIOTrack.track(track);
        viewModel.getTranckEvent("test",track,2);
    }

    private Disposable disposable;

    /**
     * For each bus event, finds the first row with the same id, copies its concern, redraws the
     * whole list and stops searching.
     */
    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault()
                .toObservable(CommRxBusMediaBean.class)
                .subscribe(new Consumer<CommRxBusMediaBean>() {
                    @Override
                    public void accept(CommRxBusMediaBean commRxBusBean) throws Exception {
                        if(commRxBusBean != null){
                            for(MediaContentBean.DataBean dataBean:mediaContentAdapter.getData()){
                                if(dataBean.getId() == commRxBusBean.getId()){
                                    dataBean.setConcern(commRxBusBean.getConcern());
                                    mediaContentAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the bus subscription back to RxSubscriptions, so the fragment's adapter is no
        // longer updated once the fragment is destroyed.
        RxSubscriptions.remove(disposable);
    }
}
