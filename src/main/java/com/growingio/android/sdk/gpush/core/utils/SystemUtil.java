/*
 * Static Android helpers for the push code: classifying the device vendor, reading the app's
 * manifest meta-data, checking whether notifications are allowed, and sending a broadcast limited
 * to one package.
 */
package com.growingio.android.sdk.gpush.core.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.RomCompany;

import java.util.Locale;

public final class SystemUtil {
    private static final String TAG = "SystemUtil";

    private SystemUtil() {
    }

    /**
     * 按厂商和品牌判断当前 ROM，子品牌归入所属厂商
     */
    public static RomCompany getRomCompany() {
        // Manufacturer and brand are joined so that either field can match, and Locale.ENGLISH
        // keeps the lower-casing independent of the device language. The checks run top to bottom
        // and the first hit wins, so a string that matches two groups goes to the earlier one; no
        // hit gives OTHER.
        String rom = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ENGLISH);
        if (rom.contains("xiaomi") || rom.contains("redmi")) {
            return RomCompany.XIAOMI;
        }
        if (rom.contains("huawei") || rom.contains("honor")) {
            return RomCompany.HUAWEI;
        }
        if (rom.contains("meizu")) {
            return RomCompany.MEIZU;
        }
        if (rom.contains("oppo") || rom.contains("realme") || rom.contains("oneplus")) {
            return RomCompany.OPPO;
        }
        if (rom.contains("vivo") || rom.contains("iqoo")) {
            return RomCompany.VIVO;
        }
        return RomCompany.OTHER;
    }

    public static Bundle getAllMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, so callers must handle null from
            // this path as well as from the catch.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing notification service counts as disabled.
        return manager != null && manager.areNotificationsEnabled();
    }

    /**
     * 只发给指定包名的应用
     */
    public static void sendBroadcast(Context context, Intent intent, String packageName) {
        // Restricts delivery of the broadcast to the given package.
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }
}
