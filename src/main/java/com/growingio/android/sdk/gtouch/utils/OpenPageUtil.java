/*
 * Opens a popup's landing URL with an ACTION_VIEW intent. It prefers the foreground activity as
 * the starting context and falls back to the manager's context. An empty URL, a missing context,
 * or a URL no installed app can handle leads to no navigation.
 */
package com.growingio.android.sdk.gtouch.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gtouch.GTouchManager;

/**
 * 打开弹窗点击后的落地页
 */
public final class OpenPageUtil {
    private static final String TAG = "OpenPageUtil";

    private OpenPageUtil() {
    }

    public static void showDetails(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Activity activity = GTouchManager.getInstance().getForegroundActivity();
        // With no foreground activity, the intent starts from the manager's context instead.
        Context context = activity != null ? activity : GTouchManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (activity == null) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "No activity can open " + url);
        }
    }
}
