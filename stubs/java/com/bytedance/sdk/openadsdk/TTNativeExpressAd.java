/*
 * Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTNativeExpressAd: a template ad. Its view is a
 * blank view of the accepted size; render succeeds and the ad is shown.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {

    private final AdSlot slot;
    private View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.view = new View(context);
    }

    /**
     * The interval is ignored here, while in Pangle it sets how often a carousel ad moves to its
     * next item.
     */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (view == null) {
                listener.onRenderFail(null, "ad is destroyed", 107);
                return;
            }
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            listener.onAdShow(view, 1);
        });
    }

    public void destroy() {
        view = null;
        listener = null;
    }

    public interface ExpressAdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
