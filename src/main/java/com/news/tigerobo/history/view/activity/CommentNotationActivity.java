/*
 * Hosts the user's comments and notations as two tabs in a ViewPager linked to a sliding tab
 * strip, reusing the history screen's layout and view model. BaseActivity's hooks set it up:
 * initData builds the fragments and pager adapter, initListener reports tab switches, and
 * initViewObservable subscribes to the clear result. The title bar's back button finishes the
 * screen. Its menu button sends the same read-flush request as the history screen, but the
 * observer here ignores the result.
 */
package com.news.tigerobo.history.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityHistoryBinding;
import com.news.tigerobo.history.view.fragment.MyCommentFragment;
import com.news.tigerobo.history.view.fragment.NotationFragment;
import com.news.tigerobo.history.viewmodel.HistoryViewModel;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.news.tigerobo.track.GrowingIOTrack;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.ArrayList;

/**
 *  描述: 评论 批注
 */
public class CommentNotationActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel>
        implements CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {


    /**
     * Pages are built once in initData, with titles taken from string resources.
     */
    private MyStatePagerAdapter mAdapter;

    private MyCommentFragment myCommentFragment;
    private NotationFragment notationFragment;

    /**
     * Applies dark colours only and has no light branch, so light mode relies on the layout's
     * defaults. Unlike HistoryActivity, initData here never calls this method.
     */
    @Override
    public void updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.commTitleBar.getMenuView().setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.dark_history_clean_icon), null, null, null);
            binding.commTitleBar.getMenuView().setTextColor(getResources().getColor(R.color.text_one_night));

            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));

            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));


            // The mask layer appears only in dark mode.
            binding.maskBg.setVisibility(View.VISIBLE);
            binding.slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.dark_tab_text_select));
            binding.slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.dark_tab_text_default_color));
            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));

        }
    }

    @Override
    public void initData() {
        super.initData();

        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commTitleBar.setCommTitleBarMenuListener(this);

        // List order fixes the tab positions: 0 is comments and 1 is notations. The mTitles order
        // and the branches in onPageSelected depend on this same order.
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(myCommentFragment = new MyCommentFragment());
        fragmentList.add(notationFragment = new NotationFragment());

        // Titles must stay in step with fragmentList, one per page.
        String[] mTitles = {getString(R.string.comment), getString(R.string.notation)};
        //ViewPager的适配器
        mAdapter = new MyStatePagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        binding.viewPager.setAdapter(mAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch sends one tracking event. Any position other than 0 or 1 sends
                // nothing.
                if (position == 0) {
                    trackClick("my_thought_comment_action");
                } else if (position == 1) {
                    trackClick("my_thought_notation_action");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Subscribes to the clear result but takes no action on it.
        viewModel.getHistoryClear().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });

    }


    /**
     * Reports the same content string to GrowingIO and to the view model, with the fixed extra
     * arguments shown.
     */
    private void trackClick(String content) {
        GrowingIOTrack.track(content);
        viewModel.getTranckEvent("test", content, 2);
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    /**
     * Sends the read-flush request; this screen shows nothing when it finishes.
     */
    @Override
    public void menuListener(View view) {
        viewModel.requestReadFlushNetWork();
    }


}
