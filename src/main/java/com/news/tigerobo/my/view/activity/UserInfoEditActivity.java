/*
 * Shows the user's id, name and avatar and routes each row to its editor. The id row hands the id
 * to AppUtils.copy. The photo and name rows open SettingPhotoActivity or SettingNameActivity when
 * the user is logged in, and the phone login screen otherwise. All three values are reloaded in
 * onResume.
 */
package com.news.tigerobo.my.view.activity;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivityUserInfoEditBinding;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.my.viewmodel.MyViewModel;
import com.news.tigerobo.utils.AppUtils;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.UserHelper;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

/**
 * 描述：个人资料编辑页
 */
public class UserInfoEditActivity extends BaseActivity<ActivityUserInfoEditBinding, MyViewModel> implements CommTitleBarView.CommTitleBarBackListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this);
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.settingUserId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AppUtils.copy(UserInfoEditActivity.this, UserHelper.getUserId());
            }
        });

        binding.photoSettingRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A logged-out user is sent to phone login instead of the photo editor; the name
                // row uses the same check.
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(SettingPhotoActivity.class);
                }
            }
        });


        binding.settingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    startActivity(SettingNameActivity.class);
                }
            }
        });


    }


    /**
     * Reloading on every resume shows values changed in SPUtils under "user_name" and
     * "user_avatar" while another screen was on top, for example after returning from the photo or
     * name editor.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.settingUserId.setTvHintMessage(UserHelper.getUserId());
        binding.settingName.setTvHintMessage(SPUtils.getInstance().getString("user_name"));
        ImageLoaderUtils.displayImage(SPUtils.getInstance().getString("user_avatar"), binding.userAvatar);
    }

    @Override
    public void backListener(View v) {
        finish();
    }
}
