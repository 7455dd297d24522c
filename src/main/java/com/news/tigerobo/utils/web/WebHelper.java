/*
 * Keeps one process-wide WebView set up for a JavaScript page that talks back to native code, and
 * wraps each native-to-page call. instanceView builds and configures the view, then calls
 * initClient to attach its clients; getWebView builds it lazily with the application context. Page
 * scripts reach native code through the JSInterface bridge registered as "android". The bridge and
 * the clients forward events to the single listener held in onPageFinish, skipping them while it
 * is null. The call methods build javascript: URLs, quoting string arguments through escapeJs,
 * load each one in the shared view and mirror each load to VdsAgent.
 */
package com.news.tigerobo.utils.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.AppInfoUtils;
import com.news.tigerobo.view.webview.CustomNestedScrollWebView;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

public class WebHelper {
    private static final String TAG = WebHelper.class.getSimpleName();
    /**
     * Set by onPageStarted and onPageFinished only to log load time; being shared statics,
     * overlapping loads report the span from the latest start.
     */
    private static long startTime = 0L;
    private static long endTime = 0L;
    /**
     * Null until instanceView runs; each later instanceView call replaces it with a fresh view,
     * and every call method below reads it without a null check.
     */
    private static CustomNestedScrollWebView mWebView;
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private static final String APP_DB_DIRNAME = "/webdb";
    /**
     * Single listener for bridge and client events; setOnPageFinish overwrites any earlier one
     * rather than adding to it.
     */
    private static onWebViewListener onPageFinish;

    /**
     * Builds a new view, so settings, bridge and clients attach only to that instance and any
     * earlier instance is dropped from the static field.
     */
    public static void instanceView(Context context) {
        mWebView = new CustomNestedScrollWebView(context);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The marker and version are appended with no separating space, so the user agent ends in
        // the default string followed directly by "XimeiApp_" and the version name.
        String ua = webSettings.getUserAgentString() + "XimeiApp_" + AppInfoUtils.getCurrentVersionName(TigerApplication.getInstance());
        webSettings.setUserAgentString(ua);
        KLog.e("getUserAgentString "+webSettings.getUserAgentString());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true);
        // setMixedContentMode exists only from Lollipop on, so older devices keep the platform
        // default for mixed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // Page scripts call these methods as window.android.<method>(...), and the platform runs
        // them on a WebView background thread rather than the UI thread, so listener calls from
        // the bridge arrive off the UI thread.
        mWebView.addJavascriptInterface(new JSInterface(), "android");
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        mWebView.setBackgroundColor(mWebView.getContext().getResources().getColor(R.color.transparent)); // 设置背景色
        mWebView.setBackgroundResource(R.color.transparent);

        // Must run after mWebView is assigned, because initClient attaches its clients through the
        // static field rather than a parameter.
        initClient();
        KLog.e("instanceView");
    }

    /**
     * Each bridge method passes the page's string to the matching listener method, so the page and
     * the listener must agree on the string's format.
     */
    private static class JSInterface {

        @JavascriptInterface
        public void saveMarkStatus(String content) {
            KLog.e("content " + content);
            if (onPageFinish != null) {
                onPageFinish.saveMarkSuccess();
            }
        }

        @JavascriptInterface
        public void showCurrentCommentDialog(String content) {
            KLog.e("content " + content);
            if (onPageFinish != null) {
                onPageFinish.showCurrentCommentDialog(content);
            }
        }

        @JavascriptInterface
        public void sendSelectInfo(String content) {
            KLog.e("content " + content);
            if (onPageFinish != null) {
                onPageFinish.sendSelectInfo(content);
            }
        }

        @JavascriptInterface
        public void notebook(String content) {
            if (onPageFinish != null) {
                onPageFinish.onNotebook(content);
            }
        }

        @JavascriptInterface
        public void contentSize(String content) {
            KLog.e("contentSize " + content);
            if (onPageFinish != null) {
                onPageFinish.contentSize(content);
            }
        }

        //跳转到图片预览页面
        @JavascriptInterface
        public void imgPreview(String jsonData){
            KLog.e("contentSize " + jsonData);
            if (onPageFinish != null) {
                onPageFinish.imgPreview(jsonData);
            }
        }

        //跳转到来源
        @JavascriptInterface
        public void linkToSource(String jsonData){
            KLog.e("contentSize " + jsonData);
            if (onPageFinish != null) {
                onPageFinish.linkToSource(jsonData);
            }
        }

        //定位
        @JavascriptInterface
        public void backPositioning(String content) {
            KLog.e("backPositioning " + content);
            if (onPageFinish != null) {
                onPageFinish.onPositioning(content);
            }
        }


        @JavascriptInterface
        public void chapterDetailScrollTop(String content) {
            KLog.e("chapterDetailScrollTop " + content);
            if (onPageFinish != null) {
                onPageFinish.onChapterDetailScrollTop(content);
            }
        }


    }

    private static void initClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                KLog.i(TAG, "onLoadResource url=" + url);
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                KLog.i(TAG, "intercept url=" + url);
                // 外站链接交给浏览器打开，不在带 android 接口的页面里加载
                if (view.getUrl() != null && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the view may hold the application
                    // context from getWebView, and starting an activity from a non-Activity
                    // context requires a new task.
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return true;
                }
                // Reached when the hosts match or the view has no current URL yet; for example, a
                // link from one page to another on the same host loads here, and returning true
                // stops the platform from loading it a second time.
                view.loadUrl(url);
                VdsAgent.loadUrl(view, url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Marks the start time that onPageFinished subtracts from to log the load
                // duration.
                startTime = System.currentTimeMillis();
                KLog.e(TAG, "onConfigStarted:" + startTime);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                endTime = System.currentTimeMillis();
                KLog.e(TAG, "onConfigFinished:" + (endTime - startTime));

                if (onPageFinish != null) {
                    // Lets the listener act once the page is loaded, for example to issue the
                    // javascript: calls below, which need the page's functions to be defined.
                    onPageFinish.onPageFinish();
                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load, so pages with certificate errors are not shown.
                handler.cancel();
            }


        });


        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The listener gets the custom view before the default handling so it can place
                // it, for example for fullscreen content.
                if (onPageFinish != null) {
                    onPageFinish.onShowCustomView(view);
                }
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (onPageFinish != null) {
                    onPageFinish.onHideCustomView();
                }
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The VdsAgent start and end calls wrap the default progress handling.
                VdsAgent.onProgressChangedStart(view,newProgress);
                super.onProgressChanged(view, newProgress);
                KLog.e("newProgress " + newProgress);
                VdsAgent.onProgressChangedEnd(view,newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                KLog.e(TAG, "onJsAlert " + message);
                // Confirms right away and returns true, so no dialog is shown and the page's alert
                // returns at once.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                KLog.e(TAG, "onJsConfirm " + message);
                // Confirm and prompt keep the platform's default handling and are only logged.
                return super.onJsConfirm(view, url, message, result);

            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                KLog.e(TAG, "onJsPrompt " + url);
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }


        };
        mWebView.setWebChromeClient(webChromeClient);
        VdsAgent.setWebChromeClient(mWebView,webChromeClient);
    }

    /**
     * Creates the view on first use with the application context; later calls return the same
     * instance until instanceView is called again.
     */
    public static CustomNestedScrollWebView getWebView() {
        if (mWebView == null) {
            instanceView(TigerApplication.getTigerApplication());
        }
        return mWebView;
    }


    public static void onDestory() {
        // Loading about:blank clears the page but keeps the instance in the static field for
        // reuse.
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            VdsAgent.loadUrl(mWebView, "about:blank");
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        // Null passes through, and string concatenation in the callers then turns it into the text
        // null inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by later steps are not escaped
        // again; for example it's becomes it\'s, and a\' becomes a\\\' rather than a\\'.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("%", "\\x25").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }


    public static void updateComment(String commentId, String content) {
        // Both values sit inside single quotes, so each goes through escapeJs; the log line shows
        // the raw values instead.
        String js = "javascript:updateComment('" + escapeJs(commentId) + "','" + escapeJs(content) + "')";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
        KLog.e("javascript:updateComment('" + commentId + "','" + content + "')");
    }

    public static void deleteComment(String commentId) {
        String js = "javascript:deleteComment('" + escapeJs(commentId) + "')";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
        KLog.e("javascript:deleteComment('" + commentId + "')");
    }

    public static void sendComment(int paragraphNumber, String commentId) {
        // For example sendComment(3, "c1") loads javascript:mark(3,'c1'); the int needs no
        // escaping since it cannot contain quotes.
        String js = "javascript:mark(" + paragraphNumber + ",'" + escapeJs(commentId) + "')";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
        KLog.e("javascript:mark(" + paragraphNumber + ",'" + commentId + "')");
    }

    public static void setMark(int index) {
        // Calls the same page function as sendComment but with only the index, for example
        // javascript:mark(5).
        String js = "javascript:mark(" + index + ")";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
        KLog.e("javascript:mark(" + index + ")");
    }

    public static void closeArticle() {
        mWebView.loadUrl("javascript:closeArticle()");
        VdsAgent.loadUrl(mWebView, "javascript:closeArticle()");
        KLog.e("javascript:closeArticle()");
    }


    public static void chapterDetailReset() {
        KLog.e("chapterDetailReset" );
        mWebView.loadUrl("javascript:chapterDetailReset()");
        VdsAgent.loadUrl(mWebView, "javascript:chapterDetailReset()");
    }


    public static void switchLanguage(int languageType) {
        // Numeric and boolean arguments in this and the following methods are put into the URL as
        // plain text without quotes or escaping.
        String js = "javascript:switchLanguage(" + languageType + ")";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
    }

    public static void fontChange(int fontChange) {
        String js = "javascript:fontChange(" + fontChange + ")";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
    }

    public static void backToNovelCategory(long id) {
        String js = "javascript:backToNovelCategory(" + id + ")";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
    }

    public static void setChapterDetailPositioning(String id) {
        // The id is quoted and escaped, so the page function receives it as a string even when it
        // looks numeric.
        String js = "javascript:setChapterDetailPositioning('" + escapeJs(id) + "')";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
        KLog.e("javascript:setChapterDetailPositioning(" + id + ")");
    }

    public static void setChapterDetailVoiceReadingPositioning(String lastVoiceReadId,boolean scrollFlag) {
        // The flag is written as the JavaScript literal true or false after the escaped id.
        String js = "javascript:setChapterDetailVoiceReadingPositioning('" + escapeJs(lastVoiceReadId) + "',"+scrollFlag +")";
        mWebView.loadUrl(js);
        VdsAgent.loadUrl(mWebView, js);
        KLog.e("javascript:setChapterDetailVoiceReadingPositioning('" + lastVoiceReadId+ "',"+scrollFlag +")");
    }

    public static void setBackGroudDarkMode() {
    }


    public static void cancelHighlight() {
        mWebView.loadUrl("javascript:cancelHighlight()");
        VdsAgent.loadUrl(mWebView, "javascript:cancelHighlight()");
    }

    /**
     * Implemented by the screen that hosts the view; the string arguments are passed through from
     * the page's bridge calls unchanged.
     */
    public interface onWebViewListener {

        void onShowCustomView(View view);

        void onHideCustomView();

        void onPageFinish();

        void saveMarkSuccess();

        void onNotebook(String notebookId);

        void showCurrentCommentDialog(String notebookId);

        void onPositioning(String id);

        void onChapterDetailScrollTop(String position);

        void sendSelectInfo(String s);

        void contentSize(String parameter);

        void imgPreview(String parameter);

        void linkToSource(String parameter);
    }

    /**
     * Replaces the current listener; passing null stops all forwarding, since every caller checks
     * for null first.
     */
    public static void setOnPageFinish(onWebViewListener onLayoutPageFinish) {
        onPageFinish = onLayoutPageFinish;
    }
}
