/*
 * Keeps one count-down cap as a "<timestamp>_<count>" string in expressRecord and mirrors every
 * change to CapStore. A shown call spends one unit of the stored count. A not-shown call resets
 * the count to the given interval once the throttle window since the last reset has passed.
 * Spending keeps the old timestamp, so the window always runs from the last reset.
 */
package com.mirinor.ad_lib.frequency;

import android.content.Context;

import com.mirinor.ad_lib.storage.CapStore;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

public class ExpressFrequencyCaps {
    public static String userKey = "";
    public static String rewardVideoPositionId = "";
    public static boolean initialized = false;
    public static boolean expressShown = false;

    // The record is "<timestamp>_<count>"; a negative count means no cap is set.
    public static String expressRecord = "0_-1";

    /**
     * Example: from "0_-1", a not-shown call with interval 2 and throttle 0 writes "<now>_2". Two
     * shown calls then give "<now>_1" and "<now>_0", and further shown calls leave it at 0.
     */
    public static void updateRewardVideoCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = expressRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExpressRecord(context, timestamp, intervalRecord);
                expressRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveExpressRecord(context, now, interval);
                expressRecord = now + "_" + interval;
            }
        }
    }
}
