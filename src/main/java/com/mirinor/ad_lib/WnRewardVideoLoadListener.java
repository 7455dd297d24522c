/*
 * Bridges the com.wannuosili reward-video callbacks onto RewardVideoLoadCallback under platform id
 * 98, with app callbacks gated by ExpressFrequencyCaps.expressShown. The loaded ad is given this
 * object as its interaction listener. It is then stored until onRewardVideoCached or played at
 * once. Show, click, close and verified rewards reach the shared handlers; completion and errors
 * are only logged.
 */
package com.mirinor.ad_lib;

import android.app.Activity;

import com.mirinor.ad_lib.frequency.ExpressFrequencyCaps;
import com.mirinor.mob.AdManager;
import com.wannuosili.sdk.WNAdManager;
import com.wannuosili.sdk.WNRewardVideoAd;

import java.util.Date;

/**
 * 万诺激励视频的加载和播放回调
 */
final class WnRewardVideoLoadListener extends RewardVideoLoadCallback
        implements WNAdManager.RewardVideoAdListener, WNRewardVideoAd.RewardAdInteractionListener {

    WnRewardVideoLoadListener(AdManagerHolder.NextStep nextStep, AdManager.IRewardVideoAdLoadListener listener, Activity activity,
                              String advertPosition, String algPosition, String adsPosition, Date beginDate,
                              String skmAppKey, String hintflag, boolean showAd) {
        // As in the Ks listener, showAd comes last here but goes before skmAppKey in the base
        // call.
        super(98, nextStep, listener, activity, advertPosition, algPosition, adsPosition, beginDate, showAd, skmAppKey, hintflag);
    }

    @Override
    boolean callbackSwitch() {
        return ExpressFrequencyCaps.expressShown;
    }

    @Override
    boolean markRetried() {
        // Sets wnLoading and returns whether it was clear, so only the first error per load
        // proceeds.
        boolean first = !RewardVideoLoader.wnLoading;
        RewardVideoLoader.wnLoading = true;
        return first;
    }

    @Override
    public void onError(int code, String message) {
        handleError(code + ":" + message);
    }

    @Override
    public void onRewardVideoAdLoad(WNRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(this);
        if (!keepLoaded(ad)) {
            ad.showRewardVideoAd(activity);
        }
    }

    @Override
    public void onRewardVideoCached() {
        handleCached();
    }

    @Override
    public void onAdShow() {
        handleShow();
    }

    @Override
    public void onAdClick() {
        handleClick();
    }

    @Override
    public void onAdClose() {
        handleClose();
    }

    @Override
    public void onVideoComplete() {
        log("onVideoComplete");
    }

    @Override
    public void onVideoError() {
        log("onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, String userId) {
        // Nothing happens when rewardVerify is false.
        if (rewardVerify) {
            handleReward();
        }
    }
}
