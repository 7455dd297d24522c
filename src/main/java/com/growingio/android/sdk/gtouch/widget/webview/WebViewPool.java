/*
 * Keeps a small stack of idle popup WebViews for reuse. getWebView pops the most recently recycled
 * view, or creates one from the application context. recycleWebView detaches a view, then resets
 * and keeps it while fewer than MAX_IDLE are idle, and destroys it otherwise. The static list is
 * unsynchronized, which is why all use must stay on the main thread.
 */
package com.growingio.android.sdk.gtouch.widget.webview;

import android.content.Context;
import android.view.ViewGroup;

import com.growingio.android.sdk.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 复用弹窗的 WebView，空闲的最多保留 MAX_IDLE 个；只在主线程使用
 */
public final class WebViewPool {
    private static final String TAG = "WebViewPool";
    private static final int MAX_IDLE = 2;

    private static final List<TouchWebView> IDLE = new ArrayList<>();
    private static Context sContext;

    private WebViewPool() {
    }

    public static void init(Context context) {
        // The application context is stored so that pooled views do not keep an activity alive.
        sContext = context.getApplicationContext();
    }

    public static TouchWebView getWebView() {
        if (!IDLE.isEmpty()) {
            return IDLE.remove(IDLE.size() - 1);
        }
        if (sContext == null) {
            // Before init, and with no idle view, no WebView can be created.
            return null;
        }
        try {
            // WebView construction throws a RuntimeException when the system WebView is
            // unavailable, and callers then receive null.
            return new TouchWebView(sContext);
        } catch (RuntimeException e) {
            // 系统 WebView 不可用
            Logger.e(TAG, e);
            return null;
        }
    }

    public static void recycleWebView(TouchWebView webView) {
        // The contains check stops a double recycle from putting the same view in the list twice.
        if (webView == null || IDLE.contains(webView)) {
            return;
        }
        // A view can have only one parent, so it is detached before being reused in another popup.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        if (IDLE.size() < MAX_IDLE) {
            // Only a view that is kept is reset; a view over the limit is destroyed instead.
            webView.reset();
            IDLE.add(webView);
        } else {
            webView.destroy();
        }
    }
}
