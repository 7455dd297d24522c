/*
 * Supplies identity values for requests. The project ID is read once from manifest meta-data in
 * init and cached. The device ID is fetched from the GrowingIO instance on every call.
 */
package com.growingio.android.sdk.gtouch.utils;

import android.content.Context;
import android.os.Bundle;

import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.gpush.core.utils.SystemUtil;

/**
 * 当前应用和用户的身份：GrowingIO 项目 ID、设备 ID、登录用户 ID
 */
public final class CertificationUtil {
    private static final String META_PROJECT_ID = "growingio_project_id";

    private static String sProjectId;
    private static volatile String sAppUserId;

    private CertificationUtil() {
    }

    public static void init(Context context) {
        Bundle metaData = SystemUtil.getAllMetaData(context);
        // getProjectId returns null until init has run, and also when the meta-data bundle or the
        // key is missing.
        sProjectId = metaData == null ? null : metaData.getString(META_PROJECT_ID);
    }

    public static String getProjectId() {
        return sProjectId;
    }

    public static String getDeviceId() {
        return GrowingIO.getInstance().getDeviceId();
    }

    public static String getAppUserId() {
        return sAppUserId;
    }
}
