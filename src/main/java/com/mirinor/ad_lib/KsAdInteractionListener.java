/*
 * Forwards a Kuaishou feed ad's show, click and dislike events from its owning KsFeedAdListener to
 * that owner's load listener. It reads the owner's activity, slot, request, tag and start time
 * when it sends event reports. Show and click are forwarded only while
 * TertiaryFrequencyCaps.drawShown is true, and each sends its report only once per shared
 * FeedAdLoader.exposureFlags slot.
 */
package com.mirinor.ad_lib;

import android.util.Log;

import com.kwad.sdk.api.KsFeedAd;
import com.mirinor.ad_lib.frequency.TertiaryFrequencyCaps;
import com.mirinor.ad_lib.report.AdEventReporter;

import java.util.Date;

class KsAdInteractionListener implements KsFeedAd.AdInteractionListener {
    final KsFeedAdListener owner;

    KsAdInteractionListener(KsFeedAdListener l) {
        owner = l;
    }

    //广告曝光统计
    @Override
    public void onAdShow() {
        Log.d("NativeAd", "loadNativeExpressAd_5_onAdShow");
        if (TertiaryFrequencyCaps.drawShown) {
            owner.loadListener.onAdExposure();
        }
        // exposureFlags[0] is also set by KsFeedAdListener's failure path, so a show after a
        // reported failure sends no event.
        if (!FeedAdLoader.exposureFlags[0]) {
            FeedAdLoader.exposureFlags[0] = true;
            AdEventReporter.report(owner.activity, owner.slotId, 5, "", "", owner.requestId, (owner.tag + (new Date().getTime() - owner.startTime.getTime())));
        }
    }

    //广告点击
    @Override
    public void onAdClicked() {
        Log.d("NativeAd", "loadNativeExpressAd_5_onAdClicked");
        if (TertiaryFrequencyCaps.drawShown) {
            owner.loadListener.onAdClicked();
        }
        // Click uses slot 2, separate from the show report's slot 0, so one click and one show can
        // each be reported.
        if (!FeedAdLoader.exposureFlags[2]) {
            FeedAdLoader.exposureFlags[2] = true;
            AdEventReporter.report(owner.activity, owner.slotId, 5, "", "", owner.requestId, (owner.tag + (new Date().getTime() - owner.startTime.getTime())));
        }
    }

    //点击不喜欢,关闭原生广告
    @Override
    public void onDislikeClicked() {
        Log.d("NativeAd", "loadNativeExpressAd_5_onDislikeClicked");
        // Dislike always dismisses, whatever drawShown holds.
        owner.loadListener.onAdDismiss();
    }
}
