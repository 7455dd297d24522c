/*
 * Keeps two count-down caps, drawRecord and interstitialRecord, as static "<timestamp>_<count>"
 * strings mirrored to CapStore. Shown calls spend one unit while the count is above zero. Other
 * calls reset the count to the interval once the throttle window since the last reset has passed;
 * that window defaults to one day when a cap is set.
 */
package com.mirinor.ad_lib.frequency;

import android.content.Context;

import com.mirinor.ad_lib.storage.CapStore;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

public class SecondaryFrequencyCaps {
    public static String sessionKey = "";
    public static String splashPositionId = "";
    public static String rewardVideoPositionId = "";
    public static boolean initialized = false;
    public static boolean bannerShown = false;
    public static boolean nativeShown = false;

    // Each record is "<timestamp>_<count>"; a negative count means no cap is set.
    public static String interstitialRecord = "0_-1";
    /**
     * Used here only by updateRewardVideoCap; interstitialRecord belongs to updateSplashCap.
     */
    public static String drawRecord = "0_-1";

    /**
     * Example: "3000_1" shown becomes "3000_0". A second shown call leaves it unchanged, since the
     * spend only acts above zero.
     */
    public static void updateRewardVideoCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = drawRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveSecondaryDrawRecord(context, timestamp, intervalRecord);
                drawRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            // The comparison is strict: with timestamp 1000 and throttle 2000, now 3000 is not
            // enough, but 3001 is.
            if (now - fromTime > timestamp) {
                CapStore.saveSecondaryDrawRecord(context, now, interval);
                drawRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Example: "0_-1" with interval 2 and throttle 5000 writes "<now>_2" right away, since now
     * minus 5000 exceeds 0; the positive throttle replaces the one-day default.
     */
    public static void updateSplashCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = interstitialRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveSecondaryInterstitialRecord(context, timestamp, intervalRecord);
                interstitialRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveSecondaryInterstitialRecord(context, now, interval);
                interstitialRecord = now + "_" + interval;
            }
        }
    }
}
