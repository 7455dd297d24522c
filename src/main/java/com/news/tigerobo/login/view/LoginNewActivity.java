/*
 * Screen where the user enters an SMS verification code for a phone number read from the launching
 * intent. initData starts a 60-second countdown that blocks resending, mirrors each edit of the
 * verificationCode field into six digit boxes with coloured underlines, and acts once six
 * characters are present. The type extra picks the action: open SetPasswordActivity, request phone
 * binding, or request login. The view model's live data drives the rest. A successful resend
 * restarts the countdown, and a login result saves the user, routes to MainActivity or closes the
 * phone input screen, finishes this activity and posts RxBus event 22.
 */
package com.news.tigerobo.login.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.utils.UserManager;
import com.news.tigerobo.databinding.ActivityLoginNewBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.viewmodel.LoginViewModel;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

/**
 * binding and viewModel come from BaseActivity, typed by the layout binding and LoginViewModel
 * given here.
 */
public class LoginNewActivity extends BaseActivity<ActivityLoginNewBinding, LoginViewModel> {

    /**
     * Built in countDownTimerStart, started from initData and the resend observer, and cancelled
     * and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Together with district, read once from the intent and passed unchanged to every network
     * request and to SetPasswordActivity.
     */
    private String phone;
    private String district;

    /**
     * Intent extra keys for callers of this screen; PHONE, DISTRICT and SMS_CODE are also the keys
     * used when forwarding to SetPasswordActivity.
     */
    public static final String PHONE = "phone";
    public static final String DISTRICT = "district";
    public static final String TYPE = "type";
    public static final String SMS_CODE = "sms_code";

    /**
     * Defaults to 0 when the TYPE extra is absent. Any value other than the two constants below
     * falls through to the login request.
     */
    private int type;

    public static final int RESET_PASSWORD_TYPE = 1;

    public static final int EXCHANGE_PHONE_TYPE = 2;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated into ActivityLoginNewBinding by BaseActivity.
        return R.layout.activity_login_new;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is exposed to the layout.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before countDownTimer.start() below and before the resend observer can fire,
        // because both dereference the field this call assigns.
        countDownTimerStart();
        phone = getIntent().getStringExtra(PHONE);
        district = getIntent().getStringExtra(DISTRICT);
        type = getIntent().getIntExtra(TYPE, 0);
        // The same numeric typeface is applied to the countdown label and to all six digit boxes.
        Typeface fontNum = FontUtils.getFontNum();
        binding.countDownTime.setTypeface(fontNum);
        binding.inputCode1.setTypeface(fontNum);
        binding.inputCode2.setTypeface(fontNum);
        binding.inputCode3.setTypeface(fontNum);
        binding.inputCode4.setTypeface(fontNum);
        binding.inputCode5.setTypeface(fontNum);
        binding.inputCode6.setTypeface(fontNum);
        // The phone_send_tips string is formatted with the raw phone number, so the format must
        // take one string argument.
        binding.phone.setText(String.format(getString(R.string.phone_send_tips), phone));
        // Starts right away on the assumption that a code was just sent. The timer's ticks disable
        // the resend label until onFinish.
        countDownTimer.start();

        // Opening the soft keyboard is deferred 200 ms through the view's message queue rather
        // than done inline during initData.
        binding.verificationCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openInputMethod(binding.verificationCode);
            }
        }, 200);
        // Only a true result restarts the countdown; false leaves the resend label enabled so the
        // user can tap again.
        viewModel.getSendMsgLiveDataLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    countDownTimer.start();
                }
            }
        });

        // Login success path. The user is saved before any navigation. If
        // MainActivity.isLoginFlag() is false a new MainActivity is started; otherwise the
        // LoginInputPhoneActivity instance tracked by AppManager is closed. This screen then
        // finishes and event code 22 is posted to RxBus subscribers.
        viewModel.loginPhoneNewBeanLiveData.observe(this, bean -> {
            UserManager.saveUserInfo(bean.getUser());
            if (!MainActivity.isLoginFlag()) {
                startActivity(MainActivity.class);
            } else {
                AppManager.getAppManager().finishActivity(LoginInputPhoneActivity.class);
            }
            finish();
            RxBus.getDefault().post(new CommRxBusBean(22));
        });

        // Re-requests an SMS for the same phone and district. The label is only clickable after
        // onFinish re-enables it.
        binding.countDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                viewModel.requestPhoneSendMsgNetWork(phone,district);
            }
        });
        binding.verificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Logs every edit with its start offset and inserted count.
                KLog.e("onTextChanged s "+s +" start "+start +" count "+ count);
                // Each case fills the first n boxes from s and colours the first n underlines
                // text_one and the rest color_d8d8d8. Example: text "123" has length 3, so boxes 1
                // to 3 show 1, 2, 3, underlines 1 to 3 are highlighted, and boxes 4 to 6 are
                // cleared. A length above 6 matches no case, so the boxes keep their earlier
                // contents.
                switch (binding.verificationCode.getText().length()){
                    case 0:
                        binding.line1.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line2.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line3.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line4.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line5.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line6.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.inputCode1.setText("");
                        binding.inputCode2.setText("");
                        binding.inputCode3.setText("");
                        binding.inputCode4.setText("");
                        binding.inputCode5.setText("");
                        binding.inputCode6.setText("");
                        break;
                    case 1:
                        binding.line1.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line2.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line3.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line4.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line5.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line6.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.inputCode1.setText(s.charAt(0)+"");
                        binding.inputCode2.setText("");
                        binding.inputCode3.setText("");
                        binding.inputCode4.setText("");
                        binding.inputCode5.setText("");
                        binding.inputCode6.setText("");
                        break;
                    case 2:
                        binding.line1.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line2.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line3.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line4.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line5.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line6.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.inputCode1.setText(s.charAt(0)+"");
                        binding.inputCode2.setText(s.charAt(1)+"");
                        binding.inputCode3.setText("");
                        binding.inputCode4.setText("");
                        binding.inputCode5.setText("");
                        binding.inputCode6.setText("");
                        break;
                    case 3:
                        binding.line1.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line2.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line3.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line4.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line5.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line6.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.inputCode1.setText(s.charAt(0)+"");
                        binding.inputCode2.setText(s.charAt(1)+"");
                        binding.inputCode3.setText(s.charAt(2)+"");
                        binding.inputCode4.setText("");
                        binding.inputCode5.setText("");
                        binding.inputCode6.setText("");
                        break;
                    case 4:
                        binding.line1.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line2.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line3.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line4.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line5.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.line6.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        binding.inputCode1.setText(s.charAt(0)+"");
                        binding.inputCode2.setText(s.charAt(1)+"");
                        binding.inputCode3.setText(s.charAt(2)+"");
                        binding.inputCode4.setText(s.charAt(3)+"");
                        binding.inputCode5.setText("");
                        binding.inputCode6.setText("");
                        break;
                    // Case 5 sets the box text before the colours, unlike the other cases. The end
                    // state follows the same pattern.
                    case 5:
                        binding.inputCode1.setText(s.charAt(0)+"");
                        binding.inputCode2.setText(s.charAt(1)+"");
                        binding.inputCode3.setText(s.charAt(2)+"");
                        binding.inputCode4.setText(s.charAt(3)+"");
                        binding.inputCode5.setText(s.charAt(4)+"");
                        binding.inputCode6.setText("");
                        binding.line1.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line2.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line3.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line4.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line5.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line6.setBackgroundColor(getResources().getColor(R.color.color_d8d8d8));
                        break;
                    case 6:
                        binding.line1.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line2.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line3.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line4.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line5.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.line6.setBackgroundColor(getResources().getColor(R.color.text_one));
                        binding.inputCode1.setText(s.charAt(0)+"");
                        binding.inputCode2.setText(s.charAt(1)+"");
                        binding.inputCode3.setText(s.charAt(2)+"");
                        binding.inputCode4.setText(s.charAt(3)+"");
                        binding.inputCode5.setText(s.charAt(4)+"");
                        binding.inputCode6.setText(s.charAt(5)+"");
                        break;
                }
                // Checked on every edit, so any change that leaves exactly six characters fires
                // the action again. For example, deleting and retyping the last digit sends a
                // second request.
                if (s.length() == 6){
                    // Reset flow: the code goes to SetPasswordActivity along with phone, district
                    // and a reset_password marker extra. This screen stays open underneath.
                    if (type == RESET_PASSWORD_TYPE){
                        /*跳转设置密码页面*/
                        Intent intent = new Intent(LoginNewActivity.this,SetPasswordActivity.class);
                        intent.putExtra(PHONE,phone);
                        intent.putExtra(DISTRICT,district);
                        intent.putExtra(SMS_CODE,binding.verificationCode.getText().toString());
                        intent.putExtra("reset_password","reset_password");
                        startActivity(intent);
                    }else if (type == EXCHANGE_PHONE_TYPE){
                        // Exchange flow: the activity itself is passed as the first argument,
                        // alongside the code, phone and district.
                        viewModel.requestPhoneBindingNetWork(LoginNewActivity.this,binding.verificationCode.getText().toString(),phone,district);
                    }else {
                        // Default login flow, covering type 0 and any other unmatched value. The
                        // result comes back through loginPhoneNewBeanLiveData.
                        viewModel.requestPhoneLoginNetWork(binding.verificationCode.getText().toString(),phone,district,1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only logs; all view updates happen in onTextChanged.
                KLog.e("afterTextChanged s "+s);
            }
        });
        // Back closes this screen without sending anything.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * Only builds the timer; callers start it. It runs 60,000 ms with a 1,000 ms interval, and
     * calling start() again restarts the full minute.
     */
    private void countDownTimerStart() {
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.countDownTime.setEnabled(false);
                // Whole seconds left use integer division. For example, 59,400 ms is shown as 59.
                binding.countDownTime.setText(String.format(LoginNewActivity.this.getString(R.string.count_down_time), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // At the end the label becomes clickable again and shows the resend text used by
                // the click listener above.
                binding.countDownTime.setEnabled(true);
                binding.countDownTime.setText(LoginNewActivity.this.getString(R.string.register_get_verification_code_replay));
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further onTick or onFinish from touching the binding after destroy.
        // The null check covers the case where initData never ran.
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
