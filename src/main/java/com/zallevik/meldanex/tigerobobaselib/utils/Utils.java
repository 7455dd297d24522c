/*
 * Keeps the application context in a static field for the other utilities. init must run before
 * getContext.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * 持有应用的Context，供工具类使用
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        // Stores the application context rather than the one passed in, so an Activity passed here
        // is not retained.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init(context) must be called first");
        }
        return context;
    }
}
