/*
 * Runs a two-step flow for changing the account's phone number. In step one the typed password
 * goes to the view model, and getPasswordExistLiveData decides the next state: true swaps step one
 * for step two, and false shows an error tip. In step two the user picks a country code from a
 * picker and enters a phone number. Requesting a code sends both to the view model, and a true
 * getSendMsgLiveDataLiveData value opens LoginNewActivity with phone, district and type 2. Text
 * watchers on both fields enable buttons once the input reaches a minimum length.
 */
package com.news.tigerobo.my.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivityExchangePhoneBinding;
import com.news.tigerobo.login.view.LoginNewActivity;
import com.news.tigerobo.login.view.LoginResetPasswordInputPhoneActivity;
import com.news.tigerobo.my.viewmodel.ExchangePhoneViewModel;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.Arrays;
import java.util.List;

public class ExchangePhoneActivity extends BaseActivity<ActivityExchangePhoneBinding, ExchangePhoneViewModel> implements CommTitleBarView.CommTitleBarBackListener{

    /**
     * Starts false, so the first tap on the eye icon reveals the password and the next one masks
     * it again.
     */
    private boolean passwordVisibleFlag;
    /**
     * Built in initData and cancelled and cleared in onDestroy, so its callbacks do not touch the
     * binding after the screen is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Reassigned on every district tap, because initOptionPicker builds a new picker each time.
     */
    private OptionsPickerView pvOptions;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_phone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Only constructs the resend timer; its callbacks drive getVerificationCode's label and
        // enabled state.
        countDownTimerStart();
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.forgetPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                startActivity(LoginResetPasswordInputPhoneActivity.class);
            }
        });

        binding.commTitleBar.setCommTitleBarBackListener(this);

        binding.deletePhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.phone.setText("");
                binding.deletePhone.setVisibility(View.GONE);
            }
        });

        binding.nextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sends the raw password text; the result comes back through
                // getPasswordExistLiveData, observed in initViewObservable.
                viewModel.requestCheckPwdNetWork(binding.password.getText().toString());
            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isNotBlank(s.toString()) && binding.delete.getVisibility() == View.GONE) {
                    binding.delete.setVisibility(View.VISIBLE);
                }

                // Six characters is the threshold for next step: five characters keep it disabled
                // with the get-code background, and six enable it with the theme background.
                if (s.length() >= 6) {
                    binding.nextStep.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                    binding.nextStep.setEnabled(true);
                } else {
                    binding.nextStep.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    binding.nextStep.setEnabled(false);
                }

                // The delete and eye icons exist only while the field has text, so clearing it
                // hides both again.
                if (s.length()>0){
                    binding.delete.setVisibility(View.VISIBLE);
                    binding.passwordVisible.setVisibility(View.VISIBLE);
                }else{
                    binding.delete.setVisibility(View.GONE);
                    binding.passwordVisible.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Setting empty text fires onTextChanged with length 0, which hides the icons and
                // disables next step; the error tip has to be hidden here explicitly.
                binding.password.setText("");
                binding.errorTips.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.errorTips, View.GONE);
            }
        });

        binding.passwordVisible.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passwordVisibleFlag = !passwordVisibleFlag;
                if (passwordVisibleFlag){
                    binding.passwordVisible.setImageResource(R.mipmap.general_eye_open_icon);
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.passwordVisible.setImageResource(R.mipmap.general_eye_closed_icon);
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the caret, so it is put back at the
                // end of the existing text; with empty text no selection is set.
                int position=binding.password.getText().length();
                if (position>0){
                    binding.password.setSelection(position);
                }
            }
        });

        binding.district.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The picker is rebuilt from the district array before each show, so its selection
                // callback always writes into the current binding.
                initOptionPicker();
                pvOptions.show();
            }
        });

        binding.getVerificationCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The district label is sent without '+', so "+44" is passed as "44".
                viewModel.requestPhoneSendMsgNetWork(binding.phone.getPhone(),binding.district.getText().toString().replace("+",""));
            }
        });

        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear-phone button is shown only while the phone field has text.
                if (s.length()>0){
                    binding.deletePhone.setVisibility(View.VISIBLE);
                }else{
                    binding.deletePhone.setVisibility(View.GONE);
                }

                // Seven characters enable the get-code button; six or fewer keep it disabled.
                if (s.length()>=7){
                    binding.getVerificationCode.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                    binding.getVerificationCode.setEnabled(true);
                }else{
                    binding.getVerificationCode.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    binding.getVerificationCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.getSendMsgLiveDataLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // On success the next screen receives the same phone and '+'-stripped district,
                // plus type 2.
                if(aBoolean){
                    Intent intent=new Intent(ExchangePhoneActivity.this, LoginNewActivity.class);
                    // Read again from the view when the result arrives, so it reflects the field's
                    // content at that moment.
                    intent.putExtra("phone",binding.phone.getPhone());
                    intent.putExtra("district",binding.district.getText().toString().replace("+",""));
                    intent.putExtra("type",2);
                    ExchangePhoneActivity.this.startActivity(intent);
                }
            }
        });

        viewModel.getPasswordExistLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // True moves to step two and retitles the screen; false shows the error tip, which
                // the password delete button hides again.
                if (aBoolean){
                    binding.stepOne.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.stepOne, View.GONE);
                    binding.stepTwo.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.stepTwo, View.VISIBLE);
                    binding.welcomeTitle.setText(getResources().getString(R.string.binding_new_mobile_number));
                }else{
                    binding.errorTips.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.errorTips, View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    private void countDownTimerStart() {
        // Runs for 60 seconds with one tick per second; onTick shows the remaining whole seconds,
        // so 59000 ms shows 59.
        countDownTimer = new CountDownTimer(60*1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The code button stays disabled for the whole countdown, overriding the phone
                // watcher's length rule.
                binding.getVerificationCode.setEnabled(false);
                binding.getVerificationCode.setText(String.format(getString(R.string.count_down_time), (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends the button is enabled again with the retry label.
                binding.getVerificationCode.setEnabled(true);
                binding.getVerificationCode.setText(getString(R.string.register_get_verification_code_replay));
            }
        };
    }


    private void initOptionPicker() {
        List<String> optionsItems=Arrays.asList(getResources().getStringArray(R.array.district));
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the district array. The '+' is removed and the first
                // space-separated token is kept, so "+44 United Kingdom" becomes "44".
                String selectStr = optionsItems.get(options1);
                if (StringUtils.isNotBlank(selectStr)) {
                    String[] contrySplit = selectStr.replace("+", "").split(" ");
                    if (contrySplit.length > 0) {
                        KLog.e(contrySplit[0]);
                        binding.district.setText(contrySplit[0]);
                    }
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).build();
        pvOptions.setPicker(optionsItems);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls into a destroyed binding.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
