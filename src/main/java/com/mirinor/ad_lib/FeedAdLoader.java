/*
 * Loads feed ads per provider. The Baidu and Kuaishou methods clear their retry flag and start an
 * SDK request. Its listener carries the caller's listener, container, activity, ids, timing
 * string, a new start Date and nextStep. Toutiao and GDT go straight to noFill, which advances to
 * nextStep or reports one final failure. exposureFlags is static and shared with
 * BaiduAdInteractionListener, so its state spans all loads until something sets it back.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.RequestParameters;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

/**
 * 信息流广告加载。百度、快手由 SDK 加载；头条、广点通的信息流在本应用中未接入 SDK，按无填充处理，交给下一家
 */
public class FeedAdLoader {
    /*曝光或失败、点击已上报标志*/
    public static boolean[] exposureFlags = new boolean[]{false, false, false};
    /*百度、快手已转给下一家*/
    static boolean retryFlagBaidu = false;
    /**
     * Like retryFlagBaidu, this flag is cleared at the start of each load of its provider, so it
     * describes only the current request.
     */
    static boolean ksRetried = false;

    public static void loadBaiduFeedAd(String timeDuration, String requestUuid, String positionId, String slotId, int width, int height,
                                       Activity activity, ViewGroup container, AdManager.IFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        retryFlagBaidu = false;
        // The new Date() stamps the request start for the listener; the width and height arguments
        // are not used in this request.
        new BaiduNativeManager(activity, slotId).loadFeedAd(new RequestParameters.Builder().build(),
                new BaiduFeedAdListener(listener, container, activity, positionId, requestUuid, timeDuration, new Date(), nextStep));
    }

    public static void loadKsFeedAd(String timeDuration, String requestUuid, String positionId, String slotId, int width, int height,
                                    Activity activity, ViewGroup container, AdManager.IFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        ksRetried = false;
        // Kuaishou scenes take a numeric position id, so slotId is converted to a long here.
        KsScene scene = new KsScene.Builder(ValueUtils.getLong(slotId)).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene,
                new KsFeedAdListener(nextStep, listener, activity, positionId, requestUuid, timeDuration, new Date(), container));
    }

    public static void loadTtFeedAd(String timeDuration, String requestUuid, String positionId, String slotId, int width, int height,
                                    Activity activity, ViewGroup container, AdManager.IFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        noFill(1, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    public static void loadGdtFeedAd(int sdkId, String timeDuration, String requestUuid, String positionId, String slotId, int width, int height,
                                     Activity activity, ViewGroup container, AdManager.IFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        noFill(sdkId, timeDuration, requestUuid, positionId, activity, listener, nextStep);
    }

    public static void destroyAll() {
        // This clears only the AdManager.nvs collection; the exposure and retry flags keep their
        // values.
        AdManager.nvs.clear();
    }

    private static void noFill(int sdkId, String timeDuration, String requestUuid, String positionId, Activity activity,
                               AdManager.IFeedAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        Log.d("NativeAd", "loadNativeExpressAd_" + sdkId + "_noFill");
        // With a next provider available, control moves on and no failure is reported.
        if (nextStep != null) {
            nextStep.proceed();
        } else if (!exposureFlags[0]) {
            exposureFlags[0] = true;
            listener.onAdFail(sdkId + ":no fill");
            AdEventReporter.report(activity, positionId, sdkId, "1,7", "no fill", requestUuid, timeDuration);
        }
    }
}
