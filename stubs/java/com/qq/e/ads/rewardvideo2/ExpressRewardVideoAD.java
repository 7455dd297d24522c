/*
 * Stand-in for GDT's com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD: a template rewarded video.
 * Loading fetches nothing: with a position id it is loaded and cached. Showing plays nothing; the
 * listener hears shown, exposed, video complete, reward and closed.
 */
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class ExpressRewardVideoAD {

    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignored here, as no video plays, while GDT uses it to set whether the video plays with
     * sound.
     */
    public void setVolumeOn(boolean volumeOn) {
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(5004, "no ad for an empty position id"));
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        if (!loaded) {
            handler.post(() -> listener.onError(new AdError(4014, "the ad is not loaded or shown already")));
            return;
        }
        loaded = false;
        handler.post(() -> {
            listener.onShow();
            listener.onExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "_" + System.currentTimeMillis());
            listener.onReward(reward);
            listener.onClose();
        });
    }
}
