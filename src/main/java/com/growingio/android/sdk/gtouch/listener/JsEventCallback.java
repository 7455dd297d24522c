/*
 * Receives the two actions a popup page can request: close or open a URL.
 */
package com.growingio.android.sdk.gtouch.listener;

/**
 * 弹窗页面中 JS 发起的动作
 */
public interface JsEventCallback {
    void closeSelf();

    void openUrl(String url);
}
