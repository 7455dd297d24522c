/*
 * Reports whether a package is installed by asking PackageManager for its info; a
 * NameNotFoundException leaves info null and yields false.
 */
package com.news.tigerobo.utils.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ShareUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return info != null;
    }
}
