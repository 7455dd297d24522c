/*
 * Reduces WebViewClient callbacks to one success or failure result per page load. onPageStarted
 * clears an error flag, and a main-frame error sets it and reports failure. onPageFinished reports
 * success only while the flag is clear. Subclasses implement just the two abstract results.
 */
package com.growingio.android.sdk.gtouch.widget.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 把页面加载的结果归为成功或失败两个回调，主框架出错时只回调失败
 */
public abstract class CacheWebViewClient extends WebViewClient {
    private boolean mHasError = false;

    public abstract void onLoadSuccess(WebView view, String url);

    public abstract void onLoadFailed(WebView view, int errorCode, String description, String failingUrl);

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Clearing the flag on each start keeps a failure from an earlier load from suppressing
        // success for a later one.
        mHasError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!mHasError) {
            onLoadSuccess(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Sub-resource errors such as a broken image are ignored, so the page can still report
        // success.
        if (request.isForMainFrame()) {
            mHasError = true;
            onLoadFailed(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }
}
