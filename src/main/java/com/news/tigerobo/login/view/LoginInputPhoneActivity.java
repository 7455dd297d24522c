package com.news.tigerobo.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.utils.UserManager;
import com.news.tigerobo.databinding.ActivityLoginInputPhoneBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.viewmodel.LoginViewModel;
import com.news.tigerobo.my.view.WechatLoginBindingPhoneActivity;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 手机号登录：输入手机号（可选国家区号），发送验证码成功后到 LoginNewActivity 输验证码登录
 */
public class LoginInputPhoneActivity extends BaseActivity<ActivityLoginInputPhoneBinding, LoginViewModel> {

    private OptionsPickerView pvOptions;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_input_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        KeyBoardUtils.openInputMethod(binding.phone);
        // A successful send opens the code screen with the phone number and the district without
        // its plus. No TYPE extra is passed, so that screen reads 0 and does a plain login.
        viewModel.getSendMsgLiveDataLiveData().observe(this, sent -> {
            if (sent) {
                Intent intent = new Intent(this, LoginNewActivity.class);
                intent.putExtra(LoginNewActivity.PHONE, binding.phone.getPhone());
                intent.putExtra(LoginNewActivity.DISTRICT, getDistrict());
                startActivity(intent);
            }
        });
        viewModel.loginNewBeanLiveData.observe(this, bean -> {
            // The token is stored before the user info. A user with a blank mobile number is sent
            // to phone binding first.
            SPUtils.getInstance().put("token", bean.getToken());
            UserManager.saveUserInfo(bean.getUser());
            if (StringUtils.isBlank(bean.getUser().getMobile())) {
                startActivity(WechatLoginBindingPhoneActivity.class);
            } else if (!MainActivity.isLoginFlag()) {
                startActivity(MainActivity.class);
            }
            finish();
            // Event 22 is posted after finish(). LoginNewActivity posts the same code on its own
            // login success.
            RxBus.getDefault().post(new CommRxBusBean(22));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.back.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        binding.district.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The picker is rebuilt on every tap, so it always reads the current district array.
            initOptionPicker();
            pvOptions.show();
        });
        binding.delete.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            binding.phone.setText("");
        });
        binding.getVerificationCode.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            viewModel.requestPhoneSendMsgNetWork(binding.phone.getPhone(), getDistrict());
        });
        binding.passwordLogin.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(LoginPasswordActivity.class);
        });
        binding.wechatLogin.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            viewModel.youMengLogin(this);
        });
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.delete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Seven characters or more enable the code button, the same threshold the login
                // dialog uses.
                boolean enable = s.length() >= 7;
                binding.getVerificationCode.setEnabled(enable);
                binding.getVerificationCode.setBackgroundResource(enable ? R.drawable.bg_theme_color_radius_4dp : R.drawable.bg_login_get_code_4dp);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private String getDistrict() {
        return binding.district.getText().toString().replace("+", "");
    }

    private void initOptionPicker() {
        final List<String> optionsItems = Arrays.asList(getResources().getStringArray(R.array.district));
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String item = optionsItems.get(options1);
            if (StringUtils.isNotBlank(item)) {
                // A non-blank entry always yields index 0 from split, so "+44 abc" becomes "44".
                binding.district.setText(item.replace("+", "").split(" ")[0]);
            }
        }).build();
        pvOptions.setPicker(optionsItems);
    }
}
