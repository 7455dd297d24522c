/*
 * Stand-in for Baidu's com.baidu.mobads.rewardvideo.RewardVideoAd: a rewarded video. Loading fetches
 * nothing: with an ad place id the video is "downloaded". Showing plays nothing; the listener hears
 * shown, play completion and closed (all of it played).
 */
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RewardVideoAd {

    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onAdFailed("no ad place id");
                return;
            }
            loaded = true;
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        handler.post(() -> {
            if (!loaded) {
                listener.onAdFailed("the video is not loaded");
                return;
            }
            loaded = false;
            listener.onAdShow();
            listener.playCompletion();
            // Always reports the full video played; Baidu's gives the share actually watched.
            listener.onAdClose(1f);
        });
    }

    public interface RewardVideoAdListener {

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void onAdFailed(String reason);

        void playCompletion();

        void onAdClose(float playScale);
    }
}
