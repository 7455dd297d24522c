/*
 * Logs the name of the popup stage that failed as an error, but only when the touch config reports
 * debug mode. Otherwise the call has no effect.
 */
package com.growingio.android.sdk.gtouch.utils;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gtouch.GTouchManager;

/**
 * 调试模式下记录弹窗流程中出错的阶段
 */
public final class DebugTrackHelper {
    private static final String TAG = "DebugTrackHelper";

    private DebugTrackHelper() {
    }

    public static void exceptionStage(String stage) {
        if (GTouchManager.getInstance().getTouchConfig().isDebugEnable()) {
            Logger.e(TAG, "Popup exception stage: " + stage);
        }
    }
}
