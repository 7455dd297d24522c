/*
 * Screen where the user types a new password twice and submits it, either to reset a forgotten
 * password or to set one for the first time. initData copies the phone, district, SMS code and a
 * reset marker from the launching intent into fields that the submit click later reads. The text
 * watchers on the two fields keep the submit button, error tip and per-field icons in step with
 * what has been typed. After submitting, the activity waits for one of two view-model LiveData
 * signals: one opens the main screen, the other closes the earlier login screens.
 */
package com.news.tigerobo.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivitySetPasswordBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.viewmodel.FindPasswordViewModel;
import com.news.tigerobo.login.viewmodel.SetPasswordViewModel;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

/**
 * Implements the title-bar back callback so the bar's back arrow closes this screen.
 */
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding, SetPasswordViewModel> implements CommTitleBarView.CommTitleBarBackListener{


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public int initVariableId() {
        // Id of the data-binding variable that the layout uses for the view model.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this activity as the title bar's back handler, which makes backListener run on
        // the arrow.
        binding.commTitleBar.setCommTitleBarBackListener(this);
        // Any extra missing from the intent stays null; the submit click only takes the reset path
        // when this marker is present and exact.
        resetPassword = getIntent().getStringExtra("reset_password");
        phone = getIntent().getStringExtra("phone");
        district = getIntent().getStringExtra("district");
        resetPassword = getIntent().getStringExtra("reset_password");
        // The SMS code is sent only on the reset path.
        smsCode = getIntent().getStringExtra("sms_code");



    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();



        // The Boolean value is ignored; any post opens MainActivity and finishes this screen, so
        // it does not stay under the main screen.
        viewModel.successFinishLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //直接进入首页
                startActivity(MainActivity.class);
                finish();
            }
        });

        // Closes the earlier login screens that AppManager tracks, then this one, so none of them
        // remain on the back stack.
        viewModel.sussessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //设置成功 方法中 直接结束前面的界面
                AppManager.getAppManager().finishActivity(LoginResetPasswordInputPhoneActivity.class);
                AppManager.getAppManager().finishActivity(LoginNewActivity.class);
                AppManager.getAppManager().finishActivity(LoginPasswordActivity.class);
                finish();
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing the field fires the TextWatcher below, which disables submit and hides
                // this field's delete and eye icons.
                binding.password.setText("");
            }
        });

        binding.deleteAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                binding.passwordAgain.setText("");
            }
        });
        binding.phoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reset only when the extra is exactly "reset_password"; null, blank or any other
                // value falls through to setting a password. The reset call sends the confirmation
                // text and the set call sends the first field, and the button is enabled only when
                // the two match.
                if(StringUtils.isNotBlank(resetPassword) && resetPassword.equals("reset_password")){
                    //重置密码
                    viewModel.requestPhoneResetPwdNetWork(phone,district,smsCode,binding.passwordAgain.getText().toString());
                }else{
                    viewModel.requestPhoneSetPwdNetWork(binding.password.getText().toString());
                }
            }
        });

        binding.passwordVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Starts false, which matches the masked state the field opens in; each click
                // flips it.
                passwordVisibleFlag = !passwordVisibleFlag;
                if(passwordVisibleFlag){
                    binding.passwordVisible.setImageResource(R.mipmap.general_eye_open_icon);
                    // HideReturnsTransformationMethod shows the characters as typed.
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    binding.passwordVisible.setImageResource(R.mipmap.general_eye_closed_icon);
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is placed back at the
                // end; an empty field is skipped.
                int length = binding.password.getText().length();
                if(length > 0){
                    binding.password.setSelection(length);
                }
            }
        });
        binding.passwordVisibleAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Same toggle as above, kept separately for the confirmation field.
                passwordVisibleAgainFlag = !passwordVisibleAgainFlag;
                if(passwordVisibleAgainFlag){
                    binding.passwordVisibleAgain.setImageResource(R.mipmap.general_eye_open_icon);
                    binding.passwordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    binding.passwordVisibleAgain.setImageResource(R.mipmap.general_eye_closed_icon);
                    binding.passwordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                int length = binding.passwordAgain.getText().length();
                if(length > 0){
                    binding.passwordAgain.setSelection(length);
                }
            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only when both fields have at least 6 characters and the
                // confirmation equals this field trimmed, e.g. "abc123" and "abc123" enable it,
                // "abc12" in either field disables it.
                if(s.length() >= 6  && binding.passwordAgain.getText().toString().length() >= 6 && binding.passwordAgain.getText().toString().equals(s.toString().trim())){
                    binding.phoneLogin.setEnabled(true);
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                }else {
                    binding.phoneLogin.setEnabled(false);
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                }

                // The delete and eye icons show only while this field has text.
                if(s.length() > 0){
                    binding.delete.setVisibility(View.VISIBLE);
                    binding.passwordVisible.setVisibility(View.VISIBLE);
                }else {
                    binding.delete.setVisibility(View.GONE);
                    binding.passwordVisible.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.passwordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same enable rule as the first field's watcher, so editing either field updates
                // the button; a match also hides the error tip.
                if(s.length() >= 6 && binding.password.getText().toString().length() >= 6 && s.toString().equals(binding.password.getText().toString().trim())){
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                    binding.phoneLogin.setEnabled(true);
                    binding.errorTips.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.errorTips, View.GONE);
                }else {
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    binding.phoneLogin.setEnabled(false);
                    // The tip appears only once the confirmation is at least as long as the first
                    // field, so it does not show mid-typing: with "abcdef" first, typing "abc"
                    // shows nothing, but "abcdeg" shows it. Once shown, it stays until the fields
                    // match, because only the matching branch hides it.
                    if(s.toString().length() >= binding.password.getText().toString().length()){
                        binding.errorTips.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(binding.errorTips, View.VISIBLE);
                    }

                }

                // Same icon rule as the first field, applied to the confirmation's delete and eye
                // icons.
                if(s.length() > 0){
                    binding.deleteAgain.setVisibility(View.VISIBLE);
                    binding.passwordVisibleAgain.setVisibility(View.VISIBLE);
                }else {
                    binding.deleteAgain.setVisibility(View.GONE);
                    binding.passwordVisibleAgain.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void backListener(View view) {
        // Closes the screen; the user returns to whatever is below it on the back stack.
        finish();
    }

    /**
     * Phone, SMS code and district come from the intent and are used only when resetting.
     */
    private String phone;
    private String smsCode;
    private String district;

    /**
     * Holds the intent marker that chooses between the reset and set requests.
     */
    private String resetPassword;

    /**
     * Per-field visibility flags, false meaning the field is masked; each eye icon toggles only
     * its own field.
     */
    private boolean passwordVisibleFlag = false;
    private FindPasswordViewModel findPasswordViewModel;
    private boolean passwordVisibleAgainFlag = false;

}
