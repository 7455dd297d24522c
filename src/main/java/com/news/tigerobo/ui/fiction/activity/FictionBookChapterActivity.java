/*
 * Shows a book's chapter list as a web page in an embedded WebView and routes the page's actions
 * back into native screens. On every resume it builds the chapter-list URL from the book id in the
 * intent, the dark-mode flag, the user token and a language flag, loads it, and hides its progress
 * dialog once loading passes 90 percent. Page script calls the "android" bridge to close this
 * screen or open a chapter. Link clicks are split between an in-app router, other apps and the
 * WebView itself. Night and eye-protection styling is applied through a mask view and status bar
 * colors, and onDestroy unhooks the clients, the bus subscription and the WebView.
 */
package com.news.tigerobo.ui.fiction.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityFictionBookChapterBinding;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.ui.fiction.model.ChapterIdBean;
import com.news.tigerobo.utils.NetWorkUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.view.LollipopFixedWebView;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONFormatExcetion;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONToBeanHandler;
import com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Implements the loading view's reload listener so initData can register the activity itself;
 * initListener later replaces that listener with an anonymous one that behaves the same.
 */
public class FictionBookChapterActivity extends BaseActivity<ActivityFictionBookChapterBinding, CommViewModel> implements CommBeatLoadingView.OnReloadListener {

    public static final String TAG = FictionBookChapterActivity.class.getSimpleName();

    /**
     * Last URL passed to loadUrl, stored even when it is empty, so a reload through
     * checkNetWorkAvailable reuses the same address.
     */
    public String url;

    /**
     * Status codes accepted by checkNetWorkAvailable; any other value falls through its switch and
     * does nothing.
     */
    protected static final int NET_WORK_AVAILABLE = 0;

    protected static final int NET_WORK_NOT_AVAILABLE = 1;

    /**
     * Static, so once the not-available branch sets it, it stays true for every instance in the
     * process; within this class it is only ever written.
     */
    protected static boolean isLoadingViewShouldVis;

    /**
     * Handle of the bus subscription, kept so onDestroy can remove exactly this one from
     * RxSubscriptions.
     */
    private Disposable disposable;

    /**
     * With the value false set here, setWebSetting takes the no-cache branch and onDestroy clears
     * the WebView cache.
     */
    protected boolean enableCache = false;

    /**
     * Defaults to 0 when the intent has no "id" extra; it is formatted into the chapter URL and
     * sent with the tracking events.
     */
    private long bookId;

    private boolean eyeProtectFlag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = true;
        return R.layout.activity_fiction_book_chapter;
    }

    @Override
    public void initData() {
        super.initData();
        // Read only here, so a change to the eye-protect preference while this screen is open is
        // not seen by updateDarkMode.
        eyeProtectFlag = SPUtils.getInstance().getBoolean("eye_protect_flag",false);
        rxBusSubscriptions();
        bookId = getIntent().getLongExtra("id",0);
        // Applies the JS, cache and zoom settings and registers the JS bridge on the bound
        // WebView.
        setWebSetting(binding.webView.getSettings());
        binding.opinionCallbackLoading.setOnReloadListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including when returning from a chapter screen, so dark-mode,
        // token and language changes made elsewhere reach the page URL.
        getData();
    }

    private void getData(){
        showDialog();
        // Only the exact string "en" maps to 1; any other language, or null, gives 0, because
        // equals is called on the literal.
        int languageFlag = "en".equals(TigerApplication.readingLanguage) ? 1 : 0;

        KLog.e( String.format(Constants.FICTION_BOOK_CHAPTER_URL,bookId,TigerApplication.isDarkMode() ? 1 : 0,UserHelper.getToken(),languageFlag));
        // Argument order must match the format's placeholders: book id, dark flag (1 dark, 0
        // light), token, language flag; for example, book 42 read in English in dark mode gives
        // 42, 1, token, 1.
        loadUrl(String.format(Constants.FICTION_BOOK_CHAPTER_URL,bookId,TigerApplication.isDarkMode() ? 1 : 0,UserHelper.getToken(),languageFlag));
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Starts this screen with the book id as the long "id" extra that initData reads.
     */
    public static void goAcitivty(Context context, long id){
        Intent intent = new Intent(context,FictionBookChapterActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void initListener() {
        // Replaces the listener set in initData; it either reloads the stored url or shows a
        // network-error toast.
        binding.opinionCallbackLoading.setOnReloadListener(new CommBeatLoadingView.OnReloadListener() {
            @Override
            public void onReload() {
                if (NetWorkUtils.checkNetWork(getApplicationContext())) {
                    checkNetWorkAvailable(NET_WORK_AVAILABLE);
                } else {
                    ToastUtils.showShort(getString(R.string.error_network));
                }
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The VdsAgent start and end calls bracket the override so the tracking SDK sees
                // each progress event.
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                KLog.e("newProgress " + newProgress);
                // Progress 91 to 100 dismisses the dialog shown by getData, possibly several times
                // as progress climbs; values up to 90 leave it showing.
                if (newProgress > 90) {
                    dismissDialog();
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        binding.webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(binding.webView, chromeClient);
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.e("url " + url);
                // Links containing the app-scheme summary address open CommRouterActivity with the
                // whole link as intent data, and the WebView does not load them.
                if(url != null && url.contains("meldanex://summary.translate.com")){
                    Intent intent = new Intent(FictionBookChapterActivity.this, CommRouterActivity.class);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Other non-http(s) schemes go to whatever app handles ACTION_VIEW for them; if
                // parsing or starting throws, the error is logged and the default handling
                // decides.
                if (!url.startsWith("http:") && !url.startsWith("https:") ) {
                    if(url != null) {
                        try{
                            Uri uri = Uri.parse(url);
                            if(uri != null){
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                return true;
                            }
                        }catch (Exception e) {
                            KLog.e("e " + e.toString());
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // http and https links are loaded into this same WebView explicitly, then false is
                // returned.
                view.loadUrl(url);
                VdsAgent.loadUrl(view, url);
                return false;
            }
        });
    }

    protected void setWebSetting(WebSettings settings) {
        //支持js
        settings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Cache-first loading and file access apply only when enableCache is true; otherwise the
        // default cache mode is used and the app cache is switched off.
        if (enableCache) {
            //启用支持File协议
            settings.setAllowFileAccess(true);
            //设置缓存
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            //开启 Application Caches 功能
            settings.setAppCacheEnabled(true);
        } else {
            // 设置缓存
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // 关闭缓存
            settings.setAppCacheEnabled(false);
        }

        //设置不支持缩放
        settings.setBuiltInZoomControls(false);

        // 不支持缩放
        settings.setSupportZoom(false);
        // 支持 DOM storage API
        settings.setDomStorageEnabled(true);

        // A wide viewport together with overview mode lays the page out at its own viewport width
        // and starts it zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setLoadWithOverviewMode(true);
        // 保存表单数据
        settings.setSaveFormData(true);

        // 5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, an https page may also load http resources.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        /*******************以下为自定义的ua**********************/
        settings.setUserAgentString(settings.getUserAgentString() + "meldanex");

        // 4.2以上音视频播放不需要用户手势触发
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // From API 17 on, the page may start audio or video without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.requestFocus();
        // Exposes JSInterface to page script as window.android; only its @JavascriptInterface
        // methods can be called.
        binding.webView.addJavascriptInterface(new JSInterface(), "android");

    }

    /**
     * Stores the url before the checks so a later reload uses it; returns without loading when the
     * view is missing or the url is null or empty.
     */
    protected void loadUrl(String url) {
        this.url = url;
        if (binding.webView == null || TextUtils.isEmpty(url))
            return;

        binding.webView.loadUrl(url);
        VdsAgent.loadUrl(binding.webView, url);
    }

    /**
     * 释放WebView占用的资源
     */
    public void clearWebViewRes() {
        // The WebView is removed from its parent before destroy, which requires the view to be out
        // of the view hierarchy.
        if (binding.webView != null) {
            binding.webView.removeAllViews();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.setTag(null);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
    }

    /**
     * The available case reloads the stored url; the not-available case hides the WebView and sets
     * the static flag.
     */
    protected void checkNetWorkAvailable(final int NetWorkStatus) {
        switch (NetWorkStatus) {
            case NET_WORK_AVAILABLE:
                binding.webView.loadUrl(url);
                VdsAgent.loadUrl(binding.webView, url);
                break;
            case NET_WORK_NOT_AVAILABLE:
                isLoadingViewShouldVis = true;
                binding.webView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.webView, View.GONE);
                break;
        }
    }

    @Override
    public void onReload() {
        // Same check and outcome as the anonymous listener in initListener.
        if (NetWorkUtils.checkNetWork(this)) {
            checkNetWorkAvailable(NET_WORK_AVAILABLE);
        } else {
            ToastUtils.showShort(getString(R.string.error_network));
        }
    }

    private void rxBusSubscriptions() {
        // Receives every CommRxBusBean posted on the shared bus; code 22 is only logged and other
        // codes are ignored.
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(new Consumer<CommRxBusBean>() {
                    @Override
                    public void accept(CommRxBusBean commRxBusBean) throws Exception {
                        if(commRxBusBean == null) return;
                        // 22: 登录刷新
                        if (commRxBusBean.getCode() == 22) {
                            KLog.e("LOGIN_REFRESH_CODE");
                        }
                    }
                }));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        // Removes only this screen's bus subscription, using the handle saved in
        // rxBusSubscriptions.
        RxSubscriptions.remove(disposable);
        // The clients are cleared and JS is turned off before destroy, so no page callback or
        // bridge call reaches the finishing activity.
        binding.webView.setWebChromeClient(null);
        VdsAgent.setWebChromeClient(binding.webView, null);
        binding.webView.setWebViewClient(null);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        // The cache is cleared only when caching was off.
        if (!enableCache) {
            binding.webView.clearCache(true);
        }
        clearWebViewRes();
        super.onDestroy();
    }

    @Override
    public void updateDarkMode() {
        super.updateDarkMode();
        // Dark mode wins over eye protection: dark shows the mask on a dark root with light
        // status-bar text; otherwise eye protection shows the mask in its own color with dark
        // text, and with neither the mask is hidden.
        if(TigerApplication.isDarkMode()){
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.maskBg.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.maskBg, View.VISIBLE);
            KLog.e("TigerApplication.isDarkMode() ");
            StatusBarUtil.setStatusBarTextColorDark(this,false,getResources().getColor(R.color.dark_bg));
        }else{
            if(eyeProtectFlag){
                StatusBarUtil.setStatusBarTextColorDark(this,true,getResources().getColor(R.color.eye_protect_bg));
                binding.maskBg.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.maskBg, View.VISIBLE);
                binding.maskBg.setBackgroundColor(getResources().getColor(R.color.eye_protect_bg));
            }else{
                binding.maskBg.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.maskBg, View.GONE);
                StatusBarUtil.setStatusBarTextColorDark(this,true,getResources().getColor(R.color.light_bg));
            }
        }
    }

    /**
     * Page script calls these methods on a WebView background thread, not on the main thread.
     */
    private class JSInterface {
        @JavascriptInterface
        public void backToNovelDetail(String status){
            KLog.e("backToNovelDetail "+status);
            // Closes this screen, whatever the status text is.
            finish();
        }

        @JavascriptInterface
        public void goChapterDetail(final String status){
            KLog.e("goChapterDetail  " + status);

            // Empty or null payloads are ignored before anything is posted.
            if(TextUtils.isEmpty(status)) return;
            // Posted to the root view so parsing, tracking and starting the chapter screen run on
            // the main thread instead of the bridge thread.
            binding.rootView.post(new Runnable() {
                @Override
                public void run() {
            try {
                // Expects JSON that maps to ChapterIdBean; malformed text throws
                // JSONFormatExcetion, which is printed, and no chapter screen opens.
                ChapterIdBean chapterIdBean = JSONToBeanHandler.fromJsonString(status, ChapterIdBean.class);
                if(chapterIdBean != null){

                    // Asks AppManager to finish an existing FictionChapterDetailActivity before
                    // the new one starts.
                    AppManager.getAppManager().finishActivity(FictionChapterDetailActivity.class);
                    // The same event name, book id and chapter id go both to GrowingIO and to the
                    // view model's tracker.
                    GrowingIOTrack.track("novel_directory_chapter_action","id",String.valueOf(bookId),"chapterid",String.valueOf(chapterIdBean.getChapterId()));

                    viewModel.getTranckEvent("test","novel_directory_chapter_action",2,"id",String.valueOf(bookId),"chapterid",String.valueOf(chapterIdBean.getChapterId()));
                    FictionChapterDetailActivity.goActivity(FictionBookChapterActivity.this,chapterIdBean.getChapterId(),false);
                }

            } catch (JSONFormatExcetion jsonFormatExcetion) {
                jsonFormatExcetion.printStackTrace();
            }
                }
            });
        }
    }
}
