/*
 * Hosts the invite page in a WebView that exposes four script-callable methods under the name
 * "android". Each call hops to the UI thread, is ignored unless the WebView's current host matches
 * the invite URL's host, and sends logged-out users to phone login. initData applies the web
 * settings and the bridge before getData, which shows a loading dialog, requests the activity
 * config and loads the invite page with the user token. When the config arrives, the reward label
 * is set and, after a delay, a QR-code poster is drawn and saved for the share-picture dialog. A
 * login-refresh bus event reruns getData, and onDestroy disposes the subscription and tears the
 * WebView down.
 */
package com.news.tigerobo.task;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.comm.utils.QRCodeUtil;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.databinding.ActivityTaskInviteBinding;
import com.news.tigerobo.home.model.OptionsBean;
import com.news.tigerobo.home.model.ShareBean;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.task.bean.TaskConfigBean;
import com.news.tigerobo.task.viewmodel.TaskViewModel;
import com.news.tigerobo.utils.ImageLoaderUtils;
import com.news.tigerobo.utils.NetWorkUtils;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.WeChatMiniUtil;
import com.news.tigerobo.utils.share.ShareManager;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.news.tigerobo.view.dialog.TaskInviteSharePicDialog;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.ConvertUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.view.CommBeatLoadingView;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TaskInviteActivity extends BaseActivity<ActivityTaskInviteBinding, TaskViewModel> implements CommBeatLoadingView.OnReloadListener {

    public static final String TAG = TaskInviteActivity.class.getSimpleName();
    /**
     * Last URL passed to loadUrl. The retry path reloads exactly this value.
     */
    public String url;
    /**
     * While false, setWebSetting uses the default cache mode with app cache off, and onDestroy
     * clears the WebView cache.
     */
    protected boolean enableCache = false;

    /**
     * Static, so the flag is shared by every instance and outlives one activity. It is set to true
     * only by the network-unavailable branch of checkNetWorkAvailable.
     */
    protected static boolean isLoadingViewShouldVis = false;
    /**
     * The two codes understood by checkNetWorkAvailable; any other code is ignored there.
     */
    protected static final int NET_WORK_AVAILABLE = 0;
    protected static final int NET_WORK_NOT_AVAILABLE = 1;
    /**
     * Stays null until the config LiveData delivers a value. showFaceDialog fills its texts and QR
     * code only when this is set.
     */
    private TaskConfigBean taskConfigBean;
    /**
     * The bus subscription created in rxBusSubscriptions. It is registered with RxSubscriptions
     * and removed in onDestroy.
     */
    private Disposable disposable;

    @Override
    public void initData() {
        super.initData();
        rxBusSubscriptions();
        // Settings, including the JavaScript bridge, must be applied before getData loads the
        // page; a page loaded earlier would run without the bridge.
        setWebSetting(binding.webView.getSettings());
        binding.opinionCallbackLoading.setOnReloadListener(this);
        getData();
    }

    private void getData() {
        showDialog();
        viewModel.getActivityConfig();
        // The token goes into the token query parameter, so the page can identify the user. A
        // login refresh calls this again to reload with the new token.
        loadUrl(Constants.TASK_INVITE_URL+"?token="+ UserHelper.getToken());
        ImageLoaderUtils.displayCenterImage(UserHelper.getUserAvatar(), binding.userAvatar);
        binding.userNameTv.setText(UserHelper.getUserName());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.taskConfigBeanMutableLiveData.observe(this, new Observer<TaskConfigBean>() {
            @Override
            public void onChanged(TaskConfigBean it) {
                // A null value is skipped, so an earlier config and label stay in place.
                if(null != it){
                    taskConfigBean = it;
                    KLog.e("立领"+taskConfigBean.getNewer_phone_bill()+"元话费");
                    binding.getRewardTv.setText("立领"+taskConfigBean.getNewer_phone_bill()+"元话费");
                    // Waits 500 ms after the label change before drawing the QR code and capturing
                    // the share layout.
                    binding.getRewardTv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            generatePic();
                        }
                    }, 500);

                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.opinionCallbackLoading.setOnReloadListener(new CommBeatLoadingView.OnReloadListener() {
            @Override
            public void onReload() {
                // With a network, the stored url is reloaded; without one, only a toast is shown
                // and the page is left as it is.
                if (NetWorkUtils.checkNetWork(getApplicationContext())) {
                    checkNetWorkAvailable(NET_WORK_AVAILABLE);
                } else {
                    ToastUtils.showShort(getString(R.string.error_network));
                }
            }
        });
        // The back button walks the WebView history first and closes the activity only when there
        // is no page to go back to.
        binding.backIv.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                KLog.e("newProgress " + newProgress);
                // Progress from 91 to 100 dismisses the loading dialog shown in getData. If a load
                // never passes 90, the dialog stays up.
                if (newProgress > 90) {
                    dismissDialog();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.e("url " + url);
                // Links to the app's own scheme and host are matched anywhere in the string and
                // handed to the router activity. Returning true stops the WebView from loading
                // them.
                if (url != null && url.contains("meldanex://summary.translate.com")) {
                    Intent intent = new Intent(TaskInviteActivity.this, CommRouterActivity.class);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Plain web links are loaded inside this same WebView.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return false;
                }
                // Any other scheme is offered to the system through ACTION_VIEW. If startActivity
                // throws, for example when no app can handle the URI, the exception is logged and
                // default handling applies.
                Uri uri = null;
                try {
                    if (url != null) {
                        uri = Uri.parse(url);
                        if (uri != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    KLog.e("e " + e.toString());
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void updateDarkMode() {
        // Dark mode uses light status-bar text on the dark background; light mode uses dark text
        // on the light background.
        if(TigerApplication.isDarkMode()){
            StatusBarUtil.setStatusBarTextColorDark(this,false, getResources().getColor(R.color.dark_bg));
        }else{
            StatusBarUtil.setStatusBarTextColorDark(this,true, getResources().getColor(R.color.light_bg));
        }
    }
    private class JSInterface {
        @JavascriptInterface
        public void exchange(String data) {
            KLog.e("exchange 兑换 "+data);
            binding.userNameTv.post(new Runnable() {
                @Override
                public void run() {
                    // The host check runs inside the posted runnable because WebView.getUrl must
                    // be called on the UI thread.
                    if (!isInvitePage()) {
                        return;
                    }
                    if(!UserHelper.isLogin()){
                        startActivity(LoginInputPhoneActivity.class);
                    }else {
                        startActivity(TaskCenterActivity.class);
                    }
                }
            });
        }
        @JavascriptInterface
        public void InviteNewPeople(String data) {
            KLog.e("InviteNewPeople 立即邀请 "+data);
            binding.userNameTv.post(new Runnable() {
                @Override
                public void run() {
                    if (!isInvitePage()) {
                        return;
                    }
                    if(!UserHelper.isLogin()){
                        startActivity(LoginInputPhoneActivity.class);
                    }else {
                        WeChatMiniUtil.shareWeChatMini(TaskInviteActivity.this);
                    }
                }
            });
        }
        @JavascriptInterface
        public void FaceToInvite(String data) {
            KLog.e("FaceToInvite 面对面邀请 "+data);
            binding.userNameTv.post(new Runnable() {
                @Override
                public void run() {
                    if (!isInvitePage()) {
                        return;
                    }
                    if(!UserHelper.isLogin()){
                        startActivity(LoginInputPhoneActivity.class);
                    }else {
                        showFaceDialog();
                    }
                }
            });
        }
        @JavascriptInterface
        public void MoreInvite(String data) {
            KLog.e("MoveInvite 更多邀请 "+data);
            binding.userNameTv.post(new Runnable() {
                @Override
                public void run() {
                    if (!isInvitePage()) {
                        return;
                    }
                    if(!UserHelper.isLogin()){
                        startActivity(LoginInputPhoneActivity.class);
                    }else {

                        // Both storage permissions are required. If either is missing, the
                        // permission flow starts; on grant it only regenerates the poster, and the
                        // dialog opens on the next call.
                        if(ContextCompat.checkSelfPermission(TaskInviteActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(TaskInviteActivity.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ){
                            requestPermisson();
                        }else {
                            showSharePicDialog(TaskInviteActivity.this);
                        }
                    }
                }
            });
        }
    }
    /**
     * Only the hosts are compared, case-insensitively; path and scheme are ignored. A blank
     * WebView or a page on any other host yields false, so every bridge call does nothing there.
     */
    private boolean isInvitePage() {
        String current = binding.webView.getUrl();
        if (TextUtils.isEmpty(current)) {
            return false;
        }
        String host = Uri.parse(current).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(Constants.TASK_INVITE_URL).getHost());
    }

    /**
     * Enables JavaScript, DOM storage and wide-viewport layout, turns off zoom, and allows mixed
     * content on API 21 and up. It also adds an app marker to the user agent and registers the
     * bridge.
     */
    protected void setWebSetting(WebSettings mWebSettings) {
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//用javascript打开新窗口
        // The cache branch picks cache-first loading with app cache on, or default loading with
        // app cache off; enableCache is false here.
        if (enableCache) {
            mWebSettings.setAllowFileAccess(true);
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            mWebSettings.setAppCacheEnabled(true);//支持保存数据
        } else {
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebSettings.setAppCacheEnabled(false);
        }

        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//支持内容重新布局
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSaveFormData(true);
        //允许https页面中的http内容
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // No separator is added, so a user agent ending in "Safari/537.36" becomes
        // "Safari/537.36meldanex".
        mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + "meldanex");//将app的标识附加到userAgent上
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.requestFocus();
        binding.webView.addJavascriptInterface(new JSInterface(), "android");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The url is stored even when it is empty or the view is missing, so a later retry uses it.
     */
    protected void loadUrl(String url) {
        this.url = url;
        if (binding.webView != null && !TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    /*清除WebView资源*/
    public void clearWebViewRes() {
        // The WebView is detached from its parent before destroy(), and its tag and history are
        // cleared first.
        if (binding.webView != null) {
            binding.webView.removeAllViews();
            ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
            binding.webView.setTag(null);
            binding.webView.clearHistory();
            binding.webView.destroy();
        }
    }

    protected void checkNetWorkAvailable(int code) {
        // NET_WORK_AVAILABLE reloads the stored url. NET_WORK_NOT_AVAILABLE sets the static flag
        // and hides the WebView.
        switch (code) {
            case NET_WORK_AVAILABLE:
                binding.webView.loadUrl(url);
                break;
            case NET_WORK_NOT_AVAILABLE:
                isLoadingViewShouldVis = true;
                binding.webView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onReload() {
        // Same logic as the listener set in initListener: it reloads only when a network is
        // available, otherwise it shows a toast.
        if (NetWorkUtils.checkNetWork(this)) {
            checkNetWorkAvailable(NET_WORK_AVAILABLE);
        } else {
            ToastUtils.showShort(getString(R.string.error_network));
        }
    }


    /**
     * Encodes the invite link with the user id as a 74 dp square QR code. It then captures the
     * share layout 100 ms later and saves the bitmap to the task-invite directory, which the share
     * dialog and ShareManager read. If the drawing cache is null, nothing is saved.
     */
    private void generatePic() {
        String content = "https://invite.example/mp/invite/main?mode=invite&invite_code="+ UserHelper.getUserId();
        binding.qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage(content,ConvertUtils.dp2px(74),ConvertUtils.dp2px(74)));
        binding.shareLayout.postDelayed(() -> {
            binding.shareLayout.buildDrawingCache();
            if(binding.shareLayout.getDrawingCache() == null) return;
            FileUtils.saveBitmapToSD(binding.shareLayout.getDrawingCache(), FileUtils.getSaveTaskInviteDirectory());}, 100);
    }

    /**
     * Builds five share targets in a fixed order: WeChat, moments, QQ, QQ space and Weibo, using
     * night icons in dark mode. Each URL differs only in its to parameter, and eventid is left
     * empty.
     */
    private void showSharePicDialog(Context context) {
        List<OptionsBean> shareList = new ArrayList<>();
        boolean darkMode = TigerApplication.isDarkMode();
        shareList.add(new OptionsBean(context.getResources().getString(R.string.wechat), darkMode?R.drawable.general_weixin_share_icon_night:R.mipmap.general_weixin_share_icon,"http://tiger.news.com/share_image?type=0"+"&eventid="+"" + "&to=weixin_friend"));
        shareList.add(new OptionsBean(context.getResources().getString(R.string.moments), darkMode?R.drawable.general_pengyouquan_share_icon_night:R.mipmap.general_pengyouquan_share_icon, "http://tiger.news.com/share_image?type=0"+"&eventid="+"" + "&to=weixin_timeline"));
        shareList.add(new OptionsBean(context.getResources().getString(R.string.qq), darkMode?R.drawable.general_qq_share_icon_night:R.mipmap.general_qq_share_icon, "http://tiger.news.com/share_image?type=0"+"&eventid="+"" + "&to=qq"));
        shareList.add(new OptionsBean(context.getResources().getString(R.string.qq_space), darkMode?R.drawable.general_qq_space_share_icon_night:R.mipmap.general_qq_space_share_iocn, "http://tiger.news.com/share_image?type=0"+"&eventid="+"" + "&to=qq_space"));
        shareList.add(new OptionsBean(context.getResources().getString(R.string.weibo), darkMode?R.drawable.general_weibo_share_icon_night:R.mipmap.general_weibo_share_iocn, "http://tiger.news.com/share_image?type=0"+"&eventid="+"" + "&to=sina_weibo"));
        ShareBean shareBean = new ShareBean("", shareList);
        // The callback's position indexes shareList, so the add order must match the dialog's
        // items. For example, position 2 shares with to=qq, using the poster saved by generatePic.
        TaskInviteSharePicDialog taskInviteSharePicDialog = new TaskInviteSharePicDialog(FileUtils.getSaveTaskInviteDirectory(),context, shareBean, position -> {
            new ShareManager(context, shareList.get(position).getUrl(), FileUtils.getSaveTaskInviteDirectory()).startShare();
        });
        taskInviteSharePicDialog.show();
    }

    /**
     * Shows a non-cancelable face-to-face dialog with a 190 dp QR code for the same invite link.
     * Before the config arrives, the layout keeps its defaults.
     */
    private void showFaceDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_task_face_invite).setConvertListener((holder, dialog) -> {
            if(null != taskConfigBean){
                holder.setText(R.id.user_name_tv, UserHelper.getUserName());
                if(!TextUtils.isEmpty(UserHelper.getUserAvatar())){
                    ImageLoaderUtils.displayImage(UserHelper.getUserAvatar(),holder.getView(R.id.user_avatar));
                }
                holder.setText(R.id.comm_title_tv, "立领"+taskConfigBean.getNewer_phone_bill()+"元现金");
                ImageView qrcodeIv = holder.getView(R.id.qrcode_iv);
                qrcodeIv.setImageBitmap(QRCodeUtil.createQRImage("https://invite.example/mp/invite/main?mode=invite&invite_code="+ UserHelper.getUserId(),ConvertUtils.dp2px(190),ConvertUtils.dp2px(190)));
            }

        }).show(getSupportFragmentManager()).setCancelable(false);
    }

    private void requestPermisson() {
        // The rationale step continues the request at once, without an explanation. On denial,
        // permanently denied permissions open the system settings page; otherwise a toast is
        // shown.
        AndPermission.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).rationale(//
                (context, data, executor) -> executor.execute()) //
                .onGranted(data -> {
                    generatePic();
                }) //
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        AndPermission.permissionSetting(this).execute();
                    }else {
                        ToastUtils.showShort("拒绝权限将不能正常使用");
                    }
                }) //
                .start();
    }

    private void rxBusSubscriptions() {
        // Only events with code 22 are acted on, and only while the user is logged in and the view
        // model exists. Such an event reruns getData to reload the page and profile.
        disposable = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(new Consumer<CommRxBusBean>() {
            @Override
            public void accept(CommRxBusBean eventCode) throws Exception {
                if (eventCode != null) {
                    // 22: login refresh event
                    if(eventCode.getCode() == 22){
                        KLog.e("LOGIN_REFRESH_CODE");
                        if(UserHelper.isLogin() && null != viewModel){
                            getData();
                        }
                    }
                }
            }
        });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        RxSubscriptions.remove(disposable);
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        if (!enableCache) {
            binding.webView.clearCache(true);
        }
        clearWebViewRes();
        super.onDestroy();
    }
}
