/*
 * Shows the WeChat nickname bound to the account and lets the user unbind it. Tapping the unbind
 * button opens a two-button confirmation dialog. Confirming calls the view model's delete request,
 * and the screen closes when the view model posts to finishLiveData.
 */
package com.news.tigerobo.my.view;

import android.os.Bundle;
import android.view.View;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivityBindingWechatBinding;
import com.news.tigerobo.my.viewmodel.BindingWechatViewModel;
import com.news.tigerobo.view.dialog.CommThreeDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

/**
 * 解绑微信
 */
public class BindingWechatActivity extends BaseActivity<ActivityBindingWechatBinding, BindingWechatViewModel> implements CommTitleBarView.CommTitleBarBackListener{


    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this::backListener);
        // The nickname is read from the "wechat_nick_name" key only once, when the screen is set
        // up, and inserted into the binding_wechat_tips format string.
        binding.bindWeixin.setText(String.format(getString(R.string.binding_wechat_tips),SPUtils.getInstance().getString("wechat_nick_name")));
        binding.bindingRelieve.setOnClickListener(v -> {
            showWechatDialog(getString(R.string.unbinding_wechat_tips));
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any value posted to finishLiveData closes the screen, and the posted object itself is
        // ignored.
        viewModel.finishLiveData.observe(this,object-> finish());
    }

    private void showWechatDialog(String dialogMsg) {
        CommThreeDialog commThreeDialog = new CommThreeDialog(BindingWechatActivity.this, "提示", dialogMsg, false);
        commThreeDialog.show();
        commThreeDialog.setButtonCount(2); //两个按钮
        commThreeDialog.setOneButtonText(getString(R.string.cancel));
        commThreeDialog.setTwoButtonText(getString(R.string.sure));
        commThreeDialog.setOneListener((dialog, which) -> dialog.dismiss());
        // The dialog is dismissed before the request starts, so the screen stays open until the
        // view model reports back through finishLiveData.
        commThreeDialog.setTwoListener((dialog, which) -> {
            dialog.dismiss();
            viewModel.requestDeleteWechatNetWork();
        });
    }

    @Override
    public void backListener(View v) {
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding_wechat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
