/*
 * Keeps five count-down caps as static "<timestamp>_<count>" strings. Each is owned by one update
 * method and written through the matching saveTertiary call before the field is updated. Shown
 * calls spend one unit while the count is above zero and keep the timestamp. Not-shown calls reset
 * the record to the new interval, stamped with now, once the throttle window since that timestamp
 * has passed.
 */
package com.mirinor.ad_lib.frequency;

import android.content.Context;

import com.mirinor.ad_lib.storage.CapStore;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

public class TertiaryFrequencyCaps {
    public static String adUnitIdB = "";
    public static String splashPositionId = "";
    public static String interactionPositionId = "";
    public static String feedPositionId = "";
    public static String rewardVideoPositionId = "";
    public static String drawPositionId = "";
    public static boolean initialized = false;
    public static boolean splashShown = false;
    public static boolean bannerShown = false;
    public static boolean nativeShown = false;
    public static boolean drawShown = false;
    public static boolean rewardShown = false;

    // Each record is "<timestamp>_<count>"; a negative count means no cap is set.
    public static String nativeRecord = "0_-1";
    /**
     * Within this class only updateInteractionCap reads and writes this record.
     */
    public static String bannerRecord = "0_-1";
    /**
     * Used here only by updateFeedCap.
     */
    public static String splashRecord = "0_-1";
    /**
     * Used here only by updateRewardVideoCap.
     */
    public static String drawRecord = "0_-1";
    /**
     * Used here only by updateDrawCap.
     */
    public static String interstitialRecord = "0_-1";

    /**
     * Example: "0_-1" not shown, with interval 1 and throttle -5, uses the one-day default because
     * the throttle is not positive, and writes "<now>_1".
     */
    public static void updateFeedCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = splashRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        // A missing stored cap and a negative interval together leave nothing to do, so no store
        // write happens.
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveTertiarySplashRecord(context, timestamp, intervalRecord);
                splashRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveTertiarySplashRecord(context, now, interval);
                splashRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Spending "8000_1" gives "8000_0"; the unchanged timestamp means the next reset still waits
     * for the window counted from 8000.
     */
    public static void updateInteractionCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = bannerRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveTertiaryBannerRecord(context, timestamp, intervalRecord);
                bannerRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            // The one-day default applies only when setting a cap; clearing with interval -1 uses
            // the throttle as given, even when it is zero or negative.
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveTertiaryBannerRecord(context, now, interval);
                bannerRecord = now + "_" + interval;
            }
        }
    }

    /**
     * When the interval equals the stored count nothing is written, so repeated not-shown calls
     * with the same interval leave the timestamp where it was.
     */
    public static void updateRewardVideoCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = drawRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveTertiaryDrawRecord(context, timestamp, intervalRecord);
                drawRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            // Example: timestamp 1000, throttle 0 and interval 4 give fromTime 86400000, so the
            // reset needs now above 86401000.
            if (now - fromTime > timestamp) {
                CapStore.saveTertiaryDrawRecord(context, now, interval);
                drawRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Clearing: interval -1 with throttle 0 turns "6000_3" into "<now>_-1" once now exceeds 6000;
     * after that, a shown call finds no count to spend.
     */
    public static void updateDrawCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = interstitialRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveTertiaryInterstitialRecord(context, timestamp, intervalRecord);
                interstitialRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveTertiaryInterstitialRecord(context, now, interval);
                interstitialRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Keeps nativeRecord via saveTertiaryNativeRecord. The record needs an underscore, or loads[1]
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void updateSplashCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = nativeRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveTertiaryNativeRecord(context, timestamp, intervalRecord);
                nativeRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveTertiaryNativeRecord(context, now, interval);
                // The store is written before the field, so a save that throws leaves nativeRecord
                // unchanged.
                nativeRecord = now + "_" + interval;
            }
        }
    }
}
