/*
 * Resolves device and process facts for the app, and opens its notification settings. getDeviceId
 * keeps one identifier in SPUtils storage so that repeated calls agree. isMainProcess matches the
 * current pid against the running processes. The two notification helpers read or open
 * notification settings through the BaseApplication instance.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.zallevik.meldanex.tigerobobaselib.base.BaseApplication;

import java.util.List;
import java.util.UUID;

public class SystemUtils {

    /**
     * A null ctx is replaced by Utils.getContext(). The lookup order is the stored value, then
     * ANDROID_ID, then a random UUID, and whichever wins is stored.
     */
    public static String getDeviceId(Context ctx) {
        if(ctx==null){
            ctx = Utils.getContext();
        }
        String DEVICE_ID = "DEVICE_ID";
        String id = SPUtils.getInstance().getString(DEVICE_ID);

        // A stored value is reused only if it is non-empty and not the literal "unknown".
        if (!TextUtils.isEmpty(id) && !TextUtils.equals("unknown", id)) {
            return id;
        }

        if (TextUtils.isEmpty(id) || TextUtils.equals("unknown", id)) {
            try {
                // Any Throwable here is logged and leaves id as it was, so the UUID fallback below
                // still runs.
                id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Throwable e) {
                KLog.e(e);
            }
        }

        // This runs when ANDROID_ID is empty or "unknown", or when the lookup threw.
        if (TextUtils.isEmpty(id) || TextUtils.equals("unknown", id)) {
            id = UUID.randomUUID().toString();
        }

        // Once saved, the next call returns early at the cached-value check and gives back the
        // same id.
        SPUtils.getInstance().put(DEVICE_ID, id);
        return id;
    }

    /**
     * 判断当前应用是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) return false;

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (Exception e) {
            // The result is false if the package info lookup fails.
            return false;
        }

        String mainProcessName = packageInfo.applicationInfo.processName;
        int myPid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        RunningAppProcessInfo myProcess = null;
        // If this list is null or has no entry for the pid, myProcess stays null and the result is
        // false.
        List<RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
        if(runningAppProcessInfos != null) {
            for (RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfos) {
                if (myPid == runningAppProcessInfo.pid) {
                    myProcess = runningAppProcessInfo;
                    break;
                }
            }
        }
        if (myProcess != null && TextUtils.equals(mainProcessName, myProcess.processName)) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean checkNotifySetting(){
        // Uses the application instance rather than a caller-supplied context.
        return NotificationManagerCompat.from(BaseApplication.getInstance()).areNotificationsEnabled();
    }

    public static void openSettingNotice(Context context){
        Intent intent = new Intent();
        try {
            // Sets the package and uid under both the platform extra keys and the
            // "app_package"/"app_uid" keys.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", BaseApplication.getInstance().getApplicationInfo().packageName);
            intent.putExtra("android.provider.extra.CHANNEL_ID", BaseApplication.getInstance().getApplicationInfo().uid);
            intent.putExtra("app_package", BaseApplication.getInstance().getApplicationInfo().packageName);
            intent.putExtra("app_uid", BaseApplication.getInstance().getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Reuses the same intent, so the extras from the first attempt remain. Only the action
            // and data change, to open the app-details screen.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.putExtra("package", BaseApplication.getInstance().getApplicationInfo().packageName);
            intent.setData(Uri.fromParts("package", BaseApplication.getInstance().getApplicationInfo().packageName, null));
            context.startActivity(intent);
        }

    }
}
