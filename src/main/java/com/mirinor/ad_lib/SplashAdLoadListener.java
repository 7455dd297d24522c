/*
 * Receives the splash-ad load callbacks from the KsLoadManager SDK and either passes failures on
 * to the next provider in the chain or reports a final failure to the app listener. On success it
 * builds the ad view with a SplashAdShowListener, which reads this object's fields, and puts that
 * view into the container. The fallback and outcome flags are static fields of SplashAdLoader and
 * AdManagerHolder, so every listener instance shares them.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;

import java.util.Date;

final class SplashAdLoadListener implements KsLoadManager.SplashScreenAdListener {

    final AdManagerHolder.NextStep nextStep;
    final AdManager.ISplashAdLoadListener listener;
    final Activity activity;
    final String placementId;
    final String requestId;
    final String reportPrefix;
    final Date startTime;
    final ViewGroup container;

    SplashAdLoadListener(AdManagerHolder.NextStep nextStep, AdManager.ISplashAdLoadListener listener, Activity activity, String placementId, String requestId, String reportPrefix, Date startTime, ViewGroup container) {

        this.nextStep = nextStep;
        this.listener = listener;
        this.activity = activity;
        this.placementId = placementId;
        this.requestId = requestId;
        this.reportPrefix = reportPrefix;
        this.startTime = startTime;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        Log.d("SplashAd", "loadSplashAd_5_onError_" + i + ":" + s);
        // A non-null nextStep means another provider follows. The shared fallbackTriggered flag
        // lets only the first error, across all listeners, advance the chain.
        if (nextStep != null) {//尝试下一家
            if (!SplashAdLoader.fallbackTriggered) {
                SplashAdLoader.fallbackTriggered = true;
                nextStep.proceed();
            }
        } else {
            //没有备用或者最后一家失败，正常处理
            if (!SplashAdLoader.exposureFlags[0]) {
                SplashAdLoader.exposureFlags[0] = true;
                listener.onAdFail(i + ":" + s);
                AdManagerHolder.splashFlags.add(true);
                AdEventReporter.report(activity, placementId, 5, "", i + "" + s, requestId,  reportPrefix + "" + (new Date().getTime() - startTime.getTime()));
                // The return stops the report below from being sent a second time for the same
                // failure.
                return;
            }
        }
        // Reached on fallback or on a repeated failure. reportPrefix is joined directly to the
        // milliseconds since startTime, so prefix "p" and 1200 ms give "p1200".
        AdEventReporter.report(activity, placementId, 5, "", i + "" + s, requestId,  reportPrefix + "" + (new Date().getTime() - startTime.getTime()));
    }

    @Override
    public void onRequestResult(int i) {
        Log.d("SplashAd", "loadSplashAd_5_onRequestResult_" + i);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        Log.d("SplashAd", "loadSplashAd_5_onSplashScreenAdLoad");
        View splashView = ksSplashScreenAd.getView(activity, new SplashAdShowListener(this));
        // The view is attached only while the activity is not finishing. removeAllViews leaves
        // this ad as the container's only child.
        if (!activity.isFinishing()) {
            container.removeAllViews();
            container.addView(splashView);
        }
    }
}
