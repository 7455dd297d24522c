/*
 * Keeps one in-memory "timestamp_count" record per ad format and writes each change to storage
 * through CapStore. Every update method parses its record. On a repeat click it decrements the
 * count; otherwise it replaces the record with the requested count once the interval since the
 * stored time has passed. The six update methods are identical apart from the record and the
 * CapStore setter they use, so any change to a rule has to be repeated in each of them. The flags
 * and position id strings are static fields that none of these methods touch.
 */
package com.mirinor.ad_lib.frequency;

import android.content.Context;

import com.mirinor.ad_lib.storage.CapStore;
import com.mirinor.mob.utils.ValueUtils;

import java.util.Date;

// Cap records are kept as "timestamp_count"; a count without an interval resets after one day.
public class AdFrequencyCapOne {

    public static boolean initialized = false;
    public static boolean flagI, flagJ, flagK, flagL, flagM, flagN;
    /**
     * "0_-1" means time zero and count -1. A negative count means no cap is set, so an update that
     * also requests a negative count leaves the record unchanged.
     */
    public static String capRecordO = "0_-1",
            capRecordP = "0_-1",
            capRecordQ = "0_-1",
            capRecordR = "0_-1",
            capRecordS = "0_-1",
            capRecordT = "0_-1";
    public static String
            adUnitIdB = "",
            splashPositionId = "",
            interactionPositionId = "",
            bannerPositionId = "",
            feedPositionId = "",
            rewardVideoPositionId = "",
            drawPositionId = "";

    /**
     * Example: with record "1000_3" and isRepeatClick true, the stored and kept value becomes
     * "1000_2". With isRepeatClick false, requested 5 and intervalMs 0, the record becomes
     * now+"_5" only when now is more than 86400000 ms past 1000.
     */
    public static void updateSplashCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordO.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        // Nothing to do when neither the stored count nor the requested count is set.
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            // A repeat click keeps the timestamp and never takes the count below zero.
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapOneO(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            // When the requested count equals the stored one, nothing is written and the timestamp
            // is not refreshed.
            if (recordCount == requested) return;
            long now = new Date().getTime();
            // A non-negative request with no positive interval falls back to one day, 86400000 ms.
            // A negative request uses intervalMs as given, so with 0 it passes as soon as now is
            // later than recordTime.
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            // The record is replaced only once now is strictly more than effectiveInterval past
            // recordTime.
            if ((now - effectiveInterval) <= recordTime) return;

            // Storage is written before the in-memory field, and both get the same now value.
            CapStore.saveCapOneO(context, now, requested);
            newRecord = now + "_" + requested;
        }
        // Reached only after a write; every early return keeps the old record.
        capRecordO = newRecord;
    }

    /**
     * Same rules as updateSplashCap, applied to capRecordP and persisted with saveCapOneP.
     */
    public static void updateInteractionCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordP.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapOneP(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapOneP(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordP = newRecord;
    }

    /**
     * Same rules as updateSplashCap, applied to capRecordQ and persisted with saveCapOneQ.
     */
    public static void updateBannerCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordQ.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapOneQ(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapOneQ(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordQ = newRecord;
    }

    /**
     * Same rules as updateSplashCap, applied to capRecordR and persisted with saveCapOneR.
     */
    public static void updateFeedCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordR.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapOneR(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapOneR(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordR = newRecord;
    }

    /**
     * Same rules as updateSplashCap, applied to capRecordS and persisted with saveCapOneS.
     */
    public static void updateRewardVideoCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordS.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapOneS(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapOneS(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordS = newRecord;
    }

    /**
     * Same rules as updateSplashCap, applied to capRecordT and persisted with saveCapOneT.
     */
    public static void updateDrawCap(Context context, int requested, long intervalMs, boolean isRepeatClick) {
        String[] parts = capRecordT.split("_");
        long recordTime = ValueUtils.getLong(parts[0]);
        int recordCount = ValueUtils.getInt(parts[1], -1);
        if (recordCount < 0 && requested < 0) return;

        String newRecord;
        if (isRepeatClick) {
            if (recordCount <= 0) return;
            recordCount = recordCount - 1;
            CapStore.saveCapOneT(context, recordTime, recordCount);
            newRecord = recordTime + "_" + recordCount;
        } else {
            if (recordCount == requested) return;
            long now = new Date().getTime();
            long effectiveInterval = (requested < 0 || intervalMs > 0) ? intervalMs : 24 * 60 * 60 * 1000;
            if ((now - effectiveInterval) <= recordTime) return;

            CapStore.saveCapOneT(context, now, requested);
            newRecord = now + "_" + requested;
        }
        capRecordT = newRecord;
    }

}
