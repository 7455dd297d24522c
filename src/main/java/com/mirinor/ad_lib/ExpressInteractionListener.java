/*
 * Receives the render and click callbacks of one TTNativeExpressAd and reads the request data from
 * the ExpressLoadListener that created it. A successful render puts the ad view into the container
 * and reports the show once. A render failure retries or fails using the same shared
 * BannerAdLoader flags as ExpressLoadListener, so a load error followed by a render error still
 * proceeds only once.
 */
package com.mirinor.ad_lib;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.ad_lib.frequency.AdFrequencyCapOne;

import java.util.Date;

class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final ExpressLoadListener expressLoadListener;
    ExpressInteractionListener(ExpressLoadListener expressLoadListener){
        this.expressLoadListener = expressLoadListener;
    }

    /**
     * The listener hears every click while AdFrequencyCapOne.flagK is set, but only the first
     * click across all loads is reported, through splashAdRewarded[2].
     */
    @Override
    public void onAdClicked(View view, int i) {
        Log.d("BannerAd", "loadBannerAd_1_onAdClicked");
        if(AdFrequencyCapOne.flagK){
            expressLoadListener.listener.onAdClicked();
        }
        if(!BannerAdLoader.splashAdRewarded[2]){
            BannerAdLoader.splashAdRewarded[2] = true;
            AdEventReporter.report(expressLoadListener.activity, expressLoadListener.platformSlotId, 1,   "",   "",  expressLoadListener.parentTag, expressLoadListener.requestId + "" + (new Date().getTime() - expressLoadListener.startTime.getTime()));
        }
    }

    /**
     * Only logs; the exposure is signalled from onRenderSuccess instead.
     */
    @Override
    public void onAdShow(View view, int i) {
        Log.d("BannerAd", "loadBannerAd_1_onAdShow");
    }

    /**
     * The retry runs at most once per load; without a retry, the first failure overall calls
     * onAdFail and is reported once. The tag adds ",1_", e.g. requestId field "a" after 900 ms
     * gives "a,1_900".
     */
    @Override
    public void onRenderFail(View view, String s, int i) {
        Log.d("BannerAd", "loadBannerAd_1_onRenderFail_"+i+":"+s);
        if(expressLoadListener.retryAdListener != null){
            if(!BannerAdLoader.cachedListener) {
                BannerAdLoader.cachedListener = true;
                expressLoadListener.retryAdListener.proceed();
            }
        }else {
            if(!BannerAdLoader.splashAdRewarded[0]){
                BannerAdLoader.splashAdRewarded[0] = true;
                expressLoadListener.listener.onAdFail(i + ":" + s);
                AdEventReporter.report(expressLoadListener.activity, expressLoadListener.platformSlotId, 1,   "",   i+":"+s,  expressLoadListener.parentTag, expressLoadListener.requestId + ",1_" + (new Date().getTime() - expressLoadListener.startTime.getTime()));
                return;
            }
        }
        AdEventReporter.report(expressLoadListener.activity, expressLoadListener.platformSlotId, 1,   "",   i+":"+s,  expressLoadListener.parentTag, expressLoadListener.requestId + ",1_" + (new Date().getTime() - expressLoadListener.startTime.getTime()));
    }

    /**
     * Replaces whatever the container holds with the rendered view, then marks the show so a later
     * failure no longer calls onAdFail.
     */
    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        Log.d("BannerAd", "loadBannerAd_1_onRenderSuccess");
        expressLoadListener.container.removeAllViews();
        expressLoadListener.container.addView(view);
        if(AdFrequencyCapOne.flagK){
            expressLoadListener.listener.onAdExposure();
        }
        if(!BannerAdLoader.splashAdRewarded[0]){
            BannerAdLoader.splashAdRewarded[0] = true;
            AdEventReporter.report(expressLoadListener.activity, expressLoadListener.platformSlotId, 1,   "",   "",  expressLoadListener.parentTag, expressLoadListener.requestId + "" + (new Date().getTime() - expressLoadListener.startTime.getTime()));
        }
    }
}
