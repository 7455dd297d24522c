/*
 * Shows the video tab: a search box, a daily-card button and a ViewPager of category pages.
 * lazyFetchData requests hot-search keywords and video categories. The keyword observer puts the
 * first keyword into the search box. The category observer builds one child fragment per category,
 * with the 1100 category as a MusicFragment placed first, and binds the list to the pager and the
 * sliding tabs. A no-network signal shows a LoadSir error page whose retry repeats both requests.
 * Page changes record currentPosition, which search and setRefresh both read, and send tracking
 * events.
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
import com.news.tigerobo.databinding.FragmentTabVideoBinding;
import com.news.tigerobo.daycard.view.DayCardListActivity;
import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.news.tigerobo.home.view.fragment.AttentionContentFragment;
import com.news.tigerobo.home.view.fragment.MusicFragment;
import com.news.tigerobo.home.viewmodel.HomeViewModel;
import com.news.tigerobo.search.model.HotSearchbean;
import com.news.tigerobo.search.view.SearchActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.track.YouMengUtils;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoNewFragment extends BaseFragment<FragmentTabVideoBinding, HomeViewModel> implements View.OnClickListener {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Created the first time the view model reports no network, by wrapping rootView, and reused
     * afterwards. It stays null if the network never fails.
     */
    private LoadService loadService;
    private Disposable disposable;
    private MyStatePagerAdapter myStatePagerAdapter;
    /**
     * Holds the fragments in pager order; the list is cleared and rebuilt on every non-empty
     * category emission.
     */
    private ArrayList<BaseFragment> categoryFragmentArrayList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // Pushes the coordinator below the status bar by the status bar height.
        ViewUtil.setViewMargin(binding.coordinator, false, 0, 0, ScreenUtils.getStatusHeight(), 0);
        rxBusSubscriptions();
    }

    /**
     * 页面可见触发
     */
    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
        getData();
    }

    /**
     * 刷新数据
     */
    private void getData() {
        // Both requests run together; their results arrive separately through the observers set up
        // in initViewObservable.
        viewModel.requestHotSearchNetWork();
        viewModel.requestVideoCategory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getHotSearchData().observe(this, new Observer<List<HotSearchbean.DataBean>>() {
            @Override
            public void onChanged(List<HotSearchbean.DataBean> dataBeans) {
                // Only the first keyword is shown; a null or empty list leaves the search text
                // unchanged.
                if (dataBeans != null && dataBeans.size() > 0) {
                    binding.searchEt.setText(dataBeans.get(0).getKeyword());
                }
            }
        });
        viewModel.getNoNetWork().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                // Only a true value acts here. The error page is dismissed later by the category
                // observer calling showSuccess.
                if (integer) {
                    if (loadService == null) {
                        loadService = LoadSir.getDefault().register(binding.rootView, new Callback.OnReloadListener() {
                            @Override
                            public void onReload(View v) {
                                getData();
                            }
                        });
                    }
                    loadService.showCallback(NetWorkCallback.class);
                }
            }

        });
        viewModel.videoCategoryBeanListLiveData.observe(VideoNewFragment.this, new Observer<List<CateryBean>>() {
            @Override
            public void onChanged(List<CateryBean> cateryBeans) {
                if (cateryBeans != null && cateryBeans.size() > 0) {
                    categoryFragmentArrayList.clear();
                    for (CateryBean bean : cateryBeans) {
                        // Category 1100 becomes a MusicFragment at index 0 instead of a content
                        // page. For example, ids 5, 1100, 7 produce the fragment order Music, 5,
                        // 7.
                        if (bean.getId() == 1100) {
                            categoryFragmentArrayList.add(0,new MusicFragment());
                            continue;
                        }
                        AttentionContentFragment fragment = new AttentionContentFragment();
                        Bundle bundle = new Bundle();
                        // The child fragment receives its category name and id, tabSelect 0 and
                        // the video flag through its arguments.
                        bundle.putInt("tabSelect", 0);
                        bundle.putString("categoryName", bean.getName());
                        bundle.putInt("categoryId", bean.getId());
                        bundle.putBoolean("video", true);
                        fragment.setArguments(bundle);
                        categoryFragmentArrayList.add(fragment);
                    }
                    // A new adapter is created for every emission, which replaces the previous
                    // pages in the pager.
                    myStatePagerAdapter = new MyStatePagerAdapter(getChildFragmentManager(), categoryFragmentArrayList, cateryBeans);
                    binding.viewPager.setAdapter(myStatePagerAdapter);
                    binding.slidingTabLayout.setViewPager(binding.viewPager);
                    // The offscreen limit equals the category count, so with 6 categories every
                    // page stays alive once created.
                    binding.viewPager.setOffscreenPageLimit(cateryBeans.size());
                    binding.viewPager.setCurrentItem(0);
                }

                // Runs for any emission, including an empty list, so the error page is cleared
                // whenever a category response arrives after a failure.
                if (loadService != null) {
                    loadService.showSuccess();
                }

            }
        });
    }

    private int currentPosition;
    @Override
    public void initListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.slidingTabLayout.setTextBold(1);
                // Updated on every page change; onClick and setRefresh read this value.
                currentPosition = position;
                // The bounds check keeps tracking from reading past the category list when it is
                // shorter than the pager.
                if (myStatePagerAdapter.getAttentionCateryListBean() != null && myStatePagerAdapter.getAttentionCateryListBean().size() > position) {
                    GrowingIOTrack.track("home_video_channel", "channel", myStatePagerAdapter.getAttentionCateryListBean().get(position).getName());
                    viewModel.getTranckEvent("test", "home_video_channel", 2, myStatePagerAdapter.getAttentionCateryListBean().get(position).getName());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.searchLayout.setOnClickListener(this);
        binding.dayCardIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_layout:
                YouMengUtils.YouMengOnEvent("UMHomeSearchClicked");
                // currentPosition starts at 0, so before any swipe the search opens with 1; any
                // later page opens it with 2.
                SearchActivity.goActivity(getContext(), currentPosition == 0 ? 1 : 2);
                break;
            case R.id.day_card_iv:
                GrowingIOTrack.track("home_card_action", "type", "video");
                viewModel.getTranckEvent("test", "home_card_action", 2, "type", "video");
                Intent intent = new Intent(getActivity(), DayCardListActivity.class);
                startActivity(intent);
                break;
        }
    }


    private void rxBusSubscriptions() {

        // The subscription is registered with RxSubscriptions and kept in disposable, so onDestroy
        // can remove it.
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(new Consumer<CommRxBusBean>() {
                    @Override
                    public void accept(CommRxBusBean bean) throws Exception {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's onDestroy, which is the reverse of the order
        // PointMallFragment uses.
        RxSubscriptions.remove(disposable);
    }


    @Override
    public void updateDarkMode() {
        // Dark mode shows the mask, recolours the background, app bar, search box, tabs and
        // divider, sets light status-bar text on a dark background, and switches the daily-card
        // icon to its night version. The else branch mirrors each change with the light resources.
        if (TigerApplication.isDarkMode()) {
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.appbar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_dark_search_boarder));
            binding.searchEt.setTextColor(getResources().getColor(R.color.dark_search_content));
            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.text_one_night));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.white_translucent50));
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), false, getResources().getColor(R.color.dark_bg));
            binding.dayCardIv.setImageResource(R.mipmap.data_icon_night);
        } else {
            binding.maskBg.setVisibility(View.GONE);
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.appbar.setBackgroundColor(getResources().getColor(R.color.light_bg));
            binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.bg_search_boarder));
            binding.searchEt.setTextColor(getResources().getColor(R.color.search_content));
            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.text_one));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.text_one_50));
            binding.line.setBackgroundColor(getResources().getColor(R.color.boarder_line_color));
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), true, getResources().getColor(R.color.light_bg));
            binding.dayCardIv.setImageResource(R.mipmap.data_icon);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only when the fragment becomes visible and is attached to an activity: the status bar
        // text is set dark first, and updateDarkMode then applies the current theme.
        if (isVisibleToUser) {
            if (getActivity() != null) {
                StatusBarUtil.setStatusBarTextColorDark(getActivity(), true);
                updateDarkMode();
            }
        }
    }


    /**
     * 刷新
     */
    public void setRefresh() {
        // Refreshes only the page currently shown. If categories have not loaded yet, the list is
        // empty and nothing happens.
        if (categoryFragmentArrayList.size() > currentPosition) {
            KLog.e("setRefresh");
            categoryFragmentArrayList.get(currentPosition).refreshUI();
        }
    }
}
