/*
 * Shows the home recommendation feed as a pull-to-refresh list, with a banner header, a floating
 * operation image and an ad dialog that is limited per day and per ad. lazyFetchData asks the view
 * model for operation config and calls getVideoRecommendV3. When the MVListBean live data changes,
 * its observer requests article page 1. The article observer then either replaces the adapter data
 * or appends to it, depending on the isRefresh flag that the refresh, load-more and reload paths
 * set beforehand. Clicks, collect results and RxBus events update single rows in place, always
 * shifting adapter indexes by the header count.
 */
package com.news.tigerobo.home.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.animation.ExpandCollapseAnimation;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.bean.Ad;
import com.news.tigerobo.comm.bean.OperationConfigBean;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.databinding.FragmentRecommendBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.view.adapter.HomeRecommendAdapter;
import com.news.tigerobo.home.viewmodel.HomeViewModel;
import com.news.tigerobo.media.view.activity.MediaDetailActivty;
import com.news.tigerobo.topic.view.activity.TopicDetailActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.ui.fiction.activity.FictionChapterDetailActivity;
import com.news.tigerobo.ui.fiction.adapter.ImageTitleAdapter;
import com.news.tigerobo.ui.music.model.MVListBean;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.TimeUtils;
import com.news.tigerobo.video.VideoActivity;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.meldanex.base.config.kv.Store;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * binding and viewModel are supplied by BaseFragment from the layout returned by initContentView
 * and the variable id returned by initVariableId.
 */
public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, HomeViewModel> {

    /**
     * Tells the article-list observer what to do with the next result: true replaces all rows and
     * shows the refresh tip, false appends them as a load-more page.
     */
    private boolean isRefresh=true;
    private LinearLayoutManager linearLayoutManager;

    private LoadService loadService;
    private HomeRecommendAdapter homeListAdapter;
    private ImageTitleAdapter imageTitleAdapter;
    private Disposable disposable;
    /**
     * Index into the adapter data (header not counted) of the last collect tap; the collect result
     * observer applies its answer to whatever row this holds when the reply arrives.
     */
    private int clickPosition;
    /**
     * Running sum of vertical scroll deltas in pixels; scrolling down adds and scrolling up
     * subtracts, so it tracks net distance from the starting offset.
     */
    private int mDistance =0;
    /**
     * needRefreshFlag is set by setUpdateUI and used up by the next onResume; refreshButtonFlag is
     * set by refreshUI and lets a completed list load post bus code 33.
     */
    private boolean needRefreshFlag,refreshButtonFlag;
    /**
     * Publish time of the last row after each list load; cleared on refresh and reload.
     */
    private String latestTime="";
    /**
     * Page number passed to requestV4ArticlesList: reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int page=1;
    /**
     * Last non-null MV block received; a null result keeps the previous one, so it is inserted
     * again on later refreshes.
     */
    private MVListBean mvRecommendListBean;


    @Override public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The adapter has to exist before updateDarkMode and initBanner run, because both call into
     * homeListAdapter.
     */
    @Override public void initData() {
        super.initData();

        rxBusSubscriptions();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.homeRv.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator)binding.homeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts with no rows; the first list result fills it through setNewData.
        homeListAdapter = new HomeRecommendAdapter(null,getActivity());
        homeListAdapter.setDarkMode(TigerApplication.isDarkMode());
        binding.homeRv.setAdapter(homeListAdapter);
        updateDarkMode();

        initBanner();

    }

    /**
     * First data load: operation config for the header, float and dialog, plus the video
     * recommendation whose observer goes on to request articles.
     */
    @Override public void lazyFetchData() {
        super.lazyFetchData();
        getBannerData();
        viewModel.getVideoRecommendV3();
    }

    /**
     * Requests scene types 2, 3 and 4, which are exactly the three the operation config observer
     * handles: 2 for the ad dialog, 3 for the floating image, 4 for the banner.
     */
    private void getBannerData(){
        List<Integer> list = new ArrayList<>();
        list.add(2);
        list.add(3);
        list.add(4);
        viewModel.getOperationConfig(list);
    }

    @Override public void initListener() {
        binding.homeRv.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when content moves up (the user scrolls down), so mDistance grows
                // as the user reads further.
                mDistance += dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滚动超过一定的临界值
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The screen width in pixels serves as the threshold. For example, on a 1080
                    // px wide screen, scrolling 1200 px down and stopping posts code 32, unless
                    // MainActivity reports refresh status.
                    if (ScreenUtils.getScreenWidth() < mDistance) {

                        if (!MainActivity.isRefreshStatus()){
                            RxBus.getDefault().post(new CommRxBusBean(32));
                        }

                    }
                }
            }
        });


        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more appends: page goes 1 to 2 on the first pull-up, and the observer sees
                // isRefresh false and calls addData.
                isRefresh=false;
                page++;

                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Articles are not requested here. The MVListBean observer calls getData once that
                // live data changes, so the MV block is in place before page 1 arrives.
                isRefresh=true;
                page=1;
                viewModel.getVideoRecommendV3();
                getBannerData();
            }
        });

        homeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 2 opens a topic by the row id. Type 0 is an article row. Any other
                // item type, such as the inserted MV row, does nothing on click.
                if (homeListAdapter.getData().get(position).getItemType() == 2) {
                    long topicId = homeListAdapter.getData().get(position).getId();
                    GrowingIOTrack.track("home_recommend_inserttopic_action","id", String.valueOf(topicId));
                    viewModel.getTranckEvent("test", "home_recommend_inserttopic_action", 2, "id", String.valueOf(topicId));

                    Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                    intent.putExtra("topicId", topicId);
                    startActivity(intent);
                } else if (homeListAdapter.getData().get(position).getItemType() == 0){

                    // Marks the row read and redraws it. The adapter position adds the header
                    // count because the banner header sits above index 0.
                    homeListAdapter.getData().get(position).setRead(true);
                    homeListAdapter.notifyItemChanged(position+homeListAdapter.getHeaderLayoutCount());

                    HomeListBean.DataBean dataBean = homeListAdapter.getData().get(position);
                    // Content type picks the screen: 0 opens article detail, 1 opens video with
                    // the open animation, 4 opens a fiction chapter. Any other type opens nothing
                    // but is still tracked below.
                    if (dataBean.getType()==0) {
                        DetailActivity.goAcitivty(getActivity(),dataBean.getBatchNumber(), dataBean.getArticleId(), false);
                    }else if(dataBean.getType()==1){
                        VideoActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(),  dataBean.getArticleId(), false);
                        getActivity().overridePendingTransition(R.anim.activity_open,0);
                    }else if (dataBean.getType()==4){
                        FictionChapterDetailActivity.goActivity(getActivity(), dataBean.getArticleId(), false);
                    }
                    // Only type 0 uses the news event name; every other content type is reported
                    // under the video event name.
                    GrowingIOTrack.track(dataBean.getType() == 0?"home_news_articleid_push":"home_recommend_insertvideo_action", "id", String.valueOf(dataBean.getArticleId()),"channel","推荐");
                    viewModel.getTranckEvent("test",dataBean.getType() == 0?"home_news_articleid_push":"home_recommend_insertvideo_action", 2, "id", String.valueOf(dataBean.getArticleId()),"channel","推荐");
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("article_id",String.valueOf(((HomeListBean.DataBean) homeListAdapter.getData().get(position)).getArticleId()));
                    YouMengUtils.YouMengOnEventParams("UMHomeItemClicked",hashMap);
                }
            }
        });
        homeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Comment taps open the same screens as a row tap, but pass true as the last
                // argument instead of false.
                if (view.getId() == R.id.comment_iv  || view.getId() == R.id.comment_count_tv) {
                    HomeListBean.DataBean dataBean= (HomeListBean.DataBean) homeListAdapter.getData().get(position);
                    if (dataBean.getType()==0) {
                        DetailActivity.goAcitivty(getActivity(),dataBean.getBatchNumber(), dataBean.getArticleId(), true);
                    }else if(dataBean.getType()==1){
                        VideoActivity.goAcitivty(getActivity(), dataBean.getBatchNumber(),  dataBean.getArticleId(), true);
                        getActivity().overridePendingTransition(R.anim.activity_open,0);
                    }else if (dataBean.getType()==4) {
                        FictionChapterDetailActivity.goActivity(getActivity(), dataBean.getArticleId(), true);
                    }
                    GrowingIOTrack.track(dataBean.getType() == 0?"home_news_button_action":"home_recommend_insertvideo_button_action", "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()),"user_op_type","comment");
                    viewModel.getTranckEvent("test",dataBean.getType() == 0?"home_news_button_action":"home_recommend_insertvideo_button_action", 2, "id", String.valueOf(homeListAdapter.getData().get(position).getArticleId()),"user_op_type","comment");


                } else if (view.getId() == R.id.collect_iv) {
                    // Stores the position for the collect result observer, then sends delete or
                    // add depending on the row's current collect state.
                    clickPosition = position;
                    if (homeListAdapter.getData().get(clickPosition).isCollect()) {
                        viewModel.requestCollectDelNetWork(homeListAdapter.getData().get(clickPosition).getArticleId() + "");
                    } else {
                        viewModel.requestCollectAddNetWork(homeListAdapter.getData().get(clickPosition).getArticleId() + "");
                    }
                }else if (view.getId() == R.id.source_iv || view.getId() == R.id.source_name || view.getId() == R.id.categery_tv  || view.getId() ==R.id.sitename_tv){
                    Intent intent=new Intent(getActivity(),MediaDetailActivty.class);
                    intent.putExtra("siteId",homeListAdapter.getData().get(position).getSiteId());
                    startActivity(intent);

                }else if(view.getId() == R.id.like_iv || view.getId() == R.id.like_count_tv){
                    HomeListBean.DataBean dataBean = homeListAdapter.getData().get(position);
                    // Sends the like toggle with the article id and content type; this listener
                    // does not change the row itself.
                    viewModel.requestArticleLikeOrNot(dataBean.getArticleId(),dataBean.getType());
                    GrowingIOTrack.track(dataBean.getType() == 0?"home_news_button_action":"home_recommend_insertvideo_button_action", "id", String.valueOf(dataBean.getArticleId()),"user_op_type","thumbsup");
                    viewModel.getTranckEvent("test",dataBean.getType() == 0?"home_news_button_action":"home_recommend_insertvideo_button_action", 2, "id", String.valueOf(dataBean.getArticleId()),"user_op_type","thumbsup");

                }
            }
        });
    }

    @Override public void updateDarkMode() {
        homeListAdapter.setDarkMode(TigerApplication.isDarkMode());
    }

    @Override public void onResume() {
        super.onResume();

        // The refresh requested by setUpdateUI runs once, on the next resume, and then the flag is
        // cleared.
        if (needRefreshFlag) {
            binding.refreshLayout.autoRefresh();
            needRefreshFlag = false;
        }
    }

    @Override public void initViewObservable() {
        super.initViewObservable();
        viewModel.operationConfigBeanListLiveData.observe(this, new androidx.lifecycle.Observer<List<OperationConfigBean>>() {
            @Override
            public void onChanged(List<OperationConfigBean> operationConfigBeans) {
                // Each config bean is handled by its scene type; beans with no ads list are
                // skipped whatever their type.
                if (operationConfigBeans!=null){
                    for (OperationConfigBean bean:operationConfigBeans) {
                        if (bean.getAds()==null)continue;
                        // Scene 4 feeds the banner. With no ads it hides the banner and removes
                        // every header view, which takes the banner out of the adapter.
                        if (bean.getScene_type()==4) {
                            if (bean.getAds().size() > 0) {
                                banner.setVisibility(View.VISIBLE);
                                imageTitleAdapter.setDatas(bean.getAds());
                                imageTitleAdapter.notifyDataSetChanged();
                            } else {
                                banner.setVisibility(View.GONE);
                                if (homeListAdapter != null && homeListAdapter.getHeaderLayoutCount() > 0) {
                                    homeListAdapter.removeAllHeaderView();
                                }
                            }
                        }else if (bean.getScene_type()==3){
                            // Scene 3 is used only when it holds exactly one ad. Tapping the
                            // floating image tracks the tap and sends the ad's link to
                            // CommRouterActivity as the intent data.
                            if (bean.getAds()!=null&&bean.getAds().size()==1){
                                ImageLoaderUtils.displayImage(bean.getAds().get(0).getImg(),binding.taskInviteIv);
                                binding.taskInviteIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        trackEvent("home_float_action",bean.getAds().get(0).getLink_target());
                                        Intent intent=new Intent(getContext(), CommRouterActivity.class);
                                        intent.setData(Uri.parse(bean.getAds().get(0).getLink_target()));
                                        startActivity(intent);

                                    }
                                });

                            }
                        } else if (bean.getScene_type()==2){
                            // Scene 2 shows a dialog for a single ad, limited by three stored
                            // values: the last day shown, the count for that day, and a per-ad
                            // count across all days.
                            if (bean.getAds()==null||bean.getAds().size()!=1)continue;
                            Ad ad = bean.getAds().get(0);
                            String splashDay = Store.INSTANCE.getString("ad_dialog_time","");

                            int adDialogCount = Store.INSTANCE.getInt("ad_daily_dialog_count",0);

                            int periodMaxTimes = Store.INSTANCE.getInt("ad_period_dialog_count"+ad.getId(),0);

                            // The date is formatted as yyyy-MM-dd, so plain string equality tells
                            // whether the stored value is from today.
                            String currentTime = TimeUtils.timeStamp2Date(System.currentTimeMillis(),"yyyy-MM-dd");
                            KLog.e("splashDayFirst " + splashDay + " currentTime " + currentTime+" adDialogCount "+adDialogCount);

                            // Skips when the per-ad total has reached its period maximum, or when
                            // it is still the same day and the daily maximum is reached. Example:
                            // daily max 2, stored count 2 and stored date today means skip; the
                            // next day the dates differ, so the count is reset and saved as 1.
                            if (periodMaxTimes >=ad.getPeriod_max_times() || (currentTime.equals(splashDay)&&adDialogCount>=ad.getDaily_max_times())){
                                continue;
                            }

                            if (!currentTime.equals(splashDay)) {
                                adDialogCount = 0;
                            }
                            // All three counters are saved before the dialog opens, so a dialog
                            // that is closed at once still counts toward both limits.
                            Store.INSTANCE.save("ad_period_dialog_count"+ad.getId(),++periodMaxTimes);
                            Store.INSTANCE.save("ad_dialog_time", currentTime);
                            Store.INSTANCE.save("ad_daily_dialog_count", ++adDialogCount);
                            KLog.e("count "+ Store.INSTANCE.getInt("ad_daily_dialog_count",0));


                            showAdDialog(ad);
                        }
                    }
                }
            }
        });

        viewModel.mvListBeanMutableLiveData.observe(this, new Observer<MVListBean>() {
            @Override
            public void onChanged(MVListBean mvListBean) {
                // A null result leaves the previous MV block in place; either way the article list
                // is reloaded in refresh mode.
                if (mvListBean!=null){
                    mvRecommendListBean=mvListBean;
                }
                isRefresh=true;
                latestTime = "";
                getData();
            }
        });


        viewModel.getHomeListLiveData().observe(this, new Observer<List<HomeListBean.DataBean>>() {
            @Override
            public void onChanged(List<HomeListBean.DataBean> dataBeans) {
                KLog.e("getHomeListLiveData ");
                if (isRefresh){
                    binding.refreshLayout.finishRefresh();
                    if (dataBeans!=null) {
                        binding.homeRv.removeAllViews();

                        if (mvRecommendListBean!=null) {

                            // The MV row is inserted only when the block has entries and the
                            // incoming list is longer than the target index. Example: position 5
                            // with 10 articles makes the MV row index 5 and the list 11 long. The
                            // list passed in by the live data is changed in place.
                            if (dataBeans.size() > mvRecommendListBean.getPosition()) {
                                if (mvRecommendListBean.getList().size() > 0) {
                                    HomeListBean.DataBean mvlistBean = new HomeListBean.DataBean(1, mvRecommendListBean.getList());
                                    dataBeans.add(mvRecommendListBean.getPosition(), mvlistBean);
                                }
                            }
                        }

                        homeListAdapter.setNewData(dataBeans);

                        if (binding.refreshTips != null) {
                            // The count includes the inserted MV row, so in the example above the
                            // tip shows 11.
                            binding.refreshTips.setText(String.format(getString(R.string.refresh_tips), dataBeans.size()));
                            binding.refreshTips.setVisibility(View.VISIBLE);
                            // The height is set back to 30dp each time, because the previous
                            // collapse animation shrank the tip to 0 and hid it.
                            binding.refreshTips.getLayoutParams().height = (int) ConvertUtils.dp2px(30);
                            binding.refreshTips.requestLayout();

                            // After 1.8 s the list scrolls to the top and the tip starts
                            // collapsing.
                            binding.refreshTips.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The code-33 check further down runs inside the same
                                    // onChanged call, before this delayed task, so the flag is
                                    // still set when that check reads it.
                                    if (refreshButtonFlag) {
                                        refreshButtonFlag = false;
                                    }
                                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                                    updateAnimation();
                                }
                            }, 1800);

                        }
                    }


                }else{
                    // Load-more result: a null list only stops the footer spinner.
                    binding.refreshLayout.finishLoadMore();
                    if (dataBeans!=null) {
                        homeListAdapter.addData(dataBeans);
                    }
                }
                // Replaces the no-network page, if one was registered, with the normal content.
                if (loadService != null) {
                    loadService.showSuccess();
                }

                // After a refresh the inserted MV row is never the last row, because it is only
                // inserted at an index below the old list size.
                if (homeListAdapter.getData()!=null&&homeListAdapter.getData().size()!=0){
                    latestTime = homeListAdapter.getData().get(homeListAdapter.getData().size() - 1).getPublishTime();
                }
                KLog.e("REFRESH_COMPLETE "+MainActivity.isRefreshStatus()+" refreshButtonFlag "+refreshButtonFlag);
                // Code 33 is posted only for a refresh that refreshUI started while MainActivity
                // reports refresh status.
                if (MainActivity.isRefreshStatus() && refreshButtonFlag) {
                    RxBus.getDefault().post(new CommRxBusBean(33));
                }
            }
        });

        viewModel.getCollectAddLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                KLog.e("onChanged " + aBoolean+" clickPosition "+clickPosition);
                // Applies the result to the stored row and passes payload 1, so the adapter can
                // bind only the changed part.
                homeListAdapter.getData().get(clickPosition).setCollect(aBoolean);
                homeListAdapter.notifyItemChanged(clickPosition+homeListAdapter.getHeaderLayoutCount(),1);
            }
        });


        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The load service is registered on the refresh layout the first time no-network
                // is reported. Retry switches to refresh mode and requests the current page again.
                if (aBoolean) {
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                isRefresh=true;
                                latestTime="";
                                getData();
                            }
                        });
                    }


                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });

    }
    private Banner banner;
    /**
     * Builds the banner as the only header, hidden until scene 4 ads arrive. Removing existing
     * headers first avoids a second banner if this runs again.
     */
    private void initBanner(){

        if (homeListAdapter != null && homeListAdapter.getHeaderLayoutCount() > 0) {
            homeListAdapter.removeAllHeaderView();
        }
        banner = new Banner(getContext());
        banner.setVisibility(View.GONE);
        homeListAdapter.addHeaderView(banner);
        banner.setBannerRound(ScreenUtils.dip2px(5));
        // The cast relies on addHeaderView having placed the banner in a LinearLayout header
        // container, so this must run after addHeaderView.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.height = (int) ScreenUtils.dip2px(132);
        layoutParams.leftMargin = (int) ScreenUtils.dip2px(15);
        layoutParams.rightMargin = (int) ScreenUtils.dip2px(15);
        layoutParams.topMargin = (int) ScreenUtils.dip2px(20);
        banner.setLayoutParams(layoutParams);

        imageTitleAdapter = new ImageTitleAdapter();

        banner.setAdapter(imageTitleAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorGravity(1)
                .setIndicatorSelectedColor(getResources().getColor(R.color.white))
                .setIndicatorNormalColor(getResources().getColor(R.color.white_translucent30))
                .setOnBannerListener((data, position) -> {
                    // The tapped banner ad's link is always tracked, but navigation happens only
                    // when the link is not empty.
                    String url = imageTitleAdapter.getData(position).getLink_target();
                    GrowingIOTrack.track("home_recommend_banner_action", "go_url",url);
                    viewModel.getTranckEvent("test","home_recommend_banner_action",2, "go_url", url);
                    KLog.e("url " + url);
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(getContext(), CommRouterActivity.class);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }


                });


    }


    /**
     * Collapses the refresh tip from 30dp to 0 over 600 ms. When the animation ends, the tip is
     * hidden and the list is scrolled to the top again.
     */
    private void updateAnimation() {
        Animation expandAni = new ExpandCollapseAnimation(binding.refreshTips, (int)ConvertUtils.dp2px(30), ConvertUtils.dp2px(0), 600);
        expandAni.setInterpolator(new AccelerateDecelerateInterpolator());
        expandAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.refreshTips.setVisibility(View.GONE);
                binding.refreshTips.clearAnimation();
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // With fill-after off, the view does not keep the collapsed frame; GONE on end is what
        // keeps it out of sight.
        expandAni.setFillAfter(false);
        binding.refreshTips.startAnimation(expandAni);

    }

    /**
     * The disposable is kept so onDestroy can unsubscribe it; events come in on whatever thread
     * RxBus posts from.
     */
    private void rxBusSubscriptions() {
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(rxBusBean -> {
                    if (rxBusBean != null) {

                        // Code 30 updates collect state on the first row with a matching article
                        // id, then stops looking.
                        if (rxBusBean.getCode() == 30) {
                            for (int i = 0; i < homeListAdapter.getData().size(); i++) {
                                if (homeListAdapter.getData().get(i).getArticleId() == rxBusBean.getArticleId()) {
                                    homeListAdapter.getData().get(i).setCollect(rxBusBean.isCollect());
                                    homeListAdapter.notifyItemChanged(i+homeListAdapter.getHeaderLayoutCount(),1);
                                    break;
                                }
                            }
                        } else if (rxBusBean.getCode() == 28) {
                            updateDarkMode();
                        }else if(rxBusBean.getCode()== 41 && rxBusBean.getLikeBean()!=null){
                            for (int i = 0;i<homeListAdapter.getData().size();i++){
                                if (homeListAdapter.getData().get(i).getItemType()==0&&
                                        homeListAdapter.getData().get(i).getArticleId()==rxBusBean.getLikeBean().getArticleId()){
                                    homeListAdapter.getData().get(i).setLike(rxBusBean.getLikeBean().isLike());
                                    homeListAdapter.getData().get(i).setLikeNum(rxBusBean.getLikeBean().getLikeNum());
                                    homeListAdapter.notifyItemChanged(i+homeListAdapter.getHeaderLayoutCount());
                                    break;
                                }
                            }
                        }else if(rxBusBean.getCode()== 42){
                            KLog.e("CHANGE_NEWS_TYPE");
                            // Code 42 starts the pull-to-refresh animation, which calls onRefresh.
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                }));
    }


    @Override public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }


    /**
     * Sets needRefreshFlag whether active is true or false; the reload waits for the next
     * onResume.
     */
    @Override public void setUpdateUI(boolean active) {
        super.setUpdateUI(active);
        KLog.e("setUpdateUI " + active);
        needRefreshFlag = true;
    }

    /**
     * Sets the flag that allows the code-33 post, jumps to the top, and triggers onRefresh through
     * autoRefresh.
     */
    @Override public void refreshUI() {
        super.refreshUI();
        refreshButtonFlag = true;
        linearLayoutManager.scrollToPositionWithOffset(0, 0);
        binding.refreshLayout.autoRefresh();
    }
    private void getData(){
        viewModel.requestV4ArticlesList(page);
    }

    /**
     * Tapping the image is handled by RecommendFragmentClosure10, which receives this fragment,
     * the ad and the dialog. The close icon only dismisses the dialog, and tapping outside also
     * cancels it.
     */
    private void showAdDialog(Ad ad){
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_ad_dialog).setConvertListener((holder, dialog) -> {
            ImageLoaderUtils.displayImage(ad.getImg(), (ImageView) holder.getView(R.id.pic_bg));
            holder.setOnClickListener(R.id.pic_bg, new RecommendFragmentClosure10(this, ad, dialog));

            holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

        }).show(getChildFragmentManager()).setOutCancel(true);
    }

    /**
     * Sends one event with the go_url parameter to both trackers; the floating image click uses
     * it.
     */
    final void trackEvent(String type,String url){
        GrowingIOTrack.track(type, "go_url", url);
        viewModel.getTranckEvent("test", type, 2, "go_url", url);
    }





}
