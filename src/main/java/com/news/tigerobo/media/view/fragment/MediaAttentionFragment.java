/*
 * Shows the media sites in one category as a list with follow buttons and keeps each row's follow
 * state in step with other pages. initData reads the category id, wires the adapter and starts a
 * refresh, which asks MediaViewModel for the list. initViewObservable turns the view model's
 * results into adapter updates. Each follow or unfollow response is posted on RxBus as a
 * CommRxBusMediaBean. The subscription made in rxBusSubscriptions applies such events from any
 * page to matching rows, or appends newly followed sites, until onDestroy removes it.
 */
package com.news.tigerobo.media.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kingja.loadsir.core.LoadService;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.rxbus.CommRxBusMediaBean;
import com.news.tigerobo.databinding.FragmentCommBinding;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.view.activity.MediaAllActivity;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.media.view.adapter.MediaContentAdapter;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MediaAttentionFragment extends BaseFragment<FragmentCommBinding,MediaViewModel> {

    /**
     * Read once from the fragment arguments and sent with every list request from this fragment.
     */
    private int categoryId;

    private MediaContentAdapter mediaContentAdapter;
    /**
     * Index of the row whose follow button was tapped last; the channelAdd observer reads it when
     * the response arrives, so a second tap before that response moves the update to the newer
     * row.
     */
    private int currentPosition;


    /**
     * Set by the refresh listener just before each request; the list observer reads it to choose
     * between replacing and appending the rows.
     */
    private boolean isRefresh;

    private LoadService loadService;
    private Disposable disposable;
    @Override
    public void initData() {
        super.initData();
        // The subscription lives until onDestroy, so events posted while this fragment is off
        // screen still update its list.
        rxBusSubscriptions();

        // Falls back to 0 when the arguments carry no "categoryId" entry.
        categoryId = getArguments().getInt("categoryId",0);
        KLog.e("categoryId " + categoryId);



        binding.commRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mediaContentAdapter = new MediaContentAdapter();
        binding.commRv.setAdapter(mediaContentAdapter);
        mediaContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Kept in a field because the result comes back later, through the channelAdd
                // observer, not through this call.
                currentPosition = position;



                // The view model takes a list of site ids, so the tapped site is wrapped in a
                // one-element list.
                List<Integer> addList = new ArrayList<>();
                addList.add(mediaContentAdapter.getData().get(position).getId());


                // Concern 0 means not followed and sends a follow request; any other value, such
                // as 1, sends an unfollow request.
                if(mediaContentAdapter.getData().get(position).getConcern() == 0){
                    viewModel.requestChannelAddNetWork(addList);
                }else{
                    viewModel.requestChannelCancelNetWork(addList);
                }
            }
        });
        mediaContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MediaDetailActivty.class);
                // The detail page receives the row's id under the "siteId" key.
                intent.putExtra("siteId", mediaContentAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        // With load-more switched off, rows arrive through pull-to-refresh, and autoRefresh starts
        // the first load without a gesture.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both branches send the same request; only this flag tells the list observer
                // whether to append or replace.
                isRefresh = false;
                viewModel.requestUserByCategoryWork(categoryId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                viewModel.requestUserByCategoryWork(categoryId);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.channelAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Writes the result into the row at currentPosition: true is stored as 1
                // (followed) and false as 0.
                mediaContentAdapter.getData().get(currentPosition).setConcern(aBoolean?1:0);
                mediaContentAdapter.notifyItemChanged(currentPosition);

                //通知其他页面
                MediaContentBean.DataBean dataBean = mediaContentAdapter.getData().get(currentPosition);
                // Other pages pick this up through their own bus subscriptions; this fragment's
                // own subscription can receive it too, finds the row by id and sets the same value
                // again.
                RxBus.getDefault().post(new CommRxBusMediaBean(dataBean.getId(),dataBean.getIcon(),dataBean.getName(),dataBean.getDesc(),aBoolean?1:0));
            }
        });

        viewModel.getMediaGuideContentBeanLiveData().observe(this, new Observer<List<MediaContentBean.DataBean>>() {
            @Override
            public void onChanged(List<MediaContentBean.DataBean> dataBeans) {
                // A refresh replaces the rows and a load-more appends them; a null list, which the
                // view model posts on failure, still ends the spinner but leaves the current rows
                // in place.
                if(isRefresh) {
                    binding.refreshLayout.finishRefresh();

                    if(dataBeans != null) {
                        mediaContentAdapter.setNewData(dataBeans);
                    }

                }else{
                    binding.refreshLayout.finishLoadMore();
                    if(dataBeans != null) {
                        mediaContentAdapter.addData(dataBeans);
                    }
                }


                if(loadService != null){
                    loadService.showSuccess();
                }

                // Checked after every result, so a failed first load with no rows also shows the
                // empty view; a fresh view is inflated each time.
                if(mediaContentAdapter.getData() == null || mediaContentAdapter.getData().size() ==0){
                    View footView = LayoutInflater.from(getActivity()).inflate(R.layout.comm_home_tab_empty_layout,null);
                    View emptyRootView = footView.findViewById(R.id.empty_root);

                    TextView title = footView.findViewById(R.id.title);
                    TextView subTitle = footView.findViewById(R.id.content);


                    // darkMode comes from the base fragment; without it the empty view keeps the
                    // colors set in its layout.
                    if(darkMode){
                        emptyRootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                        title.setTextColor(getResources().getColor(R.color.text_one_night));
                        subTitle.setTextColor(getResources().getColor(R.color.text_two_night));
                    }

                    footView.findViewById(R.id.add_media).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);

                            // With no saved token, the button opens the login page instead of the
                            // page listing all media.
                            if(StringUtils.isBlank(SPUtils.getInstance().getString("token"))){
                                startActivity(new Intent(getActivity(), LoginInputPhoneActivity.class));
                            }else {
                                startActivity(new Intent(getActivity(), MediaAllActivity.class));
                            }
                        }
                    });

                    mediaContentAdapter.setEmptyView(footView);
                }
            }
        });

    }


    private void rxBusSubscriptions(){

        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusMediaBean.class)
                .subscribe(new Consumer<CommRxBusMediaBean>() {
                    @Override
                    public void accept(CommRxBusMediaBean commRxBusMediaBean) throws Exception {
                        // Null events are dropped before the adapter's data is touched.
                        if(commRxBusMediaBean == null){
                            return;
                        }
                        boolean innerItem = false;
                        //修改
                         for(MediaContentBean.DataBean dataBean : mediaContentAdapter.getData()){
                             if(dataBean.getId() == commRxBusMediaBean.getId()){
                                 dataBean.setConcern(commRxBusMediaBean.getConcern());
                                 mediaContentAdapter.notifyDataSetChanged();
                                 innerItem = true;
                                 break;
                             }
                         }


                         // For a site not in the list, an event with concern 1 adds a new row at
                         // the end, for example a site followed on another page. A concern-0 event
                         // for an unlisted site is ignored.
                         if(!innerItem){
                             if(commRxBusMediaBean.getConcern() == 1){
                                 mediaContentAdapter.getData().add(new MediaContentBean.DataBean(commRxBusMediaBean.getId(), commRxBusMediaBean.getIcon(), commRxBusMediaBean.getName(),commRxBusMediaBean.getDesc(), commRxBusMediaBean.getConcern()));
                                 mediaContentAdapter.notifyDataSetChanged();
                             }
                         }

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the bus subscription so later events no longer reach this fragment's
        // adapter.
        RxSubscriptions.remove(disposable);

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated by the base fragment; the layout supplies commRv and refreshLayout used above.
        return R.layout.fragment_comm;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base fragment sets this fragment's view model on the
        // layout.
        return BR.viewModel;
    }
}
