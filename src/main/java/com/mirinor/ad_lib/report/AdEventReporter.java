/*
 * Builds report and reward query paths and sends them through ConfigFetcher; the results only go
 * to the log. Every parameter is Uri-encoded, so events "1,7" travel as 1%2C7. reportEvent
 * forwards its arguments to report unchanged.
 */
package com.mirinor.ad_lib.report;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.mirinor.ad_lib.network.AdResponseListener;
import com.mirinor.ad_lib.network.ConfigFetcher;

import java.util.Map;

/**
 * 向广告配置服务上报广告事件（展示、点击、失败）和激励发放，上报失败只记日志
 */
public class AdEventReporter {
    private static final String TAG = "AdEventReporter";

    private static final AdResponseListener LOG_LISTENER = new AdResponseListener() {
        @Override
        public void onFailure(String errorMsg) {
            Log.d(TAG, "report failed: " + errorMsg);
        }

        @Override
        public void onResponse(Map<String, Object> responseObj) {
            // Logs the code field of the response; the other fields are ignored.
            Log.d(TAG, "reported: " + responseObj.get("code"));
        }
    };

    /**
     * @param events 本次上报的事件编号，逗号分隔
     */
    public static void report(Context context, String positionId, int sdkId, String events, String errorMsg, String requestId, String duration) {
        // Example: positionId p1, sdkId 5 and events 1,7 yield
        // /sets/v1/report?positionId=p1&sdkId=5&events=1%2C7, followed by error, requestId and
        // duration.
        ConfigFetcher.request(context, LOG_LISTENER, "/sets/v1/report?positionId=" + Uri.encode(positionId)
                + "&sdkId=" + sdkId + "&events=" + Uri.encode(events) + "&error=" + Uri.encode(errorMsg)
                + "&requestId=" + Uri.encode(requestId) + "&duration=" + Uri.encode(duration));
    }

    public static void reportEvent(Context context, String positionId, int sdkId, String events, String errorMsg, String requestId, String duration) {
        report(context, positionId, sdkId, events, errorMsg, requestId, duration);
    }

    public static void reportReward(Context context, String positionId, String userId, String requestId, String extras) {
        // RewardVideoLoadCallback passes skmAppKey as userId and hintflag as extras.
        ConfigFetcher.request(context, LOG_LISTENER, "/sets/v1/reward?positionId=" + Uri.encode(positionId)
                + "&userId=" + Uri.encode(userId) + "&requestId=" + Uri.encode(requestId) + "&extras=" + Uri.encode(extras));
    }
}
