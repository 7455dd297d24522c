/*
 * Stand-in for Baidu's com.baidu.mobad.feeds.NativeResponse: a template native ad whose view is a
 * blank view; registering the view it is shown in exposes the ad.
 */
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeResponse {

    private final View webView;
    private AdPrivacyListener privacyListener;

    NativeResponse(Context context) {
        this.webView = new View(context);
    }

    public View getWebView() {
        return webView;
    }

    public void registerViewForInteraction(View container, final AdInteractionListener listener) {
        // Exposure is reported without checking the container is visible, unlike Baidu's.
        new Handler(Looper.getMainLooper()).post(listener::onADExposed);
    }

    public void setAdPrivacyListener(AdPrivacyListener listener) {
        this.privacyListener = listener;
    }

    public interface AdInteractionListener {

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onADUnionClick();
    }

    public interface AdPrivacyListener {

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }
}
