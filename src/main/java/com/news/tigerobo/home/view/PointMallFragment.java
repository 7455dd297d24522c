/*
 * Shows a pull-to-refresh WebView whose page address comes from the view model's auto-login
 * request. initData subscribes to the event bus and configures the WebView settings. Page
 * visibility, pull-to-refresh, setRefresh and login events all call getData; the LiveData result
 * then ends the refresh spinner and loads the returned URL. The WebViewClient routes links three
 * ways: the app's custom-scheme address goes to CommRouterActivity, http and https stay inside the
 * WebView, and any other scheme goes to the system through ACTION_VIEW. onDestroy detaches the
 * clients, clears the cache when caching is off, destroys the WebView and drops the bus
 * subscription.
 */
package com.news.tigerobo.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseFragment;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.databinding.FragmentPointMallBinding;
import com.news.tigerobo.home.viewmodel.AttentionViewModel;
import com.news.tigerobo.utils.NetWorkUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.view.LollipopFixedWebView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Implements the loading view's reload callback, so a retry reloads the last stored url once the
 * network is available again.
 */
public class PointMallFragment extends BaseFragment<FragmentPointMallBinding, AttentionViewModel> implements CommBeatLoadingView.OnReloadListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_point_mall;
    }

    /**
     * When false, as set here, setWebSetting uses LOAD_DEFAULT with the app cache off, and
     * onDestroy clears the WebView cache including disk files. When true, cached pages are
     * preferred over the network.
     */
    protected boolean enableCache = false;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    /**
     * Static, so every instance of this fragment shares it; it is set to true when
     * checkNetWorkAvailable handles NET_WORK_NOT_AVAILABLE.
     */
    protected static boolean isLoadingViewShouldVis;
    /**
     * 网络可用
     */
    protected static final int NET_WORK_AVAILABLE = 0;

    /**
     * 网络不可用
     */
    protected static final int NET_WORK_NOT_AVAILABLE = 1;
    public static final String TAG = PointMallFragment.class.getSimpleName();
    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();
        // Adds a top margin equal to the status bar height so the message view is not drawn
        // underneath the status bar.
        ViewUtil.setViewMargin(binding.tvMsg, false, 0, 0, ScreenUtils.getStatusHeight(),0);
        WebSettings settings = binding.webView.getSettings();
        setWebSetting(settings);
    }

    /**
     * 页面可见触发
     */
    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
        getData();
    }

    /**
     * 刷新数据
     */
    private void getData() {
        // Asynchronous: the resulting URL arrives through duiBaAutoLogin, which initViewObservable
        // observes. Lazy loading, pull-to-refresh, setRefresh and the bus events all funnel
        // through here.
        viewModel.getDuibaAutoLogin();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.duiBaAutoLogin.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Finishes the refresh animation on every emission, including an empty URL, so the
                // spinner does not keep running when no page is loaded.
                binding.refreshLayout.finishRefresh();
                if (!TextUtils.isEmpty(url)){
                    KLog.e("loadUrl "+url);
                    loadUrl(url);
                }
            }
        });

    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Navigates only within the WebView's own history; on the first page the tap does nothing.
        binding.backIv.setOnClickListener(v-> {
                if (binding.webView.canGoBack()){
                    binding.webView.goBack();
                }
        });

        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                KLog.e("newProgress "+newProgress);

                // Back-arrow visibility is re-evaluated only when a page reaches 100% progress.
                // The arrow is shown when there is history to return to and hidden otherwise, so
                // it reflects each completed navigation.
                if (newProgress==100){
                    if (binding.webView.canGoBack()){
                        binding.backIv.setVisibility(View.VISIBLE);
                    }else {
                        binding.backIv.setVisibility(View.GONE);
                    }
                }

            }
        });
        binding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.e("url "+url);
                // Addresses carrying the app's own scheme and host are passed whole, as intent
                // data, to CommRouterActivity. Returning true stops the WebView from trying to
                // load them.
                if (url!=null&&url.contains("meldanex://summary.translate.com")){
                    Intent intent = new Intent(getContext(), CommRouterActivity.class);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;
                }
                // Plain web links stay inside this WebView.
                if (url.startsWith("http:")||url.startsWith("https:") ) {
                    view.loadUrl(url);
                    return false;
                }
                // Any other scheme, such as tel: or a link to another app, is handed to the system
                // with ACTION_VIEW. If no activity can handle it, startActivity throws; the
                // exception is caught and logged, and the call falls through to the default
                // handling.
                if (url!=null){
                    try {
                        Uri pm_uri = Uri.parse(url);
                        if (pm_uri != null) {
                            Intent browseIntent = new Intent(Intent.ACTION_VIEW, pm_uri);
                            startActivity(browseIntent);
                            return true;
                        }

                    }catch (Exception e){
                        KLog.e("e "+e.toString());
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), false, getResources().getColor(R.color.dark_bg));
        } else {
            StatusBarUtil.setStatusBarTextColorDark(getActivity(), true, getResources().getColor(R.color.light_bg));
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment becomes visible and is attached. The status bar is first set
        // to dark text, then updateDarkMode applies the colours for the current theme.
        if (isVisibleToUser) {
            if (getActivity() != null) {
                StatusBarUtil.setStatusBarTextColorDark(getActivity(), true);
                updateDarkMode();
            }
        }
    }

    /**
     * 设置WebSettings的参数
     *
     * @param settings WebSettings
     */
    protected void setWebSetting(WebSettings settings) {
        // JavaScript must be enabled for the loaded pages to run their scripts. Scripts may also
        // open windows without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用缓存
        if (enableCache) {
            settings.setAllowFileAccess(true);
            // 有缓存时优先使用缓存
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setAppCacheEnabled(true);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setAppCacheEnabled(false);
        }
        // 禁用缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // 设置支持DomStorage
        settings.setDomStorageEnabled(true);
        // 支持viewport
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        // On API 21 and above, http resources are allowed inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上开启混合模式，解决5.0以上 https http混合的问题
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The marker is appended directly to the default user agent, with no separating space.
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + "meldanex");
        // 设置媒体播放不需要手势，自动播放
        if (Build.VERSION.SDK_INT >= 17) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        // 滚动条覆盖在内容区域内
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.requestFocus();
    }


    /**
     * 加载链接
     *
     */
    public String url;
    /**
     * Stores the url even when it is empty or cannot be loaded yet. onReload later reloads
     * whatever value was stored last.
     */
    protected void loadUrl(String url) {
        this.url= url;
        if (binding.webView != null && !TextUtils.isEmpty(url))
            binding.webView.loadUrl(url);
    }



    /**
     * 清除WebView所占用的内存
     */

    public void clearWebViewRes() {
        // Child views are removed and the WebView is detached from its parent before destroy(),
        // because a WebView cannot be used after it is destroyed.
        if (binding.webView != null) {
            binding.webView.removeAllViews();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.setTag(null);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
    }


    /**
     * NET_WORK_AVAILABLE reloads the stored url. NET_WORK_NOT_AVAILABLE hides the WebView and
     * raises the shared flag. Any other value does nothing.
     */
    protected void checkNetWorkAvailable(int netWorkStatus) {
        switch (netWorkStatus) {
            case NET_WORK_AVAILABLE:// 网络可用
            {
                binding.webView.loadUrl(url);
            }
            break;
            // 网络不可用
            case NET_WORK_NOT_AVAILABLE: {
                isLoadingViewShouldVis = true;
                binding.webView.setVisibility(View.GONE);
            }
            break;
        }

    }


    /**
     * Public entry point that lets the host request a fresh auto-login URL without a pull gesture.
     */
    public void setRefresh() {
        getData();
    }




    @Override
    public void onReload() {

        // Reloads only when a network is present; otherwise it shows a short network-error toast
        // and leaves the page as it is.
        if (NetWorkUtils.checkNetWork(getContext())) {
            checkNetWorkAvailable(NET_WORK_AVAILABLE);
        } else {
            //网络不可用
            ToastUtils.showShort(getString(R.string.error_network));
        }
    }
    private Disposable disposable;

    private void rxBusSubscriptions() {

        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(CommRxBusBean.class)
                .subscribe(new Consumer<CommRxBusBean>() {
                    @Override
                    public void accept(CommRxBusBean bean) throws Exception {
                        // Codes 22 and 43 trigger the same refresh, and only for a logged-in user
                        // with a view model in place. Every other code is ignored.
                        if (bean != null) {
                            int code = bean.getCode();
                            switch (code) {
                                case 22:
                                    //登录刷新
                                    KLog.e("LOGIN_REFRESH_CODE");
                                    if (UserHelper.isLogin()) {
                                        if (viewModel != null) {
                                            getData();
                                        }
                                    }
                                    break;
                                case 43:
                                    //积分商城刷新
                                    KLog.e("UPDATE_POINT_MALL");
                                    if (UserHelper.isLogin()) {
                                        if (viewModel != null) {
                                            getData();
                                        }
                                    }
                                    break;
                            }
                        }

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Clients are detached and JavaScript is disabled first, so no callbacks reach this
        // fragment while the WebView is being torn down. The bus subscription is removed before
        // the base class finishes destruction.
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        if (!enableCache) {
            binding.webView.clearCache(true);
        }
        clearWebViewRes();
        RxSubscriptions.remove(disposable);
        super.onDestroy();
    }
}
