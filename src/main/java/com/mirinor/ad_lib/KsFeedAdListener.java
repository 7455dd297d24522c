/*
 * Receives the result of one Kuaishou feed ad request. Errors and empty results take the same
 * course. With a retry step, the first one seen while FeedAdLoader.ksRetried is false proceeds to
 * it; otherwise onAdFail fires while the shared exposureFlags[0] is false. Either way a failure
 * report is sent. On success, the first ad gets a KsAdInteractionListener that reads this object's
 * fields, and its view is added to the container, recorded in AdManager.nvs and handed to the
 * listener.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.NativeView;

import java.util.Date;
import java.util.List;

final class KsFeedAdListener implements KsLoadManager.FeedAdListener {
    /**
     * Null means no fallback step, so failures go to loadListener instead.
     */
    final AdManagerHolder.NextStep retryCallback;
    final AdManager.IFeedAdLoadListener loadListener;
    final Activity activity;
    final String slotId;
    final String requestId;
    final String tag;
    final Date startTime;
    final ViewGroup container;

    KsFeedAdListener(AdManagerHolder.NextStep ts, AdManager.IFeedAdLoadListener __listener, Activity activity, String slotId, String requestId, String tag, Date startTime, ViewGroup container) {
        this.retryCallback = ts;
        this.loadListener = __listener;
        this.activity = activity;
        this.slotId = slotId;
        this.requestId = requestId;
        this.tag = tag;
        this.startTime = startTime;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        Log.d("NativeAd", "loadNativeExpressAd_5_onError_" + i + ":" + s);
        if (retryCallback != null) {
            if (!FeedAdLoader.ksRetried) {
                FeedAdLoader.ksRetried = true;
                retryCallback.proceed();
            }
            // The report joins code and message with no separator, so 1 and "no ad" give "1no ad",
            // while onAdFail gets "1:no ad".
            AdEventReporter.report(activity, slotId, 5, "", i + "" + s, requestId, (tag + (new Date().getTime() - startTime.getTime())));
        } else {
            if (!FeedAdLoader.exposureFlags[0]) {
                FeedAdLoader.exposureFlags[0] = true;
                loadListener.onAdFail(i + ":" + s);
            }
            AdEventReporter.report(activity, slotId, 5, "", i + "" + s, requestId, (tag + (new Date().getTime() - startTime.getTime())));
        }
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        Log.d("NativeAd", "loadNativeExpressAd_5_onFeedAdLoad");
        // Null or empty lists count as no fill; the same branch is reached again below, with null,
        // when the view cannot be used.
        if (list == null || list.isEmpty()) {
            // 无fill，可以考虑重试
            if (retryCallback != null) {
                if (!FeedAdLoader.ksRetried) {
                    FeedAdLoader.ksRetried = true;
                    retryCallback.proceed();
                }
                AdEventReporter.report(activity, slotId, 5, "", "", requestId, (tag + (new Date().getTime() - startTime.getTime())));
            } else {
                if (!FeedAdLoader.exposureFlags[0]) {
                    FeedAdLoader.exposureFlags[0] = true;
                    loadListener.onAdFail("");
                }
                AdEventReporter.report(activity, slotId, 5, "", "", requestId, (tag + (new Date().getTime() - startTime.getTime())));
            }
            return;
        }
        // Only the first ad is used, and its interaction listener reads this object's fields when
        // it reports.
        KsFeedAd ksFeedAd = list.get(0);
        ksFeedAd.setAdInteractionListener(new KsAdInteractionListener(this));
        View view = ksFeedAd.getFeedView(activity);
        // A view that already has a parent cannot be added to another ViewGroup, so it is treated
        // as no fill.
        if (view != null && view.getParent() == null) {
            // With no container, the view is still recorded and passed on, and the caller must
            // attach it.
            if (container != null) {
                container.addView(view);
            }
            NativeView nativeView = new NativeView();
            nativeView.ad = ksFeedAd;
            nativeView.view = view;
            AdManager.nvs.add(nativeView);
            loadListener.onAdLoad(view);
        } else {
            // 拿不到可用的视图，按无填充处理
            onFeedAdLoad(null);
        }
    }
}
