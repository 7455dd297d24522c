/*
 * Screen that lists media sources as one tab per category in a ViewPager. initData fires the first
 * request, and the media-guide LiveData observer records in hasNewMedia whether that result was
 * non-empty before it asks for site categories. The category observer then builds one
 * MediaAllFragment per category, with an extra leading tab when hasNewMedia is set, and binds the
 * pager to the sliding tab strip. Selecting a page reports that tab's category name to GrowingIO
 * and to the view model's tracking call.
 */
package com.news.tigerobo.media.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivitySubscribeManagerBinding;
import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.view.fragment.MediaAllFragment;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.news.tigerobo.track.GrowingIOTrack;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.ArrayList;
import java.util.List;

public class MediaAllActivity extends BaseActivity<ActivitySubscribeManagerBinding, MediaViewModel> implements CommTitleBarView.CommTitleBarBackListener {
    /**
     * Stays null until the first non-empty category list arrives; onPageSelected reads it, so
     * pages must only exist once it has been set.
     */
    private MyStatePagerAdapter mAdapter;
    /**
     * Written by the media-guide observer and read when tabs are built, where it decides whether
     * an extra leading tab is inserted.
     */
    private boolean hasNewMedia;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initData() {
        super.initData();
        updateDarkMode();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setTitleBarText(getResources().getString(R.string.all_media));
        // Only this first request is sent from here; the category request is sent later from the
        // media-guide observer.
        viewModel.requestSiteSiteInfoNetWork(0);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards the lookup so a position beyond the adapter's category list is not
                // tracked. That list includes any prepended tab, so the indexes line up with page
                // positions.
                if (mAdapter.getAttentionCateryListBean().size() > position){
                    GrowingIOTrack.track("follow_channel_action","channel",mAdapter.getAttentionCateryListBean().get(position).getName());
                    viewModel.getTranckEvent("test","follow_channel_action",2,"channel"
                            ,mAdapter.getAttentionCateryListBean().get(position).getName());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getMediaGuideContentBeanLiveData().observe(this, new Observer<List<MediaContentBean.DataBean>>() {
            @Override
            public void onChanged(List<MediaContentBean.DataBean> dataBeans) {
                // A null or empty list counts as having no new media.
                if (dataBeans != null && dataBeans.size() > 0){
                    hasNewMedia = true;
                }else{
                    hasNewMedia =  false;
                }
                // The category request is sent only after each guide result, so hasNewMedia
                // already holds the latest value when the tabs are built.
                viewModel.requestSiteCategoryNetWork();
            }
        });

        viewModel.getCateryListBeanMutableLiveData().observe(this, new Observer<List<CateryBean>>() {
            @Override
            public void onChanged(List<CateryBean> cateryListBeans) {
                // A null or empty category list leaves the current pager and adapter unchanged.
                if (cateryListBeans != null && cateryListBeans.size() > 0){
                    ArrayList<BaseFragment> mFragments = new ArrayList<>();
                    if(hasNewMedia){
                        // Inserts into the received list itself. For example, 3 categories with
                        // hasNewMedia set give 4 tabs, and the first has id 0.
                        cateryListBeans.add(0,new CateryBean(0,getString(R.string.new_media),0));
                    }
                    for (CateryBean bean: cateryListBeans) {
                        MediaAllFragment mFragment = new MediaAllFragment();
                        Bundle mBundle = new Bundle();
                        // Each fragment gets its tab's category id through this argument, so the
                        // extra leading tab passes 0.
                        mBundle.putInt("categoryId", bean.getId());
                        mFragment.setArguments(mBundle);
                        mFragments.add(mFragment);
                    }
                    // A new adapter is built on every non-empty update, which replaces all earlier
                    // tabs.
                    mAdapter = new MyStatePagerAdapter(getSupportFragmentManager(), mFragments, cateryListBeans);
                    binding.vp.setAdapter(mAdapter);
                    // The tab strip is bound only after the adapter is set, so it reads the new
                    // page titles.
                    binding.slidingTabLayout.setViewPager(binding.vp);
                }
            }
        });
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void updateDarkMode() {
        // Only dark styling is applied here, and nothing is reset when dark mode is off.
        if (TigerApplication.isDarkMode()){
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this,false, getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.dark_media_tab_text_default_color));
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));
            binding.maskBg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.maskBg, View.VISIBLE);
        }
    }
}
