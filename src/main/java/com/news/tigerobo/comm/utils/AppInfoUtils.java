/*
 * Reads facts about the app from the package manager: the version name and the UMENG_CHANNEL
 * manifest value. It can also send the user to the app's market listing. Both lookups return an
 * empty string instead of throwing when the package can't be found.
 */
package com.news.tigerobo.comm.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * 版本名、渠道与应用市场
 */
public class AppInfoUtils {

    private static final String CHANNEL_META = "UMENG_CHANNEL";

    public static String getCurrentVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 清单里 UMENG_CHANNEL 的值，没有时为空串
     */
    public static String getChannelByMeta(Context context) {
        try {
            // GET_META_DATA is required; without it metaData stays null even when the manifest has
            // entries.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object channel = metaData == null ? null : metaData.get(CHANNEL_META);
            // String.valueOf also covers values the manifest parser stored as numbers rather than
            // strings.
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 打开应用市场里本应用的页面
     */
    public static void openApplicationMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets this start from a non-Activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
