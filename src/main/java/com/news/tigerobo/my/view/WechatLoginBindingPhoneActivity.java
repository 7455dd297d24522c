/*
 * Binds a phone number to the account: the user picks a district code, enters a phone number,
 * requests an SMS code, then submits code, phone, district and password through the view model.
 * Button state is driven by three text watchers that check field lengths, so the bind button
 * unlocks only when all three fields meet their thresholds. The view model reports back through
 * two LiveData streams: a send-code result, which starts a 60 s countdown on the get-code button,
 * and a finish signal, which closes the screen. The countdown timer is built in initData and
 * cancelled in onDestroy.
 */
package com.news.tigerobo.my.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivityWechatLoginBindingPhoneBinding;
import com.news.tigerobo.my.viewmodel.WechatLoginBindingPhoneViewModel;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.Arrays;
import java.util.List;

public class WechatLoginBindingPhoneActivity extends BaseActivity<ActivityWechatLoginBindingPhoneBinding, WechatLoginBindingPhoneViewModel> implements CommTitleBarView.CommTitleBarBackListener {

    /**
     * Built once in initData but started only when the send-code LiveData reports true.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rebuilt on every tap of the district field.
     */
    private OptionsPickerView pvOptions;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any emitted value, true or false, closes the screen.
        viewModel.finishLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this);


        // Builds the timer before the observer below can call start on it.
        countDownTimerStart();
        viewModel.getSendMsgLiveDataLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True starts the countdown; false leaves the get-code button as it is.
                if(aBoolean){
                    countDownTimer.start();
                }
            }
        });

        binding.district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                initOptionPicker();
                pvOptions.show();
            }
        });

        binding.getVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Sends the number from the phone view and the current district text, either as
                // picked or as set by the layout.
                viewModel.requestPhoneSendMsgNetWork(binding.phone.getPhone(), binding.district.getText().toString());
            }
        });
        binding.phoneBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Passes this activity along with the code, phone, district and password exactly
                // as typed; the thresholds in the watchers below are what gate this button.
                viewModel.requestPhoneBindingNetWork(WechatLoginBindingPhoneActivity.this, binding.verificationCode.getText().toString(), binding.phone.getPhone(), binding.district.getText().toString(), binding.password.getText().toString());
            }
        });

        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                KLog.e("s " + s + " count " + count);
                // Shows the clear button once the phone has non-blank text; only the clear click
                // hides it again.
                if(StringUtils.isNotBlank(s.toString()) && binding.phoneDelete.getVisibility() == View.GONE){
                    binding.phoneDelete.setVisibility(View.VISIBLE);
                }
                // Seven characters is the phone threshold: at 7 or more, get-code is enabled, and
                // binding also unlocks if the code is exactly 6 characters and the password at
                // least 6. Below 7, both buttons are disabled. For example, a 7-digit phone, code
                // 123456 and password abc123 enable binding.
                if(s.length() >= 7 ){
                    binding.getVerificationCode.setAlpha(1f);
                    binding.getVerificationCode.setEnabled(true);
                    if(binding.verificationCode.getText().length() == 6 && binding.password.getText().length() >= 6){
                        binding.phoneBinding.setAlpha(1f);
                        binding.phoneBinding.setEnabled(true);
                    }
                } else {
                    binding.getVerificationCode.setAlpha(0.5f);
                    binding.getVerificationCode.setEnabled(false);
                    binding.phoneBinding.setAlpha(0.5f);
                    binding.phoneBinding.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(StringUtils.isNotBlank(s.toString()) && binding.phoneDelete.getVisibility() == View.GONE){
                    binding.phoneDelete.setVisibility(View.VISIBLE);
                }
                // From the code side, binding unlocks when the code is exactly 6 characters, the
                // password is non-blank and the phone has 7 or more characters; any other state
                // disables it.
                if(s.length() == 6 && StringUtils.isNotBlank(binding.password.getText().toString()) && binding.phone.getText().length() >= 7){
                    binding.phoneBinding.setAlpha(1f);
                    binding.phoneBinding.setEnabled(true);
                } else {
                    binding.phoneBinding.setAlpha(0.5f);
                    binding.phoneBinding.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.phoneDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing the text fires the phone watcher with length 0, which disables both
                // buttons.
                binding.phone.setText("");
                binding.phoneDelete.setVisibility(View.GONE);
            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(StringUtils.isNotBlank(s.toString()) && binding.passwordDelete.getVisibility() == View.GONE){
                    binding.passwordDelete.setVisibility(View.VISIBLE);
                }
                // From the password side, binding needs a password of 6 or more, a non-blank code
                // and a phone of 7 or more characters.
                if(s.length() >= 6 && StringUtils.isNotBlank(binding.verificationCode.getText().toString()) && binding.phone.getText().length() >= 7){
                    binding.phoneBinding.setAlpha(1f);
                    binding.phoneBinding.setEnabled(true);
                } else {
                    binding.phoneBinding.setAlpha(0.5f);
                    binding.phoneBinding.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.passwordDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing fires the password watcher with length 0, which disables the bind
                // button.
                binding.password.setText("");
                binding.passwordDelete.setVisibility(View.GONE);
            }
        });
    }

    private void countDownTimerStart() {
        // Runs 60 s in 1 s steps, and onTick gets the milliseconds left; for example, 59 400 ms
        // shows 59 through integer division.
        countDownTimer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long l) {
                // Disabling on every tick also undoes the phone watcher enabling the button during
                // the countdown.
                binding.getVerificationCode.setEnabled(false);
                binding.getVerificationCode.setText(String.format(getString(R.string.count_down_time), l / 1000));
            }

            @Override
            public void onFinish() {
                // Re-enables the button whatever the phone length is at that moment.
                binding.getVerificationCode.setEnabled(true);
                binding.getVerificationCode.setText(getString(R.string.register_get_verification_code_replay));
            }
        };
    }

    /**
     * Builds a single-column picker over R.array.district; choosing an item writes its code into
     * the district field.
     */
    private void initOptionPicker() {//条件选择器初始化

        List<String> optionsItems = Arrays.asList(getResources().getStringArray(R.array.district));
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = optionsItems.get(options1);
                if(StringUtils.isNotBlank(s)){
                    // Removes every "+" and keeps the text before the first space, so an item like
                    // "+44 Name" sets the field to "44".
                    String[] sArr = s.replace("+", "").split(" ");
                    if(sArr.length > 0){

                        KLog.e(sArr[0]);
                        binding.district.setText(sArr[0]);
                    }
                }
            }
        })

                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();

        // Only the first level is supplied, so options2 and options3 are not used.
        pvOptions.setPicker(optionsItems);//添加数据源

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps ticks from reaching the binding after the screen is gone; the null
        // check covers destruction before initData built the timer.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wechat_login_binding_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void backListener(View view) {
        finish();
    }
}
