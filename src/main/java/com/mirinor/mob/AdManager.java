/*
 * Public entry point for the app. init sets up toasts and gives AdManagerHolder the application
 * context and app id. loadPlayRewardVideoAd starts a reward-video request through the holder. The
 * nested interfaces are the callback contracts the ad_lib loaders call, one per ad form;
 * RewardVideoAdLoadListener supplies empty bodies so apps override only the callbacks they need.
 * nvs is a shared static list of native items.
 */
package com.mirinor.mob;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.mirinor.ad_lib.AdManagerHolder;
import com.mirinor.mob.bean.Ad;
import com.mirinor.mob.bean.NativeView;
import com.mirinor.mob.utils.TToast;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告库对应用的入口
 */
public class AdManager {

    /*已加载的原生（信息流）广告*/
    public static final List<NativeView> nvs = new ArrayList<>();

    public enum Orientation {
        VIDEO_HORIZONTAL, VIDEO_VERTICAL
    }

    /**
     * 初始化：拉取应用的广告配置并初始化配置中的各平台 SDK
     */
    public static void init(Context context, String appId) {
        // TToast keeps the application context, so later TToast.show calls from the library can
        // display.
        TToast.init(context);
        // The application context is passed so the holder never keeps the caller's context, which
        // may be an activity.
        AdManagerHolder.init(context.getApplicationContext(), appId);
    }

    /**
     * 加载激励视频，加载成功后直接播放
     */
    public static void loadPlayRewardVideoAd(String positionId, String channelNo, String apkVersion, String userId, String extras,
                                             Orientation orientation, Activity activity, IRewardVideoAdLoadListener listener) {
        AdManagerHolder.loadRewardVideoAd(true, positionId, channelNo, apkVersion, userId, extras, orientation, activity, listener);
    }

    /**
     * onAdFail receives "code:msg" or "no fill", and onAdExposure receives the algPosition string,
     * both from RewardVideoLoadCallback.
     */
    public interface IRewardVideoAdLoadListener {
        void onAdFail(String message);

        void onAdExposure(String message);

        void onAdClick();

        void onAdClose();

        void onRewardVerify();

        /**
         * Called only for ads that are kept rather than played, with the newest entry of
         * RewardVideoLoader.loadedAds.
         */
        void onRewardVideoCached(Ad ad);
    }

    /**
     * 只需处理关心的回调
     */
    public abstract static class RewardVideoAdLoadListener implements IRewardVideoAdLoadListener {
        @Override
        public void onAdFail(String message) {
        }

        @Override
        public void onAdExposure(String message) {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onRewardVerify() {
        }

        @Override
        public void onRewardVideoCached(Ad ad) {
        }
    }

    /**
     * SplashAdLoader reports a final no-fill here as "sdkId:no fill", for example "3:no fill".
     */
    public interface ISplashAdLoadListener {
        void onAdFail(String message);

        void onAdExposure();

        void onAdClicked();

        void onAdDismiss();
    }

    public interface IBannerAdLoadListener {
        void onAdFail(String message);

        void onAdExposure();

        void onAdClicked();

        void onAdDismiss();
    }

    public interface IInteractionAdLoadListener {
        void onAdFail(String message);

        void onAdExposure();

        void onAdClicked();

        void onAdDismiss();
    }

    public interface IFeedAdLoadListener {
        void onAdLoad(View view);

        void onAdFail(String message);

        void onAdExposure();

        void onAdClicked();

        void onAdDismiss();
    }

    public interface IDrawFeedAdLoadListener {
        void onAdLoad(View view);

        void onAdFail(String message);

        void onAdExposure();

        void onAdClicked();
    }

    public interface INativeAdLoadListener {
        void onAdLoad(NativeUnifiedADData nativeData);

        void onAdFail(String message);
    }

    /**
     * NativeAdLoader.showNativeAd calls onAdExposure once per show and onAdClicked on every click
     * of a registered view.
     */
    public interface INativeAdShowListener {
        void onAdExposure();

        void onAdClicked();
    }
}
