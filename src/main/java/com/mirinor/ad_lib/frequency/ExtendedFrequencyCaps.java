/*
 * Keeps seven count-down caps as static "<timestamp>_<count>" strings, each updated by one method
 * and mirrored to CapStore through the matching saveExtended call. Every method follows the same
 * path: it parses its record and returns when neither the stored count nor the requested interval
 * is set. Otherwise it spends one unit when the ad was shown, or resets the count to the interval
 * once the throttle window since the record's timestamp has passed. The strings are shared
 * process-wide, so a later call always sees the value the previous one left.
 */
package com.mirinor.ad_lib.frequency;

import android.content.Context;

import com.mirinor.ad_lib.storage.CapStore;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

public class ExtendedFrequencyCaps {
    public static String sessionKey = "";
    public static String splashPositionId = "";
    public static String interactionPositionId = "";
    public static String bannerPositionId = "";
    public static String feedPositionId = "";
    public static String rewardVideoPositionId = "";
    public static String drawPositionId = "";
    public static String nativePositionId = "";
    public static boolean initialized = false;
    public static boolean splashShown = false;
    public static boolean bannerShown = false;
    public static boolean nativeShown = false;
    public static boolean drawShown = false;
    public static boolean rewardShown = false;
    public static boolean videoShown = false;
    public static boolean interstitialShown = false;

    // Each record is "<timestamp>_<count>"; a negative count means no cap is set.
    public static String splashRecord = "0_-1";
    /**
     * Within this class only updateInteractionCap reads and writes this record.
     */
    public static String rewardRecord = "0_-1";
    /**
     * Within this class only updateBannerCap uses this record.
     */
    public static String interstitialRecord = "0_-1";
    /**
     * Used here only by updateFeedCap.
     */
    public static String drawRecord = "0_-1";
    /**
     * Used here only by updateRewardVideoCap.
     */
    public static String nativeRecord = "0_-1";
    /**
     * Used here only by updateDrawCap.
     */
    public static String bannerRecord = "0_-1";
    /**
     * Used here only by updateNativeCap.
     */
    public static String videoRecord = "0_-1";

    /**
     * interval is the count to reset to, or negative to clear the cap; throttle is the minimum gap
     * in milliseconds between resets; shown chooses between spending and resetting.
     */
    public static void updateBannerCap(Context context, int interval, long throttle, boolean shown) {
        // The record must contain an underscore; otherwise loads has one element and loads[1]
        // throws ArrayIndexOutOfBoundsException.
        String[] loads = interstitialRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            // Checking above zero keeps the count from going negative, which would read as no cap;
            // a spent count of 0 stays 0 until a reset.
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExtendedInterstitialRecord(context, timestamp, intervalRecord);
                interstitialRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                // 86400_000 ms is 24 hours, the window used when a cap is being set but no
                // positive throttle was given.
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveExtendedInterstitialRecord(context, now, interval);
                interstitialRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Spending keeps the stored timestamp, so the throttle window for the next reset runs from the
     * last reset rather than from the last show.
     */
    public static void updateDrawCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = bannerRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExtendedBannerRecord(context, timestamp, intervalRecord);
                bannerRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            // Reached only when the stored count differs from the interval; an equal count skips
            // the reset and leaves the timestamp unchanged.
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveExtendedBannerRecord(context, now, interval);
                bannerRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Example: record "5000_-1" with interval -1 returns at once; with interval 4 and throttle
     * 60000 it writes "<now>_4" once now exceeds 65000.
     */
    public static void updateInteractionCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = rewardRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExtendedRewardRecord(context, timestamp, intervalRecord);
                rewardRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            // The comparison is strict: a reset needs more than fromTime ms since the stored
            // timestamp, so at exactly the boundary nothing changes.
            if (now - fromTime > timestamp) {
                CapStore.saveExtendedRewardRecord(context, now, interval);
                rewardRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Clearing goes through the same reset path: interval -1 with throttle 0 keeps fromTime at 0,
     * so a record like "7000_2" becomes "<now>_-1" as soon as now passes 7000.
     */
    public static void updateNativeCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = videoRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExtendedVideoRecord(context, timestamp, intervalRecord);
                videoRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                // CapStore is written before the field, so if the save call throws, the in-memory
                // record keeps its previous value.
                CapStore.saveExtendedVideoRecord(context, now, interval);
                videoRecord = now + "_" + interval;
            }
        }
    }

    /**
     * A shown call on a record with no cap (count -1) changes nothing, because the spend branch
     * only acts on counts above zero.
     */
    public static void updateFeedCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = drawRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExtendedDrawRecord(context, timestamp, intervalRecord);
                drawRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveExtendedDrawRecord(context, now, interval);
                drawRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Example: "2000_1" with shown true becomes "2000_0". A later not-shown call with interval 1
     * and throttle 0 resets it to "<now>_1" once now exceeds 86402000.
     */
    public static void updateRewardVideoCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = nativeRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExtendedNativeRecord(context, timestamp, intervalRecord);
                nativeRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            if (now - fromTime > timestamp) {
                CapStore.saveExtendedNativeRecord(context, now, interval);
                nativeRecord = now + "_" + interval;
            }
        }
    }

    /**
     * Uses splashRecord and saveExtendedSplashRecord. With interval 0, a reset writes "<now>_0",
     * and shown calls then leave it at 0.
     */
    public static void updateSplashCap(Context context, int interval, long throttle, boolean shown) {
        String[] loads = splashRecord.split("_");
        long timestamp = ValueUtils.getLong(loads[0]);
        int intervalRecord = ValueUtils.getInt(loads[1], -1);
        if (intervalRecord < 0 && interval < 0) return;
        if (shown) {
            if (intervalRecord > 0) {
                intervalRecord -= 1;
                CapStore.saveExtendedSplashRecord(context, timestamp, intervalRecord);
                splashRecord = timestamp + "_" + intervalRecord;
            }
        } else if (intervalRecord != interval) {
            final long now = new Date().getTime();
            long fromTime = throttle;
            if (interval >= 0 && fromTime <= 0) {
                fromTime = 86400_000;
            }
            // With a positive throttle such as 3600000, that value replaces the one-day default,
            // so a reset comes once more than an hour has passed since the timestamp.
            if (now - fromTime > timestamp) {
                CapStore.saveExtendedSplashRecord(context, now, interval);
                splashRecord = now + "_" + interval;
            }
        }
    }
}
