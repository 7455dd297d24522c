/*
 * Starts splash ad requests for each platform. Only loadKsSplashAd calls an SDK: it clears
 * fallbackTriggered, builds a KsScene from the numeric slot id, and gives a SplashAdLoadListener
 * the request data and a start time. The other loaders ignore their slot, container and size
 * arguments and go to noFill with platform 1, 3, 4 or the caller's id. noFill proceeds to the next
 * platform or, on the last one, fails to the app once, guarded by exposureFlags[0].
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

/**
 * 开屏广告加载。快手开屏由 SDK 加载；其余平台的开屏在本应用中未接入 SDK，按无填充处理，交给下一家
 */
public class SplashAdLoader {
    /*开屏广告曝光或失败、点击已上报标志*/
    public static boolean[] exposureFlags = new boolean[]{false, false, false};
    /*已转给下一家*/
    static boolean fallbackTriggered = false;

    public static void loadKsSplashAd(String timeDuration, String requestUuid, String positionId, String slotId, Activity activity,
                                      ViewGroup container, AdManager.ISplashAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        // Cleared before every Ks request so that a value left by an earlier load does not carry
        // into this one.
        fallbackTriggered = false;
        // ValueUtils.getLong turns a non-numeric slot id into 0 rather than throwing: "1234" gives
        // 1234, and "abc" gives 0.
        KsScene scene = new KsScene.Builder(ValueUtils.getLong(slotId)).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashAdLoadListener(nextStep, listener, activity,
                positionId, requestUuid, timeDuration, new Date(), container));
    }

    public static void loadTtSplashAd(String timeDuration, String requestUuid, String positionId, String slotId, Activity activity,
                                      ViewGroup container, AdManager.ISplashAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        noFill(1, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    public static void loadGdtSplashAd(int sdkId, String timeDuration, String requestUuid, String positionId, String slotId, Activity activity,
                                       ViewGroup container, View skipContainer, int width, boolean useCached,
                                       AdManager.ISplashAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        noFill(sdkId, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    public static void loadBaiduSplashAd(String timeDuration, String requestUuid, String positionId, String slotId, Activity activity,
                                         ViewGroup container, AdManager.ISplashAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        noFill(3, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    public static void loadWindSplashAd(String timeDuration, String requestUuid, String positionId, String slotId, Activity activity,
                                        ViewGroup container, AdManager.ISplashAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        noFill(4, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    private static void noFill(int sdkId, String timeDuration, String requestUuid, String positionId, Activity activity,
                               AdManager.ISplashAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        Log.d("SplashAd", "loadSplashAd_" + sdkId + "_noFill");
        // A non-final platform simply proceeds, with no report and no flag change.
        if (nextStep != null) {
            nextStep.proceed();
        } else if (!exposureFlags[0]) {
            exposureFlags[0] = true;
            listener.onAdFail(sdkId + ":no fill");
            // The final failure is also recorded in AdManagerHolder.splashFlags before the 1,7
            // report.
            AdManagerHolder.splashFlags.add(true);
            AdEventReporter.report(activity, positionId, sdkId, "1,7", "no fill", requestUuid, timeDuration);
        }
    }
}
