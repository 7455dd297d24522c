/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge named "android" through which the
 * page drives native behaviour: showing, hiding and opening the share menu, overriding the next
 * back step, recording tracking events, opening router pages and handing over base64 images.
 * initView reads the launch extras, subscribes to RxBus, registers the bridge, loads the url and
 * installs the WebView clients. Bridge methods are called off the main thread, so each posts its
 * work to the WebView. Those posted tasks store shareActionBean, backOrForwardSteps and bitmap,
 * which the title-bar menu, backListener and shareShowDialog read later. The RxBus subscription
 * made in initView is removed in onDestroy.
 */
package com.news.tigerobo.comm.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.bean.BackActionBean;
import com.news.tigerobo.comm.bean.OpenPageBean;
import com.news.tigerobo.comm.bean.ShareActionBean;
import com.news.tigerobo.comm.bean.WebTrackBean;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.utils.FileUtils;
import com.news.tigerobo.config.Constants;
import com.news.tigerobo.task.TaskCenterActivity;
import com.news.tigerobo.track.TrackManager;
import com.news.tigerobo.utils.UserHelper;
import com.news.tigerobo.utils.share.ShowShareDetailDialogUtils;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONFormatExcetion;
import com.zallevik.meldanex.tigerobobaselib.utils.json.JSONToBeanHandler;
import com.zallevik.meldanex.tigerobobaselib.view.CommLoadingDialog;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.umeng.socialize.UMShareAPI;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.Disposable;

public class CommWebActivity extends BaseWebActivity {

    /**
     * Intent extra keys for launching this page; of these, initView uses the title, url and test
     * flag to shape its setup.
     */
    public static final String COMM_WEB_TITLE = "web_title";
    public static final String COMM_WEB_URL = "web_url";
    public static final String COMM_WEB_HIDE_TITLE = "web_hide_title";
    public static final String COMM_WEB_IS_SHOW_MENU = "web_is_show_menu";
    public static final String COMM_WEB_SHARE = "web_share";
    public static final String COMM_WEB_TEST = "web_test";

    private CommLoadingDialog commLoadingDialog;

    protected String title;
    protected String url;
    /**
     * Last share configuration posted by the page through shareAction; it stays null until then,
     * and shareShowDialog returns early while it is null.
     */
    private ShareActionBean shareActionBean;
    /**
     * Most recent image decoded from a base64 data string, set either by sendMyMvCard or by a type
     * 2 share.
     */
    private Bitmap bitmap;
    /**
     * Step count posted by the page's backAction; while non-empty, the next back tap jumps that
     * many history entries. It is fed to Integer.parseInt, so it must be a numeric string.
     */
    private String backOrForwardSteps;


    /**
     * Only the URL is passed, so setBarTitle receives a null title and the bar text comes from the
     * page's onReceivedTitle instead.
     */
    public static void goAcitivty(Context context, String url){
        Intent intent = new Intent(context, CommWebActivity.class);
        intent.putExtra(COMM_WEB_URL, url);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();
        // Subscribing here pairs with the removal in onDestroy, so the token listener lives
        // exactly as long as the activity.
        rxBusSubscriptions();
        title = getIntent().getStringExtra(COMM_WEB_TITLE);
        url = getIntent().getStringExtra(COMM_WEB_URL);
        boolean isHideTitle = getIntent().getBooleanExtra(COMM_WEB_HIDE_TITLE,false);
        boolean isShowMenu = getIntent().getBooleanExtra(COMM_WEB_IS_SHOW_MENU,false);

        boolean isTest = getIntent().getBooleanExtra(COMM_WEB_TEST,false);
        // The test flag only reveals testLayout inherited from BaseWebActivity.
        if (isTest){
            testLayout.setVisibility(View.VISIBLE);
        }


        setBarTitle(title);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        // Page scripts see this object as window.android, and each @JavascriptInterface method on
        // it becomes callable from JavaScript.
        webView.addJavascriptInterface(new JSInterface(), "android");
        commTitleBarView.setMenuIcon(R.mipmap.share_nvb_icon);
        // The share menu starts hidden and appears only when the page calls shareAction with
        // action 1.
        commTitleBarView.getMenuView().setVisibility(View.GONE);

        loadUrl(url);

        initListener();

        commTitleBarView.setCommTitleBarMenuListener(new CommTitleBarView.CommTitleBarMenuListener() {
            @Override
            public void menuListener(View v) {
                // The event is tracked only when a configuration with a non-empty event string
                // exists; shareShowDialog is called either way and does its own null check.
                if (shareActionBean != null){
                    if (!TextUtils.isEmpty(shareActionBean.getEventString())){
                        TrackManager.Companion.getInstance().trackEvent(shareActionBean.getEventString());
                    }
                }
                shareShowDialog();
            }
        });
    }

    public void initListener(){
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                KLog.e("newProgress "+ newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String titleName) {
                super.onReceivedTitle(view, titleName);
                // The page's own title replaces whatever setBarTitle set from the intent extra.
                commTitleBarView.setTitleBarText(titleName);
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                KLog.e("url " +url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation the WebView raises is loaded again in this same WebView.
                view.loadUrl(url);
                KLog.e("url " +url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }


    @Override
    public void backListener(View v) {
        // Example: if the page posted "-2", goBackOrForward(-2) moves two entries back. The value
        // is then cleared so only this one tap uses it, and the page reloads 200 ms later. A
        // non-numeric value makes parseInt throw here.
        if (!TextUtils.isEmpty(backOrForwardSteps)){
            webView.goBackOrForward(Integer.parseInt(backOrForwardSteps));
            backOrForwardSteps = "";
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            },200);
        }else {
            // Without an override, back goes one step and hides the share menu so the earlier page
            // has to enable it again. At the first history entry the activity's normal back
            // handling runs.
            if (webView.canGoBack()){
                webView.goBack();
                commTitleBarView.getMenuView().setVisibility(View.GONE);
            }else {
                onBackPressed();
            }
        }
    }

    /**
     * The loading dialog is created lazily on first use and reused afterwards.
     */
    public void showDialog(){
        if (commLoadingDialog == null) {
            commLoadingDialog = new CommLoadingDialog(this);
        }
        commLoadingDialog.show();
    }

    public void dismissDialog(){
        if (commLoadingDialog != null && commLoadingDialog.isShowing()) {
            commLoadingDialog.dismiss();
        }
    }

    /**
     * Each method logs its payload, then posts the work to webView so parsing and view changes run
     * on the main thread. Malformed JSON raises JSONFormatExcetion, which is printed and otherwise
     * ignored.
     */
    private class JSInterface {
        @JavascriptInterface
        public void backAction(String params){
            KLog.e("backAction " +params);
            webView.post(()->{
                try {
                    BackActionBean backActionBean = JSONToBeanHandler.fromJsonString(params, BackActionBean.class);
                    if (backActionBean != null){
                        // A missing field stores null here, which TextUtils.isEmpty in
                        // backListener treats as no override.
                        backOrForwardSteps = backActionBean.getBackOrForwardSteps();
                    }
                } catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void shareAction(String params) {
            KLog.e("shareAction " +params);
            webView.post(()->{
                try {
                    // The field is replaced only when parsing succeeds; on a parse failure the
                    // previous configuration is kept.
                    shareActionBean = JSONToBeanHandler.fromJsonString(params, ShareActionBean.class);
                    if (shareActionBean != null){
                        // Action 0 hides the menu, 1 shows it and 2 opens the dialog right away.
                        // Any other value only stores the configuration for a later menu tap.
                        switch (shareActionBean.getAction()){
                            case 0:
                                commTitleBarView.getMenuView().setVisibility(View.GONE);
                                break;
                            case 1:
                                commTitleBarView.getMenuView().setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                //显示弹框
                                shareShowDialog();
                                break;
                        }
                    }
                } catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }
            });
        }

        @JavascriptInterface
        public void xindongfangSharePoster(String params) {
            KLog.e("xindongfangSharePoster " +params);
            webView.post(()->{
                try {
                    OpenPageBean openPageBean = JSONToBeanHandler.fromJsonString(params, OpenPageBean.class);
                    if (openPageBean != null){
                        // The page-supplied url is handed to the picture share dialog as its
                        // picture data.
                        ShowShareDetailDialogUtils.showShareWebPicDialog(CommWebActivity.this,openPageBean.getUrl());
                    }
                } catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }
            });
        }
        @JavascriptInterface
        public void eventRecord(String params) {
            KLog.e("eventRecord " +params);
            webView.post(()->{
                try {
                    WebTrackBean webTrackBean = JSONToBeanHandler.fromJsonString(params, WebTrackBean.class);
                    if (webTrackBean != null){
                        // The whole bean goes to the tracker, unlike the menu tap, which passes
                        // only the event string.
                        TrackManager.Companion.getInstance().trackEvent(webTrackBean);
                    }
                } catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }
            });
        }
        @JavascriptInterface
        public void openPage(String params) {
            KLog.e("openPage " +params);
            webView.post(()->{
                try {
                    OpenPageBean webTrackBean = JSONToBeanHandler.fromJsonString(params, OpenPageBean.class);
                    if (webTrackBean != null){
                        Intent intent = new Intent(CommWebActivity.this, CommRouterActivity.class);
                        // The page-supplied URL becomes the Intent data, so CommRouterActivity
                        // decides which screen opens.
                        intent.setData(Uri.parse(webTrackBean.getUrl()));
                        startActivity(intent);
                    }
                } catch (JSONFormatExcetion jsonFormatExcetion) {
                    jsonFormatExcetion.printStackTrace();
                }
            });
        }
        @JavascriptInterface
        public void cancelShareMvCard(String params) {
            KLog.e("cancelShareMvCard " +params);
            webView.post(()->{
                // Only the menu is hidden; the stored share configuration is kept.
                commTitleBarView.getMenuView().setVisibility(View.GONE);
            });
        }
        @JavascriptInterface
        public void sendMyMvCard(String params) {
            KLog.e("sendMyMvCard " +params);
            webView.post(()->{
                try {
                    // The payload is taken to be a data-URL string, and only the part after the
                    // first comma is decoded. Without a comma, index 1 is out of bounds; that
                    // exception and bad base64 are both caught as RuntimeException.
                    byte[] decode = Base64.decode(params.split(",")[1], Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
                // decodeByteArray returns null for bytes it cannot decode, and then no permission
                // is requested.
                if (bitmap != null) {
                    requestPermisson(bitmap);
                }
            });
        }

        @JavascriptInterface
        public void jumpToMvHome(String params) {
            KLog.e("jumpToMvHome " +params);
            webView.post(()->{
                Intent intent = new Intent(CommWebActivity.this, CommRouterActivity.class);
                // Routes to a fixed deep link through CommRouterActivity, then finishes
                // TaskCenterActivity through AppManager and finishes this page.
                intent.setData(Uri.parse("meldanex://summary.translate.com/main_tab?index=1"));
                startActivity(intent);
                AppManager.getAppManager().finishActivity(TaskCenterActivity.class);
                finish();
            });

        }
    }

    /**
     * Type 0 shares a link built from title, description, url and icon. Type 1 passes the raw
     * picture data to the picture dialog. Type 2 decodes a base64 data string into a bitmap and
     * goes through the storage permission path. Other types do nothing.
     */
    private void shareShowDialog(){
        if (shareActionBean == null){
            return;
        }
        switch (shareActionBean.getType()){
            case 0:
                ShowShareDetailDialogUtils.showShareWebLinkDialog(CommWebActivity.this,shareActionBean.getTitle(),shareActionBean.getDesc(),shareActionBean.getShareUrl(),shareActionBean.getShareIcon());
                //普通链接
                break;
            case 1:
                ShowShareDetailDialogUtils.showShareWebPicDialog(CommWebActivity.this,shareActionBean.getSharePicData());
                //图片
                break;
            case 2:
                //系统接口图片，解析bitmap
                String picData = shareActionBean.getSharePicData();
                // Null picture data becomes an empty array so the length check exits; for example
                // "abc" with no comma splits into one element and also breaks out.
                String[] split = picData == null ? new String[0] : picData.split(",");
                if (split.length < 2) {
                    break;
                }
                byte[] decode = Base64.decode(split[1], Base64.DEFAULT);
                // An empty payload after the comma is skipped before decoding a bitmap.
                if (decode.length > 0){
                    bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (bitmap != null){
                        requestPermisson(bitmap);
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so that share flows started from the dialogs receive
        // their activity results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void requestPermisson(Bitmap bitmap) {
        // Requests both storage permissions and continues at once if a rationale is needed. When
        // granted, the bitmap is saved and the share dialog opens; when permanently denied, the
        // app settings screen opens; otherwise a toast is shown.
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(grantPermissions -> {
                    // The bitmap is written into the directory, and the dialog then receives that
                    // directory path rather than a file path.
                    FileUtils.saveBitmapToSD(bitmap, FileUtils.getSaveMvActivityDirectory());
                    ShowShareDetailDialogUtils.showShareMvActivityPicDialog(CommWebActivity.this, FileUtils.getSaveMvActivityDirectory());
                })
                .onDenied(deniedPermissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
                        AndPermission.permissionSetting(this)
                                .execute();
                    } else {
                        ToastUtils.showShort("拒绝权限将不能正常使用");
                    }
                }).start();
    }


    /**
     * Kept so that onDestroy can remove exactly this subscription.
     */
    private Disposable disposable;
    /**
     * 接收登录页面的注册回调
     */
    private void rxBusSubscriptions() {
        disposable = RxBus.getDefault()
                .toObservable(CommRxBusBean.class)
                .subscribe(commRxBusBean -> {
                    // 22: 登录刷新
                    // 登录后的 token 只交给本站页面
                    String trustedHost = Uri.parse(Constants.MY_ACTIVITY_URL).getHost();
                    // The token is injected only when the current page's host matches the host of
                    // MY_ACTIVITY_URL, ignoring case. A null host or a null current URL skips the
                    // event, as does a page on any other host.
                    if (commRxBusBean != null && commRxBusBean.getCode() == 22 && trustedHost != null && webView.getUrl() != null
                            && trustedHost.equalsIgnoreCase(Uri.parse(webView.getUrl()).getHost())){
                        KLog.e("LOGIN_REFRESH_CODE");
                        // Calls the page's setToken function, passing the current token as a
                        // single-quoted string literal.
                        webView.loadUrl("javascript:setToken('"+ UserHelper.getToken() +"')");
                        KLog.e("javascript:setToken('"+ UserHelper.getToken() +"')");
                    }
                });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the disposable from the shared RxSubscriptions container stops login events
        // from reaching this destroyed WebView.
        RxSubscriptions.remove(disposable);
    }
}
