/*
 * Bridges the com.kwad reward-video callbacks onto the shared RewardVideoLoadCallback handlers
 * under platform id 5. A failed or empty load goes to handleError. Otherwise the first ad gets
 * this object as its interaction listener and is either stored and reported cached at once, or
 * played with RewardVideoLoader.ksPlayConfig. Play start, click, dismiss and reward verification
 * feed handleShow, handleClick, handleClose and handleReward. App-facing exposure and click
 * callbacks follow TertiaryFrequencyCaps.rewardShown.
 */
package com.mirinor.ad_lib;

import android.app.Activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.mirinor.ad_lib.frequency.TertiaryFrequencyCaps;
import com.mirinor.mob.AdManager;

import java.util.Date;
import java.util.List;

/**
 * 快手激励视频的加载和播放回调
 */
final class KsRewardVideoLoadListener extends RewardVideoLoadCallback
        implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {

    KsRewardVideoLoadListener(AdManagerHolder.NextStep nextStep, AdManager.IRewardVideoAdLoadListener listener, Activity activity,
                              String advertPosition, String algPosition, String adsPosition, Date beginDate,
                              String skmAppKey, String hintflag, boolean showAd) {
        // Platform id 5 tags every log line and report from this listener; showAd comes last in
        // this constructor but goes before skmAppKey in the base call.
        super(5, nextStep, listener, activity, advertPosition, algPosition, adsPosition, beginDate, showAd, skmAppKey, hintflag);
    }

    @Override
    boolean callbackSwitch() {
        return TertiaryFrequencyCaps.rewardShown;
    }

    @Override
    boolean markRetried() {
        // Only the first caller after the flag was cleared gets true, so one load hands over to
        // nextStep once however many errors arrive.
        boolean first = !RewardVideoLoader.ksLoading;
        RewardVideoLoader.ksLoading = true;
        return first;
    }

    @Override
    public void onError(int code, String msg) {
        handleError(code + ":" + msg);
    }

    @Override
    public void onRequestResult(int adNumber) {
        log("onRequestResult_" + adNumber);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        if (adList == null || adList.isEmpty()) {
            handleError("no fill");
            return;
        }
        KsRewardVideoAd ad = adList.get(0);
        ad.setRewardAdInteractionListener(this);
        // This listener has no separate cache callback, so a stored ad is handed to the app
        // straight away through handleCached.
        if (keepLoaded(ad)) {
            handleCached();
        } else {
            ad.showRewardVideoAd(activity, RewardVideoLoader.ksPlayConfig);
        }
    }

    @Override
    public void onAdClicked() {
        handleClick();
    }

    @Override
    public void onPageDismiss() {
        handleClose();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        log("onVideoPlayError_" + code);
    }

    @Override
    public void onVideoPlayEnd() {
        log("onVideoPlayEnd");
    }

    @Override
    public void onVideoPlayStart() {
        handleShow();
    }

    @Override
    public void onRewardVerify() {
        handleReward();
    }
}
