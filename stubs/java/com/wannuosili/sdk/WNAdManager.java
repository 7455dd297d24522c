/*
 * Stand-in for the WN ad SDK's ad manager (com.wannuosili.sdk.WNAdManager): loads rewarded videos.
 * Nothing is fetched: a request with a slot id delivers, on the main thread, a loaded and cached
 * video; a request without one fails.
 */
package com.wannuosili.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class WNAdManager {

    WNAdManager() {
    }

    public void loadRewardVideoAd(final WNAdSlot slot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slot.slotId)) {
                listener.onError(40004, "slot id is empty");
                return;
            }
            listener.onRewardVideoAdLoad(new WNRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }

    public interface RewardVideoAdListener {

        void onError(int code, String message);

        void onRewardVideoAdLoad(WNRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
