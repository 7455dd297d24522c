/* Stand-in for AndPermission's SettingService: opens the app's page of the system settings. */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingService {
    private final Activity activity;

    SettingService(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
