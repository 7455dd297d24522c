/*
 * Stand-in for Kuaishou's com.kwad.sdk.api.KsSplashScreenAd: a splash ad whose view is a blank view;
 * once the view is made the listener hears show start and then show end.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class KsSplashScreenAd {

    KsSplashScreenAd() {
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShowStart();
            listener.onAdShowEnd();
        });
        return new View(context);
    }

    public interface SplashScreenAdInteractionListener {

        void onAdClicked();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onSkippedAd();
    }
}
