/*
 * Stand-in for Kuaishou's com.kwad.sdk.api.KsLoadManager: loads ads. Nothing is fetched: a request
 * for a position id (> 0) delivers, on the main thread, one ad showing a blank view; a request
 * without one fails.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Each load answers on the main thread with exactly one ad, or with error 40003 for a position id
 * of 0 or less; the Kuaishou SDK instead requests its ads from its servers.
 */
public class KsLoadManager {

    private static final int NO_POSITION = 40003;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        handler.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(NO_POSITION, "no position id");
                return;
            }
            listener.onRequestResult(1);
            listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        handler.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(NO_POSITION, "no position id");
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
        });
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        handler.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(NO_POSITION, "no position id");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public interface RewardVideoAdListener {

        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FeedAdListener {

        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface SplashScreenAdListener {

        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }
}
