/*
 * Runs a phone-number binding flow in one dialog, using three panels (phone entry, six-digit code,
 * password set twice) that are swapped by toggling the visibility of three RelativeLayouts.
 * convertView looks up the shared views and creates the view model, then wires each panel in
 * order: setLogin, setVerification, setPassword. A successful send-message result moves the phone
 * panel to the code panel and restarts the countdown. Six code characters move on to the password
 * panel. A successful password result closes the dialog, and dismissing it cancels the countdown.
 */
package com.news.tigerobo.login.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.my.viewmodel.WechatLoginBindingPhoneViewModel;
import com.news.tigerobo.utils.FontUtils;
import com.news.tigerobo.utils.KeyBoardUtils;
import com.news.tigerobo.view.PhoneTextView;
import com.news.tigerobo.view.dialog.BaseDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class LoginDialogFragment extends BaseDialog {
    private TextView mTvDistrict;
    private LinearLayout mLlRoot;
    private RelativeLayout mRvLogin;
    private RelativeLayout mRvVerification;
    private RelativeLayout mRvPwd;
    private TextView mTvCountDownTime;
    /**
     * Created directly in convertView from the application object. All three panels share it to
     * send the code and submit the binding.
     */
    private WechatLoginBindingPhoneViewModel mViewModel;
    /**
     * Built by countDownTimerStart and reused by every start() call. onDismiss cancels it and sets
     * it to null.
     */
    private CountDownTimer countDownTimer;
    private PhoneTextView mEtPhone;
    private EditText mEtVerificationCode;
    /**
     * Starts false, meaning the first password field is masked. Each tap on its eye icon flips it.
     */
    private boolean passwordVisibleFlag = false;
    /**
     * Same toggle as passwordVisibleFlag, but for the second password field.
     */
    private boolean passwordVisibleAgainFlag = false;
    /**
     * Assigned in setPassword but read by the code watcher set up earlier in setVerification. That
     * works only because the watcher fires on user typing, after convertView has finished.
     */
    private EditText etPassword;
    /**
     * Built by initOptionPicker, which setLogin calls before the district label gets the click
     * listener that shows it.
     */
    private OptionsPickerView pvOptions;

    public static LoginDialogFragment newInstance() {
        return new LoginDialogFragment();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_fragment_login_input_phone;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        mTvDistrict = holder.getView(R.id.district);
        mEtPhone = holder.getView(R.id.phone);
        mRvLogin = holder.getView(R.id.rv_login);
        mLlRoot = holder.getView(R.id.ll_root);
        mRvVerification = holder.getView(R.id.rv_verification);
        mRvPwd = holder.getView(R.id.rv_password);
        TigerApplication application = TigerApplication.getTigerApplication();
        // Constructed with the application rather than obtained from a provider, so its lifetime
        // is tied to this dialog's fields.
        mViewModel = new WechatLoginBindingPhoneViewModel(application);
        mEtVerificationCode = holder.getView(R.id.verification_code);

        // The order matters: setVerification reads mEtPhone and mTvDistrict, which were looked up
        // above, and setLogin builds pvOptions before anything can show it.
        setLogin(holder);
        setVerification(holder);
        setPassword(holder);
    }


    /**
     * explain: login
     */
    private void setLogin(ViewHolder holder) {
        TextView tvVerificationCode = holder.getView(R.id.get_verification_code);
        ImageView imgBack = holder.getView(com.shuyu.gsyvideoplayer.lib.R.id.back);
        ImageView imgDelete = holder.getView(R.id.delete);
        initOptionPicker();
        tvVerificationCode.setOnClickListener(v -> {
            // Sends the phone digits with the district code. Any '+' is stripped, so a label
            // reading "+86" is passed as "86".
            mViewModel.requestPhoneSendMsgNetWork(mEtPhone.getPhone(), mTvDistrict.getText().toString().replace("+", ""));
        });
        mEtPhone.requestFocus();
        mEtPhone.setFocusable(true);
        mEtPhone.setSelected(true);
        mEtPhone.setFocusableInTouchMode(true);

        // The keyboard is requested 200 ms later instead of immediately, giving the focused field
        // time to be laid out before the input method is opened.
        mEtPhone.postDelayed(() -> {
            KeyBoardUtils.openInputMethod(mEtPhone);
        }, 200);

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int before, int count) {
                KLog.e("s " + s + " count " + count);
                // The clear icon appears only while there is text. Emptying the field, by typing
                // or by the delete button, hides it again.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
                // The send button is enabled from 7 characters of field text. For example, 6 typed
                // characters keep it disabled with the grey background, and the 7th switches it to
                // the theme background.
                if (s.length() >= 7) {
                    tvVerificationCode.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                    tvVerificationCode.setEnabled(true);
                } else {
                    tvVerificationCode.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    tvVerificationCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mTvDistrict.setOnClickListener(v -> pvOptions.show());

        imgBack.setOnClickListener(v -> {
            dismiss();
        });

        // Fires on each send result. Only true moves to the code panel, closes the phone keyboard
        // and opens it on the code field after 200 ms. false leaves the phone panel as it is.
        mViewModel.getSendMsgLiveDataLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                KeyBoardUtils.closeInputMethod(mEtPhone);
                mRvLogin.setVisibility(View.GONE);
                mRvVerification.setVisibility(View.VISIBLE);
                mRvPwd.setVisibility(View.GONE);
                mEtVerificationCode.setFocusable(true);
                mEtVerificationCode.setFocusableInTouchMode(true);
                mEtVerificationCode.postDelayed(() -> {
                    KeyBoardUtils.openInputMethod(mEtVerificationCode);
                }, 200);
            }
        });

        // Clearing the text also triggers the watcher above, which disables the send button again.
        imgDelete.setOnClickListener(v -> {
            mEtPhone.setText("");
            imgDelete.setVisibility(View.GONE);
        });

    }

    /**
     * explain: verification
     */
    private void setVerification(ViewHolder holder) {
        // The countdown label doubles as the resend button. onTick keeps it disabled and onFinish
        // enables it.
        mTvCountDownTime = holder.getView(R.id.count_down_time);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        ImageView imgBack = holder.getView(R.id.back);
        TextView inputCode1 = holder.getView(R.id.input_code_1);
        TextView inputCode2 = holder.getView(R.id.input_code_2);
        TextView inputCode3 = holder.getView(R.id.input_code_3);
        TextView inputCode4 = holder.getView(R.id.input_code_4);
        TextView inputCode5 = holder.getView(R.id.input_code_5);
        TextView inputCode6 = holder.getView(R.id.input_code_6);
        View line1 = holder.getView(R.id.line_1);
        View line2 = holder.getView(R.id.line_2);
        View line3 = holder.getView(R.id.line_3);
        View line4 = holder.getView(R.id.line_4);
        View line5 = holder.getView(R.id.line_5);
        View line6 = holder.getView(R.id.line_6);
        // Only creates the timer. Starting it is done separately.
        countDownTimerStart();

        Typeface fontNum = FontUtils.getFontNum();

        mTvCountDownTime.setTypeface(fontNum);
        inputCode1.setTypeface(fontNum);
        inputCode2.setTypeface(fontNum);
        inputCode3.setTypeface(fontNum);
        inputCode4.setTypeface(fontNum);
        inputCode5.setTypeface(fontNum);
        inputCode6.setTypeface(fontNum);

        // The phone number is read once here, during convertView, so this text holds whatever
        // mEtPhone contained at setup time.
        tvPhone.setText(String.format(getString(R.string.phone_send_tips),
                mEtPhone.getPhone()));
        // Starts the 60-second countdown as soon as the panels are wired.
        countDownTimer.start();
        imgBack.setOnClickListener(v -> {
            mRvLogin.setVisibility(View.VISIBLE);
            mRvVerification.setVisibility(View.GONE);
            mRvPwd.setVisibility(View.GONE);
            mEtPhone.setFocusable(true);
            mEtPhone.setSelected(true);
            mEtPhone.setFocusableInTouchMode(true);
        });
        // A second observer on the same send result: every successful send, including a resend,
        // starts the countdown again from 60 seconds.
        mViewModel.getSendMsgLiveDataLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                countDownTimer.start();
            }
        });
        // Resends using the current phone and district. It is clickable only after onFinish
        // re-enables the label.
        mTvCountDownTime.setOnClickListener(v -> {
            mViewModel.requestPhoneSendMsgNetWork(mEtPhone.getPhone(), mTvDistrict.getText().toString().replace("+", ""));
        });

        mEtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                KLog.e("onTextChanged start " + start + " count " + count);
                // Uses the field's current length to fill the slot of the newest character, darken
                // its underline, grey the next one and blank later slots. For example, typing "12"
                // runs case 2: slot 2 shows "2", line2 turns dark and line3 grey. Deleting from 3
                // characters back to 2 runs the same case and clears slot 3.
                switch (mEtVerificationCode.getText().length()) {
                    case 0:
                        inputCode1.setText("");
                        inputCode2.setText("");
                        inputCode3.setText("");
                        inputCode4.setText("");
                        inputCode5.setText("");
                        line1.setBackgroundColor(Color.parseColor("#D8D8D8"));
                        break;
                    case 1:
                        inputCode1.setText(s.charAt(0) + "");
                        line1.setBackgroundColor(Color.parseColor("#242A32"));
                        line2.setBackgroundColor(Color.parseColor("#D8D8D8"));
                        inputCode2.setText("");
                        inputCode3.setText("");
                        inputCode4.setText("");
                        inputCode5.setText("");
                        break;
                    case 2:
                        line2.setBackgroundColor(Color.parseColor("#242A32"));
                        line3.setBackgroundColor(Color.parseColor("#D8D8D8"));
                        inputCode2.setText(s.charAt(1) + "");
                        inputCode3.setText("");
                        inputCode4.setText("");
                        inputCode5.setText("");
                        inputCode6.setText("");
                        break;
                    case 3:
                        line3.setBackgroundColor(Color.parseColor("#242A32"));
                        line4.setBackgroundColor(Color.parseColor("#D8D8D8"));
                        inputCode3.setText(s.charAt(2) + "");
                        inputCode4.setText("");
                        inputCode5.setText("");
                        inputCode6.setText("");
                        break;
                    case 4:
                        line4.setBackgroundColor(Color.parseColor("#242A32"));
                        line5.setBackgroundColor(Color.parseColor("#D8D8D8"));
                        inputCode4.setText(s.charAt(3) + "");
                        inputCode5.setText("");
                        inputCode6.setText("");
                        break;
                    case 5:
                        line5.setBackgroundColor(Color.parseColor("#242A32"));
                        line6.setBackgroundColor(Color.parseColor("#D8D8D8"));
                        inputCode5.setText(s.charAt(4) + "");
                        inputCode6.setText("");
                        break;
                    case 6:
                        line6.setBackgroundColor(Color.parseColor("#242A32"));
                        inputCode6.setText(s.charAt(5) + "");
                        break;
                    default:
                        break;
                }
                // Reaching exactly six characters switches to the password panel and moves the
                // keyboard from the code field to the first password field after 200 ms.
                if (s.length() == 6) {
                    mRvLogin.setVisibility(View.GONE);
                    mRvVerification.setVisibility(View.GONE);
                    mRvPwd.setVisibility(View.VISIBLE);
                    KeyBoardUtils.closeInputMethod(mEtVerificationCode);
                    etPassword.setFocusable(true);
                    etPassword.setFocusableInTouchMode(true);
                    etPassword.postDelayed(() -> {
                        KeyBoardUtils.openInputMethod(etPassword);
                    }, 200);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Logs the new length only. The slot display is driven entirely from
                // onTextChanged.
                KLog.e("afterTextChanged length " + editable.length());
            }
        });

    }

    /**
     * explain: password
     */
    private void setPassword(ViewHolder holder) {
        ImageView imgPDelete = holder.getView(R.id.img_p_delete);

        ImageView imgPBack = holder.getView(R.id.img_p_back);
        ImageView imgPDeleteAgain = holder.getView(R.id.delete_again);
        ImageView imgPasswordVisible = holder.getView(R.id.password_visible);
        ImageView imgPasswordVisibleAgain = holder.getView(R.id.password_visible_again);

        // This field assignment is what makes etPassword usable by the code watcher in
        // setVerification.
        etPassword = holder.getView(R.id.password);
        EditText etPasswordAgain = holder.getView(R.id.password_again);

        TextView tvPhoneLogin = holder.getView(R.id.phone_login);
        TextView tvErrorTips = holder.getView(R.id.error_tips);

        imgPDelete.setOnClickListener(v -> {
            etPassword.setText("");
        });
        imgPDeleteAgain.setOnClickListener(v -> {
            etPasswordAgain.setText("");
        });
        tvPhoneLogin.setOnClickListener(v -> {
            // Submits the entered code, phone, district digits without '+', and the trimmed second
            // password field, passing true as the last argument. The button is only enabled when
            // the watchers below allow it.
            mViewModel.requestPhoneBindingNetWork(getContext(),
                    mEtVerificationCode.getText().toString(),
                    mEtPhone.getPhone(),
                    mTvDistrict.getText().toString().replace("+", ""),
                    etPasswordAgain.getText().toString().trim(), true);
        });

        // Goes back to the code panel without clearing the code. It still holds six characters, so
        // the watcher stays quiet until the user edits it.
        imgPBack.setOnClickListener(v -> {
            mRvLogin.setVisibility(View.GONE);
            mRvVerification.setVisibility(View.VISIBLE);
            mRvPwd.setVisibility(View.GONE);
            mEtVerificationCode.setFocusable(true);
            mEtVerificationCode.setFocusableInTouchMode(true);
        });

        // Each tap flips the flag. true swaps in HideReturnsTransformationMethod to show plain
        // text, and false swaps in PasswordTransformationMethod to mask it again.
        imgPasswordVisible.setOnClickListener(v -> {
            passwordVisibleFlag = !passwordVisibleFlag;
            if (passwordVisibleFlag) {
                // show
                imgPasswordVisible.setImageResource(R.mipmap.general_eye_open_icon);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // hide
                imgPasswordVisible.setImageResource(R.mipmap.general_eye_closed_icon);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method resets the cursor, so when there is text it is
            // placed back at the end.
            int length = etPassword.getText().length();
            if (length > 0) {
                etPassword.setSelection(length);
            }
        });

        // Same show/hide toggle as above, applied to the second password field with its own flag
        // and icon.
        imgPasswordVisibleAgain.setOnClickListener(v -> {
            passwordVisibleAgainFlag = !passwordVisibleAgainFlag;
            if (passwordVisibleAgainFlag) {
                // show
                imgPasswordVisibleAgain.setImageResource(R.mipmap.general_eye_open_icon);
                etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // hide
                imgPasswordVisibleAgain.setImageResource(R.mipmap.general_eye_closed_icon);
                etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            int length = etPasswordAgain.getText().length();
            if (length > 0) {
                etPasswordAgain.setSelection(length);
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the first field checks only that both fields have at least 6 characters.
                // Whether they match is checked only in the second field's watcher.
                if (s.length() >= 6 && etPasswordAgain.getText().toString().length() >= 6) {
                    tvPhoneLogin.setEnabled(true);
                    tvPhoneLogin.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                } else {
                    tvPhoneLogin.setEnabled(false);
                    tvPhoneLogin.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                }
                // The clear and eye icons for the first field are visible only while it has text.
                if (s.length() > 0) {
                    imgPDelete.setVisibility(View.VISIBLE);
                    imgPasswordVisible.setVisibility(View.VISIBLE);
                } else {
                    imgPDelete.setVisibility(View.GONE);
                    imgPasswordVisible.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables submit only when both fields have at least 6 characters and the second
                // field's raw text equals the first field's trimmed text. For example, "abc123" in
                // both enables it, but "abc12" in the second does not.
                if (s.length() >= 6 && etPassword.getText().toString().length() >= 6 &&
                        s.toString().equals(etPassword.getText().toString().trim())) {
                    tvPhoneLogin.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                    tvPhoneLogin.setEnabled(true);
                    tvErrorTips.setVisibility(View.GONE);
                } else {
                    tvPhoneLogin.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    tvPhoneLogin.setEnabled(false);
                    // On a mismatch, the tip appears only once the second field is at least as
                    // long as the first. With "abcdef" first, typing "abc" shows nothing, while
                    // "abcdeg" shows the tip. Only the matching branch hides it again.
                    if (s.toString().length() >= etPassword.getText().toString().length()) {
                        tvErrorTips.setVisibility(View.VISIBLE);
                    }
                }
                if (s.length() > 0) {
                    imgPDeleteAgain.setVisibility(View.VISIBLE);
                    imgPasswordVisibleAgain.setVisibility(View.VISIBLE);
                } else {
                    imgPDeleteAgain.setVisibility(View.GONE);
                    imgPasswordVisibleAgain.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A true set-password result closes the dialog, which also cancels the countdown in
        // onDismiss.
        mViewModel.isSetPwdSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                dismiss();
            }
        });
    }

    private void initOptionPicker() {
        // Entries are read from the string resource and shown in the picker as they are. On
        // selection, only the part before the first space is kept, with '+' removed.
        final List<String> optionsItems = Arrays.asList(getResources().getStringArray(R.array.district));
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the same list given to setPicker, so it always points to an
                // existing entry. For example, "+44 Name" becomes "44", which is shown in the
                // district label.
                String s = optionsItems.get(options1);
                if (StringUtils.isNotBlank(s)) {
                    s = s.replace("+", "");
                    String[] split = s.split(" ");
                    if (split.length > 0) {
                        KLog.e(split[0]);
                        mTvDistrict.setText(split[0]);
                    }
                }
            }
        })
                .setOptionsSelectChangeListener(
                        (options1, option2, options3) -> {
                        })
                .setDecorView(mLlRoot)
                .build();

        pvOptions.setPicker(optionsItems);
    }

    private void countDownTimerStart() {
        // Counts down 60 seconds in 1-second ticks. The label shows millisUntilFinished / 1000 by
        // integer division, so 59,400 ms displays as 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCountDownTime.setEnabled(false);
                String format = String.format(getString(R.string.count_down_time), (millisUntilFinished / 1000));
                mTvCountDownTime.setText(format);
            }

            @Override
            public void onFinish() {
                // Re-enables the label and shows the resend text, making the click listener above
                // usable again.
                mTvCountDownTime.setEnabled(true);
                mTvCountDownTime.setText(getString(R.string.register_get_verification_code_replay));
            }
        };
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers a dismissal that happens before setVerification has created the
        // timer. Setting it to null afterwards prevents it from being cancelled a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
