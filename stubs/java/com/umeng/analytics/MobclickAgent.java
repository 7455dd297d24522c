/*
 * Stand-in for UMeng analytics' com.umeng.analytics.MobclickAgent: page and event statistics.
 * There is no statistics service here, so nothing is sent; page starts and ends and events just
 * return.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }
}
