package com.mirinor.ad_lib.prefs;

import android.content.Context;

import static android.content.Context.MODE_PRIVATE;

/**
 * 频控持久化：读取时默认值为 "0_-1"。
 * 存储格式统一为 "时间戳_次数"，负数次数统一存为 -1。
 * 优先级配置单独存放在 "AdConfig" 中，键为 "priority_" + key。
 */
public class CapStore {
    public static String getKsInteraction(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_interaction", "0_-1");
    }

    public static void setKsInteraction(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_interaction", ts + "_" + num).apply();
    }

    public static String getKsNative(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_native", "0_-1");
    }

    public static void setKsNative(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_native", ts + "_" + num).apply();
    }

    public static String getKsRewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_rewardVideo", "0_-1");
    }

    public static void setKsRewardVideo(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_rewardVideo", ts + "_" + num).apply();
    }

    public static String getKsSplash(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_splash", "0_-1");
    }

    public static void setKsSplash(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_splash", ts + "_" + num).apply();
    }

    public static String getSigMobRewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("SigMob_rewardVideo", "0_-1");
    }

    public static void setSigMobRewardVideo(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("SigMob_rewardVideo", ts + "_" + num).apply();
    }

    public static String getSigMobSplash(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("SigMob_splash", "0_-1");
    }

    public static void setSigMobSplash(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("SigMob_splash", ts + "_" + num).apply();
    }

    public static String getYlbRewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("YLB_rewardVideo", "0_-1");
    }

    public static void setYlbRewardVideo(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("YLB_rewardVideo", ts + "_" + num).apply();
    }

    public static String getZkInteraction(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("ZK_interaction", "0_-1");
    }

    public static String getZkRewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("ZK_rewardVideo", "0_-1");
    }

    public static String getZkSplash(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("ZK_splash", "0_-1");
    }

    public static String getBdBanner(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_banner", "0_-1");
    }

    public static String getPriority(Context ctx, String key) {
        if (ctx == null) return "";
        return ctx.getSharedPreferences("AdConfig", MODE_PRIVATE).getString("priority_" + key, "");
    }

    public static void setBdBanner(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_banner", ts + "_" + num).apply();
    }

    public static void setPriority(Context ctx, String priority, String key) {
        if (ctx == null) return;
        ctx.getSharedPreferences("AdConfig", MODE_PRIVATE).edit().putString("priority_" + key, priority).apply();
    }

    public static String getBdInteraction(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_interaction", "0_-1");
    }

    public static void setBdInteraction(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_interaction", ts + "_" + num).apply();
    }

    public static String getBdNative(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_native", "0_-1");
    }

    public static void setBdNative(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_native", ts + "_" + num).apply();
    }

    public static String getBdRewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_rewardVideo", "0_-1");
    }

    public static void setBdRewardVideo(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_rewardVideo", ts + "_" + num).apply();
    }

    public static String getBdSplash(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("BD_splash", "0_-1");
    }

    public static void setBdSplash(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("BD_splash", ts + "_" + num).apply();
    }

    public static String getCsjBanner(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_banner", "0_-1");
    }

    public static void setCsjBanner(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_banner", ts + "_" + num).apply();
    }

    public static String getCsjDrawFeed(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_drawFeed", "0_-1");
    }

    public static void setCsjDrawFeed(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_drawFeed", ts + "_" + num).apply();
    }

    public static String getCsjInteraction(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_interaction", "0_-1");
    }

    public static void setCsjInteraction(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_interaction", ts + "_" + num).apply();
    }

    public static String getCsjNative(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_native", "0_-1");
    }

    public static void setCsjNative(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_native", ts + "_" + num).apply();
    }

    public static String getCsjRewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_rewardVideo", "0_-1");
    }

    public static void setCsjRewardVideo(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_rewardVideo", ts + "_" + num).apply();
    }

    public static String getCsjSplash(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("CSJ_splash", "0_-1");
    }

    public static void setCsjSplash(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("CSJ_splash", ts + "_" + num).apply();
    }

    public static String getGdt2Banner(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_banner", "0_-1");
    }

    public static void setGdt2Banner(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_banner", ts + "_" + num).apply();
    }

    public static String getGdt2DrawFeed(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_drawFeed", "0_-1");
    }

    public static void setGdt2DrawFeed(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_drawFeed", ts + "_" + num).apply();
    }

    public static String getGdt2Interaction(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_interaction", "0_-1");
    }

    public static void setGdt2Interaction(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_interaction", ts + "_" + num).apply();
    }

    public static String getGdt2Native2(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_native2", "0_-1");
    }

    public static void setGdt2Native2(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_native2", ts + "_" + num).apply();
    }

    public static String getGdt2Native(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_native", "0_-1");
    }

    public static void setGdt2Native(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_native", ts + "_" + num).apply();
    }

    public static String getGdt2RewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_rewardVideo", "0_-1");
    }

    public static void setGdt2RewardVideo(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_rewardVideo", ts + "_" + num).apply();
    }

    public static String getGdt2Splash(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT2_splash", "0_-1");
    }

    public static void setGdt2Splash(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT2_splash", ts + "_" + num).apply();
    }

    public static String getGdtBanner(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_banner", "0_-1");
    }

    public static void setGdtBanner(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_banner", ts + "_" + num).apply();
    }

    public static String getGdtDrawFeed(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_drawFeed", "0_-1");
    }

    public static void setGdtDrawFeed(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_drawFeed", ts + "_" + num).apply();
    }

    public static String getGdtInteraction(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_interaction", "0_-1");
    }

    public static void setGdtInteraction(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_interaction", ts + "_" + num).apply();
    }

    public static String getGdtNative2(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_native2", "0_-1");
    }

    public static void setGdtNative2(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_native2", ts + "_" + num).apply();
    }

    public static String getGdtNative(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_native", "0_-1");
    }

    public static void setGdtNative(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_native", ts + "_" + num).apply();
    }

    public static String getGdtRewardVideo(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_rewardVideo", "0_-1");
    }

    public static void setGdtRewardVideo(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_rewardVideo", ts + "_" + num).apply();
    }

    public static String getGdtSplash(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("GDT_splash", "0_-1");
    }

    public static void setGdtSplash(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("GDT_splash", ts + "_" + num).apply();
    }

    public static String getKsDrawFeed(Context ctx) {
        if (ctx == null) return "0_-1";
        return ctx.getSharedPreferences("time_limit", MODE_PRIVATE).getString("KS_drawFeed", "0_-1");
    }

    public static void setKsDrawFeed(Context ctx, long ts, int num) {
        if (ctx == null) return;
        num = num >= 0 ? num : -1;
        ctx.getSharedPreferences("time_limit", MODE_PRIVATE).edit().putString("KS_drawFeed", ts + "_" + num).apply();
    }
}
