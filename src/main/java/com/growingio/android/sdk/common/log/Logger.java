/*
 * Static wrapper over android.util.Log that prefixes every tag with "GIO.", so tag "HttpRequest"
 * logs as "GIO.HttpRequest". Error logs always print, while debug logs print only after
 * setDebug(true).
 */
package com.growingio.android.sdk.common.log;

import android.util.Log;

/**
 * GrowingIO SDK 的日志输出，debug 模式下才输出 d 级别日志
 */
public final class Logger {
    private static final String PREFIX = "GIO.";
    private static boolean sDebug = false;

    private Logger() {
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(PREFIX + tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        // A null throwable is logged with an empty message.
        Log.e(PREFIX + tag, tr == null ? "" : tr.getMessage(), tr);
    }
}
