/*
 * Shows the phone number currently bound to the account and offers a button that opens
 * ExchangePhoneActivity to change it, while the title bar's back action simply closes the screen.
 * The number comes from the "mobile" key in SPUtils rather than from the view model.
 */
package com.news.tigerobo.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.databinding.ActivityBindingPhoneBinding;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

/**
 * 更换手机号
 */
public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding, BaseViewModel>implements CommTitleBarView.CommTitleBarBackListener {


    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this::backListener);
        binding.bindingExchangePhone.setOnClickListener(v -> {
            startActivity(new Intent(BindingPhoneActivity.this, ExchangePhoneActivity.class));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The number is read in onResume rather than initData, so the text is rebuilt each time
        // the screen returns to the front, for example after coming back from
        // ExchangePhoneActivity.
        String mobile = SPUtils.getInstance().getString("mobile");  //这里用不到实体类的对象
        binding.bindingPhone.setText(String.format(getString(R.string.binding_phone_tips),mobile));
    }

    @Override
    public void backListener(View v) {
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
