/*
 * Shows the followed media in a RecyclerView inside a pull-to-refresh layout. The list is loaded
 * through MediaViewModel.requestUserSiteInfoWork, and the adapter is filled when
 * getMediaContentBeanLiveData emits. Tapping a row opens MediaDetailActivty for that item, and
 * tapping a child view sends an add or cancel request for that one id. The row index is kept in
 * currentPosition between the tap and the channelAdd result. When the result arrives, the item's
 * concern is updated, its row is redrawn and the change is posted on RxBus.
 */
package com.news.tigerobo.media.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusMediaBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityAttentionMediaManagerBinding;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.view.adapter.MediaContentAdapter;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.Collections;

/**
 * 关注管理：列出已关注的媒体，可取消或重新关注，点进媒体详情
 */
public class MediaAttentionManagerActivity extends BaseActivity<ActivityAttentionMediaManagerBinding, MediaViewModel>
        implements CommTitleBarView.CommTitleBarBackListener {

    /**
     * Created once with the activity and reused across refreshes; setNewData in the list observer
     * replaces its contents.
     */
    private final MediaContentAdapter mediaContentAdapter = new MediaContentAdapter();
    /**
     * Written on each child tap and read later by the channelAdd observer, so it must be set
     * before the request goes out.
     */
    private int currentPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_attention_media_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.commRv.setLayoutManager(new LinearLayoutManager(this));
        binding.commRv.setAdapter(mediaContentAdapter);
        // The list request takes no page argument, so only pull-down refresh is enabled and
        // load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.requestUserSiteInfoWork());
        // Starts the first load through the listener set on the line before, so that listener has
        // to be registered first.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        mediaContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, MediaDetailActivty.class);
            // getId() returns int, so siteId goes into the intent as an int extra.
            intent.putExtra("siteId", mediaContentAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        mediaContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            MediaContentBean.DataBean dataBean = mediaContentAdapter.getData().get(position);
            // A concern of 0 means not followed, so the tap sends a follow request; any other
            // value, such as 1, sends a cancel. Either request carries a one-element list holding
            // this item's id.
            if (dataBean.getConcern() == 0) {
                viewModel.requestChannelAddNetWork(Collections.singletonList(dataBean.getId()));
            } else {
                viewModel.requestChannelCancelNetWork(Collections.singletonList(dataBean.getId()));
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getMediaContentBeanLiveData().observe(this, dataBeans -> {
            // Ends the refresh animation before replacing the rows, so the spinner stops even when
            // the new list is empty.
            binding.refreshLayout.finishRefresh();
            mediaContentAdapter.setNewData(dataBeans);
        });
        viewModel.channelAdd.observe(this, concern -> {
            MediaContentBean.DataBean dataBean = mediaContentAdapter.getData().get(currentPosition);
            // Maps the boolean back to the int form, true to 1 and false to 0, which matches the
            // check in the child click listener.
            dataBean.setConcern(concern ? 1 : 0);
            mediaContentAdapter.notifyItemChanged(currentPosition);
            // Posts the updated item's id, icon, name, desc and concern so that other RxBus
            // subscribers can mirror the change.
            RxBus.getDefault().post(new CommRxBusMediaBean(dataBean.getId(), dataBean.getIcon(), dataBean.getName(), dataBean.getDesc(), concern ? 1 : 0));
        });
    }

    @Override
    public void updateDarkMode() {
        // Only dark mode is handled here; in light mode the colors from the layout are left as
        // they are.
        if (TigerApplication.isDarkMode()) {
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
        }
    }

    @Override
    public void backListener(View view) {
        finish();
    }
}
