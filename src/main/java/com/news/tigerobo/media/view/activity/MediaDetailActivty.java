/*
 * Shows one media site's profile and its paged article list, chosen by the "siteId" intent extra,
 * and lets the user follow or unfollow that site. initData sets up the list and sends the first
 * page request. The view model answers through LiveData observed in initViewObservable, where
 * isRefresh decides whether a page replaces or extends the adapter, and latestTime, the last
 * article's publish time, becomes the cursor for the next load. Follow state lives in
 * attentionFlag, which is set from the site info, from follow or unfollow results and from RxBus
 * events, and each change is repainted by updateUi. A scroll listener and the refresh header's
 * drag offset together move, stretch and hide the blurred top image and switch the title bar
 * between transparent and solid.
 */
package com.news.tigerobo.media.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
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
import com.news.tigerobo.comm.rxbus.CommRxBusMediaBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityMediaDetailBinding;
import com.news.tigerobo.detail.view.DetailActivity;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.media.model.MediaDetailBean;
import com.news.tigerobo.media.view.adapter.MediaDetailAdapter;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.news.tigerobo.track.YouMengUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.video.VideoActivity;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaDetailActivty extends BaseActivity<ActivityMediaDetailBinding, MediaViewModel> implements View.OnClickListener{


    /**
     * Site whose profile and articles are shown; it is 0 when the launching intent carries no
     * "siteId" extra.
     */
    private int siteId;
    private LoadService loadService;
    private MediaDetailAdapter mediaDetailAdapter;

    /**
     * Whether the user follows the site; it decides the label and style of both follow buttons and
     * whether a click sends add or cancel.
     */
    private boolean attentionFlag;
    /**
     * True while the next data emission belongs to a first page or reload, false for a load-more;
     * the LiveData observer reads it to choose between replacing and appending items.
     */
    private boolean isRefresh = true;

    /**
     * Paging cursor holding the publish time of the last article received. It is null for the very
     * first request and reset to "" on pull-down or reload.
     */
    private String latestTime;
    /**
     * Laid-out height of the top image, captured once after layout in initListener; scaleImg
     * stretches from this base.
     */
    private int heightImg;
    private MediaDetailBean.DataBean.SiteInfoBean siteInfoBean;
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = false;
        return R.layout.activity_media_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Dark-mode colors are applied before any data arrives; updateUi later reads darkMode
        // again for the follow buttons.
        updateDarkMode();
        // Subscribing before the first request means follow changes posted elsewhere, including by
        // this screen's own channelAdd observer, reach this instance.
        rxBusSubscriptions();
        siteId = getIntent().getIntExtra("siteId",0);
        // The title bar spans the status bar height plus a 48dp bar.
        binding.topLayout.setMinimumHeight((int) (ScreenUtils.getStatusHeight() + ScreenUtils.dip2px(48)));
        mediaDetailAdapter = new MediaDetailAdapter(null);
        binding.mediaRv.setLayoutManager(new LinearLayoutManager(this));
        binding.mediaRv.setAdapter(mediaDetailAdapter);
        // With nested scrolling off, the list moves as part of the NestedScrollView, whose scroll
        // position drives the header effect in initListener.
        binding.mediaRv.setNestedScrollingEnabled(false);
        // First page: latestTime is still null and isRefresh starts true, so the reply is handled
        // as a refresh.
        viewModel.requestSiteDetailV2NetWork(siteId,latestTime);
    }

    /**
     * Repaints the header follow button and the title-bar follow button from attentionFlag:
     * followed shows the "already" label in the dark or light muted style, not followed shows the
     * add label in white on the red background. Only the followed branch forces attentionTv
     * visible.
     */
    private void updateUi(){
        if(attentionFlag){
            binding.topAttentionTv.setText(getResources().getString(R.string.already_attention));
            binding.attentionTv.setVisibility(View.VISIBLE);
            binding.attentionTv.setText(getResources().getString(R.string.already_attention));
            if(darkMode){
                binding.attentionTv.setTextColor(getResources().getColor(R.color.dark_already_attention));
                binding.topAttentionTv.setTextColor(getResources().getColor(R.color.dark_already_attention));
                binding.topAttentionTv.setBackgroundResource(R.drawable.bg_dark_channel_radius_2dp);
                binding.attentionTv.setBackgroundResource(R.drawable.bg_dark_channel_radius_2dp);
            }else {
                binding.attentionTv.setTextColor(getResources().getColor(R.color.already_attention_color));
                binding.topAttentionTv.setTextColor(getResources().getColor(R.color.already_attention_color));
                binding.topAttentionTv.setBackgroundResource(R.drawable.bg_channel_radius_2dp);
                binding.attentionTv.setBackgroundResource(R.drawable.bg_channel_radius_2dp);
            }


        }else {
            binding.topAttentionTv.setText(getResources().getString(R.string.add_attention));
            binding.attentionTv.setText(getResources().getString(R.string.add_attention));
            binding.attentionTv.setTextColor(getResources().getColor(R.color.white));
            binding.topAttentionTv.setTextColor(getResources().getColor(R.color.white));
            binding.topAttentionTv.setBackgroundResource(R.drawable.bg_ed3b2e_radius_2dp);
            binding.attentionTv.setBackgroundResource(R.drawable.bg_ed3b2e_radius_2dp);
        }

    }

    /**
     * Current pull distance of the refresh header in pixels, stored by onHeaderMoving.
     */
    private int mOffset=0;

    /**
     * Scroll position used to translate the top image, clamped so it never exceeds topBgImgHeight.
     */
    private int mScrollY =0;

    /**
     * Sets the top image and its mask to the base height plus distance, so pulling the header down
     * enlarges the picture. Example: heightImg 500 with the header pulled 120px at scroll 0 gives
     * distance 120 and a height of 620; both views receive the same params so they keep the same
     * size.
     */
    private  void scaleImg(int distance){
        Log.i("dm","distance=="+distance);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.topBgIv.getLayoutParams();
        layoutParams.height = heightImg+distance;
        binding.topBgIv.setLayoutParams(layoutParams);
        binding.picMask.setLayoutParams(layoutParams);


    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(this);
        binding.attentionTv.setOnClickListener(this);
        binding.topAttentionTv.setOnClickListener(this);
        // Result of a follow or unfollow request. The new state is broadcast so other screens can
        // update, and because this activity subscribes to the same event type it receives its own
        // post too and applies the same value again.
        viewModel.channelAdd.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                attentionFlag = aBoolean;
                if(siteInfoBean != null){
                    // The bus carries concern as an int, 1 for followed and 0 for not, which is
                    // what the RxBus consumer below compares against.
                    RxBus.getDefault().post(new CommRxBusMediaBean(siteId,siteInfoBean.getIcon(),siteInfoBean.getName(),siteInfoBean.getDesc(),aBoolean?1:0));
                }
               updateUi();
            }
        });

        // Layout params are read after the first layout pass. Until this runs topBgImgHeight is 0,
        // so any earlier scroll event takes the solid-title-bar branch.
        binding.topBgIv.post(()->{
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.topBgIv.getLayoutParams();
            // Scroll distance at which the image has fully left the screen: its height plus its
            // top margin.
            topBgImgHeight = layoutParams.height + layoutParams.topMargin;
            heightImg = layoutParams.height;
        });

        // A drag limit of the whole screen height lets the header be pulled far, feeding large
        // offsets into scaleImg; the 100ms rebound returns it quickly, and the header view is
        // hidden so only the stretched image shows the pull.
        binding.refreshLayout.setHeaderMaxDragRate(ScreenUtils.getScreenHeight());
        binding.refreshLayout.setReboundDuration(100);
        binding.refreshHeader.setVisibility(View.GONE);
        binding.nestedScrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
            // Scroll position from the previous event; the branch is picked from it, not from the
            // current scrollY.
            private int lastScrollY = 0;
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if(lastScrollY < topBgImgHeight){ // 顶部图片尚未完全滚出，图片跟随滚动，标题栏保持透明
                    KLog.e("lastScrollY < topBgImgHeight "+lastScrollY+"  topBgImgHeight "+nestedScrollView);
                    // Clamping makes a jump past the image in one event still set the translation
                    // to exactly minus topBgImgHeight and store that value, so the next event
                    // switches to the solid branch. Example: topBgImgHeight 600, lastScrollY 400,
                    // scrollY 900 gives mScrollY 600 and lastScrollY 600.
                    scrollY = Math.min(topBgImgHeight, scrollY);
                    mScrollY = scrollY > topBgImgHeight ? topBgImgHeight : scrollY;
                    // Image and mask move up with the scroll and down with any header pull:
                    // mOffset 0 and scrollY 250 shift both by -250.
                    binding.topBgIv.setTranslationY(mOffset - mScrollY);
                    binding.picMask.setTranslationY(mOffset - mScrollY);
                    StatusBarUtil.setStatusBarTextColorDark(MediaDetailActivty.this,false);
                    binding.titleName.setVisibility(View.GONE);
                    binding.topAttentionTv.setVisibility(View.GONE);
                    binding.topLayout.setBackgroundColor(getResources().getColor(R.color.translucent));
                    binding.back.setImageResource(R.mipmap.back_white_icon);
                    statusBarFlag = false;
                }else {

                    if(darkMode){
                        // statusBarFlag limits the status bar color call to the first event after
                        // switching to the solid bar; the transparent branch clears it so the next
                        // switch sets the color again.
                        if(!statusBarFlag){
                            StatusBarUtil.setStatusBarTextColorDark(MediaDetailActivty.this,false,getResources().getColor(R.color.dark_bg));
                        }
                        binding.back.setImageResource(R.drawable.dark_general_back_icon);
                        binding.topLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                    }else {
                        binding.topLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        binding.back.setImageResource(R.mipmap.comm_back_icon);
                        if(!statusBarFlag){
                            StatusBarUtil.setStatusBarTextColorDark(MediaDetailActivty.this,true);
                        }
                    }
                    binding.titleName.setVisibility(View.VISIBLE);
                    binding.topAttentionTv.setVisibility(View.VISIBLE);
                    statusBarFlag = true;

                }
                // Stores the clamped scrollY in the first branch and the unclamped one in the
                // second.
                lastScrollY = scrollY;
            }
        });

        // Pull-down resets isRefresh and the cursor; load-more clears isRefresh and requests the
        // page that continues from latestTime.
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                latestTime = "";
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                viewModel.requestSiteDetailV2NetWork(siteId,latestTime);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // At scroll 0 the full header offset is added to the image height; once scrolled,
                // mScrollY is subtracted, so the stretch shrinks and can turn negative.
                mOffset = offset;
                KLog.e("onHeaderMoving mOffset - mScrollY "+(mOffset - mScrollY));
                scaleImg(mOffset - mScrollY);

            }
        });
        mediaDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes any article detail screen held by AppManager before opening the next one.
                AppManager.getAppManager().finishActivity(DetailActivity.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("article_id", String.valueOf(mediaDetailAdapter.getData().get(position).getArticleId()));

                YouMengUtils.YouMengOnEventParams("UMHomeItemClicked", map);
                HomeListBean.DataBean item = mediaDetailAdapter.getData().get(position);
                // Marks the item read and redraws its row before leaving, so it appears read on
                // return.
                item.setRead(true);
                mediaDetailAdapter.notifyItemChanged(position);
                HomeListBean.DataBean bean = mediaDetailAdapter.getData().get(position);
                // Type 0 opens the article reader; every other type opens the video player with
                // its own open animation.
                if(bean.getType() == 0) {
                    DetailActivity.goAcitivty(MediaDetailActivty.this, bean.getBatchNumber(),bean.getArticleId(), false);
                }else {
                    VideoActivity.goAcitivty(MediaDetailActivty.this, bean.getBatchNumber(), bean.getArticleId(),false);
                    overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        });
    }

    /**
     * Distance in pixels over which the top image scrolls away; 0 until the post in initListener
     * measures it.
     */
    private int topBgImgHeight= 0;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mediaDetailMutableLiveData.observe(this, new Observer<MediaDetailBean.DataBean>() {
            @Override
            public void onChanged(MediaDetailBean.DataBean dataBean) {
                // Refresh branch: site info is refreshed and the article list replaced; a null or
                // empty article list leaves the current items in place.
                if(isRefresh){
                    binding.refreshLayout.finishRefresh();
                    if(dataBean != null){
                        siteInfoBean = dataBean.getSiteInfo();
                        if(siteInfoBean!= null){
                            binding.mediaName.setText(siteInfoBean.getName());
                            binding.titleName.setText(siteInfoBean.getName());
                            binding.mediaContent.setText(siteInfoBean.getDesc());
                            ImageLoaderUtils.displayImage(siteInfoBean.getIcon(), binding.mediaIcon);
                            ImageLoaderUtils.displayImageBlur(siteInfoBean.getIcon(),binding.topBgIv);
                            // Any nonzero concern value counts as followed.
                            attentionFlag = siteInfoBean.getConcern()!=0;
                            updateUi();
                        }
                        if(dataBean.getArticleList()!= null && dataBean.getArticleList().size()> 0) {
                            // The last article's publish time becomes the cursor that the next
                            // load-more sends.
                            latestTime = dataBean.getArticleList().get(dataBean.getArticleList().size() - 1).getPublishTime();
                            mediaDetailAdapter.setNewData(dataBean.getArticleList());
                        }

                    }

                }else {
                    // Load-more branch: only non-empty pages are appended and advance the cursor,
                    // so an empty page keeps latestTime unchanged.
                    binding.refreshLayout.finishLoadMore();
                    if(dataBean != null && dataBean.getArticleList() != null && dataBean.getArticleList().size()>0){
                        latestTime = dataBean.getArticleList().get(dataBean.getArticleList().size()-1).getPublishTime();
                        mediaDetailAdapter.addData(dataBean.getArticleList());
                    }

                }
                // Any data emission, even a null one, clears a shown no-network screen.
                if(loadService!= null){
                    loadService.showSuccess();
                }
                // An empty adapter gets an empty view; otherwise a page shorter than 10 items ends
                // paging. A null dataBean skips that check, and a page of exactly 10 keeps
                // load-more enabled.
                if(mediaDetailAdapter.getData()== null || mediaDetailAdapter.getData().size() == 0){
                    View inflate = LayoutInflater.from(TigerApplication.getTigerApplication()).inflate(R.layout.comm_empty_layout, null);
                    ImageView emptyIv = inflate.findViewById(R.id.empty_iv);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyIv.getLayoutParams();
                    layoutParams.topMargin = (int) ScreenUtils.dip2px(100);
                    emptyIv.setLayoutParams(layoutParams);
                    TextView tipsTv = inflate.findViewById(R.id.comm_tips);
                    tipsTv.setText(getString(R.string.empty_home_tab_title));

                    if(darkMode){
                        LinearLayout emptyViewRoot = inflate.findViewById(R.id.empty_view_root);
                        emptyViewRoot.setBackgroundColor(getResources().getColor(R.color.dark_bg));
                        tipsTv.setTextColor(getResources().getColor(R.color.text_one_night));
                    }
                    mediaDetailAdapter.setEmptyView(getEmptyView());
                }else if(dataBean != null &&  dataBean.getArticleList()!= null && dataBean.getArticleList().size()<10){
                    binding.refreshLayout.setNoMoreData(true);
                }

            }
        });


        // Only a true value acts. The LoadSir wrapper is registered on refreshLayout once and
        // reused, and its reload returns to the first page with isRefresh true and an empty
        // cursor.
        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //遮盖处理
                if(aBoolean){
                    if(loadService == null){
                        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                isRefresh = true;
                                latestTime = "";
                                viewModel.requestSiteDetailV2NetWork(siteId,latestTime);
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });

    }

    /**
     * True while the title bar is in its solid state; set and cleared by the scroll listener.
     */
    private boolean statusBarFlag;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.attention_tv:
            case R.id.top_attention_tv:{
                // The follow requests take a list of ids; here it holds only this site.
                List<Integer> mediaIds = new ArrayList<>();
                mediaIds.add(siteId);
                // Toggles the follow state: followed sends cancel, otherwise add; the outcome
                // arrives through channelAdd, which sets attentionFlag and repaints the buttons.
                if(attentionFlag){
                    viewModel.requestChannelCancelNetWork(mediaIds);
                }else {
                    viewModel.requestChannelAddNetWork(mediaIds);
                }
            }
                break;
        }

    }

    /**
     * Listens for follow changes from any screen; only events whose id equals siteId change
     * attentionFlag, with concern 1 meaning followed.
     */
    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault().toObservable(CommRxBusMediaBean.class).subscribe(new Consumer<CommRxBusMediaBean>() {
            @Override
            public void accept(CommRxBusMediaBean commRxBusMediaBean) throws Exception {
                if(commRxBusMediaBean != null){
                    if(siteId == commRxBusMediaBean.getId()){
                        attentionFlag = commRxBusMediaBean.getConcern() ==1;
                        updateUi();
                    }
                }
            }
        });
        // Registered with RxSubscriptions so onDestroy can remove it again.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the subscription stops bus events from reaching updateUi after this screen is
        // destroyed.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void updateDarkMode() {
        // Only the dark branch changes anything here; it recolors the title, list and root and
        // shows the mask view.
        if(TigerApplication.isDarkMode()){
            binding.back.setImageResource(R.drawable.dark_general_back_icon);
            binding.titleName.setTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.mediaRv.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
        }
    }
}
