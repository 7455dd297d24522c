/*
 * WebView that hosts popup content. It enables JavaScript and DOM storage, draws a transparent
 * background, and registers a JsBridge under JS_BRIDGE_NAME. Page calls to closeSelf and openUrl
 * are posted to the main looper and forwarded to the current JsEventCallback. startShowing tells
 * the page the popup is visible. reset clears callback, client and content so WebViewPool can
 * reuse the view for another popup.
 */
package com.growingio.android.sdk.gtouch.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.growingio.android.sdk.gtouch.listener.JsEventCallback;

/**
 * 承载弹窗内容的 WebView，页面通过注入的 JS 对象关闭弹窗或打开链接
 */
public class TouchWebView extends WebView {
    private static final String JS_BRIDGE_NAME = "_gtouch_bridge";

    /**
     * JavascriptInterface methods run on a WebView background thread, so the bridge posts through
     * this handler to reach the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private JsEventCallback mJsEventCallback;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public TouchWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A color of 0 is fully transparent, so the page draws over whatever lies beneath the
        // popup.
        setBackgroundColor(0);
        addJavascriptInterface(new JsBridge(), JS_BRIDGE_NAME);
    }

    public void setWrapWebViewClient(CacheWebViewClient client) {
        setWebViewClient(client);
    }

    public void setJsEventCallback(JsEventCallback callback) {
        mJsEventCallback = callback;
    }

    /**
     * 弹窗显示后通知页面
     */
    public void startShowing() {
        // The page hook is called only if it is defined, so a page without it raises no script
        // error.
        evaluateJavascript("window.gtouchOnShow && window.gtouchOnShow()", null);
    }

    /**
     * 返回键关闭弹窗
     */
    public void closeWindow() {
        // Without a callback, closing does nothing; this is also the path taken for the page's
        // closeSelf.
        if (mJsEventCallback != null) {
            mJsEventCallback.closeSelf();
        }
    }

    /**
     * 回收前清掉上一个弹窗的回调和内容
     */
    void reset() {
        // The callback is cleared first, so a bridge runnable still queued from the old page finds
        // null and is dropped.
        mJsEventCallback = null;
        setWebViewClient(null);
        stopLoading();
        // Loading a blank page clears the previous popup's content before the view sits idle.
        loadUrl("about:blank");
    }

    private class JsBridge {
        @JavascriptInterface
        public void closeSelf() {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    closeWindow();
                }
            });
        }

        @JavascriptInterface
        public void openUrl(final String url) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The callback is read when the runnable runs, not when it was posted, so a
                    // reset in between discards the request.
                    if (mJsEventCallback != null) {
                        mJsEventCallback.openUrl(url);
                    }
                }
            });
        }
    }
}
