/*
 * Handles exposure and click callbacks for one Baidu native ad. It forwards them to the owner's
 * listener only when PrimaryFrequencyCaps.rewardShown is set. Each kind is reported at most once,
 * guarded by the shared static FeedAdLoader.exposureFlags (index 0 for exposure, 2 for click).
 * Reports carry the owner's slot and request ids, SDK id 3, and the owner tag followed by elapsed
 * milliseconds. The other callbacks only log.
 */
package com.mirinor.ad_lib;

import android.util.Log;

import com.baidu.mobad.feeds.NativeResponse;
import com.mirinor.ad_lib.frequency.PrimaryFrequencyCaps;
import com.mirinor.ad_lib.report.AdEventReporter;

import java.util.Date;

/**
 * 百度信息流广告的曝光和点击
 */
class BaiduAdInteractionListener implements NativeResponse.AdInteractionListener {
    final BaiduFeedAdListener owner;

    BaiduAdInteractionListener(BaiduFeedAdListener owner) {
        this.owner = owner;
    }

    private void report(String events) {
        // The last argument is owner.tag followed by milliseconds since owner.startTime; for
        // example, a load begun 1500 ms earlier gives the tag followed by "1500".
        AdEventReporter.report(owner.activity, owner.slotId, 3, events, "", owner.requestId,
                owner.tag + (new Date().getTime() - owner.startTime.getTime()));
    }

    @Override
    public void onADExposed() {
        Log.d("NativeAd", "loadNativeExpressAd_3_onADExposed");
        if (PrimaryFrequencyCaps.rewardShown) {
            owner.listener.onAdExposure();
        }
        // Index 0 is also set by FeedAdLoader.noFill when it reports a failure. While the flag
        // stays set, only one of exposure or failure is reported.
        if (!FeedAdLoader.exposureFlags[0]) {
            FeedAdLoader.exposureFlags[0] = true;
            report("1,3");
        }
    }

    @Override
    public void onADExposureFailed(int reason) {
        Log.d("NativeAd", "loadNativeExpressAd_3_onADExposureFailed_" + reason);
    }

    @Override
    public void onADStatusChanged() {
        Log.d("NativeAd", "loadNativeExpressAd_3_onADStatusChanged");
    }

    @Override
    public void onAdClick() {
        Log.d("NativeAd", "loadNativeExpressAd_3_onAdClick");
        if (PrimaryFrequencyCaps.rewardShown) {
            owner.listener.onAdClicked();
        }
        // The click flag guards only the report; the listener callback above still runs on every
        // click.
        if (!FeedAdLoader.exposureFlags[2]) {
            FeedAdLoader.exposureFlags[2] = true;
            report("5");
        }
    }

    @Override
    public void onADUnionClick() {
        Log.d("NativeAd", "loadNativeExpressAd_3_onADUnionClick");
    }
}
