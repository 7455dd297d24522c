/*
 * Shows browse and push-notification history as two tabs and lets the user clear the browse
 * history. initData wires the title bar, turns its menu view into a clear button, builds the
 * fragments and pager, and then applies dark mode. A page listener shows the clear button only on
 * the first tab. A tap on it calls requestReadFlushNetWork, and when getHistoryClear emits true
 * the browse fragment is told to clear its list.
 */
package com.news.tigerobo.history.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityHistoryBinding;
import com.news.tigerobo.history.view.fragment.BrowseHistoryFragment;
import com.news.tigerobo.history.view.fragment.PushHistoryFragment;
import com.news.tigerobo.history.viewmodel.HistoryViewModel;
import com.news.tigerobo.home.view.adapter.MyStatePagerAdapter;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.ArrayList;

//历史记录
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel>
        implements CommTitleBarView.CommTitleBarBackListener, CommTitleBarView.CommTitleBarMenuListener {

    /**
     * Kept as a field so the clear observer can reach it; the push fragment is not kept.
     */
    private BrowseHistoryFragment browseHistoryFragment;
    private MyStatePagerAdapter mAdapter;

    /**
     * Only recolours for dark mode. Light styling comes from initData, so this must run after that
     * setup or the light values would overwrite the dark ones.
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

            binding.line.setBackgroundColor(getResources().getColor(R.color.dark_boarder_line_color));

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
        // The menu view starts as a light-styled clear button: text_one colour, the clear label,
        // and the history_clean icon on its left.
        TextView tvMenu = binding.commTitleBar.getMenuView();
        tvMenu.setTextColor(getResources().getColor(R.color.text_one));
        tvMenu.setText(getResources().getString(R.string.clear));
        tvMenu.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.history_clean_icon), null, null, null);
        // The 5dp gap between icon and text is converted to pixels for the current screen.
        tvMenu.setCompoundDrawablePadding((int) ScreenUtils.dip2px(5));

        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        // Order fixes the tab positions: 0 is browse and 1 is push notifications. The menu
        // visibility check in onPageSelected assumes browse is at 0.
        fragmentList.add(browseHistoryFragment = new BrowseHistoryFragment());
        fragmentList.add(new PushHistoryFragment());

        // Titles follow the same order as fragmentList.
        String[] mTitles = {getString(R.string.browse), getString(R.string.notification)};
        //ViewPager的适配器
        mAdapter = new MyStatePagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        binding.viewPager.setAdapter(mAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Called last so dark colours replace the light menu styling set above when dark mode is
        // on.
        updateDarkMode();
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
                // The clear button shows only on the browse tab and is gone on any other. It
                // starts visible because the pager opens on page 0 and onPageSelected does not
                // fire for the first page.
                if (position == 0) {
                    TextView textView = binding.commTitleBar.getMenuView();
                    textView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = binding.commTitleBar.getMenuView();
                    textView.setVisibility(View.GONE);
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

        viewModel.getHistoryClear().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true clears the list; false leaves it as it is.
                if (aBoolean) {
                    browseHistoryFragment.clearHistory();
                }
            }
        });

    }

    @Override
    public void backListener(View view) {
        finish();
    }

    /**
     * The button is gone on the push tab, so this fires only while the browse tab is showing.
     */
    @Override
    public void menuListener(View view) {
        viewModel.requestReadFlushNetWork();
    }


}
