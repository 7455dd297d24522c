/*
 * Stand-in for GDT's com.qq.e.ads.rewardvideo.RewardVideoAD: a rewarded video. Loading fetches
 * nothing: with a position id it is loaded and cached, valid for 30 minutes. Showing plays nothing;
 * the listener hears shown, exposed, video complete, reward and closed.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long expireTimestamp;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        // volumeOn is ignored here, as no video plays, while GDT uses it to choose whether the
        // video starts with sound.
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(5004, "no ad for an empty position id"));
                return;
            }
            loaded = true;
            shown = false;
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        if (!loaded || shown || SystemClock.elapsedRealtime() >= expireTimestamp) {
            handler.post(() -> listener.onError(new AdError(4014, "the ad is not loaded, shown already or expired")));
            return;
        }
        shown = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "_" + expireTimestamp);
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
