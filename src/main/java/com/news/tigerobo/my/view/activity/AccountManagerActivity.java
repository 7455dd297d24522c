/*
 * Shows whether a phone number, WeChat, Google and Facebook are bound to the account, and lets the
 * user link or unlink each one. The bound state is read from SPUtils preferences on every onResume
 * and is also updated by LiveData from AccountManagerViewModel. Click handlers use those same
 * stored values to choose one of three actions: start a third-party login through youMengLogin,
 * send a delete request, or open a phone or WeChat binding screen. Activity results, saved state
 * and release are passed to UMShareAPI so the social SDK can finish its authorization flows. When
 * loginOutLiveData emits, loginOut clears the stored credentials and opens the phone login screen.
 */
package com.news.tigerobo.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivityAccountManagerBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.my.view.BindingPhoneActivity;
import com.news.tigerobo.my.view.BindingWechatActivity;
import com.news.tigerobo.my.view.WechatLoginBindingPhoneActivity;
import com.news.tigerobo.my.viewmodel.AccountManagerViewModel;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountManagerActivity extends BaseActivity<ActivityAccountManagerBinding, AccountManagerViewModel> implements CommTitleBarView.CommTitleBarBackListener {

    @Override
    public void initData() {
        super.initData();
        updateDarkMode();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.bindFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A stored 0 means Facebook is not linked, so a third-party login starts for this
                // activity. Any other value, for example 1, sends the unbind request instead.
                if (SPUtils.getInstance().getInt("facebook") ==  0){
                    viewModel.youMengLogin(AccountManagerActivity.this, SHARE_MEDIA.FACEBOOK);
                }else {
                    viewModel.requestDeleteFacebookNetWork();
                }
            }
        });
        binding.bindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A non-blank "mobile" value counts as a bound phone and opens
                // BindingPhoneActivity. A blank value opens WechatLoginBindingPhoneActivity so a
                // phone can be added.
                if (StringUtils.isNotBlank(SPUtils.getInstance().getString("mobile"))) {
                    startActivity(BindingPhoneActivity.class);
                }else{
                    startActivity(WechatLoginBindingPhoneActivity.class);
                }
            }
        });
        binding.bindWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Unlike Facebook, a bound WeChat (any nonzero value) is not unlinked from here.
                // It opens BindingWechatActivity.
                if (SPUtils.getInstance().getInt("wechat") == 0){
                    viewModel.youMengLogin(AccountManagerActivity.this, SHARE_MEDIA.WEIXIN);
                }else{
                    startActivity(BindingWechatActivity.class);
                }
            }
        });
        binding.commTitleBar.setCommTitleBarBackListener(this);
        binding.bindGoogle.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // With a default of 0, a missing or zero Google value makes the click do nothing. This
            // row only offers unlinking.
            if (SPUtils.getInstance().getInt("google",0) != 0){
                viewModel.requestDeleteGoogleNetWork();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emission triggers loginOut, whether true or false; the value is never read.
        viewModel.loginOutLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loginOut();
            }
        });
        viewModel.getWeChatBindLiveData().observe(this,isBind -> {
            // Only true changes the WeChat row; false leaves it as updateData set it.
            if (isBind){
                binding.bindWeixin.setArrowImg(true);
                binding.bindWeixin.setEnabled(true);
                binding.bindWeixin.setTvHintMessage(getString(R.string.binded));
            }
        });
        viewModel.getGoogleBindLiveData().observe(this,isBind -> {
            // Both branches set the message and the colour, so the row stays consistent whichever
            // state arrives.
            if (isBind){
                binding.bindGoogle.setTvHintMessage(getString(R.string.binded));
                binding.bindGoogle.setTvHintColor(getResources().getColor(R.color.theme_color));
            }else {
                binding.bindGoogle.setTvHintMessage(getString(R.string.click_bind));
                binding.bindGoogle.setTvHintColor(getResources().getColor(R.color.home_content_item));
            }
        });
        // Follows the same rules as the Google observer, for the Facebook row.
        viewModel.getFacebookBindLiveData().observe(this,isBind -> {
            if (isBind ){
                binding.bindFacebook.setTvHintColor(getResources().getColor(R.color.theme_color));
                binding.bindFacebook.setTvHintMessage(getString(R.string.binded));
            }else{
                binding.bindFacebook.setTvHintMessage(getString(R.string.click_bind));
                binding.bindFacebook.setTvHintColor(getResources().getColor(R.color.home_content_item));

            }
        });
    }

    @Override
    protected void onResume() {
        // Re-reads preferences on every return to this screen, so changes made in the binding
        // screens or by the view model show up without a restart.
        super.onResume();
        updateData();
    }

    /**
     * Only the exact value 1 shows Facebook or Google as bound here. The click handlers treat any
     * nonzero value as bound, so a value of 2 displays click_bind but still unlinks when tapped.
     */
    private void updateData() {
        int weichatBindType = SPUtils.getInstance().getInt("wechat", 0);
        int facebook = SPUtils.getInstance().getInt("facebook", 0);
        int google = SPUtils.getInstance().getInt("google", 0);
        if (facebook == 1){
            binding.bindFacebook.setTvHintMessage(getString(R.string.binded));
            binding.bindFacebook.setTvHintColor(getResources().getColor(R.color.theme_color));
        }else{
            // The unbound branch sets only the message and leaves the hint colour as it was.
            binding.bindFacebook.setTvHintMessage(getString(R.string.click_bind));
        }
        if (google == 1){
            binding.bindGoogle.setTvHintMessage(getString(R.string.binded));
            binding.bindGoogle.setTvHintColor(getResources().getColor(R.color.theme_color));
        }else{
            binding.bindGoogle.setTvHintMessage(getString(R.string.click_bind));
        }

        // The WeChat row's behaviour depends on whether a phone is bound. With a phone, the row
        // stays enabled and tappable in both states. Without one, a WeChat value of 1 disables the
        // row and hides its arrow.
        String bindPhone = SPUtils.getInstance().getString("mobile");
        if (StringUtils.isNotBlank(bindPhone)) {
            binding.bindPhone.setTvHintMessage(getString(R.string.binded));
            binding.bindPhone.setEnabled(true);
            binding.bindPhone.setArrowImg(true);
            binding.bindPhone.setTvHintColor(getResources().getColor(R.color.theme_color));
            if ( weichatBindType == 0){
                binding.bindWeixin.setArrowImg(true);
                binding.bindWeixin.setEnabled(true);
                binding.bindWeixin.setTvHintMessage(getString(R.string.click_bind));
            }else {
                binding.bindWeixin.setTvHintMessage(getString(R.string.binded));
                binding.bindWeixin.setArrowImg(true);
                binding.bindWeixin.setEnabled(true);
                if (darkMode) {
                    binding.bindWeixin.setTvHintColor(getResources().getColor(R.color.text_one_night));
                } else {
                    binding.bindWeixin.setTvHintColor(getResources().getColor(R.color.text_one));
                }
                binding.bindWeixin.setTvHintColor(getResources().getColor(R.color.theme_color));
            }
        }else{
            binding.bindPhone.setTvHintMessage(getString(R.string.click_bind));
            binding.bindPhone.setEnabled(true);
            binding.bindPhone.setArrowImg(true);
            // With no phone bound, only 1 counts as bound. A value of 2 falls to click_bind and
            // keeps the row's current enabled state.
            if(weichatBindType == 1){
                binding.bindWeixin.setTvHintMessage(getString(R.string.binded));
                binding.bindWeixin.setArrowImg(false);
                binding.bindWeixin.setEnabled(false);
                binding.bindWeixin.setTvHintColor(getResources().getColor(R.color.theme_color));
            }else {
                binding.bindWeixin.setTvHintMessage(getString(R.string.click_bind));
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout that BaseActivity inflates into ActivityAccountManagerBinding.
        return R.layout.activity_account_manager;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that receives the view model.
        return BR.viewModel;
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    @Override
    public void updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            binding.bindWeixin.setDarkMode(true);
            binding.bindPhone.setDarkMode(true);
            binding.bindGoogle.setDarkMode(true);
            binding.bindFacebook.setDarkMode(true);
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            // Gives the status bar the dark background with light text, matching the title bar.
            StatusBarUtil.setStatusBarTextColorDark(this,false,getResources().getColor(R.color.dark_bg));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the social SDK's authorization screens back so UMShareAPI can
        // complete the youMengLogin flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI keep its pending authorization state if the activity is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the UMShareAPI instance tied to this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * Revokes WeChat authorization without waiting: the listener's callbacks are empty, so failure
     * or cancel does not stop the logout. It then clears token, password, mobile and the
     * phone-login flag, resets MainActivity's login flag, opens the login screen and closes this
     * one.
     */
    private void loginOut(){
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
        // Broadcasts event code 25 on RxBus for any subscribers before local state is cleared.
        RxBus.getDefault().post(new CommRxBusBean(25));
        KLog.e("LOGIN_OUT");
        SPUtils.getInstance().put("token","");
        SPUtils.getInstance().put("user_password","");
        SPUtils.getInstance().put("login_phone_type",false);
        SPUtils.getInstance().put("mobile","");
        MainActivity.setLoginFlag(false);
        startActivity(LoginInputPhoneActivity.class);
        finish();
    }
}
