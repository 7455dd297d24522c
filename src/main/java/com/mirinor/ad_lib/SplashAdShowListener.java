/*
 * Passes the display events of a loaded splash ad to the app listener held by the
 * SplashAdLoadListener it wraps. It reports clicks, show starts and show errors through
 * AdEventReporter, together with the time elapsed since loading began. Show errors take the same
 * fallback-or-fail path as load errors and use the same static flags in SplashAdLoader. Both ways
 * of dismissing the ad, end of show and skip, add an entry to AdManagerHolder.splashFlags after
 * notifying the listener.
 */
package com.mirinor.ad_lib;

import android.util.Log;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.ad_lib.frequency.TertiaryFrequencyCaps;

import java.util.Date;

class SplashAdShowListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    final SplashAdLoadListener outer;

    SplashAdShowListener(SplashAdLoadListener SplashAdLoadListener) {

        outer = SplashAdLoadListener;
    }

    @Override
    public void onAdClicked() {
        //展示点击
        Log.d("SplashAd", "loadSplashAd_5_onAdClicked");
        // The app listener hears about clicks only while TertiaryFrequencyCaps.splashShown is set.
        // The click report is gated separately by exposureFlags[2], so it is sent at most once
        // until that flag is cleared.
        if(TertiaryFrequencyCaps.splashShown)outer.listener.onAdClicked();
        if (!SplashAdLoader.exposureFlags[2]) {
            SplashAdLoader.exposureFlags[2] = true;
            AdEventReporter.report(outer.activity, outer.placementId, 5, "", "", outer.requestId,  outer.reportPrefix + "" + (new Date().getTime() - outer.startTime.getTime()));
        }
    }

    @Override
    public void onAdShowEnd() {
        Log.d("SplashAd", "loadSplashAd_5_onAdShowEnd");
        outer.listener.onAdDismiss();
        AdManagerHolder.splashFlags.add(true);
    }

    @Override
    public void onAdShowError(int i, String s) {
        Log.d("SplashAd", "loadSplashAd_5_onAdShowError_" + i + ":" + s);

        // Same fallback rule as a load error: only the first failure among all listeners calls
        // nextStep.
        if (outer.nextStep != null) {//尝试下一家
            if (!SplashAdLoader.fallbackTriggered) {
                SplashAdLoader.fallbackTriggered = true;
                outer.nextStep.proceed();
            }
        } else {
            //没有备用或者最后一家失败，正常处理
            if (!SplashAdLoader.exposureFlags[0]) {
                SplashAdLoader.exposureFlags[0] = true;
                outer.listener.onAdFail(i + ":" + s);
                AdManagerHolder.splashFlags.add(true);
                // Unlike the load-error report, this suffix puts a comma and "5_" between the
                // prefix and the time, so prefix "p" and 800 ms give "p,5_800".
                AdEventReporter.report(outer.activity, outer.placementId, 5, "", i + ":" + s, outer.requestId,  outer.reportPrefix + "," + "5_"+ (new Date().getTime() - outer.startTime.getTime()));
                return;
            }
        }
        AdEventReporter.report(outer.activity, outer.placementId, 5, "", i + ":" + s, outer.requestId,  outer.reportPrefix + "," + "5_" + (new Date().getTime() - outer.startTime.getTime()));
    }

    @Override
    public void onAdShowStart() {
        //展示开始
        Log.d("SplashAd", "loadSplashAd_5_onAdShowStart");
        if(TertiaryFrequencyCaps.splashShown)outer.listener.onAdExposure();
        // Shares exposureFlags[0] with both failure paths, so once a show has been reported, a
        // later error no longer calls onAdFail.
        if (!SplashAdLoader.exposureFlags[0]) {
            SplashAdLoader.exposureFlags[0] = true;
            AdEventReporter.report(outer.activity, outer.placementId, 5, "", "", outer.requestId, outer.reportPrefix + "" + (new Date().getTime() - outer.startTime.getTime()));
        }
    }

    @Override
    public void onSkippedAd() {
        Log.d("SplashAd", "loadSplashAd_5_onSkippedAd");
        outer.listener.onAdDismiss();
        AdManagerHolder.splashFlags.add(true);
    }
}
