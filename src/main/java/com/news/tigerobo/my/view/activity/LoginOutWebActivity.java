/*
 * Shows a web page with a bottom "next" button that starts account cancellation. The button opens
 * a two-button confirmation dialog, and confirming calls MyViewModel.requestUserCancelAccount.
 * When the view model's loginOutLiveData emits, loginOut clears the stored login and opens the
 * phone login screen.
 */
package com.news.tigerobo.my.view.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.CommWebActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.my.viewmodel.MyViewModel;
import com.news.tigerobo.view.dialog.CommThreeDialog;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginOutWebActivity extends CommWebActivity {

    /**
     * Constructed directly in initData rather than obtained from a provider. It must exist before
     * loginOutLiveData is observed there.
     */
    private MyViewModel myViewModel;

    @Override
    protected void initData() {
        super.initData();
        myViewModel = new MyViewModel(TigerApplication.getTigerApplication());
        // The container is made visible for the button, and the web view gets a 70 dp bottom
        // margin, converted to pixels, so the page ends above the button row.
        shareContainerLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(shareContainerLayout, View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.bottomMargin = (int) ScreenUtils.dip2px( 70);
        webView.setLayoutParams(layoutParams);
        // Inflated with no parent and then added to shareContainerLayout below.
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_loginout_webview, null);
        TextView mTvLoginOut = inflate.findViewById(R.id.tv_comm_btn);
        mTvLoginOut.setText(getString(R.string.next));
        shareContainerLayout.addView(inflate);
        mTvLoginOut.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showLoginOutDialog();
        });

        // Observed with this activity as owner. Any emission, true or false, logs the user out.
        myViewModel.loginOutLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loginOut();
            }
        });
    }

    private void showLoginOutDialog() {
        // The title is empty and the message is the cancellation warning. The button texts and
        // listeners are set after show().
        CommThreeDialog commDoubleDialog = new CommThreeDialog(this, "", getString(R.string.cancel_your_account_tips), false);
        commDoubleDialog.show();
        commDoubleDialog.setButtonCount(2);
        commDoubleDialog.setOneButtonText(getString(R.string.cancel));
        commDoubleDialog.setTwoButtonText(getString(R.string.sure));
        // The first button only closes the dialog.
        commDoubleDialog.setOneListener((dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            dialog.dismiss();
        });
        // The second button closes the dialog, then asks the view model to cancel the account. The
        // screen reacts only through loginOutLiveData.
        commDoubleDialog.setTwoListener((dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            dialog.dismiss();
            myViewModel.requestUserCancelAccount();
        });
    }

    /**
     * Follows the same steps as AccountManagerActivity.loginOut, except that MainActivity's login
     * flag is left unchanged and this activity is not finished. It therefore stays beneath the
     * login screen.
     */
    private void loginOut() {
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
        RxBus.getDefault().post(new CommRxBusBean(25));
        KLog.e("LOGIN_OUT");
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("user_password", "");
        SPUtils.getInstance().put("login_phone_type", false);
        SPUtils.getInstance().put("mobile", "");
        startActivity(new Intent(this, LoginInputPhoneActivity.class));
    }
}
