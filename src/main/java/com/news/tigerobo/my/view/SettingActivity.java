/*
 * Settings screen showing the app version and cache size, two toggles for push notifications and
 * recommendations, agreement pages, account closing and logout. Both toggles start from stored
 * preferences that default to true. The recommendation toggle saves its value at once and posts
 * bus event 44. The notification toggle turns push on or off and saves its value only when the
 * push SDK reports success. Logout starts a network request and a local logout; when
 * loginOutLiveData later emits, loginOut revokes WeChat authorization, posts event 25, blanks the
 * stored credentials and opens the phone login screen. When no user is logged in, both account
 * buttons open that login screen instead.
 */
package com.news.tigerobo.my.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.CommWebActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.AppInfoUtils;
import com.news.tigerobo.comm.utils.DataCleanManager;
import com.news.tigerobo.databinding.ActivitySettingBinding;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.my.view.activity.LoginOutWebActivity;
import com.news.tigerobo.my.viewmodel.MyViewModel;
import com.news.tigerobo.utils.AppUtils;
import com.news.tigerobo.utils.UserHelper;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, MyViewModel> implements CommTitleBarView.CommTitleBarBackListener {
    /**
     * Assigned in initData and used by setNotification; a notification toggle that fired before
     * that assignment would find it null.
     */
    private PushAgent mPushAgent;

    @Override
    public void initData() {
        super.initData();
        updateDarkMode();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.version.setTvHintMessage(AppInfoUtils.getCurrentVersionName(this));
        refreshCache();
        mPushAgent = PushAgent.getInstance(this);
        // A missing key reads as true, so on a fresh install both toggles show as on.
        binding.cbSystem.setChecked(SPUtils.getInstance().getBoolean("notification_flag", true));
        binding.cbRecommend.setChecked(SPUtils.getInstance().getBoolean("recommend_flag", true));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loginOutLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                loginOut();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.cbRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                KLog.e("onCheckedChanged " + b);
                // Saved before posting, so subscribers to event 44 that read the preference see
                // the new value, which the event also carries.
                SPUtils.getInstance().put("recommend_flag", b);
                RxBus.getDefault().post(new CommRxBusBean(44, b));
            }
        });
        binding.cbSystem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                KLog.e("onCheckedChanged " + b);
                // The preference is not written here; setNotification writes it only after the
                // push SDK confirms.
                setNotification(b);
            }
        });
        // Returning false leaves the event unconsumed, so a long press also reaches the click
        // listener below and copies the device token as well as showing the channel.
        binding.version.setOnLongClickListener(v -> {
            ToastUtils.showLong(AppInfoUtils.getChannelByMeta(TigerApplication.getInstance()));
            return false;
        });
        binding.version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AppUtils.copy(SettingActivity.this, SPUtils.getInstance().getString("deviceToken"));
            }
        });
        binding.deleteCatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only a true result refreshes the size hint and shows the toast; a false result
                // gives the user no feedback.
                if (DataCleanManager.clearAllCache(SettingActivity.this)) {
                    refreshCache();
                    ToastUtils.showShort(getString(R.string.clear_cache_tips));
                }
            }
        });
        binding.userProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // The page URL goes to CommWebActivity under the web_url key.
                bundle.putString("web_url", "https://static.example/user-agreement.html");
                startActivity(CommWebActivity.class, bundle);
            }
        });
        binding.protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://static.example/privacy-agreement.html");
                startActivity(CommWebActivity.class, bundle);
            }
        });
        binding.closeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Logged-out users are sent to log in; logged-in users get the account-closing web
                // page in LoginOutWebActivity.
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", "https://static.example/write-off.html");
                    startActivity(LoginOutWebActivity.class, bundle);
                }
            }
        });
        binding.loginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!UserHelper.isLogin()) {
                    startActivity(LoginInputPhoneActivity.class);
                } else {
                    // The server request, the analytics user reset and the local logout all start
                    // here without waiting; the rest of the cleanup runs in loginOut when
                    // loginOutLiveData emits.
                    viewModel.requestUserExitNetWork();
                    GrowingIO.getInstance().clearUserId();
                    UserHelper.loginOut();
                }
            }
        });
    }

    /**
     * Turning the switch off calls disable, and only its success callback stores false. On failure
     * only a log line is written, so the stored flag keeps its previous value and the switch may
     * show a different state next time.
     */
    private void setNotification(boolean isCheck) {
        if (isCheck) {
            mPushAgent.enable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    KLog.e("onSuccess");
                    SPUtils.getInstance().put("notification_flag", isCheck);
                }

                @Override
                public void onFailure(String s, String s1) {
                    KLog.e("onFailure " + s + s1);
                }
            });
        } else {
            mPushAgent.disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    SPUtils.getInstance().put("notification_flag", isCheck);
                    KLog.e("onSuccess ");
                }

                @Override
                public void onFailure(String s, String s1) {
                    KLog.e("onFailure " + s + s1);
                }
            });
        }
    }

    /**
     * If computing the cache size throws, the trace is printed and the hint keeps its old text.
     */
    private void refreshCache() {
        try {
            binding.deleteCatch.setTvHintMessage(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void updateDarkMode() {
        // Only dark mode is handled; every listed row and panel gets the night background and text
        // colours.
        if (TigerApplication.isDarkMode()) {
            binding.deleteCatch.setDarkMode(true);
            binding.protocol.setDarkMode(true);
            binding.version.setDarkMode(true);
            binding.userProtocol.setDarkMode(true);
            binding.closeAccount.setDarkMode(true);
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.loginOut.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.notificationLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.tvNotifyMsg.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.recommendTv.setTextColor(getResources().getColor(R.color.text_one_night));
            binding.recommendLayout.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(this, false, getResources().getColor(R.color.dark_bg));
        }
    }

    /**
     * Called from the loginOutLiveData observer for any emitted value, true or false.
     */
    private void loginOut() {
        // Revokes WeChat authorization with empty callbacks, so the steps below run without
        // waiting for it to finish.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
        // Bus event 25 tells subscribers the user has logged out before the stored credentials are
        // blanked.
        RxBus.getDefault().post(new CommRxBusBean(25));
        KLog.e("LOGIN_OUT");
        // Blanks the token, password, login type and phone number so later reads see no logged-in
        // user.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("user_password", "");
        SPUtils.getInstance().put("login_phone_type", false);
        SPUtils.getInstance().put("mobile", "");
        // Opens the login screen without finishing this activity, so it stays on the back stack.
        startActivity(LoginInputPhoneActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
