/*
 * Shows a paged list of articles or videos for a category id taken from the fragment arguments,
 * with pull-to-refresh and load-more. Refresh, load-more, resume and the no-network reload all
 * reset or advance the shared isRefresh, page and latestTime fields, then call getData. getData
 * picks the video request, which pages by number, or the article request, which pages by a
 * publish-time cursor. The view model's list LiveData brings the results back, and isRefresh
 * decides whether they replace or extend the adapter data. An RxBus subscription keeps collect,
 * like and dark-mode state in step with other screens, and this fragment posts codes 32 and 33
 * back on the same bus.
 */
package com.news.tigerobo.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.databinding.FragmentAttentionContentBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.view.adapter.HomeRecommendAdapter;
import com.news.tigerobo.home.viewmodel.HomeViewModel;
import com.news.tigerobo.media.view.activity.MediaAllActivity;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AttentionContentFragment extends BaseFragment<FragmentAttentionContentBinding, HomeViewModel> {

    /**
     * Read from the VIDEO argument; it picks the request in getData and travels with bus codes 32
     * and 33.
     */
    private boolean isVideo;

    /**
     * Argument keys read in initData; CATEGORY_ID and CATEGORY_NAME are read only when TAB_SELECT
     * is 0, otherwise categoryId stays 0 and categoryName stays null.
     */
    public static final String VIDEO = "video";
    public static final String CATEGORY_NAME = "categoryName";
    public static final String CATEGORY_ID = "categoryId";

    public static final String SITE_ID = "siteId";

    public static final String TAB_SELECT="tabSelect";
    private LoadService loadService;
    /**
     * True makes the next list result replace the adapter data and finish the refresh header;
     * false makes it append and finish load-more.
     */
    boolean isRefresh=true;
    private String categoryName;
    private int categoryId;
    private int siteId;
    /**
     * Net vertical scroll in pixels, summed from every onScrolled dy, so scrolling up lowers it;
     * compared against the screen height when scrolling stops.
     */
    private int mDistance=0;
    /**
     * Cursor for article requests: reset to empty before every full reload, then set to the
     * publish time of the last item received.
     */
    String latestTime="";
    /**
     * Page number for video requests: 1 on a full reload and raised by one on each load-more, so
     * two load-mores after a refresh request page 3.
     */
    int page=1;
    private HomeRecommendAdapter homeListAdapter;

    /**
     * Row of the last collect tap; the collect LiveData result is written to this row.
     */
    private int clickPosition;
    private LinearLayoutManager linearLayoutManager;
    private Disposable disposable;

    /**
     * Requires non-null arguments; the bus subscription starts here and is removed in
     * onDestroyView.
     */
    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();
        if(getArguments().getInt(TAB_SELECT)==0){
            categoryId= getArguments().getInt(CATEGORY_ID);
            categoryName= getArguments().getString(CATEGORY_NAME);
        }
        isVideo=getArguments().getBoolean(VIDEO);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.homeRv.setLayoutManager(linearLayoutManager);

        ((SimpleItemAnimator)binding.homeRv.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter starts with no data; the list observer fills it.
        homeListAdapter = new HomeRecommendAdapter(null,getActivity());
        homeListAdapter.setDarkMode(darkMode);
        binding.homeRv.setAdapter(homeListAdapter);
    }

    /**
     * autoRefresh fires the onRefresh listener, which resets paging and calls getData, so the
     * first load shows the refresh header.
     */
    @Override
    public void lazyFetchData() {
        KLog.e("lazyFetchData");
        binding.refreshLayout.autoRefresh();
    }

    /**
     * The video path ignores latestTime and the article path ignores page, yet both fields are
     * reset together before a full reload.
     */
    final void getData(){
        if(isVideo){
            viewModel.requestV1VideoNetWork(categoryId,page);
        }else{
            viewModel.requestArticleListV2NetWork(categoryId,siteId,latestTime);
        }
    }

    /**
     * needRefreshFlag is set by setUpdateUI or by a tap on the empty view's add button;
     * refreshButtonFlag is set by refreshUI and cleared by the delayed scroll-to-top.
     */
    boolean needRefreshFlag,refreshButtonFlag;
    @Override
    public void onResume() {
        super.onResume();
        // Resets paging the same way as onRefresh but calls getData directly, so no refresh header
        // shows; the result still goes through the isRefresh branch and replaces the list.
        if(needRefreshFlag||updateUI){
            needRefreshFlag=false;
            updateUI=false;
            isRefresh=true;
            latestTime="";
            page=1;
            getData();
        }
        updateDarkMode();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The LoadService is registered on the first true value and reused later; false values are
        // ignored, and its reload resets paging like onRefresh.
        viewModel.getNoNetWork().observe(this, aBoolean -> {
            if(aBoolean){
                if(loadService==null)
                loadService=LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        isRefresh=true;
                        latestTime="";
                        page=1;
                        getData();
                    }
                });
                loadService.showCallback(NetWorkCallback.class);
            }
        });
        viewModel.getHomeListLiveData().observe(this, dataBeans -> {
            if(isRefresh){
                // finishRefresh runs even for an empty or null result, so the header always stops.
                binding.refreshLayout.finishRefresh();
                if(dataBeans!=null&&dataBeans.size()>0){
                    // The last item's publish time becomes the cursor, so the next article page
                    // continues after the rows already shown.
                    latestTime=dataBeans.get(dataBeans.size()-1).getPublishTime();
                    homeListAdapter.setNewData(dataBeans);

                    // The scroll to the top waits 1000 ms, and the flag is cleared only inside the
                    // runnable, so the code 33 check below still sees it true in this same
                    // callback.
                    if(refreshButtonFlag){
                        binding.homeRv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshButtonFlag=false;
                                binding.homeRv.scrollToPosition(0);
                            }
                        },1000);
                    }
                }
            }else{
                // An empty load-more result leaves the data and latestTime unchanged, while page
                // has already been raised in onLoadMore.
                binding.refreshLayout.finishLoadMore();
                if(dataBeans!=null&&dataBeans.size()>0){
                    latestTime=dataBeans.get(dataBeans.size()-1).getPublishTime();
                    homeListAdapter.addData(dataBeans);
                }
            }
            // Any list result hides the no-network page if one was shown.
            if(loadService!=null)
            loadService.showSuccess();
            // A new empty view is inflated each time the adapter holds no rows; its content text
            // and add button are hidden, so its other views remain visible.
            if(homeListAdapter.getData()==null||homeListAdapter.getData().size()==0){
                View view=LayoutInflater.from(getActivity()).inflate(R.layout.comm_home_tab_empty_layout,null);
                view.findViewById(R.id.add_media).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        needRefreshFlag=true;
                        startActivity(new Intent(getActivity(), MediaAllActivity.class));
                    }
                });
                // Night colours are set only in dark mode; in light mode the layout's own colours
                // apply because the view is new each time.
                if(darkMode){
                    LinearLayout layout=view.findViewById(R.id.rootView);
                    layout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                    TextView title=view.findViewById(R.id.title);
                    title.setTextColor(getResources().getColor(R.color.text_one_night));

                    TextView content=view.findViewById(R.id.content);
                    content.setTextColor(getResources().getColor(R.color.text_two_night));
                }
                View contentView=view.findViewById(R.id.content);
                contentView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(contentView, View.GONE);

                View addMediaView=view.findViewById(R.id.add_media);
                addMediaView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(addMediaView, View.GONE);

                homeListAdapter.setEmptyView(view);
            }
            KLog.e("REFRESH_COMPLETE "+MainActivity.isRefreshStatus()+" refreshButtonFlag "+refreshButtonFlag);
            // Code 33 is posted only while a refresh started by refreshUI is pending and
            // MainActivity reports either refresh status as set.
            if((MainActivity.isRefreshStatus()||MainActivity.refreshVideoStatus)&&refreshButtonFlag){
                RxBus.getDefault().post(new CommRxBusBean(33,isVideo));
            }

        });
        // The result goes to the row at clickPosition, and payload 1 makes RecyclerView do a
        // partial rebind of that row.
        viewModel.getCollectAddLiveData().observe(this, aBoolean -> {
            homeListAdapter.getData().get(clickPosition).setCollect(aBoolean);
            homeListAdapter.notifyItemChanged(clickPosition, 1);
        });
    }

    @Override
    public void initListener() {
        // When scrolling stops after more than one screen height of net scroll, code 32 is posted:
        // for a video feed when refreshVideoStatus is false, and in every other case only when
        // isRefreshStatus() is false.
        binding.homeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mDistance>ScreenUtils.getScreenHeight()) {

                    if(isVideo&&!MainActivity.refreshVideoStatus){
                        RxBus.getDefault().post(new CommRxBusBean(32,isVideo));
                    }else{
                        if(!MainActivity.isRefreshStatus()){
                            RxBus.getDefault().post(new CommRxBusBean(32,isVideo));
                        }
                    }
                }
            }
        });
        // Load-more raises page before requesting; refresh resets page and the cursor, so the two
        // paths never share paging state.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh=false;
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh=true;
                latestTime="";
                page=1;
                getData();
            }
        });
        // The row is marked read and redrawn before navigating; type 0 opens DetailActivity and
        // any other type opens VideoActivity with an open animation, and the last argument is
        // false here but true for comment taps.
        homeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("article_id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()));
            YouMengUtils.YouMengOnEventParams("UMHomeItemClicked", map);

            homeListAdapter.getData().get(position).setRead(true);
            homeListAdapter.notifyItemChanged(position);
            HomeListBean.DataBean dataBean=homeListAdapter.getData().get(position);
            if(dataBean.getType()==0){
                DetailActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(),dataBean.getArticleId(), false);

            }else{
                VideoActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(),dataBean.getArticleId(), false);
                getActivity().overridePendingTransition(R.anim.activity_open, 0);
            }
            GrowingIOTrack.track(dataBean.getType()==0?"home_news_articleid_push":"home_channel_video_push", "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "channel", categoryName);

            viewModel.getTranckEvent("test", dataBean.getType()==0?"home_news_articleid_push":"home_channel_video_push", 2, "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "channel", categoryName);
        });
        // Comment views open the same screens with true. A collect tap stores the row and sends a
        // delete or add request based on the row's current state. Source views open
        // MediaDetailActivty with the row's siteId. Like views send the like request and track the
        // action.
        homeListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.comment_iv||view.getId() == R.id.comment_count_tv) {
                HomeListBean.DataBean dataBean=homeListAdapter.getData().get(position);
                if(dataBean.getType()==0){
                    DetailActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(),dataBean.getArticleId(), true);

                }else{
                    VideoActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(),dataBean.getArticleId(), true);
                    getActivity().overridePendingTransition(R.anim.activity_open, 0);
                }

                GrowingIOTrack.track(dataBean.getType()==0?"home_news_button_action":"home_video_button_action", "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()),"user_op_type", "comment");
                viewModel.getTranckEvent("test", dataBean.getType()==0?"home_news_button_action":"home_video_button_action", 2, "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()),"user_op_type", "comment");
            } else if (view.getId() == R.id.collect_iv) {
                clickPosition=position;
                if(homeListAdapter.getData().get(clickPosition).isCollect()){
                    viewModel.requestCollectDelNetWork(homeListAdapter.getData().get(clickPosition).getArticleId()+"");
                }else{
                    viewModel.requestCollectAddNetWork(homeListAdapter.getData().get(clickPosition).getArticleId()+"");
                }
            }else if(view.getId() == R.id.source_iv
            ||view.getId() == R.id.source_name||view.getId() == R.id.categery_tv
                    ||view.getId() == R.id.rank
                    ){
                Intent intent=new Intent(getActivity(), MediaDetailActivty.class);
                intent.putExtra("siteId",homeListAdapter.getData().get(position).getSiteId());
                startActivity(intent);
            }else if(view.getId()==R.id.like_count_tv||view.getId()==R.id.like_iv){
                HomeListBean.DataBean dataBean=homeListAdapter.getData().get(position);
                viewModel.requestArticleLikeOrNot(homeListAdapter.getData().get(position).getArticleId(),dataBean.getType());
                GrowingIOTrack.track(dataBean.getType()==0?"home_news_button_action":"home_video_button_action", "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "user_op_type", "thumbsup");
                viewModel.getTranckEvent("test", dataBean.getType()==0?"home_news_button_action":"home_video_button_action", 2, "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()), "user_op_type", "thumbsup");
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        KLog.e("isVisibleToUser "+isVisibleToUser);
        // The system can call this before the view exists, when binding is still null.
        if(binding==null){
            return;
        }
        if(isVisibleToUser){
            updateDarkMode();
        }

    }

    /**
     * isFirst forces the first call to push the mode to the adapter; after that the adapter is
     * updated only when the app mode differs from the cached darkMode.
     */
    @Override
    public void updateDarkMode() {
        if(TigerApplication.isDarkMode()!=darkMode||isFirst){
            darkMode=TigerApplication.isDarkMode();
            isFirst=false;
            homeListAdapter.setDarkMode(darkMode);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_attention_content;
    }

    /**
     * Codes handled: 28 rechecks dark mode, 30 sets collect state, 41 sets like state and count,
     * and 42 reloads through autoRefresh; other codes and null events are ignored.
     */
    private void rxBusSubscriptions(){
        disposable= RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(commRxBusBean -> {
            if(commRxBusBean!=null){
                if(commRxBusBean.getCode()==28){
                    updateDarkMode();
                }else if(commRxBusBean.getCode()==30){

                    // Only the first row with a matching article id is updated, because the loop
                    // breaks on it.
                    for(int i=0;i<homeListAdapter.getData().size();i++){
                        if(homeListAdapter.getData().get(i).getArticleId()==commRxBusBean.getArticleId()){
                            homeListAdapter.getData().get(i).setCollect(commRxBusBean.isCollect());
                            homeListAdapter.notifyItemChanged(i, 1);
                            break;
                        }
                    }
                }else if(commRxBusBean.getCode()==41){


                    if(commRxBusBean.getLikeBean()!=null) {
                        for (int i = 0; i < homeListAdapter.getData().size(); i++) {
                            if (homeListAdapter.getData().get(i).getArticleId() == commRxBusBean.getLikeBean().getArticleId()) {
                                homeListAdapter.getData().get(i).setLike(commRxBusBean.getLikeBean().isLike());
                                homeListAdapter.getData().get(i).setLikeNum(commRxBusBean.getLikeBean().getLikeNum());
                                homeListAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }else if(commRxBusBean.getCode()==42){
                    KLog.e("CHANGE_NEWS_TYPE");
                   binding.refreshLayout.autoRefresh();
                }
            }

        });
        // Registered so that onDestroyView can drop it through RxSubscriptions.remove.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void setUpdateUI(boolean updateUI) {
        super.setUpdateUI(updateUI);
        KLog.e("setUpdateUI "+updateUI);
        // Marks the list for a reload, which happens on the next onResume.
        needRefreshFlag=true;
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        refreshButtonFlag=true;
        // Jumps to the top, then the refresh reloads; the list observer scrolls to the top again
        // after 1000 ms and may post code 33.
        linearLayoutManager.scrollToPositionWithOffset(0,0);
        binding.refreshLayout.autoRefresh();
    }
}
