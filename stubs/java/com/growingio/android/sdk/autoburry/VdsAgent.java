/*
 * Stand-in for the GrowingIO agent's com.growingio.android.sdk.autoburry.VdsAgent: the static hooks
 * that the GrowingIO build plugin places after clicks, shows and loads. The original calls have
 * already run when a hook is reached; the stand-in collects nothing, so every hook just returns.
 */
package com.growingio.android.sdk.autoburry;

import android.content.Intent;
import android.view.View;

public final class VdsAgent {

    private VdsAgent() {
    }

    public static void onClick(Object listener, Object view) {
    }

    public static void onClick(Object listener, Object dialog, int which) {
    }

    public static void lambdaOnClick(Object view) {
    }

    public static void lambdaOnDialogClick(Object dialog, int which) {
    }

    public static void onCheckedChanged(Object listener, Object button, boolean checked) {
    }

    public static void onStopTrackingTouch(Object listener, Object seekBar) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onFragmentTransactionAdd(Object transaction, Object container, Object fragment, Object result) {
    }

    public static void showDialog(Object dialog) {
    }

    public static void showDialogFragment(Object fragment, Object managerOrTransaction, String tag) {
    }

    public static void showDialogFragment(Object fragment, Object transaction, String tag, int result) {
    }

    public static void showToast(Object toast) {
    }

    public static void showAtLocation(Object popupWindow, View parent, int gravity, int x, int y) {
    }

    public static void showAsDropDown(Object popupWindow, View anchor, int xoff, int yoff, int gravity) {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void setWebChromeClient(Object webView, Object client) {
    }

    public static void onProgressChangedStart(View webView, int progress) {
    }

    public static void onProgressChangedEnd(View webView, int progress) {
    }
}
