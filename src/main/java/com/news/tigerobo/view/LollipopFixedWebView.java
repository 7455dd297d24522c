/*
 * WebView whose constructors all pass the incoming Context through getFixedContext before the
 * WebView is built.
 */
package com.news.tigerobo.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.0/5.1 上带 AppCompat 的 Activity 创建 WebView 会抛 Resources$NotFoundException，
 * 这两个版本改用一份新配置的 Context 创建。
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Only API 21 and 22 get a context from createConfigurationContext with an empty
            // Configuration; every other version uses the given context unchanged.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
