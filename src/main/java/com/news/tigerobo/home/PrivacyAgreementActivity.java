/*
 * Consent screen shown before the main screen. Agreeing starts the analytics, crash, upgrade,
 * feedback, video and push SDKs, records consent and asks the view model for config. The main
 * screen opens only after the view model publishes a privacy version. Quitting takes two taps of
 * cancel, or two back presses within two seconds. The two text links open the user and privacy
 * agreements in CommWebActivity.
 */
package com.news.tigerobo.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.CommWebActivity;
import com.news.tigerobo.databinding.ActivityPrivacyAgreementBinding;
import com.news.tigerobo.push.UMPush;
import com.news.tigerobo.utils.BuglyUpgrade;
import com.news.tigerobo.utils.FeedBackUtil;
import com.news.tigerobo.utils.VideoUtil;
import com.news.tigerobo.utils.YouMengutil;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.meldanex.base.config.kv.Store;

public class PrivacyAgreementActivity extends BaseActivity<ActivityPrivacyAgreementBinding,CommViewModel> {
    /**
     * False until cancel is tapped once; because it is set after the check, the first tap only
     * warns and any later tap exits.
     */
    private boolean cancelClickFlag = false;

    /**
     * Time of the last back press that showed the hint, 0 until then.
     */
    private long exitTime;
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each published version is saved under "privacy_version". The loading dialog opened by
        // the agree tap is then closed, and this screen is replaced by MainActivity.
        viewModel.privacyVersionLiveData.observe(this, s -> {
            Store.INSTANCE.save("privacy_version",s);
            dismissDialog();
            startActivity(new Intent(PrivacyAgreementActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void initListener() {
        binding.sureTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The dialog stays up until privacyVersionLiveData fires in initViewObservable.
            showDialog();
            VideoUtil.initVideo();
            BuglyUpgrade.buglyUpgradeInit();
            FeedBackUtil.initFeedBack();
            // Data collection is switched on here as part of giving consent.
            GrowingIO.getInstance().enableDataCollect();
            YouMengutil.initYouMeng();
            UMPush.PushAgentRegister(TigerApplication.getTigerApplication());
            // The consent flag is kept in the persistent store under "privacy_agreement", so it is
            // still there after a restart.
            SPUtils.getInstance().put("privacy_agreement",true);
            viewModel.requestGetConfig();
        });

        binding.userProtocolTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            Intent intent=new Intent(this, CommWebActivity.class);
            intent.putExtra("web_url","https://static.example/user-agreement.html");
            startActivity(intent);
        });

        binding.protocolTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            Intent intent=new Intent(this, CommWebActivity.class);
            intent.putExtra("web_url","https://static.example/privacy-agreement.html");
            startActivity(intent);
        });

        binding.cancelTv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if(!cancelClickFlag){
                ToastUtils.showLong("需要同意才能继续使用");
            }else {
                ToastUtils.showLong("即将关闭APP，欢迎下次光临～");
                // The 1000 ms delay lets the closing toast show before the app exits.
                binding.cancelTv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppManager.getAppManager().AppExit();
                    }
                },1000);
            }
            cancelClickFlag = true;
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if( keyCode == KeyEvent.KEYCODE_BACK) { //确定按下退出键
            if (System.currentTimeMillis() - exitTime > 2000) { //System.currentTimeMillis()无论何时调用，肯定大于2000
                ToastUtils.showShort("再按一次退出程序");
                // For example, presses at 10,000 ms and 11,500 ms are 1,500 ms apart, so the
                // second press exits; a second press at 12,500 ms would instead restart the
                // window.
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit();
            }
            // Consuming the back key keeps the default handling from finishing this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
