/*
 * Stand-in for the WN ad SDK's rewarded video (com.wannuosili.sdk.WNRewardVideoAd). Showing it plays
 * nothing; the listener hears, in order, shown, video complete, reward verified and closed.
 */
package com.wannuosili.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class WNRewardVideoAd {

    private final WNAdSlot slot;
    private RewardAdInteractionListener listener;

    WNRewardVideoAd(WNAdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.userId);
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, String userId);
    }
}
