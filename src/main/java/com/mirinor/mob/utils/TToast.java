/*
 * Shows short toasts with the application context kept by init. show does nothing before init or
 * for null or empty text, and it posts to the main looper so any thread may call it.
 */
package com.mirinor.mob.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 广告库的提示，在主线程弹出
 */
public final class TToast {
    private static Context sContext;

    private TToast() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(final String message) {
        if (sContext == null || TextUtils.isEmpty(message)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
