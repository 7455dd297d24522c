/*
 * Logging wrapper with a static switch, on by default, that gates every write to Android's log. e
 * with no arguments logs "execute" under the default tag.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.util.Log;

/**
 * 日志工具，init(false) 后不再输出
 */
public final class KLog {

    private static final String DEFAULT_TAG = "KLog";
    private static boolean isShowLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        KLog.isShowLog = isShowLog;
    }

    public static void e() {
        e(DEFAULT_TAG, "execute");
    }

    public static void e(Object msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (isShowLog) {
            Log.e(tag, text(msg));
        }
    }

    public static void i(String tag, Object msg) {
        if (isShowLog) {
            Log.i(tag, text(msg));
        }
    }

    private static String text(Object msg) {
        // A Throwable is logged with its full stack trace. Any other value, null included, goes
        // through String.valueOf.
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }
}
