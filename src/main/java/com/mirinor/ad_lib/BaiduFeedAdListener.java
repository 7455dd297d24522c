/*
 * Receives the result of one Baidu feed ad request and turns it into calls on the caller's load
 * listener. On failure it either hands control to the retry step or reports the failure to the
 * listener. Both of those steps are guarded by static FeedAdLoader flags that every instance
 * shares, and both paths send a failure event. On success it takes the first response, records it
 * in AdManager.nvs and passes its web view to the listener. It then binds the container for
 * interaction through a BaiduAdInteractionListener built from this object.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.NativeView;

import java.util.Date;
import java.util.List;

final class BaiduFeedAdListener implements BaiduNativeManager.FeedAdListener {
    final AdManager.IFeedAdLoadListener listener;
    final ViewGroup container;
    final Activity activity;
    final String slotId;
    final String requestId;
    final String tag;
    final Date startTime;
    /**
     * Next step to run on failure; when null, failures go straight to the listener instead.
     */
    final AdManagerHolder.NextStep retryCallback;

    BaiduFeedAdListener(AdManager.IFeedAdLoadListener __listener, ViewGroup container, Activity activity, String slotId, String requestId, String tag, Date startTime, AdManagerHolder.NextStep retryCallback) {
        this.listener = __listener;
        this.container = container;
        this.activity = activity;
        this.slotId = slotId;
        this.requestId = requestId;
        this.tag = tag;
        this.startTime = startTime;
        this.retryCallback = retryCallback;
    }

    @Override
    public void onLpClosed() {
        Log.d("NativeAd", "loadNativeExpressAd_3_onLpClosed");
        listener.onAdDismiss();
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        Log.d("NativeAd", "loadNativeExpressAd_3_onNativeFail_BD:" + nativeErrorCode.name());
        // With a retry step, only a failure seen while the static FeedAdLoader.retryFlagBaidu is
        // false triggers it, and later failures in any instance only report.
        if (retryCallback != null) {
            if (!FeedAdLoader.retryFlagBaidu) {
                FeedAdLoader.retryFlagBaidu = true;
                retryCallback.proceed();
            }
            // The last field is tag followed by the milliseconds since startTime, so tag "x" after
            // 250 ms gives "x250".
            AdEventReporter.report(activity, slotId, 3, "", nativeErrorCode.name() + "", requestId, (tag + (new Date().getTime() - startTime.getTime())));
        } else {
            // exposureFlags[0] is static and shared, so onAdFail fires only while it is still
            // false, even across listeners.
            if (!FeedAdLoader.exposureFlags[0]) {
                FeedAdLoader.exposureFlags[0] = true;
                listener.onAdFail(nativeErrorCode.name() + "");
            }
            AdEventReporter.report(activity, slotId, 3, "", nativeErrorCode.name() + "", requestId, (tag + (new Date().getTime() - startTime.getTime())));
        }
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        Log.d("NativeAd", "loadNativeExpressAd_3_onNativeLoad");

        // Only the first response is used, so the list must hold at least one entry.
        NativeResponse ad = list.get(0);
        NativeView nativeView = new NativeView();
        nativeView.ad = ad;
        nativeView.view = ad.getWebView();
        // The response and its web view are kept together in the static AdManager.nvs list.
        AdManager.nvs.add(nativeView);
        listener.onAdLoad(ad.getWebView());

        // Interaction is registered after onAdLoad, so the listener already has the view when the
        // container is bound.
        ad.registerViewForInteraction(container, new BaiduAdInteractionListener(this));
        // The privacy callbacks only log.
        ad.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
            @Override
            public void onADPermissionShow() {
                Log.d("NativeAd", "loadNativeExpressAd_3_onADPermissionShow");

            }

            @Override
            public void onADPermissionClose() {
                Log.d("NativeAd", "loadNativeExpressAd_3_onADPermissionClose");
            }

            @Override
            public void onADPrivacyClick() {
                Log.d("NativeAd", "loadNativeExpressAd_3_onADPrivacyClick");
            }
        });
    }

    @Override
    public void onVideoDownloadFailed() {
        Log.d("NativeAd", "loadNativeExpressAd_3_onVideoDownloadFailed");
    }

    @Override
    public void onVideoDownloadSuccess() {
        Log.d("NativeAd", "loadNativeExpressAd_3_onVideoDownloadSuccess");

    }
}
