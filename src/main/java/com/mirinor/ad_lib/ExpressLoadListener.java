/*
 * Handles the result of one loadBannerExpressAd request and keeps the request data that
 * ExpressInteractionListener reads later. An error or an empty result either proceeds to the next
 * source once, through BannerAdLoader.cachedListener, or fails to the listener if
 * splashAdRewarded[0] is still unset. A successful result prepares the first ad for rendering.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.Ad;

import java.util.Date;
import java.util.List;

final class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    final AdManagerHolder.NextStep retryAdListener;
    final AdManager.IBannerAdLoadListener listener;
    final Activity activity;
    final String platformSlotId;
    final String parentTag;
    final String requestId;
    final Date startTime;
    final ViewGroup container;
    /**
     * Values are stored in parameter order, so each field holds what the caller passed in that
     * position.
     */
    ExpressLoadListener(AdManagerHolder.NextStep retryAdListener, AdManager.IBannerAdLoadListener listener, Activity activity, String platformSlotId, String parentTag, String requestId, Date startTime, ViewGroup container){
        this.retryAdListener = retryAdListener;
        this.listener = listener;
        this.activity = activity;
        this.platformSlotId = platformSlotId;
        this.parentTag = parentTag;
        this.requestId = requestId;
        this.startTime = startTime;
        this.container = container;
    }
    /**
     * The tag is the requestId field plus elapsed ms, e.g. "a" after 700 ms gives "a700". The
     * error code and message are joined without a separator.
     */
    @Override
    public void onError(int i, String s) {
        Log.d("BannerAd", "loadBannerAd_1_onError_" + i + ":" + s);
        if(retryAdListener != null){
            if(!BannerAdLoader.cachedListener) {
                BannerAdLoader.cachedListener = true;
                retryAdListener.proceed();
            }
        }else {
            if(!BannerAdLoader.splashAdRewarded[0]){
                BannerAdLoader.splashAdRewarded[0] = true;
                listener.onAdFail(i + ":" + s);
                AdEventReporter.report(activity, platformSlotId, 1,   "",   i+""+s,  parentTag, requestId + "" + (new Date().getTime() - startTime.getTime()));
                return;
            }
        }
        AdEventReporter.report(activity, platformSlotId, 1,   "",   i+""+s,  parentTag, requestId + "" + (new Date().getTime() - startTime.getTime()));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Log.d("BannerAd", "loadBannerAd_1_onNativeExpressAdLoad");
        // A null or empty list is treated like onError with an empty message.
        if (list == null || list.size() == 0) {
            if(retryAdListener != null){
                if(!BannerAdLoader.cachedListener) {
                    BannerAdLoader.cachedListener = true;
                    retryAdListener.proceed();
                }
            }else {
                if(!BannerAdLoader.splashAdRewarded[0]){
                    BannerAdLoader.splashAdRewarded[0] = true;
                    listener.onAdFail("");
                    AdEventReporter.report(activity, platformSlotId, 1,   "",   "",  parentTag, requestId + "" + (new Date().getTime() - startTime.getTime()));
                    return;
                }
            }
            AdEventReporter.report(activity, platformSlotId, 1,   "",   "",  parentTag, requestId + "" + (new Date().getTime() - startTime.getTime()));
            return;
        }
        // Only the first ad is used; loadTtBannerAd asks for one.
        final TTNativeExpressAd tag = list.get(0);
        // A 30000 ms interval means the banner rotates every 30 seconds.
        tag.setSlideIntervalTime(30000);//设置轮播间隔 ms
        // Set before render so the render success or failure callbacks reach
        // ExpressInteractionListener.
        tag.setExpressInteractionListener(new ExpressInteractionListener(this));
        tag.render();

        // Stored in BannerAdLoader.ads so destroyAll can destroy this express ad.
        Ad ad = new Ad();
        ad.ad = tag;
        BannerAdLoader.ads.add(ad);
    }

}
