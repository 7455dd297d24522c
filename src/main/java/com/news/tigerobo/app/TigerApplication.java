/*
 * Sets up shared services when the application starts and keeps app-wide settings in static
 * fields. onCreate reads the privacy-consent flag first, then runs setup only in the main process:
 * key-value store, dark mode, view model, logging, translation and ad SDKs, and LoadSir callbacks.
 * Every process then sets up routing, push and analytics by consent, activity monitoring,
 * GrowingIO and language defaults. setDarkMode keeps the static flag and the stored preference in
 * step.
 */
package com.news.tigerobo.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kingja.loadsir.core.LoadSir;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.bean.GradeBean;
import com.news.tigerobo.comm.callback.NetWorkCallback;
import com.news.tigerobo.comm.callback.NoLoginCallback;
import com.news.tigerobo.comm.utils.AppInfoUtils;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.push.UMPush;
import com.news.tigerobo.utils.AppBackgroundManager;
import com.news.tigerobo.utils.BuglyUpgrade;
import com.news.tigerobo.utils.FeedBackUtil;
import com.news.tigerobo.utils.VideoUtil;
import com.news.tigerobo.utils.YouMengutil;
import com.news.tigerobo.utils.language.MultiLanguageUtil;
import com.mirinor.mob.AdManager;
import com.zallevik.meldanex.tigerobobaselib.base.BaseApplication;
import com.zallevik.meldanex.tigerobobaselib.crash.CaocConfig;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SystemUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.Utils;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.meldanex.base.config.kv.Store;
import com.umeng.commonsdk.UMConfigure;
import com.youdao.sdk.app.YouDaoApplication;

import java.util.List;
import java.util.Locale;

public class TigerApplication extends BaseApplication {
    /**
     * Set in onCreate and returned by getTigerApplication, so it is null before onCreate runs.
     */
    private static TigerApplication tigerApplication;

    /**
     * Loaded from the dark_mode preference only in the main process, and changed together with
     * that preference by setDarkMode.
     */
    public static boolean darkMode;

    public static String apiDomain;
    public static String shareDomain;
    public static String shareArticleDomain;
    public static String translationLanguage; //选择的语言版本，例如 zh-Hans
    public static String readingLanguage; //阅读语言
    public static String country; //地区

    public static boolean translateEdit;//是否有打开过翻译编辑功能

    //隐私协议开关
    public static boolean privacyAgreementFlag;

    public static boolean vote;

    public static List<GradeBean> gradeBeanList;

    /**
     * Created only in the main process, so it stays null elsewhere. The app-state listener relies
     * on that null to do nothing outside the main process.
     */
    private CommViewModel commViewModel;
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        tigerApplication = this;
        // Read before any other setup because initUm and GrowingIoInit.growingInit both branch on
        // it; it is false when nothing was ever stored.
        privacyAgreementFlag = SPUtils.getInstance().getBoolean("privacy_agreement",false);

        // Only the main process runs the store, dark-mode, view-model, logging, SDK and LoadSir
        // setup below.
        if (SystemUtils.isMainProcess(this)) {
            Store.INSTANCE.init(this);
            darkMode = SPUtils.getInstance().getBoolean("dark_mode");

            commViewModel = new CommViewModel(this);
            KLog.init(false);
            KLog.e("privacyAgreementFlag " + privacyAgreementFlag);
            YouDaoApplication.init(this, "");
            initLoad();
            AdManager.init(this, "");
        }

        // These run in every process, after the privacy flag has been read.
        initRouter();
        initUm();
        initLeakCanary();

        initActivityMonit();

        // Runs after the privacy flag is read, because growingInit enables or disables data
        // collection from it.
        GrowingIoInit.growingInit();

        //初始化多语言切换工具类
        MultiLanguageUtil.init(this);
        // Must follow MultiLanguageUtil.init, because it reads the system locale from that
        // utility's instance.
        inanguageCoutry();

    }

    private void initRouter(){
        ARouter.init(this);
    }


    /**
     * Without consent, only non-main processes register the ACCS client under the tag default,
     * pre-initialise Umeng and register push, so the main process does nothing here. With consent,
     * every process initialises Umeng, push, feedback, Bugly upgrade and video.
     */
    private void initUm(){
        if (!privacyAgreementFlag) {
            if (!SystemUtils.isMainProcess(this)) {
                try {
                    ACCSClient.init(this,
                            new AccsClientConfig.Builder()
                                    .setAppKey("")
                                    .setAppSecret("")
                                    .setTag("default").build()
                    );
                    TaobaoRegister.setAccsConfigTag(this, "default");

                    UMConfigure.preInit(this, "", AppInfoUtils.getChannelByMeta(this));
                }catch (Throwable e){
                    e.printStackTrace();
                }
                UMPush.registerPush();
                UMPush.PushAgentRegister(this);
            }
        }else {
            YouMengutil.initYouMeng();
            UMPush.PushAgentRegister(this);
            FeedBackUtil.initFeedBack();
            BuglyUpgrade.buglyUpgradeInit();
            VideoUtil.initVideo();
        }
    }

    //初始语言国家
    private void inanguageCoutry(){
        // When the system locale is null, nothing is set. Otherwise country comes from the locale
        // and readingLanguage from the stored reading_language, or else the locale language.
        // translationLanguage comes from the stored translation_language, or else a default chosen
        // from readingLanguage.
        Locale locale =  MultiLanguageUtil.getInstance().getSysLocale();
        KLog.e("locale " + locale);
        if (locale != null) {

            country =  locale.getCountry();
            String lan = SPUtils.getInstance().getString("reading_language");

            if (!StringUtils.isNotBlank(lan)) {
                lan =  locale.getLanguage();
            }
            readingLanguage = lan;

            String translation = SPUtils.getInstance().getString("translation_language");
            if (!StringUtils.isNotBlank(translation)) {

                // With no stored translation language, zh-Hans is used only when readingLanguage
                // equals the fixed value checked here; any other reading language gets the other
                // default.
                if ("".equals(readingLanguage)) {
                    translation = "zh-Hans";
                } else {
                    translation = "";
                }
            }
            translationLanguage = translation;
            KLog.e("getLanguage " + locale.getLanguage());
            KLog.e("getCountry " + locale.getCountry());
            KLog.e("readingLanguage " + readingLanguage + " translationLanguage " + translationLanguage);
        }
    }

    private void initActivityMonit(){

        // On each foreground or background change it logs the state and calls
        // MainActivity.isLoginFlag, but only when commViewModel exists, which is only in the main
        // process.
        AppBackgroundManager.getInstance().setAppStateListener(new AppBackgroundManager.IAppStateChangeListener() {
            @Override
            public void onAppStateChanged(boolean isAppForceground) {
                KLog.e("isAppForceground " + isAppForceground);

                if (commViewModel == null) {
                    return;
                }

                MainActivity.isLoginFlag();

            }
        });

        // Only activity start and stop are forwarded, which is what AppBackgroundManager uses to
        // drive the app-state listener above.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                AppBackgroundManager.getInstance().onActivityStarted(activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                AppBackgroundManager.getInstance().onActivityStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }


    /**
     * 初始化 CrashHandler
     */
    private void initCrash() {
        // Sets up the crash screen: it is enabled, shows error details and a restart button that
        // opens MainActivity, tracks activities and uses a 2000 ms minimum between crashes.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.ic_launcher)
                .restartActivity(MainActivity.class)
                .apply();
    }

    private void initLeakCanary() {
    }

    /**
     * Registers the network and not-logged-in callbacks, with the network callback as LoadSir's
     * default state.
     */
    private void initLoad(){
        LoadSir.beginBuilder()
                .addCallback(new NetWorkCallback())
                .addCallback(new NoLoginCallback())
                .setDefaultCallback(NetWorkCallback.class)
                .commit();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static TigerApplication getTigerApplication() {
        return tigerApplication;
    }

    @Override
    public Resources.Theme getTheme() {


        return super.getTheme();
    }

    public static boolean isDarkMode() {
        return darkMode;
    }

    /**
     * Updates the static flag and saves it under dark_mode, the key onCreate reads on the next
     * start.
     */
    public static void setDarkMode(boolean darkMode) {
        TigerApplication.darkMode = darkMode;
        SPUtils.getInstance().put("dark_mode", darkMode);
    }
}
