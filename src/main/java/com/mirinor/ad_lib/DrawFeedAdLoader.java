/*
 * Loads Draw-style feed ads, for which every provider method ends in noFill. Toutiao uses SDK id
 * 1, Kuaishou uses 5, and the GDT method takes its id from the caller. Width, slotId and container
 * are unused. noFill passes control to nextStep when one is given. At the end of the chain it
 * reports a single failure, guarded by this class's own exposureFlags, which are separate from
 * FeedAdLoader's.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;

/**
 * Draw 信息流广告加载。各平台的 Draw 信息流在本应用中未接入 SDK，按无填充处理，交给下一家，最后一家回调失败
 */
public class DrawFeedAdLoader {
    /*曝光或失败、点击已上报标志*/
    public static boolean[] exposureFlags = new boolean[]{false, false, false};

    public static void loadTtFeedAd(String timeDuration, int width, String requestUuid, String positionId, String slotId, Activity activity,
                                    ViewGroup container, AdManager.IDrawFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        // Toutiao is always reported as SDK id 1.
        noFill(1, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    public static void loadGdtFeedAd(int sdkId, String timeDuration, int width, String requestUuid, String positionId, String slotId, Activity activity,
                                     ViewGroup container, AdManager.IDrawFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        noFill(sdkId, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    public static void loadKsFeedAd(String timeDuration, int width, String requestUuid, String positionId, String slotId, Activity activity,
                                    ViewGroup container, AdManager.IDrawFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        // Kuaishou is always reported as SDK id 5.
        noFill(5, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    private static void noFill(int sdkId, String timeDuration, String requestUuid, String positionId, Activity activity,
                               AdManager.IDrawFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        Log.d("DrawFeedAd", "loadDrawFeedAd_" + sdkId + "_noFill");
        // A non-null nextStep means another provider remains, so the failure does not reach the
        // caller yet.
        if (nextStep != null) {
            nextStep.proceed();
        } else if (!exposureFlags[0]) {
            exposureFlags[0] = true;
            listener.onAdFail(sdkId + ":no fill");
            // positionId is used as the report's slot, and timeDuration is passed through
            // unchanged.
            AdEventReporter.report(activity, positionId, sdkId, "1,7", "no fill", requestUuid, timeDuration);
        }
    }
}
