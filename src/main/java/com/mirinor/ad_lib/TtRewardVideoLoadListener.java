/*
 * Bridges the com.bytedance reward-video callbacks onto RewardVideoLoadCallback under platform id
 * 1, with app callbacks gated by AdFrequencyCapOne.flagM. A loaded ad gets this object as its
 * interaction listener. It is then either stored, waiting for onRewardVideoCached, or played at
 * once. Show, bar click, close and verified rewards map to the shared handlers; completion, errors
 * and skips are only logged.
 */
package com.mirinor.ad_lib;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mirinor.ad_lib.frequency.AdFrequencyCapOne;
import com.mirinor.mob.AdManager;

import java.util.Date;

/**
 * 穿山甲激励视频的加载和播放回调
 */
final class TtRewardVideoLoadListener extends RewardVideoLoadCallback
        implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    TtRewardVideoLoadListener(AdManagerHolder.NextStep nextStep, AdManager.IRewardVideoAdLoadListener listener, Activity activity,
                              String advertPosition, String algPosition, String adsPosition, Date beginDate, boolean showAd,
                              String skmAppKey, String hintflag) {
        super(1, nextStep, listener, activity, advertPosition, algPosition, adsPosition, beginDate, showAd, skmAppKey, hintflag);
    }

    @Override
    boolean callbackSwitch() {
        return AdFrequencyCapOne.flagM;
    }

    @Override
    boolean markRetried() {
        // True only for the first error since ttLoading was cleared, so this platform hands over
        // to nextStep once.
        boolean first = !RewardVideoLoader.ttLoading;
        RewardVideoLoader.ttLoading = true;
        return first;
    }

    @Override
    public void onError(int code, String message) {
        handleError(code + ":" + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(this);
        // When the ad is stored, the app is told only after onRewardVideoCached arrives.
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
    public void onAdVideoBarClick() {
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
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // A verify call with rewardVerify false triggers nothing.
        if (rewardVerify) {
            handleReward();
        }
    }

    @Override
    public void onSkippedVideo() {
        log("onSkippedVideo");
    }
}
