/*
 * Handles self-rendered native ads. Loading calls no SDK and always counts as no fill: it proceeds
 * to nextStep or, with none left, fails to the app once and reports events 1,7. Showing moves the
 * app's view into the ad container, sets click listeners and reports exposure at once.
 * exposureFlags is static state shared across requests until destroyAll replaces it.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.NativeShowRequest;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 广点通自渲染原生广告。加载在本应用中未接入 SDK，按无填充处理；展示把应用的广告视图放进广告容器
 */
public class NativeAdLoader {
    /*曝光或失败、点击已上报标志*/
    public static boolean[] exposureFlags = new boolean[]{false, false, false};

    public static void loadGdtNativeAd(int sdkId, String timeDuration, String requestUuid, String positionId, String slotId, int width,
                                       Activity activity, AdManager.INativeAdLoadListener listener, AdManagerHolder.NextStep nextStep) {
        Log.d("NativeAd", "loadNativeAd_" + sdkId + "_noFill");
        if (nextStep != null) {
            nextStep.proceed();
        } else if (!exposureFlags[0]) {
            exposureFlags[0] = true;
            listener.onAdFail(sdkId + ":no fill");
            AdEventReporter.report(activity, positionId, sdkId, "1,7", "no fill", requestUuid, timeDuration);
        }
    }

    public static void showNativeAd(Activity activity, NativeUnifiedADData nativeData, NativeShowRequest adShowRequest, NativeAdContainer nativeAdView,
                                    View parent, MediaView gdtMediaView, boolean submitReward, final AdManager.INativeAdShowListener listener) {
        // Returns with no listener call when there is no ad data or the activity is finishing.
        if (nativeData == null || activity.isFinishing()) {
            return;
        }
        // A view may have only one parent, so it is detached first; addView would otherwise throw
        // IllegalStateException.
        if (parent.getParent() instanceof ViewGroup) {
            ((ViewGroup) parent.getParent()).removeView(parent);
        }
        nativeAdView.removeAllViews();
        nativeAdView.addView(parent);
        if (adShowRequest != null) {
            for (View view : adShowRequest.clickableViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked();
                    }
                });
            }
        }
        listener.onAdExposure();
    }

    public static void destroyAll() {
        exposureFlags = new boolean[]{false, false, false};
    }
}
