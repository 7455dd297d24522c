/*
 * Password sign-in screen: the user types a phone number and a password and picks a dialling code,
 * and the login button is enabled only while the phone field has at least 7 characters and the
 * password at least 6. The two text watchers share that rule, and the agreement toggle
 * `loginSelected` must be on before the click reaches `viewModel.requestPhoneLoginByPwdNetWork`.
 * The view model answers through two LiveData streams. A result bean saves the user, routes to
 * `MainActivity` or closes `LoginInputPhoneActivity`, finishes this screen and posts a bus event.
 * A `true` error value shows `errorTips`, which either delete button hides again.
 */
package com.news.tigerobo.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.news.tigerobo.comm.base.CommWebActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.utils.UserManager;
import com.news.tigerobo.databinding.ActivityLoginPasswordBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.model.LoginNewBean;
import com.news.tigerobo.login.viewmodel.LoginPasswordViewModel;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

import java.util.Arrays;
import java.util.List;

public class LoginPasswordActivity extends BaseActivity<ActivityLoginPasswordBinding, LoginPasswordViewModel> implements CommTitleBarView.CommTitleBarBackListener, View.OnClickListener {
    private CountDownTimer countDownTimer;
    /**
     * Agreement toggle state; it starts `true`, so login works until the user taps `selectedIv` to
     * clear it, and every tap flips it and swaps the icon.
     */
    private boolean loginSelected = true;
    /**
     * Rebuilt by `initOptionPicker` on every tap of the district field, so it is null until the
     * first tap.
     */
    private OptionsPickerView pvOptions;
    /**
     * Starts `false`, so the first tap on the eye icon switches the password to plain text.
     */
    private boolean passwordVisibleFlag;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.commTitleBar.setCommTitleBarBackListener(this);

        binding.selectedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                loginSelected = !loginSelected;
                binding.selectedIv.setImageResource(loginSelected ? R.mipmap.login_selected_icon : R.mipmap.login_select_icon);
            }
        });
        binding.district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The picker must be built before `show()`, because `pvOptions` stays null until
                // `initOptionPicker` has run once.
                initOptionPicker();
                pvOptions.show();
            }
        });
        binding.phoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!loginSelected) {
                    ToastUtils.showShort(getString(R.string.login_agree_tips));
                    return;
                }
                // Strips any "+" from the district text, so "+1" is sent as "1". The final
                // argument 1 is passed through to the view model unchanged.
                viewModel.requestPhoneLoginByPwdNetWork(binding.phone.getPhone(), binding.district.getText().toString().replace("+", ""), binding.password.getText().toString(),1);
            }
        });

        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.delete.setVisibility(View.VISIBLE);
                } else {
                    binding.delete.setVisibility(View.GONE);
                }

                // The phone watcher checks both fields because a change to either can cross a
                // threshold. For example, a 7-character phone with a 5-character password keeps
                // the button disabled with the grey background.
                if (binding.phone.getText().length() >= 7 && binding.password.getText().length() >= 6) {
                    binding.phoneLogin.setEnabled(true);//变为可点击状态
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                } else {
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    binding.phoneLogin.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the phone field's delete icon when the password holds non-blank text and
                // the icon is currently hidden.
                if (StringUtils.isNotBlank(s.toString()) && binding.delete.getVisibility() == View.GONE) {
                    binding.delete.setVisibility(View.VISIBLE);
                }
                // This is the same enable rule as the phone watcher, with the two length checks in
                // the other order, so whichever field changes last decides the button state.
                if (s.length() >= 6 && binding.phone.getText().length() >= 7) {
                    binding.phoneLogin.setEnabled(true);//变为可点击状态
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_theme_color_radius_4dp);
                } else {
                    binding.phoneLogin.setBackgroundResource(R.drawable.bg_login_get_code_4dp);
                    binding.phoneLogin.setEnabled(false);
                }
                // The clear icon and the eye icon for the password appear only while it holds at
                // least one character.
                if (s.length() > 0) {
                    binding.deletePassword.setVisibility(View.VISIBLE);
                    binding.passwordVisible.setVisibility(View.VISIBLE);
                } else {
                    binding.deletePassword.setVisibility(View.GONE);
                    binding.passwordVisible.setVisibility(View.GONE);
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
                // Setting empty text fires the phone watcher, which hides this delete icon and
                // disables the login button. Any earlier login error message is also cleared.
                binding.phone.setText("");
                binding.errorTips.setVisibility(View.GONE);
                // Mirrors the visibility change to VdsAgent alongside the real call, as the error
                // observer does.
                VdsAgent.onSetViewVisibility(binding.errorTips, View.GONE);
            }
        });
        binding.deletePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.password.setText("");
                binding.errorTips.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.errorTips, View.GONE);
            }
        });

        binding.passwordVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                passwordVisibleFlag = !passwordVisibleFlag;

                // `HideReturnsTransformationMethod` shows the characters as typed, and
                // `PasswordTransformationMethod` masks them.
                if (passwordVisibleFlag) {
                    binding.passwordVisible.setImageResource(R.mipmap.general_eye_open_icon);
                    binding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordVisible.setImageResource(R.mipmap.general_eye_closed_icon);
                    binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Puts the cursor after the last character once the transformation changes. It is
                // skipped for empty text, where there is nothing to move past.
                int textLength = binding.password.getText().length();
                if (textLength > 0) {
                    binding.password.setSelection(textLength);
                }
            }
        });
        binding.smsLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_password;
    }

    @Override
    public void initListener() {
        super.initListener();
        // These three views share this activity's `onClick`, which picks the action by view id.
        binding.forgetPassword.setOnClickListener(this);
        binding.protocol.setOnClickListener(this);
        binding.userProtocol.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginNewBeanMutableLiveData.observe(this, new Observer<LoginNewBean>() {
            @Override
            public void onChanged(LoginNewBean s) {
                // The user from the result is saved before any navigation. If
                // `MainActivity.isLoginFlag()` is false, `MainActivity` is started; otherwise
                // `LoginInputPhoneActivity` is closed through `AppManager`. Either way this screen
                // finishes and an event with code 22 is posted on `RxBus`.
                UserManager.saveUserInfo(s.getUser());
                if (!MainActivity.isLoginFlag()) {
                    startActivity(MainActivity.class);
                } else {
                    AppManager.getAppManager().finishActivity(LoginInputPhoneActivity.class);
                }
                finish();
                RxBus.getDefault().post(new CommRxBusBean(22));
            }
        });
        viewModel.getLoginErrorLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only `true` shows the error text; `false` leaves it as it is. The delete buttons
                // are the only place that hides it again.
                if (aBoolean) {
                    binding.errorTips.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.errorTips, View.VISIBLE);
                }
            }
        });
    }



    private void initOptionPicker() {
        // The entries come from the `district` string array resource, and the list is read again
        // on every call.
        final List optionsItems = Arrays.asList(getResources().getStringArray(R.array.district));

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Object o = optionsItems.get(options1);
                if (StringUtils.isNotBlank((String) o)) {
                    String s = (String) o;
                    String replace = s.replace("+", "");
                    String[] split = replace.split(" ");
                    if (split.length > 0) {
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
        // Sets a single flat list, so the picker has one column.
        pvOptions.setPicker(optionsItems);//一级选择器
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any timer still held and drops the reference, so it cannot tick after the
        // activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void backListener(View v) {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // `forget_password` opens the reset-password phone screen. The two protocol views open
        // `CommWebActivity` with the document address in the `web_url` extra.
        switch (v.getId()) {
            case R.id.forget_password:
                startActivity(LoginResetPasswordInputPhoneActivity.class);
                break;
            case R.id.protocol:
                Bundle bundle = new Bundle();
                bundle.putString("web_url",
                        "https://docs.example/privacy-agreement.html");
                startActivity(CommWebActivity.class, bundle);
                break;
            case R.id.user_protocol:
                Bundle bundle1 = new Bundle();
                bundle1.putString("web_url",
                        "https://docs.example/user-agreement.html");
                startActivity(CommWebActivity.class, bundle1);
                break;
            default:
                break;
        }
    }

}
