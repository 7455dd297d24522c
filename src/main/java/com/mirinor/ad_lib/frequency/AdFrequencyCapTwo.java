/*
 * Holds a second set of per-format cap records in "timestamp_count" form, each paired with its own
 * CapStore saveCapTwo setter, and adds a native format. Every update method either decrements the
 * stored count on a repeat click or, once the interval since the stored time has expired, replaces
 * the record with the requested count. The seven update methods share one body and differ only in
 * the record and setter they use, so all of them must be changed together. Memory is updated only
 * after the CapStore write.
 */
package com.mirinor.ad_lib.frequency;

import android.content.Context;

import com.mirinor.ad_lib.storage.CapStore;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

// Cap records are kept as "timestamp_count"; a count without an interval resets after one day.
public class AdFrequencyCapTwo {

    /**
     * These flags, like the position id strings below, are not read or written by the methods of
     * this class.
     */
    public static boolean initialized, flagJ, flagK, flagL, flagM, flagN, flagO, flagP;
    /**
     * Each record starts as "0_-1", meaning no cap: time zero and a negative count.
     */
    public static String capRecordQ = "0_-1",
            capRecordR = "0_-1",
            capRecordS = "0_-1",
            capRecordT = "0_-1",
            capRecordU = "0_-1",
            capRecordV = "0_-1",
            capRecordW = "0_-1";
    public static String
            adUnitIdB = "",
            splashPositionId = "",
            interactionPositionId = "",
            bannerPositionId = "",
            feedPositionId = "",
            rewardVideoPositionId = "",
            drawPositionId = "",
            nativePositionId = "";

    /**
     * Example: with record "5000_0" and isRepeatClick true, nothing changes, because the count is
     * already zero. With requested 2 and intervalMs 60000, the record becomes now+"_2" once now is
     * more than 65000.
     */
    public static void updateSplashCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordQ.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        // Both the stored and requested counts are negative, so there is no cap to maintain.
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            // A decrement keeps the original timestamp, so it does not restart the interval.
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapTwoQ(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            // An unchanged count skips the write and leaves the old timestamp in place.
            if (recordCount == requested) return;
            long now = new Date().getTime();
            // A positive intervalMs is always used as given. A non-negative request with
            // intervalMs of zero or less falls back to 24 hours. A negative request uses
            // intervalMs even when it is zero or less.
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            // Inside the interval, including exactly at its end, the old record stays.
            if ((now - effectiveInterval) <= recordTime) return;

            // The persisted and in-memory copies get the same timestamp and count.
            CapStore.saveCapTwoQ(context, now, requested);
            newRecord = now + "_" + requested;
        }
        // Skipped by every early return, so the field changes only together with storage.
        capRecordQ = newRecord;
    }

    /**
     * Same logic as updateSplashCap, on capRecordR through saveCapTwoR.
     */
    public static void updateInteractionCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordR.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapTwoR(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapTwoR(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordR = newRecord;
    }

    /**
     * Same logic as updateSplashCap, on capRecordS through saveCapTwoS.
     */
    public static void updateBannerCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordS.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapTwoS(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapTwoS(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordS = newRecord;
    }

    /**
     * Same logic as updateSplashCap, on capRecordT through saveCapTwoT.
     */
    public static void updateFeedCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordT.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapTwoT(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapTwoT(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordT = newRecord;
    }

    /**
     * Same logic as updateSplashCap, on capRecordU through saveCapTwoU.
     */
    public static void updateRewardVideoCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordU.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapTwoU(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapTwoU(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordU = newRecord;
    }

    /**
     * Same logic as updateSplashCap, on capRecordV through saveCapTwoV.
     */
    public static void updateDrawCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordV.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapTwoV(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapTwoV(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordV = newRecord;
    }

    /**
     * Same logic as updateSplashCap, on capRecordW through saveCapTwoW. This native-format record
     * exists only in this class.
     */
    public static void updateNativeCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordW.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapTwoW(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapTwoW(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordW = newRecord;
    }

}
