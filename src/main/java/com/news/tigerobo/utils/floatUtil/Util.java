/*
 * Reports whether the app may draw over other apps: from Android M on this is checked with
 * Settings.canDrawOverlays, and before that it is always granted.
 */
package com.news.tigerobo.utils.floatUtil;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class Util {

    /**
     * 是否有悬浮窗（显示在其他应用上层）权限，6.0 以下安装即授予
     */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
