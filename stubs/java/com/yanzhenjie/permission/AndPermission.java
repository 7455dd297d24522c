/* Stand-in for AndPermission: the entry to request runtime permissions of an activity. */
package com.yanzhenjie.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class AndPermission {
    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /** Whether some of these denied permissions were refused for good (the system won't ask again). */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static SettingService permissionSetting(Activity activity) {
        return new SettingService(activity);
    }
}
