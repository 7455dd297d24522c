/*
 * Loads a banner into a given container from one of three ad SDKs and turns each SDK's callbacks
 * into calls on the caller's IBannerAdLoadListener, plus AdEventReporter entries. On failure, a
 * load either moves to the next source through retryAdListener or, when no retry is given, reports
 * the failure to the listener. The static splashAdRewarded flags are shared with
 * ExpressLoadListener and ExpressInteractionListener. Across all loads, they let only the first
 * show or failure call onAdFail or send the show report, and only the first click send a click
 * report. A per-SDK flag keeps each retry from firing twice. Loaded ads go into the static ads
 * list so destroyAll can release them.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.mirinor.ad_lib.report.AdEventReporter;
import com.mirinor.ad_lib.frequency.AdFrequencyCapTwo;
import com.mirinor.ad_lib.frequency.ExtendedFrequencyCaps;
import com.mirinor.ad_lib.frequency.PrimaryFrequencyCaps;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.Ad;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class BannerAdLoader {
    // 下标 0：展示或失败已上报；下标 2：点击已上报
    public static boolean[] splashAdRewarded = new boolean[]{false,false,false};
    /**
     * Filled by every loader, including ExpressLoadListener for express ads; destroyAll empties
     * it.
     */
    final static List<Ad> ads = new ArrayList<>();
    /**
     * Retry guard for the express path: reset by loadTtBannerAd, then set by whichever of
     * ExpressLoadListener's error or empty result or ExpressInteractionListener's render failure
     * comes first, so proceed runs once per load.
     */
    static boolean cachedListener = false;
    /**
     * Same retry guard for the UnifiedBannerView path, reset at the start of each load.
     */
    private static boolean cachedListenerTwo = false;
    /**
     * Baidu guard, set by a show, a failure or the 3-second timeout, so whichever of them comes
     * first decides and the others no longer retry or fail.
     */
    private static boolean cachedListenerThree = false;
    /**
     * i is the source index written into reports and also picks the gate for exposure and click
     * callbacks: 2 uses AdFrequencyCapTwo.flagL, any other value uses
     * ExtendedFrequencyCaps.bannerShown.
     */
    public static void loadGdtBannerAd(final int i,final String parentTag, final String platformSlotId, final String requestId, final String slotId, final Activity activity, final ViewGroup container, final AdManager.IBannerAdLoadListener listener, final AdManagerHolder.NextStep retryAdListener) {
        // An empty slot id skips the load: with a retry the chain moves on, without one the
        // listener gets no call at all.
        if(slotId.isEmpty()){
            Log.d("BannerAd", "");
            if (retryAdListener != null) {
                retryAdListener.proceed();
            }
            return;
        }
        // Taken before the request so each report carries the milliseconds elapsed since then.
        final Date startTime = new Date();
        // Cleared per load so a failure of this request can trigger the retry again.
        cachedListenerTwo = false;
        container.removeAllViews();
        UnifiedBannerView bv = new UnifiedBannerView(activity, slotId, new UnifiedBannerADListener() {

            @Override
            public void onADClosed() {

                Log.d("BannerAd", "loadBannerAd_2_onADClosed");
                listener.onAdDismiss();
            }

            // With a retry, only the first no-ad call proceeds, and every failure is still
            // reported below. Without one, the first failure overall calls onAdFail and returns
            // after a single report. The tag is parentTag, i and elapsed time run together, e.g.
            // "a", 2 and 850 ms give "a2850".
            @Override
            public void onNoAD(AdError error) {
                Log.d("BannerAd", error.getErrorCode() + ":" + error.getErrorMsg());
                if(retryAdListener != null){
                    if(!cachedListenerTwo) {
                        cachedListenerTwo = true;
                        retryAdListener.proceed();
                    }
                }else {
                    if(!splashAdRewarded[0]){
                        splashAdRewarded[0] = true;
                        listener.onAdFail(error.getErrorCode() + ":" + error.getErrorMsg());
                        AdEventReporter.report(activity, requestId, i,   "",   error.getErrorCode()+""+error.getErrorMsg(), platformSlotId, parentTag + "" + i + "" + (new Date().getTime() - startTime.getTime()));
                        return;
                    }
                }
                AdEventReporter.report(activity, requestId, i,   "",   error.getErrorCode()+""+error.getErrorMsg(), platformSlotId, parentTag + "" + i + "" + (new Date().getTime() - startTime.getTime()));

            }

            @Override
            public void onADReceive() {
                Log.d("BannerAd", "loadBannerAd_2_onADReceive");
            }

            // The exposure reaches the listener only when this index's gate flag is set. Setting
            // splashAdRewarded[0] here also keeps any later failure from calling onAdFail.
            @Override
            public void onADExposure() {
                Log.d("BannerAd", "loadBannerAd_2_onADExposure");
                if(i == 2){
                    if(AdFrequencyCapTwo.flagL){
                        listener.onAdExposure();
                    }
                }else {
                    if(ExtendedFrequencyCaps.bannerShown){
                        listener.onAdExposure();
                    }
                }
                if(!splashAdRewarded[0]){
                    splashAdRewarded[0] = true;
                    AdEventReporter.report(activity, requestId, i,   "",   "",  platformSlotId, parentTag + "" + i + "" + (new Date().getTime() - startTime.getTime()));
                }
            }


            // The click reaches the listener on each click when the gate flag is set, but is
            // reported only once, through splashAdRewarded[2].
            @Override
            public void onADClicked() {
                Log.d("BannerAd", "loadBannerAd_2_onADClicked");
                if(i == 2){
                    if(AdFrequencyCapTwo.flagL){
                        listener.onAdClicked();
                    }
                }else {
                    if(ExtendedFrequencyCaps.bannerShown){
                        listener.onAdClicked();
                    }
                }
                if(!splashAdRewarded[2]){
                    splashAdRewarded[2] = true;
                    AdEventReporter.report(activity, requestId, i,   "",   "",  platformSlotId, parentTag + "" + i + "" + (new Date().getTime() - startTime.getTime()));
                }
          }

            @Override
            public void onADLeftApplication() {
                Log.d("BannerAd", "loadBannerAd_2_onADLeftApplication");

            }

            // Closing the overlay is passed on as a dismiss, the same as onADClosed.
            @Override
            public void onADCloseOverlay() {
                Log.d("BannerAd", "loadBannerAd_2_onADCloseOverlay");
                listener.onAdDismiss();;
            }

            @Override
            public void onADOpenOverlay() {
                Log.d("BannerAd", "loadBannerAd_2_onADOpenOverlay");
            }

        });
        container.removeAllViews();
        // The view is attached before loadAD, sized by buildLayoutParams.
        container.addView(bv, buildLayoutParams(activity));
        bv.loadAD();

        // Kept so destroyAll can call destroy on this view.
        Ad ad = new Ad();
        ad.ad = bv;
        ads.add(ad);
    }


    /**
     * 构造横幅广告布局参数
     */
    private static FrameLayout.LayoutParams buildLayoutParams(Activity activity) {
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        // 宽度为屏幕宽度，高度按照 6.4:1 的比例进行换算得出
        int absPortraitWidth = screen.x;
        // Example: a 1080-pixel-wide screen gives 1080 / 6.4 = 168.75, rounded to 169 pixels high.
        int container_h = Math.round(((float) absPortraitWidth) / 6.4f);
        return new FrameLayout.LayoutParams(absPortraitWidth, container_h);
    }


    /**
     * Requests one express banner at screenWidth. ExpressLoadListener and
     * ExpressInteractionListener then render it, place the view and handle retry or failure.
     */
    public static void loadTtBannerAd(final String parentTag, final String platformSlotId, final String requestId, final String slotId,final int screenWidth, final Activity activity, final ViewGroup container, final AdManager.IBannerAdLoadListener listener, final AdManagerHolder.NextStep retryAdListener) {
        if(slotId.isEmpty()){
            Log.d("BannerAd", "");
            if (retryAdListener != null) {
                retryAdListener.proceed();
            }
            return;
        }
        final Date startTime = new Date();
        cachedListener = false;
            container.removeAllViews();
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(slotId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(screenWidth, 0)
                    .build();
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            TTAdNative mTTAdNative = ttAdManager.createAdNative(activity);
            // requestId, platformSlotId and parentTag go into constructor parameters named
            // platformSlotId, parentTag and requestId. The listeners' report calls pass those
            // fields in that order, so the reports get the same argument order as the other
            // loaders.
            mTTAdNative.loadBannerExpressAd(adSlot, new ExpressLoadListener(retryAdListener, listener, activity, requestId, platformSlotId, parentTag, startTime, container));

    }

    /**
     * Reports here use the fixed source index 3, and their tag is parentTag + ",3_" + elapsed ms,
     * e.g. "a" after 1200 ms gives "a,3_1200".
     */
    public static void loadBaiduBannerAd(final String parentTag, final String platformSlotId, final String requestId, final String slotId, final Activity activity, final ViewGroup container, final AdManager.IBannerAdLoadListener listener, final AdManagerHolder.NextStep retryAdListener) {
        if(slotId.isEmpty()){
            Log.d("BannerAd", "");
            if (retryAdListener != null) {
                retryAdListener.proceed();
            }
            return;
        }
        final Date startTime = new Date();
        cachedListenerThree = false;
        container.removeAllViews();
        final AdView adView = new AdView(activity,slotId);
        adView.setListener(new AdViewListener() {
            public void onAdReady(AdView aView) {
                Log.d("BannerAd", "loadBannerAd_3_onAdReady");
            }

            // Setting cachedListenerThree first stops the 3-second timeout and any later failure
            // from retrying. The exposure is gated by PrimaryFrequencyCaps.drawShown.
            public void onAdShow(JSONObject info) {
                Log.d("BannerAd", "loadBannerAd_3_onAdShow");
                cachedListenerThree = true;
                if(PrimaryFrequencyCaps.drawShown){
                    listener.onAdExposure();
                }
                if(!splashAdRewarded[0]){
                    splashAdRewarded[0] = true;
                    AdEventReporter.report(activity, requestId, 3,   "1,3",   "",  platformSlotId, parentTag + ",3_" + (new Date().getTime() - startTime.getTime()));
                }
            }

            // Clicks are passed on under the same gate; only the first click across all loads is
            // reported.
            public void onAdClick(JSONObject info) {
                Log.d("BannerAd", "loadBannerAd_3_onAdClick");
                if(PrimaryFrequencyCaps.drawShown){
                    listener.onAdClicked();
                }
                if(!splashAdRewarded[2]){
                    splashAdRewarded[2] = true;
                    AdEventReporter.report(activity, requestId, 3,   "5",   "",  platformSlotId, parentTag + ",3_" + (new Date().getTime() - startTime.getTime()));
                }
            }

            public void onAdClose(JSONObject info) {
                Log.d("BannerAd", "loadBannerAd_3_onAdClose");
                listener.onAdDismiss();;
            }

            // Same retry and fail-once logic as onNoAD. A failure after onAdShow does not retry,
            // because the show already set the guard.
            public void onAdFailed(String reason) {
                Log.d("BannerAd", "loadBannerAd_3_onAdFailed_" + reason);
                if(retryAdListener != null){
                    if(!cachedListenerThree) {
                        cachedListenerThree = true;
                        retryAdListener.proceed();
                    }
                }else {
                    if(!splashAdRewarded[0]){
                        splashAdRewarded[0] = true;
                        listener.onAdFail(""+reason);
                        AdEventReporter.report(activity, requestId, 3,   "1,7",   ""+reason,  platformSlotId, parentTag + ",3_" + (new Date().getTime() - startTime.getTime()));
                        return;
                    }
                }

                AdEventReporter.report(activity, requestId, 3,   "7",   ""+reason,  platformSlotId, parentTag + ",3_" + (new Date().getTime() - startTime.getTime()));
            }


            public void onAdSwitch() {
                Log.d("BannerAd", "loadBannerAd_3_onAdSwitch");
            }

        });
        // Added without layout params, unlike the UnifiedBannerView.
        container.addView(adView);
        // 3 秒内仍未展示或失败时按失败处理
        AdManagerHolder.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on AdManagerHolder.handler 3000 ms after the load. If neither show nor
                // failure has set the guard yet, it retries, or fails once when no retry is given;
                // otherwise it does nothing.
                if(!cachedListenerThree) {
                    cachedListenerThree = true;
                    if (retryAdListener != null) {
                        retryAdListener.proceed();
                    } else {
                        if(!splashAdRewarded[0]) {
                            splashAdRewarded[0] = true;
                            listener.onAdFail("");
                            AdEventReporter.report(activity, requestId, 3,   "",   "",  platformSlotId, parentTag + "" + (new Date().getTime() - startTime.getTime()));
                        }
                    }
                }
            }
        }, 3000L);

        // Kept in ads, though destroyAll only calls destroy for the other two types.
        Ad ad = new Ad();
        ad.ad = adView;
        ads.add(ad);
    }

    /**
     * Each stored TTNativeExpressAd and UnifiedBannerView is destroyed; any other entry is only
     * removed when the list is cleared.
     */
    public static void destroyAll(){
        for (Ad ad:ads
        ) {
            if(ad.ad instanceof TTNativeExpressAd){
                ((TTNativeExpressAd) ad.ad).destroy();
            }else if(ad.ad instanceof UnifiedBannerView){
                ((UnifiedBannerView)ad.ad).destroy();
            }
        }
        ads.clear();
    }

}
