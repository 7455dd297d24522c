/*
 * Exposes a popup event's content as an image URL and its rule's target to the page's JavaScript.
 * The object is registered under the name from getJsObjectName. Its annotated methods are called
 * on a WebView thread, not the main thread.
 */
package com.growingio.android.sdk.gtouch.widget.webview;

import android.webkit.JavascriptInterface;

import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;

/**
 * 注入图片弹窗页面的 JS 对象，页面从中读取要展示的图片和点击后的跳转地址
 */
public class PopupWindowInjectedJs {
    private static final String JS_OBJECT_NAME = "_gtouch_popup_window";

    private final PopupWindowEvent mPopupWindow;

    public PopupWindowInjectedJs(PopupWindowEvent popupWindow) {
        mPopupWindow = popupWindow;
    }

    public static String getJsObjectName() {
        return JS_OBJECT_NAME;
    }

    @JavascriptInterface
    public String getImageUrl() {
        return mPopupWindow.getContent();
    }

    @JavascriptInterface
    public String getTarget() {
        return mPopupWindow.getRule().getTarget();
    }
}
