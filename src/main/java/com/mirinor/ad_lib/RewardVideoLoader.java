/*
 * Loads rewarded video ads from several ad SDKs and turns their callbacks into calls on the shared
 * IRewardVideoAdLoadListener plus AdEventReporter reports. Each load method follows the same path:
 * an empty advertCode skips to the next step, then it records a start time, sets the activity
 * orientation, builds the SDK request and attaches a listener. When showAd is true the ad is shown
 * as soon as it is ready. Otherwise it is wrapped in an Ad, appended to loadedAds and passed to
 * onRewardVideoCached, so showAd(Activity, Ad) can play it later. The static exposureFlags array
 * is shared by every listener, and nothing here sets its entries back to false; clearCache empties
 * activeAds and loadedAds.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.mirinor.ad_lib.frequency.SecondaryFrequencyCaps;
import com.mirinor.ad_lib.frequency.PrimaryFrequencyCaps;
import com.mirinor.ad_lib.frequency.AdFrequencyCapTwo;
import com.mirinor.ad_lib.frequency.ExtendedFrequencyCaps;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.Ad;
import com.mirinor.mob.utils.ValueUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;
import com.wannuosili.sdk.WNAdSdk;
import com.wannuosili.sdk.WNAdSlot;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   :激励视频广告加载
 * </pre>
 */

public class RewardVideoLoader {
    /*激励视频广告曝光、奖励、点击标志（防止重复上报）*/
    public static boolean exposureFlags[] = new boolean[]{false, false, false};
    /*已经load到广告的列表*/
    static final List<Ad> loadedAds = new ArrayList<>();


    /*穿山甲*/
    static boolean ttLoading = false;
    /*广点通激励视频广告对象以及Express广告对象*/
    private static boolean expressErrorReported = false;
    /**
     * Holds every ExpressRewardVideoAD and RewardVideoAD created by loadGdtRewardVideo, in
     * creation order. showLatestAd and recordLatestAd only read the last element, so they act on
     * the most recent request whichever callback fires; only clearCache removes entries.
     */
    private static final List<Object> activeAds = new ArrayList<>();
    /*百度*/
    private static boolean baiduErrorReported = false;
    /*Sigmob激励视频广告请求*/
    private static boolean windErrorReported = false;
    /**
     * Kept static so the show step after loadAd can look up readiness by this request's placement
     * id; every loadWindRewardVideo call replaces it.
     */
    private static WindRewardAdRequest windRequest;
    /*快手激励视频*/
    static boolean ksLoading = false;
    /*快手设置*/
    static KsVideoPlayConfig ksPlayConfig = null;
    /*WN激励视频*/
    static boolean wnLoading = false;


    /**
     * advertType 2 selects the ExpressRewardVideoAD path and any other value selects
     * RewardVideoAD. advertSource picks the frequency flag that gates listener exposure and click
     * calls, and it is also written into every report.
     */
    public static void loadGdtRewardVideo(final int advertType, final boolean showAd,
                                          final int advertSource, final String adsPosition,
                                          final String hintflag, final String algPosition,
                                          final String advertPosition, final String advertCode,
                                          AdManager.Orientation orientation, final Activity activity, final String skmAppKey,
                                          final AdManager.IRewardVideoAdLoadListener listener,
                                          final AdManagerHolder.NextStep nextStep) {
        // An empty code means this channel has no ad id; the waterfall advances through nextStep
        // if there is one, otherwise the method returns without calling the listener at all.
        if (advertCode.isEmpty()) {//没有设置此渠道的广告ID，直接返回失败
            Log.d("RewardVideoAd", "");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        // Every report appends the elapsed milliseconds since this moment to the position text,
        // e.g. adsPosition "p", advertSource 2 and 350 ms elapsed give "p2350".
        final Date beginDate = new Date();
        // Reset per request so that, with a nextStep, only the first error of this load advances
        // the waterfall; both the express and the non-express listener share this flag.
        expressErrorReported = false;
        // Orientation is applied before the request starts; any value other than VIDEO_HORIZONTAL,
        // including null, gives portrait.
        if (orientation == AdManager.Orientation.VIDEO_HORIZONTAL) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (advertType == 2) {
            ExpressRewardVideoAdListener listener2 = new ExpressRewardVideoAdListener() {
                /**
                 * 广告加载成功
                 */
                @Override
                public void onAdLoaded() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onAdLoaded");
                    // In immediate mode the newest activeAds entry is shown, which is the ad added
                    // just before loadAD below; nothing is added to loadedAds on this path.
                    if (showAd) showLatestAd();
                }

                /**
                 * 广告关闭
                 */
                @Override
                public void onClose() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onClose");
                    listener.onAdClose();
                }

                /**
                 * 广告曝光
                 */
                @Override
                public void onExpose() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onExpose");
                    // The listener hears about the exposure only when the source's flag is set:
                    // AdFrequencyCapTwo.flagN for advertSource 2,
                    // ExtendedFrequencyCaps.rewardShown for every other source. The report below
                    // does not depend on this flag.
                    if (advertSource == 2 ? AdFrequencyCapTwo.flagN : ExtendedFrequencyCaps.rewardShown) {
                        listener.onAdExposure(algPosition);
                    }
                    // Index 0 guards the exposure report. Because the array is static and shared
                    // by all SDK listeners, a report is sent only if no earlier ad or failure in
                    // this process has already set it.
                    if (!exposureFlags[0]) {
                        exposureFlags[0] = true;
                        AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", "", algPosition,
                                adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                    }
                }

                /**
                 * 广告点击
                 */
                @Override
                public void onClick() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onClick");
                    // Same gating as exposure: the listener click call depends on the per-source
                    // flag, while the click report is deduplicated separately through index 2.
                    if (advertSource == 2 ? AdFrequencyCapTwo.flagN : ExtendedFrequencyCaps.rewardShown) {
                        listener.onAdClick();
                    }
                    // Index 2 of exposureFlags guards the click report, so repeated clicks on this
                    // or any later ad send at most one click report.
                    if (!exposureFlags[2]) {
                        exposureFlags[2] = true;
                        AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", "", algPosition,
                                adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                    }
                }

                /**
                 * 激励奖励的回调
                 */
                @Override
                public void onReward(Map<String, Object> map) {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onReward");
                    // The listener is told about the reward on every callback; only the event
                    // report and the reward report are limited to one by index 1.
                    listener.onRewardVerify();
                    if (!exposureFlags[1]) {
                        exposureFlags[1] = true;
                        //上报gdt激励视频奖励发放
                        AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", "", algPosition,
                                adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                        // Sends the reward report with the caller's skmAppKey and hintflag
                        // alongside the position values; it runs together with the event report
                        // above under the same guard.
                        AdEventReporter.reportReward(activity,advertPosition,skmAppKey,algPosition, hintflag);
                    }

                }

                /**
                 * 广告错误
                 */
                @Override
                public void onError(AdError adError) {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onError_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
                    // With a nextStep, the first error of this load advances the waterfall and
                    // every error is still reported below. Without one, the first failure while
                    // index 0 is unset calls onAdFail, sends a report and returns. This also sets
                    // the exposure guard, so later exposure reports are skipped; any other failure
                    // only reaches the report at the end.
                    if (nextStep != null) {
                        if (!expressErrorReported) {
                            expressErrorReported = true;
                            nextStep.proceed();
                        }
                    } else if (!exposureFlags[0]) {
                        exposureFlags[0] = true;
                        listener.onAdFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                        AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", adError.getErrorCode() + "" + adError.getErrorMsg(),
                                algPosition, adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                        return;
                    }
                    // Reached for every error except the onAdFail branch, so with a waterfall each
                    // error is still reported even though only the first one advances.
                    AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", adError.getErrorCode() + "" + adError.getErrorMsg(),
                            algPosition, adsPosition + "" + advertSource + ""
                                    + (new Date().getTime() - beginDate.getTime()));
                }

                /**
                 * 广告显示
                 */
                @Override
                public void onShow() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onShow");
                }

                /**
                 * 视频素材加载完成的回调
                 */
                @Override
                public void onVideoCached() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onVideoCached");
                    // In preload mode recordLatestAd wraps the newest activeAds element in an Ad
                    // and appends it. The listener then receives the last loadedAds entry, which
                    // is that new wrapper.
                    if (!showAd) {
                        recordLatestAd();
                        listener.onRewardVideoCached(loadedAds.get(loadedAds.size() - 1));
                    }
                }

                /**
                 * 视频素材播放完毕的回调
                 */
                @Override
                public void onVideoComplete() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onVideoComplete");
                }


            };

            // Added to activeAds before loadAD so the callbacks, which look at the list's last
            // element, find this object.
            ExpressRewardVideoAD rewardVideoAD = new ExpressRewardVideoAD(activity, advertCode, listener2);
            rewardVideoAD.setVolumeOn(true);//设置视频播放时有声音
            activeAds.add(rewardVideoAD);
            rewardVideoAD.loadAD();
        } else {
            // Mirrors the express listener with the RewardVideoAD callback names: same gating, the
            // same three report guards and the same waterfall handling.
            RewardVideoADListener listen2 = new RewardVideoADListener() {
                /**
                 * 激励视频广告页面关闭时的回调
                 */
                @Override
                public void onADClose() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onADClose");
                    listener.onAdClose();
                }

                /**
                 * 激励视频广告被点击后的回调
                 */
                @Override
                public void onADClick() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onADClick");
                    // Click forwarding depends on the same per-source flag as in the express
                    // listener; the report is guarded by index 2.
                    if (advertSource == 2 ? AdFrequencyCapTwo.flagN : ExtendedFrequencyCaps.rewardShown) {
                        listener.onAdClick();
                    }
                    if (!exposureFlags[2]) {
                        exposureFlags[2] = true;
                        AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", "", algPosition,
                                adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                    }
                }

                /**
                 * 激励视频广告已经曝光的回调
                 */
                @Override
                public void onADExpose() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onADExpose");
                    // Exposure forwarding uses the per-source flag; the exposure report is guarded
                    // by index 0, which is shared with the failure branch below.
                    if (advertSource == 2 ? AdFrequencyCapTwo.flagN : ExtendedFrequencyCaps.rewardShown) {
                        listener.onAdExposure(algPosition);
                    }
                    if (!exposureFlags[0]) {
                        exposureFlags[0] = true;
                        AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", "", algPosition,
                                adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                    }
                }


                /**
                 * 激励视频广告加载成功的回调
                 */
                @Override
                public void onADLoad() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onADLoad");
                    // Shows the newest activeAds element once loading finishes; showLatestAd calls
                    // showAD() for a RewardVideoAD.
                    if (showAd) showLatestAd();
                }

                /**
                 * 激励视频广告页面展示的回调
                 */
                @Override
                public void onADShow() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onADShow");
                }

                /**
                 * 广告错误
                 */
                @Override
                public void onError(AdError adError) {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onError_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
                    // Waterfall handling matches the express listener: with nextStep only the
                    // first error of this load proceeds, and the shared expressErrorReported flag
                    // is used for both ad kinds.
                    if (nextStep != null) {
                        if (!expressErrorReported) {
                            expressErrorReported = true;
                            nextStep.proceed();
                        }
                    } else if (!exposureFlags[0]) {
                        exposureFlags[0] = true;
                        listener.onAdFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                        AdEventReporter.reportEvent(activity, advertPosition, advertSource, "", adError.getErrorCode() + "" + adError.getErrorMsg(),
                                algPosition, adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                        return;
                    }
                    AdEventReporter.reportEvent( activity,advertPosition, advertSource, "", adError.getErrorCode() + "" + adError.getErrorMsg(),
                            algPosition, adsPosition + "" + advertSource + ""
                                    + (new Date().getTime() - beginDate.getTime()));

                }

                /**
                 * 激励奖励的回调
                 */
                @Override
                public void onReward(Map<String, Object> map) {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onReward");
                    // Reward is forwarded on each callback; the report pair below is sent once per
                    // process through index 1.
                    listener.onRewardVerify();
                    if (!exposureFlags[1]) {
                        exposureFlags[1] = true;
                        //上报gdt激励视频奖励发放
                        AdEventReporter.reportEvent( activity,advertPosition, advertSource, "", "", algPosition,
                                adsPosition + "" + advertSource + ""
                                        + (new Date().getTime() - beginDate.getTime()));
                        AdEventReporter.reportReward(activity,advertPosition,skmAppKey,algPosition, hintflag);
                    }

                }

                /**
                 * 激励视频缓存成功的回调
                 */
                @Override
                public void onVideoCached() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onVideoCached");
                    // Preload path: records the newest activeAds object and hands its wrapper to
                    // the listener as the cached ad.
                    if (!showAd) {
                        recordLatestAd();
                        listener.onRewardVideoCached(loadedAds.get(loadedAds.size() - 1));
                    }
                }

                /**
                 * 激励视频广告播放完成的回调
                 */
                @Override
                public void onVideoComplete() {
                    Log.d("RewardVideoAd", "loadRewardVideoAd_2_onVideoComplete");
                }
            };

            RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, advertCode, listen2, true);
            // Registered before loadAD for the same reason as the express ad: the load and cache
            // callbacks read the last activeAds element.
            activeAds.add(rewardVideoAD);
            rewardVideoAD.loadAD();
        }
    }

    /**
     * Wraps the newest activeAds object in a new Ad and appends it to loadedAds. It does nothing
     * when activeAds is empty, and any exception is printed and swallowed.
     */
    private static void recordLatestAd() {
        try {
            if (activeAds.isEmpty() || activeAds.size() < 1) return;
            Object object = activeAds.get(activeAds.size() - 1);
            Ad ad = new Ad();
            ad.ad = object;
            loadedAds.add(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the newest activeAds object by its runtime type: showAD() for RewardVideoAD and
     * showAD(null) for ExpressRewardVideoAD. Other types are ignored, and exceptions are printed
     * and swallowed.
     */
    private static void showLatestAd() {
        try {
            if (activeAds.isEmpty() || activeAds.size() < 1) return;
            Object object = activeAds.get(activeAds.size() - 1);
            if (object instanceof RewardVideoAD) {
                RewardVideoAD ad = (RewardVideoAD) object;
                ad.showAD();
            } else if (object instanceof ExpressRewardVideoAD) {
                ExpressRewardVideoAD ad = (ExpressRewardVideoAD) object;
                ad.showAD(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plays an ad cached earlier by one of the load methods, choosing the call by the wrapped
     * object's runtime type. KsRewardVideoAd uses ksPlayConfig as set by the most recent
     * loadKsRewardVideo call.
     */
    public static void showAd(Activity mainActivity, Ad ad) {
        try {
            if (ad.ad instanceof TTRewardVideoAd) {
                TTRewardVideoAd rad = (TTRewardVideoAd) ad.ad;
                rad.showRewardVideoAd(mainActivity);
            } else if (ad.ad instanceof RewardVideoAD) {
                RewardVideoAD rad = (RewardVideoAD) ad.ad;
                // A RewardVideoAD is shown only if it has not been shown yet and at least 1000 ms
                // remain before expiry. For example, with an expiry of 60000 and an elapsed time
                // of 59500, 59500 < 59000 fails and nothing happens.
                if (!rad.hasShown() && SystemClock.elapsedRealtime() < (rad.getExpireTimestamp() - 1000)) {
                    rad.showAD();
                }
            } else if (ad.ad instanceof ExpressRewardVideoAD) {
                ExpressRewardVideoAD rad = (ExpressRewardVideoAD) ad.ad;
                rad.showAD(null);
            } else if (ad.ad instanceof KsRewardVideoAd) {
                KsRewardVideoAd rad = (KsRewardVideoAd) ad.ad;
                rad.showRewardVideoAd(mainActivity, ksPlayConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If showing throws, a short toast appears, but only while the activity is not
            // finishing; VdsAgent.showToast is called after the toast is shown.
            if (!mainActivity.isFinishing()) {
                Toast toast = Toast.makeText(mainActivity, "", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        }
    }

    /**
     * Builds the AdSlot and hands the result to TtRewardVideoLoadListener, which receives all
     * reporting context, the start time and showAd. ttLoading is reset to false at the start of
     * each call.
     */
    public static void loadTtRewardVideo(boolean showAd,
                                         String adsPosition,
                                         String hintflag,
                                         String algPosition,
                                         String advertPosition,
                                         String advertCode,
                                         AdManager.Orientation orientation,
                                         Activity activity,
                                         String skmChannel,
                                         int rewardAmount,
                                         String skmAppKey,
                                         String skmContent,
                                         AdManager.IRewardVideoAdLoadListener listener,
                                         AdManagerHolder.NextStep nextStep) {
        if (advertCode.isEmpty()) {//没有设置此渠道的广告ID，直接返回失败
            Log.d("RewardVideoAd", "");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        // Start time passed to the listener object so its reports can carry elapsed milliseconds
        // like the other loaders.
        final Date beginDate = new Date();
        ttLoading = false;
        int orientationType;
        if (orientation == AdManager.Orientation.VIDEO_HORIZONTAL) {
            orientationType = 2;
            //横屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            orientationType = 1;
            //竖屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //创建激励视频广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertCode)
                .setSupportDeepLink(true)
                .setRewardName(skmChannel) //奖励的名称
                .setRewardAmount(rewardAmount)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(TextUtils.isEmpty(skmAppKey) ? "user123" : skmAppKey)
                .setMediaExtra(skmContent)
                //此方法可控制激励视频的方向 2 横向   1 竖向
                .setOrientation(orientationType)
                .build();
        //请求广告，调用激励视频广告异步请求接口
        TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext()).loadRewardVideoAd(adSlot, new TtRewardVideoLoadListener(nextStep, listener, activity, advertPosition, algPosition, adsPosition, beginDate, showAd, skmAppKey, hintflag));
    }

    /**
     * This loader calls load() and then, in immediate mode, show() right away instead of waiting
     * for a load callback. In preload mode the RewardVideoAd is stored in loadedAds right after
     * load() returns.
     */
    public static void loadBaiduRewardVideo( final boolean showAd,
                                             final String adsPosition,
                                             final String hintflag,
                                             final String algPosition,
                                             final String advertPosition,
                                             final String advertCode,
                                             AdManager.Orientation orientation, final Activity activity,
                                             final String skmAppKey,
                                             final AdManager.IRewardVideoAdLoadListener listener,
                                             final AdManagerHolder.NextStep nextStep) {
        if (advertCode.isEmpty()) {//没有设置此渠道的广告ID，直接返回失败
            Log.d("RewardVideoAd", "");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        final Date beginDate = new Date();
        // Reset per request so only the first failure of this load advances the waterfall.
        baiduErrorReported = false;
        if (orientation == AdManager.Orientation.VIDEO_HORIZONTAL) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        RewardVideoAd.RewardVideoAdListener trackerListener = new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onVideoDownloadSuccess() {
                Log.d("RewardVideoAd", "loadRewardVideoAd_3_onVideoDownloadSuccess");
                if (!showAd) {
                    // Passes the newest loadedAds entry, which is where the preload branch at the
                    // end of this method stores this ad.
                    listener.onRewardVideoCached(loadedAds.get(loadedAds.size() - 1));
                }
            }


            @Override
            public void onVideoDownloadFailed() {
                Log.d("RewardVideoAd", "loadRewardVideoAd_3_onVideoDownloadFailed");
            }

            @Override
            public void onAdShow() {
                Log.d("RewardVideoAd", "loadRewardVideoAd_3_onAdShow");
                // The listener hears about the exposure only when PrimaryFrequencyCaps.nativeShown
                // is set. The report uses fixed source 3 and the text adsPosition + ",3_" +
                // elapsed ms, e.g. "p,3_350".
                if (PrimaryFrequencyCaps.nativeShown) {
                    listener.onAdExposure(algPosition);
                }
                if (!exposureFlags[0]) {
                    exposureFlags[0] = true;
                    AdEventReporter.reportEvent(activity, advertPosition, 3, "1,2,3", "", algPosition,
                            adsPosition + ",3_"
                                    + (new Date().getTime() - beginDate.getTime()));
                }
            }

            @Override
            public void onAdClick() {
                Log.d("RewardVideoAd", "loadRewardVideoAd_3_onAdClick");
                // Click forwarding uses the same PrimaryFrequencyCaps.nativeShown gate; the click
                // report is guarded by index 2.
                if (PrimaryFrequencyCaps.nativeShown) {
                    listener.onAdClick();
                }
                if (!exposureFlags[2]) {
                    exposureFlags[2] = true;
                    AdEventReporter.reportEvent(activity, advertPosition, 3, "5", "", algPosition,
                            adsPosition + ",3_"
                                    + (new Date().getTime() - beginDate.getTime()));
                }
            }

            @Override
            public void onAdFailed(String reason) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_3_onAdFailed_BD:" + reason);
                // With nextStep only the first failure of this load proceeds. Without one, the
                // first failure while index 0 is unset calls onAdFail and returns after its own
                // report; otherwise only the report at the end is sent.
                if (nextStep != null) {
                    if (!baiduErrorReported) {
                        baiduErrorReported = true;
                        nextStep.proceed();
                    }
                } else if (!exposureFlags[0]) {
                    exposureFlags[0] = true;
                    listener.onAdFail(reason + "");
                    AdEventReporter.reportEvent(activity, advertPosition, 3, "1,7", reason + "",
                            algPosition, adsPosition + ",3_"
                                    + (new Date().getTime() - beginDate.getTime()));
                    return;
                }
                AdEventReporter.reportEvent(activity, advertPosition, 3, "7", reason + "",
                        algPosition, adsPosition + ",3_"
                                + (new Date().getTime() - beginDate.getTime()));
            }

            @Override
            public void playCompletion() {
                Log.d("RewardVideoAd", "loadRewardVideoAd_3_playCompletion");
                // Playback completion is treated as the reward event: onRewardVerify on every
                // call, and the two reports once through index 1.
                listener.onRewardVerify();
                if (!exposureFlags[1]) {
                    exposureFlags[1] = true;
                    //上报百度激励视频奖励发放
                    AdEventReporter.reportEvent(activity, advertPosition, 3, "4,6", "",
                            algPosition, adsPosition + ",3_"
                                    + (new Date().getTime() - beginDate.getTime()));
                    AdEventReporter.reportReward(activity,advertPosition,skmAppKey,algPosition, hintflag);
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_3_onAdClose");
                // Forwards the close regardless of playScale.
                listener.onAdClose();
            }

        };

        final RewardVideoAd ad = new RewardVideoAd(activity, advertCode, trackerListener, true);
        ad.load();
        // show() is called right after load(), not from a load callback.
        if (showAd) {
            ad.show();
        } else {
            Ad ad1 = new Ad();
            ad1.ad = ad;
            loadedAds.add(ad1);
        }
    }

    /**
     * Returns the type number appended to a label chosen by type; for example, type 2 gives
     * "纯Playable，type=2".
     */
    static String typeLabel(int type) {
        String label;
        switch (type) {
            case 0:
                label = "";
                break;
            case 1:
                label = "";
                break;
            case 2:
                label = "纯Playable，type=";
                break;
            default:
                label = "";
        }
        return label + type;
    }

    /**
     * Uses the WindRewardedVideoAd shared instance, so each call replaces the listener and only
     * the latest request's callbacks reach this code.
     */
    public static void loadWindRewardVideo(final boolean showAd,
                                           final String adsPosition,
                                           final String hintflag,
                                           final String algPosition,
                                           final String advertPosition,
                                           final String advertCode,
                                           AdManager.Orientation orientation, final Activity activity,
                                           String skmAppKey,
                                           final AdManager.IRewardVideoAdLoadListener listener,
                                           final AdManagerHolder.NextStep nextStep) {
        if (advertCode.isEmpty()) {//没有设置此渠道的广告ID，直接返回失败
            Log.d("RewardVideoAd", "");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        final Date beginDate = new Date();
        // Reset per request; the load-error, preload-fail and play-error callbacks all use it so
        // the waterfall advances at most once per load.
        windErrorReported = false;
        if (orientation == AdManager.Orientation.VIDEO_HORIZONTAL) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        WindRewardedVideoAd windAd = WindRewardedVideoAd.sharedInstance();
        // The request takes advertCode as placement id, skmAppKey as user id and an empty option
        // map.
        windRequest = new WindRewardAdRequest(advertCode, skmAppKey, new HashMap<>());
        windAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdLoadError(WindAdError windAdError, String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdLoadError_" + windAdError.getErrorCode() + ":" + windAdError.getMessage());
                // Waterfall handling as in the other loaders: the first error proceeds; without
                // nextStep the first unflagged failure reports through onAdFail and returns.
                if (nextStep != null) {
                    if (!windErrorReported) {
                        windErrorReported = true;
                        nextStep.proceed();
                    }
                } else if (!exposureFlags[0]) {
                    exposureFlags[0] = true;
                    listener.onAdFail(windAdError.getErrorCode() + ":" + windAdError.getMessage());
                    AdEventReporter.reportEvent(activity, advertPosition, 4, "1,7", windAdError.getErrorCode() + ":" + windAdError.getMessage(), algPosition,
                            adsPosition + ",4_"
                                    + (new Date().getTime() - beginDate.getTime()));
                    return;
                }
                AdEventReporter.reportEvent(activity, advertPosition, 4, "7", windAdError.getErrorCode() + ":" + windAdError.getMessage(), algPosition,
                        adsPosition + ",4_"
                                + (new Date().getTime() - beginDate.getTime()));
            }

            @Override
            public void onVideoAdPreLoadFail(String s) {
                Log.d("RewardVideoAd", "");

                // Preload failure is handled like a load error but carries no SDK message, so
                // onAdFail and the report get empty text.
                if (nextStep != null) {
                    if (!windErrorReported) {
                        windErrorReported = true;
                        nextStep.proceed();
                    }
                } else if (!exposureFlags[0]) {
                    exposureFlags[0] = true;
                    listener.onAdFail("");
                    AdEventReporter.reportEvent(activity, advertPosition, 4, "1,7", "", algPosition,
                            adsPosition + ",4_"
                                    + (new Date().getTime() - beginDate.getTime()));
                    return;
                }
                AdEventReporter.reportEvent(activity, advertPosition, 4, "7", "", algPosition,
                        adsPosition + ",4_"
                                + (new Date().getTime() - beginDate.getTime()));

            }

            @Override
            public void onVideoAdPreLoadSuccess(String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdPreLoadSuccess");
                // Exposure is reported when preloading succeeds, not when the video plays;
                // listener forwarding is gated by SecondaryFrequencyCaps.nativeShown.
                if (SecondaryFrequencyCaps.nativeShown) {
                    listener.onAdExposure(algPosition);
                }
                if (!exposureFlags[0]) {
                    exposureFlags[0] = true;
                    AdEventReporter.reportEvent(activity, advertPosition, 4, "1,2,3", "", algPosition,
                            adsPosition + ",4_"
                                    + (new Date().getTime() - beginDate.getTime()));
                }
            }

            @Override
            public void onVideoAdPlayStart(String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdPlayStart");
            }

            @Override
            public void onVideoAdPlayError(WindAdError windAdError, String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdPlayError");
                // A play error only advances the waterfall, once per load; with no nextStep
                // nothing is reported or forwarded.
                if (nextStep != null) {
                    if (!windErrorReported) {
                        windErrorReported = true;
                        nextStep.proceed();
                    }
                }
            }

            @Override
            public void onVideoAdPlayEnd(String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdPlayEnd");
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdClosed");

                // A completed view counts as the reward and does not call onAdClose; an incomplete
                // view calls onAdClose only.
                if (windRewardInfo.isComplete()) {
                    listener.onRewardVerify();
                    if (!exposureFlags[1]) {
                        exposureFlags[1] = true;
                        //上报Sigmob激励视频奖励发放
                        AdEventReporter.reportEvent(activity, advertPosition, 4, "4,6", "", algPosition,
                                adsPosition + ",4_"
                                        + (new Date().getTime() - beginDate.getTime()));
                        AdEventReporter.reportReward(activity,advertPosition,skmAppKey,algPosition, hintflag);
                    }
                } else {
                    // Reached only when the view did not complete, so the caller gets a close
                    // without a reward.
                    listener.onAdClose();
                }

            }

            @Override
            public void onVideoAdClicked(String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdClicked");
                // Click forwarding depends on SecondaryFrequencyCaps.nativeShown; the click report
                // is guarded by index 2.
                if (SecondaryFrequencyCaps.nativeShown) {
                    listener.onAdClick();
                }
                if (!exposureFlags[2]) {
                    exposureFlags[2] = true;
                    AdEventReporter.reportEvent(activity, advertPosition, 4, "5", "", algPosition,
                            adsPosition + ",4_"
                                    + (new Date().getTime() - beginDate.getTime()));
                }
            }

            @Override
            public void onVideoAdLoadSuccess(String s) {
                Log.d("RewardVideoAd", "loadRewardVideoAd_4_onVideoAdLoadSuccess");
                // In preload mode the shared singleton itself is stored, so every Wind entry in
                // loadedAds refers to the same object.
                if (!showAd) {
                    Ad ad = new Ad();
                    ad.ad = windAd;
                    loadedAds.add(ad);
                    listener.onRewardVideoCached(loadedAds.get(loadedAds.size() - 1));
                }
            }
        });

        windAd.loadAd(activity, windRequest);
        // In immediate mode the show is tried only here, right after loadAd, and only if the
        // placement already reports ready. An IllegalArgumentException from isReady or show is
        // printed and swallowed.
        if (showAd) {
            try {
                if (windAd.isReady(windRequest.getPlacementId())) {
                    windAd.show(activity, windRequest);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets ksPlayConfig statically for the chosen orientation; showAd reads it later for cached
     * KsRewardVideoAd objects. Loading is delegated to KsRewardVideoLoadListener.
     */
    public static void loadKsRewardVideo(final boolean showAd,
                                         final String adsPosition,
                                         final String hintflag,
                                         final String algPosition,
                                         final String advertPosition,
                                         final String advertCode,
                                         AdManager.Orientation orientation, final Activity activity,
                                         String skmAppKey,
                                         final AdManager.IRewardVideoAdLoadListener listener,
                                         final AdManagerHolder.NextStep nextStep) {
        if (advertCode.isEmpty()) {//没有设置此渠道的广告ID，直接返回失败
            Log.d("RewardVideoAd", "");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        final Date beginDate = new Date();
        // ksLoading is reset to false at the start of each call, like ttLoading and wnLoading in
        // the other loaders.
        ksLoading = false;
        if (orientation == AdManager.Orientation.VIDEO_HORIZONTAL) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ksPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(true).build();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ksPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        }
        // The scene id is advertCode converted to a long with ValueUtils.getLong.
        KsScene scene = new KsScene.Builder(ValueUtils.getLong(advertCode)).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsRewardVideoLoadListener(nextStep,
                listener, activity, advertPosition, algPosition, adsPosition, beginDate, skmAppKey, hintflag,showAd));
    }

    /**
     * The orientation is encoded as 0 for horizontal and 1 for vertical, unlike the 2 and 1 used
     * in the AdSlot for TTAdSdk. The user id is skmAppKey as given, with no fallback, and the
     * media extra is the fixed text "media_extra".
     */
    public static void loadWnRewardVideo(final boolean showAd,
                                         final String adsPosition,
                                         final String hintflag,
                                         final String algPosition,
                                         final String advertPosition,
                                         final String advertCode,
                                         AdManager.Orientation orientation, final Activity activity,
                                         String skmAppKey,
                                         final AdManager.IRewardVideoAdLoadListener listener,
                                         final AdManagerHolder.NextStep nextStep) {
        if (advertCode.isEmpty()) {//没有设置此渠道的广告ID，直接返回失败
            Log.d("RewardVideoAd", "");
            if (nextStep != null) {
                nextStep.proceed();
            }
            return;
        }
        final Date beginDate = new Date();
        // wnLoading is reset to false at the start of each call before the request is built.
        wnLoading = false;
        int orientationType;
        if (orientation == AdManager.Orientation.VIDEO_HORIZONTAL) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            orientationType = 0;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationType = 1;
        }
        //创建激励视频广告请求参数AdSlot
        WNAdSlot adSlot = new WNAdSlot.Builder()
                .setSlotId(advertCode)  //广告位ID
                .setOrientation(orientationType) //广告方向
                .setUserId(skmAppKey)
                .setMediaExtra("media_extra")
                .build();

        //请求广告，调用激励视频广告异步请求接口
        WNAdSdk.getAdManager().loadRewardVideoAd(adSlot, new WnRewardVideoLoadListener(nextStep, listener,
                activity, advertPosition, algPosition, adsPosition, beginDate, skmAppKey, hintflag, showAd));
    }

    /**
     * Empties both ad lists. The exposureFlags entries, the per-SDK error flags, windRequest and
     * ksPlayConfig keep their values.
     */
    public static void clearCache() {
        activeAds.clear();
        loadedAds.clear();
    }
}
