/*
 * Hosts a single WebView in an activity: it configures the WebView's settings, loads URLs and
 * reloads them when the network returns, and tears the WebView down when the activity is
 * destroyed. onCreate sets the layout and status bar, then calls initView to find and wire the
 * views, then initData, which subclasses may override. The inner BaseWebViewClient and
 * checkNetWorkAvailable write two static flags, isLoadingViewShouldVis and isError. onPageFinished
 * and onBackPressed read these flags, and because they are static every instance of this activity
 * shares them.
 */
package com.news.tigerobo.comm.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.AppInfoUtils;
import com.news.tigerobo.utils.NetWorkUtils;
import com.news.tigerobo.utils.language.MultiLanguageUtil;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;

/**
 * Acts as the reload listener of the loading view and the back listener of the title bar.
 * Subclasses extend it to supply their own data and behaviour.
 */
public abstract class BaseWebActivity extends AppCompatActivity implements CommBeatLoadingView.OnReloadListener, CommTitleBarView.CommTitleBarBackListener {

    public static final String TAG = BaseWebActivity.class.getSimpleName();
    public RelativeLayout shareContainerLayout;
    protected ProgressBar shareWaitingPb;

    protected CommBeatLoadingView loadingView;
    protected WebView webView;
    protected RelativeLayout webviewContainer;


    /**
     * Holds the last URL passed to loadUrl, even an empty one. checkNetWorkAvailable reloads this
     * value.
     */
    public String url;
    /**
     * These codes are the inputs to checkNetWorkAvailable. onReload passes the literal 0, which is
     * NET_WORK_AVAILABLE.
     */
    protected static final int NET_WORK_AVAILABLE=0;
    protected static final int NET_WORK_NOT_AVAILABLE=1;

    protected CommTitleBarView commTitleBarView;

    /**
     * setWebSetting and onDestroy both read this flag. It must be set before initView runs, for
     * example in a field initializer, or the settings are built with caching off.
     */
    protected boolean enableCache=false;

    private OnOverrideUrlLoadingListener overrideUrlLoadingListener;

    /**
     * Set true when the network is unavailable so that onPageFinished does not make the WebView
     * visible. onPageStarted clears it.
     */
    protected static boolean isLoadingViewShouldVis;
    protected static boolean isError=false;


    /**
     * testLayout, testUrlBtn and testUrlEdit make a small panel for typing a URL and loading it by
     * hand.
     */
    public LinearLayout testLayout;
    private Button testUrlBtn;
    private EditText testUrlEdit;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarTextColorDark(this,true);
        // initView must run before initData, because initData implementations can rely on webView
        // and the other views already being found.
        initView();
        initData();
    }

    protected void initData() {

    }

    protected void initView(){

        initTitleBar();

        shareContainerLayout = (RelativeLayout)findViewById(R.id.share_container_layout);
        shareWaitingPb = (ProgressBar) findViewById(R.id.id_share_container_layout_pb);

        webviewContainer = (RelativeLayout)findViewById(R.id.webview_container);

        // A subclass can assign webView before calling super.initView, and that instance is then
        // reused. Creating it with the application context keeps the view from referencing this
        // activity.
        if (null == webView){
            webView = new WebView(getApplicationContext());
            RelativeLayout.LayoutParams webviewLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(webviewLayoutParams);
        }
        // Adding a view that already has a parent throws IllegalStateException, so a preassigned
        // webView must not be attached anywhere yet.
        webviewContainer.addView(webView);
        setWebSetting(webView.getSettings());

        loadingView = findViewById(R.id.opinion_callback_loading);
        loadingView.setOnReloadListener(this);

        testLayout=findViewById(R.id.test_layout);
        testUrlBtn=findViewById(R.id.test_url_btn);
        testUrlEdit=findViewById(R.id.test_url_edt);
        testUrlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Blank input is ignored. Any other text goes through loadUrl, which also records
                // it in url.
                String url=testUrlEdit.getText().toString();
                if(StringUtils.isEmpty(url))
                    return;
                loadUrl(url);
            }
        });




    }

    private void initTitleBar() {
        commTitleBarView=findViewById(R.id.title_bar);
        if(commTitleBarView!=null)
            commTitleBarView.setCommTitleBarBackListener(BaseWebActivity.this);
    }

    /**
     * A null title, or a layout with no title bar, leaves the current title unchanged.
     */
    public void setBarTitle(CharSequence title) {
        if(title!=null){
            if(commTitleBarView!=null)
                commTitleBarView.setTitleBarText(title.toString());
        }
    }


    protected void setWebSetting(WebSettings settings){
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // With caching on, pages load from the cache first and fall back to the network. With
        // caching off, the WebView's default cache policy is used.
        if(enableCache){
            settings.setAllowFileAccess(true);
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setAppCacheEnabled(true);
        }else{
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setAppCacheEnabled(false);
        }
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);


        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        // Mixed-content mode exists only from API 21, so this call is guarded by the SDK check.
        if(Build.VERSION.SDK_INT >= 21)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The app token and version name are appended to the default user agent string with no
        // separator. For example, a default ending in "Safari/537.36" becomes
        // "Safari/537.36XimeiApp_" followed by the version name.
        String userAgent = settings.getUserAgentString()+"XimeiApp_"+AppInfoUtils.getCurrentVersionName(TigerApplication.getInstance());
        settings.setUserAgentString(userAgent);
        if(Build.VERSION.SDK_INT >= 17)
            settings.setMediaPlaybackRequiresUserGesture(false);
    }


    /**
     * url is stored before the checks, so a later reload still knows the requested address even if
     * this call loaded nothing.
     */
    protected void loadUrl(String url){
        this.url=url;
        if(webView!=null && !TextUtils.isEmpty(url)){
            webView.loadUrl(url);
            VdsAgent.loadUrl((View) webView, url);
        }
    }

    public void setOverrideUrlLoadingListener(OnOverrideUrlLoadingListener listener){
        this.overrideUrlLoadingListener =listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding the lifecycle lets the WebView pause and resume its own work together with
        // the activity.
        if(webView!=null)
            webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(webView!=null)
            webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The clients are detached and JavaScript is turned off before the WebView is destroyed,
        // so no callbacks reach this activity during teardown.
        webView.setWebChromeClient(null);
        VdsAgent.setWebChromeClient(webView, null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        // The cache is cleared only when caching is disabled, so cached pages survive when
        // enableCache is true.
        if(!enableCache)
            webView.clearCache(true);
        clearWebViewRes();
        overrideUrlLoadingListener =null;

        super.onDestroy();
    }

    /**
     * Detaches the WebView from its parent, destroys it and sets the field to null. After this,
     * the methods that check for null on webView do nothing.
     */
    public void clearWebViewRes() {
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // After a load error, back closes the activity with RESULT_OK instead of stepping back
        // through the default handling.
        if(isError){
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();

    }

    /**
     * Code 0 reloads the stored url. Code 1 flags the loading view as needed and hides the
     * WebView. Any other code does nothing.
     */
    protected void checkNetWorkAvailable(int code){
        switch (code){
            case NET_WORK_AVAILABLE:
                webView.loadUrl(url);
                VdsAgent.loadUrl((View) webView, url);
                break;
            case NET_WORK_NOT_AVAILABLE:
                isLoadingViewShouldVis=true;
                webView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) webView, View.GONE);
                break;
        }
    }

    @Override
    public void onReload() {
        // Called from the loading view: the page reloads only when a network connection is found,
        // otherwise an error toast is shown.
        if(NetWorkUtils.checkNetWork(getApplicationContext())){
            checkNetWorkAvailable(0);
        }else{
            ToastUtils.showShort(getString(R.string.error_network));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        KLog.e("attachBaseContext ");
        // The base context is wrapped by the multi-language helper, so resources resolve in the
        // language that helper selects.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }
    /**
     * The value this returns becomes the result of BaseWebViewClient.shouldOverrideUrlLoading.
     */
    public interface OnOverrideUrlLoadingListener{
        boolean onOverrideUrlLoading(String url);
    }

    public interface IWebViewClient {
        void onPageStarted();

        void onPageFinished();

        void onFinishActivity();

        void onReceivedError();
    }

    /**
     * Declared as an inner class so it can read the activity's listener and write the shared
     * static flags. It reports page events to the supplied IWebViewClient, which may be null.
     */
    public class BaseWebViewClient extends WebViewClient {

        public IWebViewClient mIWebViewClient;

        public BaseWebViewClient(IWebViewClient iWebViewClient) {
            mIWebViewClient = iWebViewClient;
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //点击加载新的页面
            view.loadUrl(url);
            // The URL is always loaded in this same view first. After that, the listener's answer
            // is returned if a listener is set, otherwise the default WebViewClient answer is
            // returned.
            VdsAgent.loadUrl((View) view, url);
            if(overrideUrlLoadingListener!=null){
                return overrideUrlLoadingListener.onOverrideUrlLoading(url);
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mIWebViewClient != null) {
                mIWebViewClient.onPageStarted();
            }
            // Each new page starts with both flags reset. This clears any error state or
            // no-network state left by an earlier load.
            isLoadingViewShouldVis=false;
            isError=false;

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page is made visible only when no network failure was flagged and a callback
            // object exists. If mIWebViewClient is null, the view keeps its current visibility.
            if (!isLoadingViewShouldVis && mIWebViewClient != null) {
                    mIWebViewClient.onPageFinished();
                    view.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) view, View.VISIBLE);
            }


        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (mIWebViewClient != null) {
                mIWebViewClient.onReceivedError();
            }
            // This flag stays true until the next onPageStarted, and onBackPressed reads it to
            // decide how back behaves.
            isError=true;


        }




    }


}
