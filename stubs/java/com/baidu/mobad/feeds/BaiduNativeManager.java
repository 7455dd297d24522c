/*
 * Stand-in for Baidu's com.baidu.mobad.feeds.BaiduNativeManager: loads template native (feed) ads for
 * an ad place. Nothing is fetched: with an ad place id one ad (a blank view) is delivered on the main
 * thread, without one the request fails.
 */
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    /**
     * Parameters are ignored here; Baidu's SDK builds its request from them.
     */
    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onNativeFail(NativeErrorCode.CONFIG_ERROR);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new NativeResponse(context)));
        });
    }

    public interface FeedAdListener {

        void onLpClosed();

        void onNativeFail(NativeErrorCode errorCode);

        void onNativeLoad(List<NativeResponse> list);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }
}
