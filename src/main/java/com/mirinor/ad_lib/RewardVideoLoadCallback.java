/*
 * Shared logic for the three reward-video listeners: subclasses pass a platform id and the request
 * data, route SDK callbacks into the handle methods, and supply callbackSwitch and markRetried.
 * Errors advance the nextStep chain once per platform flag or, on the last platform, fail to the
 * app once. RewardVideoLoader.exposureFlags is shared static state: slot 0 covers both final
 * failure and show, slot 1 covers reward and slot 2 covers click, and each is reported at most
 * once. Ads that are not played at once are appended to RewardVideoLoader.loadedAds.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;

import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.Ad;

import java.util.Date;

/**
 * 穿山甲、快手、万诺激励视频回调的共同处理：失败时转给下一家或回调失败，曝光、点击、奖励各上报一次
 */
abstract class RewardVideoLoadCallback {
    final AdManagerHolder.NextStep nextStep;
    final AdManager.IRewardVideoAdLoadListener listener;
    final Activity activity;
    final String advertPosition;
    final String algPosition;
    final String adsPosition;
    final Date beginDate;
    final boolean showAd;
    final String skmAppKey;
    final String hintflag;
    private final int sdkId;

    RewardVideoLoadCallback(int sdkId, AdManagerHolder.NextStep nextStep, AdManager.IRewardVideoAdLoadListener listener, Activity activity,
                            String advertPosition, String algPosition, String adsPosition, Date beginDate, boolean showAd,
                            String skmAppKey, String hintflag) {
        this.sdkId = sdkId;
        this.nextStep = nextStep;
        this.listener = listener;
        this.activity = activity;
        this.advertPosition = advertPosition;
        this.algPosition = algPosition;
        this.adsPosition = adsPosition;
        this.beginDate = beginDate;
        this.showAd = showAd;
        this.skmAppKey = skmAppKey;
        this.hintflag = hintflag;
    }

    /*该平台是否需要把曝光、点击回调给应用*/
    abstract boolean callbackSwitch();

    /*本次加载是否已经转给下一家（各平台自己的标志）*/
    abstract boolean markRetried();

    /**
     * Builds the duration field from adsPosition, the platform id and the elapsed milliseconds:
     * adsPosition "3", id 5 and 1200 ms later gives "3,5_1200".
     */
    private String duration() {
        return adsPosition + "," + sdkId + "_" + (new Date().getTime() - beginDate.getTime());
    }

    void log(String event) {
        Log.d("RewardVideoAd", "loadRewardVideoAd_" + sdkId + "_" + event);
    }

    void handleError(String error) {
        log("onError_" + error);
        // Every error on a non-final platform also falls through to the event 7 report below,
        // whether or not it was the one that proceeded.
        if (nextStep != null) {
            if (markRetried()) {
                nextStep.proceed();
            }
        } else if (!RewardVideoLoader.exposureFlags[0]) {
            RewardVideoLoader.exposureFlags[0] = true;
            listener.onAdFail(error);
            AdEventReporter.reportEvent(activity, advertPosition, sdkId, "1,7", error, algPosition, duration());
            return;
        }
        AdEventReporter.reportEvent(activity, advertPosition, sdkId, "7", error, algPosition, duration());
    }

    /**
     * 加载成功：直接播放，或记入已加载的广告等缓存完成后交给应用
     */
    boolean keepLoaded(Object ad) {
        if (showAd) {
            return false;
        }
        Ad loaded = new Ad();
        loaded.ad = ad;
        RewardVideoLoader.loadedAds.add(loaded);
        return true;
    }

    void handleCached() {
        log("onCached");
        // Hands over the last entry of loadedAds; nothing is sent when showAd is true or the list
        // is empty.
        if (!showAd && !RewardVideoLoader.loadedAds.isEmpty()) {
            listener.onRewardVideoCached(RewardVideoLoader.loadedAds.get(RewardVideoLoader.loadedAds.size() - 1));
        }
    }

    void handleShow() {
        log("onAdShow");
        if (callbackSwitch()) {
            listener.onAdExposure(algPosition);
        }
        // Slot 0 is shared with failure, so no show report is sent once a final failure has been
        // reported.
        if (!RewardVideoLoader.exposureFlags[0]) {
            RewardVideoLoader.exposureFlags[0] = true;
            AdEventReporter.reportEvent(activity, advertPosition, sdkId, "1,2,3", "", algPosition, duration());
        }
    }

    void handleClick() {
        log("onAdClick");
        if (callbackSwitch()) {
            listener.onAdClick();
        }
        if (!RewardVideoLoader.exposureFlags[2]) {
            RewardVideoLoader.exposureFlags[2] = true;
            AdEventReporter.reportEvent(activity, advertPosition, sdkId, "5", "", algPosition, duration());
        }
    }

    void handleClose() {
        log("onAdClose");
        listener.onAdClose();
    }

    void handleReward() {
        log("onRewardVerify");
        listener.onRewardVerify();
        // The app hears every reward verification, but the event and reward reports go out only
        // once; skmAppKey is sent as userId and hintflag as extras.
        if (!RewardVideoLoader.exposureFlags[1]) {
            RewardVideoLoader.exposureFlags[1] = true;
            AdEventReporter.reportEvent(activity, advertPosition, sdkId, "4,6", "", algPosition, duration());
            AdEventReporter.reportReward(activity, advertPosition, skmAppKey, algPosition, hintflag);
        }
    }
}
