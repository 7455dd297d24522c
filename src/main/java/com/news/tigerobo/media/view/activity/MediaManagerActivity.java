/*
 * Shows a list of media categories as swipeable pages, one MediaAttentionFragment per category,
 * with a sliding tab strip above them and a title-bar menu item that opens MediaAllActivity. In
 * initData the title bar is wired and styled, categories are requested from the view model, and
 * the live-data observer builds the pager adapter once a non-empty list arrives. Dark-mode styling
 * is applied once at startup through updateDarkMode.
 */
package com.news.tigerobo.media.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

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
import com.news.tigerobo.media.view.fragment.MediaAttentionFragment;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.ArrayList;
import java.util.List;

public class MediaManagerActivity extends BaseActivity<ActivitySubscribeManagerBinding, MediaViewModel>
        implements CommTitleBarView.CommTitleBarBackListener,CommTitleBarView.CommTitleBarMenuListener{

    private MyStatePagerAdapter mAdapter;
    @Override
    public void initData() {
        super.initData();
        // Restyles the title bar, tabs and background only when dark mode is on; in light mode the
        // layout's own colors stay.
        updateDarkMode();

        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);

        TextView textView = binding.commTitleBar.getMenuView();
        // The menu item shows themed text with the add icon on its left, separated by 5dp
        // converted to pixels.
        textView.setTextColor(getResources().getColor(R.color.theme_color));
        textView.setText(getResources().getString(R.string.media));
        Drawable drawable = getResources().getDrawable(R.mipmap.media_add_icon);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding((int) ScreenUtils.dip2px(5));



        // Observing after the request still works, because LiveData hands its latest value to an
        // observer once that observer becomes active.
        viewModel.requestSiteCategoryNetWork();

        viewModel.getCateryListBeanMutableLiveData().observe(this, new Observer<List<CateryBean>>() {
            @Override
            public void onChanged(List<CateryBean> list) {

                // A null or empty category list leaves the pager without an adapter, so no pages
                // or tabs appear.
                if(list != null && list.size() > 0){

                    ArrayList<BaseFragment> fragmentList = new ArrayList<>();
                    for(CateryBean cateryBean:list){

                        MediaAttentionFragment fragment = new MediaAttentionFragment();
                        Bundle bundle = new Bundle();

                        // Each page gets its category id in its arguments under "categoryId"; for
                        // example, a category with id 7 yields a fragment whose bundle holds
                        // categoryId=7.
                        bundle.putInt("categoryId",cateryBean.getId());
                        fragment.setArguments(bundle);

                        fragmentList.add(fragment);
                    }

                    // The fragment list and the category list are in the same order, so page i
                    // belongs to category i. Each new emission replaces the adapter and all its
                    // fragments.
                    mAdapter = new MyStatePagerAdapter(getSupportFragmentManager(),fragmentList,list);
                    binding.vp.setAdapter(mAdapter);
                    // The tab strip is bound only after the adapter is set, so it can read the
                    // pages it should show.
                    binding.slidingTabLayout.setViewPager(binding.vp);
                }

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void menuListener(View view) {
        // The menu item opens the screen that lists all media.
        startActivity(new Intent(MediaManagerActivity.this,MediaAllActivity.class));
    }

    @Override
    public void updateDarkMode() {
        if(TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this,false,getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.dark_media_tab_text_default_color));
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));
            binding.maskBg.setVisibility(View.VISIBLE);
            // Reports the mask's visibility change to the GrowingIO agent, after the view itself
            // has been made visible.
            VdsAgent.onSetViewVisibility(binding.maskBg, View.VISIBLE);
        }
    }

}
