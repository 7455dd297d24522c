/*
 * Stand-in for Sigmob's com.sigmob.windad.rewardedVideo.WindRewardedVideoAd: rewarded videos by
 * placement. Nothing is fetched, so a placement is ready as soon as it is loaded; the listener hears
 * preload and load success. Showing plays nothing; the listener hears play start, play end and
 * closed with the video complete.
 */
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public class WindRewardedVideoAd {

    private static final WindRewardedVideoAd INSTANCE = new WindRewardedVideoAd();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> ready = new HashSet<>();
    private WindRewardedVideoAdListener listener;

    public static WindRewardedVideoAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd(Activity activity, WindRewardAdRequest request) {
        final String id = request.getPlacementId();
        if (TextUtils.isEmpty(id)) {
            tell(l -> l.onVideoAdLoadError(WindAdError.ERROR_SIGMOB_PLACEMENTID_EMPTY, id));
            return false;
        }
        ready.add(id);
        tell(l -> {
            l.onVideoAdPreLoadSuccess(id);
            l.onVideoAdLoadSuccess(id);
        });
        return true;
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public boolean show(Activity activity, WindRewardAdRequest request) {
        final String id = request.getPlacementId();
        if (!ready.remove(id)) {
            tell(l -> l.onVideoAdPlayError(WindAdError.ERROR_SIGMOB_AD_NOT_READY, id));
            return false;
        }
        tell(l -> {
            l.onVideoAdPlayStart(id);
            l.onVideoAdPlayEnd(id);
            l.onVideoAdClosed(new WindRewardInfo(true), id);
        });
        return true;
    }

    private void tell(final Consumer<WindRewardedVideoAdListener> event) {
        final WindRewardedVideoAdListener l = listener;
        if (l != null) {
            handler.post(() -> event.accept(l));
        }
    }
}
