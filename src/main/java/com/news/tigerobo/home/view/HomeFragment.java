/*
 * Builds the home screen: a search bar, a tab strip and a ViewPager whose pages are a few fixed
 * tabs followed by the user's followed channels. initData subscribes to the event bus and asks the
 * view model for channels and hot searches, and initViewObservable's observers turn the answers
 * into pager pages, a channel-editing popup, a search hint or an error page. The channel list and
 * the fragment list are built in the same order, so index i of one always matches index i of the
 * other. currentPosition is shared between the pager listener, the popup callbacks and the
 * rebuild, so a rebuild reopens whichever page was last chosen. Theme colours are reapplied on
 * resume, on visibility changes and on a bus event.
 */
package com.news.tigerobo.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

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
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.FragmentHomeBinding;
import com.news.tigerobo.daycard.view.DayCardListActivity;
import com.news.tigerobo.home.model.CategoryParentBean;
import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.news.tigerobo.home.view.dialog.ChannelPop;
import com.news.tigerobo.home.view.dialog.OnChannelListener;
import com.news.tigerobo.home.view.dialog.OnFragmentUpdateListener;
import com.news.tigerobo.home.view.fragment.AttentionContentFragment;
import com.news.tigerobo.home.view.fragment.AttentionNewContentFragment;
import com.news.tigerobo.home.view.fragment.RecommendFragment;
import com.news.tigerobo.home.view.fragment.TopicFragment;
import com.news.tigerobo.home.viewmodel.AttentionViewModel;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.search.model.HotSearchbean;
import com.news.tigerobo.search.view.SearchActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, AttentionViewModel>
        implements OnChannelListener, OnFragmentUpdateListener, View.OnClickListener {

    /**
     * Static, so every instance shares it; initData resets it to 3 or 2 from the saved preference,
     * and bus event 44 sets it again when the recommend tab is added or removed.
     */
    public static int TAB_FIX_COUNT = 3;//前三个是固定的 “关注”、“推荐”或“专题”


    private ChannelPop channelPop;

    /**
     * Tab titles in pager order, with the fixed tabs first; it is replaced by each channel-list
     * emission and also read by the popup and the page listener.
     */
    private List<CateryBean> attentionCateryListBean = new ArrayList<>();
    private ArrayList<BaseFragment> categoryFragmentArrayList = new ArrayList<>();
    /**
     * Starts at 1, so the first build opens the second tab: recommend when it is shown, topic
     * otherwise.
     */
    private int currentPosition = 1;//viewpager当前的位置
    private MyStatePagerAdapter myStatePagerAdapter;
    private LoadService loadService;

    /**
     * Read once in initData from the "recommend_flag" preference, defaulting to true, and used
     * when each page list is built.
     */
    private boolean recommendFlag;//是否显示推荐


    @Override
    public void initData() {
        super.initData();
        // A top margin equal to the status bar height keeps the coordinator layout from drawing
        // under the status bar.
        ViewUtil.setViewMargin(binding.coordinator, false, 0, 0, ScreenUtils.getStatusHeight(), 0);
        // Subscribes to the bus before any request is sent, so theme and tab events are handled
        // from the start.
        rxBusSubscriptions();
        viewModel.requestCategoryListNetWork();
        viewModel.requestHotSearchNetWork();

        recommendFlag = SPUtils.getInstance().getBoolean("recommend_flag", true);
        // With the recommend tab the fixed tabs are follow, recommend and topic (3); without it
        // they are follow and topic (2).
        TAB_FIX_COUNT = recommendFlag ? 3 : 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.categoryParentBeanListLiveData.observe(this, new Observer<List<CategoryParentBean>>() {
            @Override
            public void onChanged(List<CategoryParentBean> categoryParentBeanList) {
                // The popup needs both the full category tree and the current tab list; if either
                // is null or empty, nothing is shown.
                if (categoryParentBeanList == null || categoryParentBeanList.size() <= 0 || attentionCateryListBean == null || attentionCateryListBean.size() <= 0) {
                    return;
                }
                // A new popup is created on every emission, with this fragment as its channel and
                // update listener.
                channelPop = new ChannelPop(getActivity(), binding.rootView, categoryParentBeanList, attentionCateryListBean, viewModel);
                channelPop.setOnChannelListener(HomeFragment.this);
                channelPop.setOnFragmentUpdateListener(HomeFragment.this);
                channelPop.show();
            }
        });

        // The view model reports a category change here, and the popup, if one was ever created,
        // is closed.
        viewModel.getCategoryModify().observe(this, o -> {
            if(channelPop != null){
                channelPop.setDismiss();
            }
        });

        viewModel.getNeedRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean needRefresh) {
                // Only true is recorded; the flag is consumed and cleared by the next onResume.
                if(needRefresh){
                    HomeFragment.this.needRefresh = true;
                }
            }
        });

        viewModel.getHotSearchData().observe(this, new Observer<List<HotSearchbean.DataBean>>() {
            @Override
            public void onChanged(List<HotSearchbean.DataBean> dataBeans) {
                if (dataBeans != null && dataBeans.size() > 0) {
                    // Only the first hot-search keyword is used, and it is placed in the search
                    // field.
                    binding.searchEt.setText(dataBeans.get(0).getKeyword());
                }
            }
        });

        viewModel.getNoNetWork().observe(this, isNoNet->{
            if(isNoNet){
                KLog.e("getNoNetWork");

                        // The error layout is registered on rootView only once; the empty-channel
                        // branch below shares the same loadService, and a reload only re-requests
                        // the channel list.
                        if (loadService == null) {
                            loadService = LoadSir.getDefault().register(binding.rootView, new Callback.OnReloadListener() {
                                        @Override
                                        public void onReload(View v) {
                                            viewModel.requestCategoryListNetWork();
                                        }

                                    }
                            );
                        }
                        loadService.showCallback(NetWorkCallback.class);

            }
        });

        //处理请求到的频道列表数据，并把它设置给viewpager显示
        viewModel.getAttentionCateryListBean().observe(this, new Observer<List<CateryBean>>() {
            @Override
            public void onChanged(List<CateryBean> cateryBeanList) {
                // Both lists are emptied before the rebuild, so a null or empty result leaves the
                // pager's backing lists empty.
                attentionCateryListBean.clear();
                categoryFragmentArrayList.clear();
                if (cateryBeanList != null && cateryBeanList.size() > 0) {
                    attentionCateryListBean = cateryBeanList;
                    // The fixed tabs are built locally with id -1 and inserted into the incoming
                    // list itself, ahead of the server channels.
                    CateryBean cateryBeanAttention = new CateryBean(-1, getString(R.string.follow), 0, true);
                    //在第一个位置加上“关注”
                    attentionCateryListBean.add(0, cateryBeanAttention);

                    if (recommendFlag) {
                        //在第二个位置加上“推荐”
                        CateryBean cateryBeanRecommend = new CateryBean(-1, getString(R.string.recommend), 0, false);
                        attentionCateryListBean.add(1, cateryBeanRecommend);
                    }
                    //在第三个位置加上“专题”
                    CateryBean cateryBeanTopic = new CateryBean(-1, getString(R.string.special), 0, false);
                    // Topic follows recommend when recommend is shown, so it goes to index 2,
                    // otherwise to index 1.
                    attentionCateryListBean.add(recommendFlag?2:1, cateryBeanTopic);

                    //遍历频道名字，构造对应的Fragment
                    int i = 0;
                    // Picks a fragment by tab index. With recommend shown: 0 gives the follow
                    // page, 1 recommend, 2 topic and 3 onward a channel page. Without it: 0
                    // follow, 1 topic, 2 onward channel pages. Only channel pages receive the
                    // channel name.
                    for (CateryBean cateryBean : attentionCateryListBean) {
                        if (i == 0) {
                            AttentionNewContentFragment attentionNewContentFragment = new AttentionNewContentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("tabSelect", 0);
                            bundle.putInt("categoryId", cateryBean.getId());
                            attentionNewContentFragment.setArguments(bundle);
                            categoryFragmentArrayList.add(attentionNewContentFragment);
                        } else if(i == 1){
                            if(recommendFlag){
                                categoryFragmentArrayList.add(new RecommendFragment());
                            } else {
                                categoryFragmentArrayList.add(new TopicFragment());
                            }
                        } else if(i == 2 && recommendFlag){
                            categoryFragmentArrayList.add(new TopicFragment());
                        } else {
                            AttentionContentFragment attentionContentFragment = new AttentionContentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("tabSelect", 0);
                            bundle.putInt("categoryId", cateryBean.getId());
                            bundle.putString("categoryName", cateryBean.getName());
                            attentionContentFragment.setArguments(bundle);
                            categoryFragmentArrayList.add(attentionContentFragment);
                        }

                        i++;
                    }

                    // A new adapter is created for each emission, over the same two lists, so
                    // titles and pages stay paired by index.
                    myStatePagerAdapter = new MyStatePagerAdapter(getChildFragmentManager(), categoryFragmentArrayList, attentionCateryListBean);
                    binding.viewPager.setAdapter(myStatePagerAdapter);
                    binding.slidingTabLayout.setViewPager(binding.viewPager);
                    //所有频道的fragment都保留在内存中
                    binding.viewPager.setOffscreenPageLimit(attentionCateryListBean.size());
                    // This restores the remembered page; after onItemSelect it points at the
                    // channel picked in the popup.
                    binding.viewPager.setCurrentItem(currentPosition);

                    // If an earlier failure showed the error layout, a successful load hides it
                    // again.
                    if (loadService != null) {
                        loadService.showSuccess();
                    }

                } else {
                    // Null or empty channel data shows the same retryable network error page as
                    // the no-network case.
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(binding.rootView, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                viewModel.requestCategoryListNetWork();
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }
        });

    }

    @Override
    public void initListener() {

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                KLog.e("onPageSelected " + i);
                // Passes the fixed value 1 whatever page is selected.
                binding.slidingTabLayout.setTextBold(1);//把1项变成大字体
                // Every swipe or tab tap updates the shared position that setRefresh, search and
                // the next rebuild rely on.
                currentPosition = i;
                // The bounds check stops the tracking calls from failing if the title list is
                // shorter than the pager, for example while it is empty.
                if(attentionCateryListBean.size() > i){
                    GrowingIOTrack.track("home_news_channel","channel",attentionCateryListBean.get(i).getName());
                    viewModel.getTranckEvent("test","home_news_channel",2,"channel",attentionCateryListBean.get(i).getName());
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.searchLayout.setOnClickListener(this);
        binding.moreIv.setOnClickListener(this);
        binding.dayCardIv.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The click is passed to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.search_layout:
                YouMengUtils.YouMengOnEvent("UMHomeSearchClicked");
                // The search screen gets 3 when the pager is on position 2 and 0 for any other
                // position.
                SearchActivity.goActivity(getContext(), currentPosition==2?3:0);
                break;
            case R.id.more_iv:
                // A saved non-blank token is required to fetch the user's categories; without one
                // the login screen opens.
                if (StringUtils.isNotBlank(SPUtils.getInstance().getString("token"))) {
                    viewModel.getUserCategorys();
                } else {
                    startActivity(new Intent(getActivity(), LoginInputPhoneActivity.class));
                }
                break;
            case R.id.day_card_iv:
                GrowingIOTrack.track("home_card_action","type","news");
                viewModel.getTranckEvent("test","home_card_action",2,"type","news");
                startActivity(new Intent(getActivity(), DayCardListActivity.class));
                break;
        }


    }

    @Override
    public void onItemDragEnd() {

    }

    //itemPosition为当前频道在频道列表中的position
    @Override
    public void onItemSelect(int itemPosition) {
        //前面固定的频道不在频道列表中，所以加上TAB_FIX_COUNT
        currentPosition = TAB_FIX_COUNT + itemPosition;
    }

    @Override
    public void onItemMove(int itemPosition, int n, int m) {

    }

    // true表示频道列表有变化
    @Override
    public void onUpdate(boolean isChannelMoveChange) {
        KLog.e("isChannelMoveChange " + isChannelMoveChange + " currentPosition " + currentPosition);

        // Only a change to the channel order or set triggers a reload, and that reload rebuilds
        // every page through the channel-list observer.
        if (isChannelMoveChange) {
            viewModel.requestCategoryListNetWork();
        }
    }

    /**
     * Set by the view model's refresh signal while the fragment may be hidden, so the reload is
     * postponed until it is visible again.
     */
    private boolean needRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Clearing the flag before the requests makes each signal cause exactly one reload.
            needRefresh = false;
            viewModel.requestCategoryListNetWork();
            viewModel.requestHotSearchNetWork();
        }
        updateDarkMode();
    }

    private Disposable disposable;

    private void rxBusSubscriptions() {

        // Bus code 28 reapplies the theme; code 44 adds or removes the recommend tab at index 1
        // without rebuilding the other pages.
        disposable = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(commRxBusBean -> {
            if (commRxBusBean != null) {
                switch (commRxBusBean.getCode()) {
                    case 28:
                        updateDarkMode();
                        break;
                    case 44:
                        if(myStatePagerAdapter != null){
                            List<BaseFragment> fragmentArrayList = myStatePagerAdapter.getFragmentArrayList();
                            // Nothing is changed before the pager holds its first set of pages.
                            if(fragmentArrayList.size() <= 0){
                                return;
                            }
                            if(commRxBusBean.isVideo()){
                                //显示视频
                                TAB_FIX_COUNT = 3;
                                CateryBean cateryBeanRecommend = new CateryBean(-1, getString(R.string.recommend), 0, false);
                                // The title and the fragment are inserted at the same index in
                                // both adapter lists, so the page-to-title pairing holds; both the
                                // adapter and the tab strip are then refreshed.
                                myStatePagerAdapter.getAttentionCateryListBean().add(1, cateryBeanRecommend);
                                myStatePagerAdapter.getFragmentArrayList().add(1,new RecommendFragment() );
                                myStatePagerAdapter.notifyDataSetChanged();
                                binding.slidingTabLayout.notifyDataSetChanged();
                            }else {
                                //去除视频
                                TAB_FIX_COUNT = 2;
                                // Removing index 1 from both lists drops the recommend tab; this
                                // branch assumes index 1 holds it.
                                myStatePagerAdapter.getAttentionCateryListBean().remove(1);
                                myStatePagerAdapter.getFragmentArrayList().remove(1);
                                myStatePagerAdapter.notifyDataSetChanged();
                                binding.slidingTabLayout.notifyDataSetChanged();
                            }
                        }
                }
            }
        });
        // Kept in the shared subscription registry so onDestroy can remove it.
        RxSubscriptions.add(disposable);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void updateDarkMode() {
        // This is called from the bus, onResume and setUserVisibleHint, which can run before the
        // binding or view exists, so those calls are skipped.
        if (binding == null || !isViewPrepared) {
            return;
        }

        if (TigerApplication.isDarkMode()) {
            //夜间
            binding.maskBg.setVisibility(View.VISIBLE);
            // The analytics agent is told about each visibility change made on the mask view.
            VdsAgent.onSetViewVisibility((View) binding.maskBg, View.VISIBLE);
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.appbar.setBackgroundColor(getResources().getColor(R.color.dark_bg));

            binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_dark_search_boarder));
            binding.searchEt.setTextColor(getResources().getColor(R.color.dark_search_content));

            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.text_one_night));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.white_translucent50));

            binding.channelMaskImg.setImageResource(R.mipmap.dark_channel_mask_img);
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));

            // In dark mode the status bar gets the dark background with light text; the light
            // branch below reverses both.
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), false, getResources().getColor(R.color.dark_bg));
            binding.dayCardIv.setImageResource(R.mipmap.data_icon_night);//日签
            binding.moreIv.setImageResource(R.drawable.word_more_icon_night);//添加频道
        } else {
            binding.maskBg.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) binding.maskBg, View.GONE);
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.appbar.setBackgroundColor(getResources().getColor(R.color.light_bg));

            binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_search_boarder));
            binding.searchEt.setTextColor(getResources().getColor(R.color.search_content));

            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.text_one));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.text_one_50));
            binding.channelMaskImg.setImageResource(R.mipmap.channel_mask_img);
            binding.line.setBackgroundColor(getResources().getColor(R.color.boarder_line_color));

            StatusBarUtil.setStatusBarTextColorDark(getActivity(), true, getResources().getColor(R.color.light_bg));

            binding.dayCardIv.setImageResource(R.mipmap.data_icon);
            binding.moreIv.setImageResource(R.drawable.word_more_icon);
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change reapplies the theme, so a theme switch made while the fragment
        // was hidden is shown once it becomes visible.
        updateDarkMode();
    }

    public void setRefresh() {
        // Refreshes only the visible page, and only when currentPosition is inside the current
        // fragment list, which is empty before the first load.
        if (categoryFragmentArrayList.size() > currentPosition) {
            KLog.e("setRefresh");
            categoryFragmentArrayList.get(currentPosition).refreshUI();

        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
