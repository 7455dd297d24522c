/*
 * First step of resetting a password: the user enters a phone number and picks a dialling code,
 * and the verification-code button is enabled once the phone field holds at least 7 characters.
 * Tapping it calls `viewModel.requestPhoneSendMsgNetWork`. When the send-message LiveData reports
 * `true`, `LoginNewActivity` is started with the phone, the district without "+", and a `type` of
 * 1. The district picker is rebuilt on each tap, in the same way as on the password login screen.
 */
package com.news.tigerobo.login.view;

import android.content.Intent;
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
import com.news.tigerobo.databinding.ActivityResetPasswordInputPhoneBinding;
import com.news.tigerobo.login.viewmodel.LoginViewModel;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class LoginResetPasswordInputPhoneActivity extends BaseActivity<ActivityResetPasswordInputPhoneBinding,LoginViewModel> {
    /**
     * Public keys for intent extras. `PHONE` and `DISTRICT` are the ones written when this screen
     * starts `LoginNewActivity`.
     */
    public final static  String RESET_PASSWORD = "reset_password";
    public final static  String FROM = "form";
    public final static  String DISTRICT = "district";
    public final static  String PHONE = "phone";

    private CountDownTimer countDownTimer;
    private OptionsPickerView pvOptions;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password_input_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        binding.district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                initOptionPicker();
                pvOptions.show();
            }
        });

        // Brings up the soft keyboard on the phone field as soon as the data setup runs.
        KeyBoardUtils.openInputMethod(binding.phone);

        // Registered inside `initData`. Only `true` moves on, and this screen is not finished, so
        // going back from the next screen returns here.
        viewModel.getSendMsgLiveDataLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if(b){
                    Intent intent = new Intent(LoginResetPasswordInputPhoneActivity.this, LoginNewActivity.class);
                    intent.putExtra(PHONE,binding.phone.getPhone());
                    intent.putExtra(DISTRICT,binding.district.getText().toString().replace("+",""));
                    // This extra uses the literal key "type" rather than one of the constants
                    // above.
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            }
        });

        binding.getVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The district is sent with every "+" removed, matching the value later passed to
                // `LoginNewActivity`.
                viewModel.requestPhoneSendMsgNetWork(binding.phone.getPhone(),binding.district.getText().toString().replace("+",""));
            }
        });
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Logs every edit with the new text and the number of characters inserted.
                KLog.e("s "+s+" count "+count);
                if (s.length() > 0) {
                    binding.delete.setVisibility(View.VISIBLE);
                } else {
                    binding.delete.setVisibility(View.GONE);
                }

                // Seven characters is the threshold: a 6-character number keeps the button
                // disabled with the grey background.
                if (s.length() >= 7) {
                    binding.getVerificationCode.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                    binding.getVerificationCode.setEnabled(true);
                } else {
                    binding.getVerificationCode.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    binding.getVerificationCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.phone.setText("");
                // Hides the icon at once along with clearing the text.
                binding.delete.setVisibility(View.GONE);
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }


    /**
     * Same as on the login screen: the district array is read, and the first space-separated token
     * of the chosen entry, with "+" removed, is written into the district field.
     */
    private void initOptionPicker() {
        final List optionsItems = Arrays.asList(getResources().getStringArray(R.array.district));

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Object o = optionsItems.get(options1);
                if(StringUtils.isNotBlank((String) o)){
                    String s = (String) o;
                    String replace = s.replace("+", "");
                    String[] split = replace.split(" ");
                    if(split.length>0){
                        KLog.e(split[0]);
                        binding.district.setText(split[0]);
                    }
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).build();
        pvOptions.setPicker(optionsItems);//一级选择器
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and releases any timer still held once the activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
