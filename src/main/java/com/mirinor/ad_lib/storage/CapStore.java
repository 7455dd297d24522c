/*
 * Stores per-slot frequency-cap records in Android SharedPreferences. Every record method opens
 * the "time_limit" file, reads or writes one fixed string key, and hands back or stores a
 * "timestamp_count" string without parsing it, so callers split on the underscore themselves. The
 * class holds no state; each call fetches the preferences again, so callers share data only
 * through the two preference files. Saves use apply(), which updates the in-memory copy at once
 * and writes to disk later, so a load right after a save in the same process already sees the new
 * value.
 */
package com.mirinor.ad_lib.storage;

import android.content.Context;

import static android.content.Context.MODE_PRIVATE;

/**
 * 频控持久化：读取时默认值为 "0_-1"。
 * 存储格式统一为 "时间戳_次数"，负数次数统一存为 -1。
 * 优先级配置单独存放在 "AdConfig" 中，键为 "priority_" + key。
 */
public class CapStore {
    /**
     * Reads the exact key "KS_interaction". A null ctx returns the same default as a key that was
     * never written, so a caller cannot tell "no context" from "no record yet".
     */
    public static String loadTertiaryBannerRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_interaction", "0_-1");
    }

    /**
     * Writes the same "KS_interaction" key its paired load reads. For example, ts=1000 and num=3
     * store "1000_3", while num=-5 stores "1000_-1".
     */
    public static void saveTertiaryBannerRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        // Zero is not clamped, so "1000_0" (zero shown) stays distinct from "1000_-1". The
        // timestamp is never clamped, so a negative ts such as -7 produces "-7_2". That still
        // splits correctly because the separator is the underscore, not the minus sign.
        num = num >= 0 ? num : -1;
        // apply() returns before the disk write finishes and reports no failure. A failed or
        // interrupted write is therefore invisible to the caller.
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_interaction", ts + "_" + num).apply();
    }

    /**
     * Pairs with saveTertiarySplashRecord on the "KS_native" key, giving "0_-1" when the key is
     * absent.
     */
    public static String loadTertiarySplashRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_native", "0_-1");
    }

    /**
     * Same clamp-and-store steps as the other savers, applied to "KS_native".
     */
    public static void saveTertiarySplashRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_native", ts + "_" + num).apply();
    }

    /**
     * Reads "KS_rewardVideo". Like every record loader here, it returns the stored string
     * verbatim, so a malformed value written elsewhere would pass straight through to the caller.
     */
    public static String loadTertiaryDrawRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_rewardVideo", "0_-1");
    }

    /**
     * Stores into "KS_rewardVideo". Writing again replaces the previous pair entirely, so the
     * stored count is whatever num the caller passes, never a sum.
     */
    public static void saveTertiaryDrawRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_rewardVideo", ts + "_" + num).apply();
    }

    /**
     * Reads the "KS_splash" key, which saveTertiaryNativeRecord below writes.
     */
    public static String loadTertiaryNativeRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_splash", "0_-1");
    }

    /**
     * Clamps num and writes "KS_splash" with the same ts + "_" + num layout.
     */
    public static void saveTertiaryNativeRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_splash", ts + "_" + num).apply();
    }

    /**
     * Reads this method's own rewardVideo entry in "time_limit", falling back to "0_-1".
     */
    public static String loadSecondaryDrawRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("SigMob_rewardVideo", "0_-1");
    }

    /**
     * Writes the same entry that loadSecondaryDrawRecord reads, clamping any negative count to -1.
     */
    public static void saveSecondaryDrawRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("SigMob_rewardVideo", ts + "_" + num).apply();
    }

    /**
     * Reads this method's own splash entry in "time_limit", paired with
     * saveSecondaryInterstitialRecord.
     */
    public static String loadSecondaryInterstitialRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("SigMob_splash", "0_-1");
    }

    /**
     * Overwrites the splash entry read by loadSecondaryInterstitialRecord, so the most recent call
     * wins.
     */
    public static void saveSecondaryInterstitialRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("SigMob_splash", ts + "_" + num).apply();
    }

    /**
     * Reads "YLB_rewardVideo", defaulting to "0_-1".
     */
    public static String loadExpressRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("YLB_rewardVideo", "0_-1");
    }

    /**
     * Stores into "YLB_rewardVideo" with the shared clamp rule, so a count of Integer.MIN_VALUE is
     * stored as -1.
     */
    public static void saveExpressRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("YLB_rewardVideo", ts + "_" + num).apply();
    }

    /**
     * Reads "ZK_interaction". Nothing in this class writes that key, so the result depends
     * entirely on what is already in the file or on the "0_-1" default.
     */
    public static String loadDefaultsDrawRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("ZK_interaction", "0_-1");
    }

    /**
     * Reads "ZK_rewardVideo" with the standard default. No saver for this key exists in this
     * class.
     */
    public static String loadDefaultsBannerRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("ZK_rewardVideo", "0_-1");
    }

    /**
     * Reads "ZK_splash" with the standard default. No saver for this key exists in this class.
     */
    public static String loadDefaultsNativeRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("ZK_splash", "0_-1");
    }

    /**
     * Reads "BD_banner", which savePrimarySplashRecord writes.
     */
    public static String loadPrimarySplashRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_banner", "0_-1");
    }

    /**
     * Uses the separate "AdConfig" file and an empty-string default rather than "0_-1", so callers
     * must check for "" instead of a count. A null key concatenates to the literal key
     * "priority_null". Two calls with equal key strings therefore address the same entry.
     */
    public static String loadLastSdkKey(Context ctx, String key) {
        if (ctx == null) return "";
        return ctx.getSharedPreferences("AdConfig", MODE_PRIVATE).getString("priority_" + key, "");
    }

    /**
     * Clamps num, then writes the "BD_banner" key that loadPrimarySplashRecord reads.
     */
    public static void savePrimarySplashRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_banner", ts + "_" + num).apply();
    }

    /**
     * Argument order is (priority, key): the second argument is the stored value and the third
     * builds the preference key. Swapping them silently writes to a different entry. Passing a
     * null priority makes SharedPreferences remove the entry, so a later loadLastSdkKey returns
     * "".
     */
    public static void saveLastSdkKey(Context ctx, String priority, String key) {
        if (ctx == null) return;
        ctx.getSharedPreferences("AdConfig", MODE_PRIVATE).edit().putString("priority_" + key, priority).apply();
    }

    /**
     * Reads "BD_interaction", defaulting to "0_-1".
     */
    public static String loadPrimaryBannerRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_interaction", "0_-1");
    }

    /**
     * Writes "BD_interaction". The count is written as a plain int, so a caller that increments
     * past Integer.MAX_VALUE wraps negative, and that value is then stored as -1.
     */
    public static void savePrimaryBannerRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_interaction", ts + "_" + num).apply();
    }

    /**
     * Reads "BD_native".
     */
    public static String loadPrimaryDrawRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_native", "0_-1");
    }

    /**
     * Writes "BD_native", keeping the paired loader and saver on one key.
     */
    public static void savePrimaryDrawRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_native", ts + "_" + num).apply();
    }

    /**
     * Reads "BD_rewardVideo".
     */
    public static String loadPrimaryRewardRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_rewardVideo", "0_-1");
    }

    /**
     * Writes "BD_rewardVideo" and does nothing when ctx is null.
     */
    public static void savePrimaryRewardRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_rewardVideo", ts + "_" + num).apply();
    }

    /**
     * Reads "BD_splash".
     */
    public static String loadPrimaryNativeRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_splash", "0_-1");
    }

    /**
     * Writes "BD_splash" with the same timestamp-underscore-count layout.
     */
    public static void savePrimaryNativeRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_splash", ts + "_" + num).apply();
    }

    /**
     * Reads "CSJ_banner". This and the next five loaders differ only in their key suffix and share
     * one file.
     */
    public static String loadOneCapRecordQ(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_banner", "0_-1");
    }

    /**
     * Writes "CSJ_banner", the key loadOneCapRecordQ reads.
     */
    public static void saveCapOneQ(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_banner", ts + "_" + num).apply();
    }

    /**
     * Reads "CSJ_drawFeed".
     */
    public static String loadOneCapRecordT(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_drawFeed", "0_-1");
    }

    /**
     * Writes "CSJ_drawFeed", paired with loadOneCapRecordT.
     */
    public static void saveCapOneT(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_drawFeed", ts + "_" + num).apply();
    }

    /**
     * Reads "CSJ_interaction".
     */
    public static String loadOneCapRecordP(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_interaction", "0_-1");
    }

    /**
     * Writes "CSJ_interaction", paired with loadOneCapRecordP.
     */
    public static void saveCapOneP(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_interaction", ts + "_" + num).apply();
    }

    /**
     * Reads "CSJ_native".
     */
    public static String loadOneCapRecordR(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_native", "0_-1");
    }

    /**
     * Writes "CSJ_native", paired with loadOneCapRecordR.
     */
    public static void saveCapOneR(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_native", ts + "_" + num).apply();
    }

    /**
     * Reads "CSJ_rewardVideo".
     */
    public static String loadOneCapRecordS(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_rewardVideo", "0_-1");
    }

    /**
     * Writes "CSJ_rewardVideo", paired with loadOneCapRecordS.
     */
    public static void saveCapOneS(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_rewardVideo", ts + "_" + num).apply();
    }

    /**
     * Reads "CSJ_splash".
     */
    public static String loadOneCapRecordO(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_splash", "0_-1");
    }

    /**
     * Writes "CSJ_splash", paired with loadOneCapRecordO.
     */
    public static void saveCapOneO(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_splash", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT2_banner". The "GDT2_" keys form a separate set from the "GDT_" keys further down,
     * because preference keys must match exactly and never by prefix.
     */
    public static String loadExtendedInterstitialRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_banner", "0_-1");
    }

    /**
     * Writes "GDT2_banner", the key loadExtendedInterstitialRecord reads.
     */
    public static void saveExtendedInterstitialRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_banner", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT2_drawFeed".
     */
    public static String loadExtendedBannerRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_drawFeed", "0_-1");
    }

    /**
     * Writes "GDT2_drawFeed", paired with loadExtendedBannerRecord.
     */
    public static void saveExtendedBannerRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_drawFeed", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT2_interaction".
     */
    public static String loadExtendedRewardRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_interaction", "0_-1");
    }

    /**
     * Writes "GDT2_interaction", paired with loadExtendedRewardRecord.
     */
    public static void saveExtendedRewardRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_interaction", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT2_native2", a key distinct from "GDT2_native". Writes to one never show up in the
     * other.
     */
    public static String loadExtendedVideoRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_native2", "0_-1");
    }

    /**
     * Writes "GDT2_native2", paired with loadExtendedVideoRecord.
     */
    public static void saveExtendedVideoRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_native2", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT2_native", the entry saveExtendedDrawRecord writes.
     */
    public static String loadExtendedDrawRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_native", "0_-1");
    }

    /**
     * Writes "GDT2_native".
     */
    public static void saveExtendedDrawRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_native", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT2_rewardVideo".
     */
    public static String loadExtendedNativeRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_rewardVideo", "0_-1");
    }

    /**
     * Writes "GDT2_rewardVideo", paired with loadExtendedNativeRecord.
     */
    public static void saveExtendedNativeRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_rewardVideo", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT2_splash".
     */
    public static String loadExtendedSplashRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_splash", "0_-1");
    }

    /**
     * Writes "GDT2_splash", paired with loadExtendedSplashRecord.
     */
    public static void saveExtendedSplashRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_splash", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT_banner". This key is independent of "GDT2_banner" above.
     */
    public static String loadTwoCapRecordS(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_banner", "0_-1");
    }

    /**
     * Writes "GDT_banner", paired with loadTwoCapRecordS.
     */
    public static void saveCapTwoS(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_banner", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT_drawFeed".
     */
    public static String loadTwoCapRecordV(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_drawFeed", "0_-1");
    }

    /**
     * Writes "GDT_drawFeed", paired with loadTwoCapRecordV.
     */
    public static void saveCapTwoV(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_drawFeed", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT_interaction".
     */
    public static String loadTwoCapRecordR(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_interaction", "0_-1");
    }

    /**
     * Writes "GDT_interaction", paired with loadTwoCapRecordR.
     */
    public static void saveCapTwoR(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_interaction", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT_native2", kept apart from "GDT_native".
     */
    public static String loadTwoCapRecordW(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_native2", "0_-1");
    }

    /**
     * Writes "GDT_native2", paired with loadTwoCapRecordW.
     */
    public static void saveCapTwoW(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_native2", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT_native".
     */
    public static String loadTwoCapRecordT(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_native", "0_-1");
    }

    /**
     * Writes "GDT_native", paired with loadTwoCapRecordT.
     */
    public static void saveCapTwoT(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_native", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT_rewardVideo".
     */
    public static String loadTwoCapRecordU(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_rewardVideo", "0_-1");
    }

    /**
     * Writes "GDT_rewardVideo", paired with loadTwoCapRecordU.
     */
    public static void saveCapTwoU(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_rewardVideo", ts + "_" + num).apply();
    }

    /**
     * Reads "GDT_splash".
     */
    public static String loadTwoCapRecordQ(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_splash", "0_-1");
    }

    /**
     * Writes "GDT_splash", paired with loadTwoCapRecordQ.
     */
    public static void saveCapTwoQ(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_splash", ts + "_" + num).apply();
    }

    /**
     * Reads "KS_drawFeed", a fifth "KS_" key alongside the four handled near the top of the class.
     */
    public static String loadTertiaryInterstitialRecord(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_drawFeed", "0_-1");
    }

    /**
     * Writes "KS_drawFeed" with the same null-context guard and -1 clamp as every other record
     * saver.
     */
    public static void saveTertiaryInterstitialRecord(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_drawFeed", ts + "_" + num).apply();
    }
}
