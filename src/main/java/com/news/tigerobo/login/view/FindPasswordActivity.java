/*
 * Drives a two-stage password reset screen. In step one the user enters a phone number and region
 * code, and the view model checks that the number exists; a true answer hides the step-one layout
 * and shows step two. In step two a verification code is requested and a new password is entered.
 * When the STEP_TWO intent extra is true, step one is skipped and the number comes from the saved
 * "mobile" preference instead of the phone field. A 60-second countdown blocks repeat code
 * requests, and any value on the success LiveData closes the login screens along with this one.
 */
package com.news.tigerobo.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivityFindPasswordBinding;
import com.news.tigerobo.login.viewmodel.FindPasswordViewModel;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindPasswordActivity extends BaseActivity<ActivityFindPasswordBinding, FindPasswordViewModel> implements CommTitleBarView.CommTitleBarBackListener {

    /**
     * Rebuilt by initOptionPicker on every tap of the district field, so each tap replaces the
     * previous picker.
     */
    private OptionsPickerView pvOptions;
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Intent extra key; when its value is true, the screen opens directly on step two.
     */
    public static String STEP_TWO = "stepTwo";
    boolean stepTwo;
    /**
     * Set only by the verification-code button in step two, to the part of the saved mobile after
     * "-", and then reused by the sure button in step two.
     */
    private String phone;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The received value is never checked, so true and false both close the three login
        // activities and finish this screen.
        viewModel.sussessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AppManager.getAppManager().finishActivity(LoginResetPasswordInputPhoneActivity.class);
                AppManager.getAppManager().finishActivity(LoginNewActivity.class);
                AppManager.getAppManager().finishActivity(LoginPasswordActivity.class);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Defaults to false when the extra is absent, which leaves the layout on step one.
        stepTwo = getIntent().getBooleanExtra(STEP_TWO, false);
        if (stepTwo) {
            RelativeLayout stepOneLayout = binding.stepOne;
            stepOneLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) stepOneLayout, View.GONE);
            RelativeLayout stepTwoLayout = binding.stepTwo;
            stepTwoLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) stepTwoLayout, View.VISIBLE);
        }
        binding.commTitleBar.setCommTitleBarBackListener(this);
        // This call only builds the timer without starting it; it must run before the send-message
        // observer, which calls countDownTimer.start() on a true result.
        countDownTimerStart();
        viewModel.getSendMsgLiveDataLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result leaves the button enabled, so the user can ask for a code again
                // straight away.
                if (aBoolean) {

                    countDownTimer.start();
                }

            }
        });

        //重置密码
        viewModel.getPhoneExistLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result keeps step one visible, and the user can edit the number and try
                // again.
                if (aBoolean) {
                    RelativeLayout stepOneLayout = binding.stepOne;
                    stepOneLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) stepOneLayout, View.GONE);
                    RelativeLayout stepTwoLayout = binding.stepTwo;
                    stepTwoLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) stepTwoLayout, View.VISIBLE);
                }
            }
        });

        binding.district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each tap builds a fresh picker from the district array before showing it.
                initOptionPicker();
                pvOptions.show();
            }
        });
        // 第二步时使用已保存的手机号获取验证码
        binding.getVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (stepTwo) {
                    // The saved value is expected to look like "prefix-number"; for example
                    // "86-13800000000" splits into two parts and sends "13800000000" with the
                    // district text. A value with no "-" or with more than one "-" sends no
                    // request.
                    phone = SPUtils.getInstance().getString("mobile");
                    if (phone.contains("-")) {
                        String[] split = phone.split("-");
                        if (split.length == 2) {
                            phone = split[1];
                            viewModel.requestPhoneSendMsgNetWork(phone, binding.district.getText().toString());
                        }
                    }
                } else {
                    // Step one sends the number typed in the phone field.
                    viewModel.requestPhoneSendMsgNetWork(binding.phone.getPhone(), binding.district.getText().toString());
                }
            }
        });
        binding.appealFindPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The answer arrives on the phone-exists LiveData, whose observer above switches
                // the layouts.
                viewModel.requestPhoneExistsNetWork(binding.phone.getPhone(), binding.district.getText().toString());
            }
        });


        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is only shown here; it is hidden again only by the delete
                // button's click handler.
                if (StringUtils.isNotBlank(s.toString())) {
                    if (binding.phoneDelete.getVisibility() == View.GONE) {
                        binding.phoneDelete.setVisibility(View.VISIBLE);
                    }
                }
                // The threshold is the raw text length: with 6 characters the button stays
                // disabled at half opacity, and typing a 7th enables it.
                if (s.length() >= 7) {
                    binding.appealFindPassword.setAlpha(1f);
                    binding.appealFindPassword.setEnabled(true);
                } else {
                    binding.appealFindPassword.setAlpha(0.5f);
                    binding.appealFindPassword.setEnabled(false);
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
                if (StringUtils.isNotBlank(s.toString())) {
                    if (binding.phoneDelete.getVisibility() == View.GONE) {
                        binding.phoneDelete.setVisibility(View.VISIBLE);
                    }
                }
                // The code only needs at least one character, but the password must be non-blank,
                // so typing a code enables sure only if a password is already present.
                if (s.length() > 0 && StringUtils.isNotBlank(binding.password.getText().toString())) {
                    binding.sure.setAlpha(1f);
                    binding.sure.setEnabled(true);
                } else {
                    binding.sure.setAlpha(0.5f);
                    binding.sure.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.phoneDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text fires the phone watcher with length 0, which disables the
                // appeal button again.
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
                if (StringUtils.isNotBlank(s.toString())) {
                    if (binding.passwordDelete.getVisibility() == View.GONE) {
                        binding.passwordDelete.setVisibility(View.VISIBLE);
                    }
                }
                // The password needs at least 6 characters; for example a 5-character password
                // keeps sure disabled even when a code has been typed.
                if (s.length() >= 6 && StringUtils.isNotBlank(binding.verificationCode.getText().toString())) {
                    binding.sure.setAlpha(1f);
                    binding.sure.setEnabled(true);
                } else {

                    binding.sure.setAlpha(0.5f);
                    binding.sure.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.passwordDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the text fires the password watcher, which disables sure because the
                // length is now 0.
                binding.password.setText("");
                binding.passwordDelete.setVisibility(View.GONE);

            }
        });


        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Step two resets with the number taken from the saved mobile by the code button,
                // not from the phone field.
                if (stepTwo) {
                    viewModel.requestPhoneResetPwdNetWork(phone, binding.district.getText().toString(), binding.verificationCode.getText().toString(), binding.password.getText().toString());
                } else {
                    // Step one resets with the number from the phone field, together with the
                    // district, code and new password.
                    viewModel.requestPhoneResetPwdNetWork(binding.phone.getPhone(), binding.district.getText().toString(), binding.verificationCode.getText().toString(), binding.password.getText().toString());
                }

            }
        });

    }

    private CountDownTimer countDownTimer;

    /**
     * Runs for 60000 ms in 1000 ms ticks; the button stays disabled while ticking and is
     * re-enabled only in onFinish.
     */
    private void countDownTimerStart() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.getVerificationCode.setEnabled(false);
                // The remaining milliseconds are integer-divided into whole seconds for the
                // count_down_time format; for example 59400 ms shows 59.
                binding.getVerificationCode.setText(String.format(getString(R.string.count_down_time), millisUntilFinished / 1000));
            }

            public void onFinish() {
                binding.getVerificationCode.setEnabled(true);
                // Shows the retry label once the full minute has passed.
                binding.getVerificationCode.setText(getString(R.string.register_get_verification_code_replay));
            }
        };
    }


    private void initOptionPicker() {//条件选择器初始化
        // Only the first wheel index is used, because the picker is given a single flat list.
        List<String> stringArray = Arrays.asList(getResources().getStringArray(R.array.district));
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String optionChoice = stringArray.get(options1);
                if (StringUtils.isNotBlank(optionChoice)) {
                    // Drops every "+" and keeps the text before the first space; for example "+86
                    // Example" becomes "86" in the district field.
                    String replace = optionChoice.replace("+", "");
                    String[] split = replace.split(" ");
                    // The length check keeps an empty split result from being indexed.
                    if (split.length > 0) {
                        KLog.e(split[0]);
                        binding.district.setText(split[0]);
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

        // A single list gives a one-level picker, so options2 and options3 in the select callback
        // are not used.
        pvOptions.setPicker(stringArray);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the binding after the screen is destroyed;
        // the null check covers an activity destroyed before initData ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void backListener(View v) {
        // The title bar back button only closes this screen, leaving the other login activities
        // open.
        finish();
    }

    @Override
    public int initVariableId() {
        // Tells the base class which binding variable receives the view model.
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that holds both the step-one and step-two containers.
        return R.layout.activity_find_password;
    }
}
