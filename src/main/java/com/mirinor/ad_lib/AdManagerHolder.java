/*
 * Fetches ad configuration from a backend and, per ad type, walks a prioritized list of
 * third-party ad SDKs until one of them takes the request. init() asks the "/sets/init" endpoint
 * for per-SDK app ids, stores them in the static frequency-cap classes, starts the SDKs that got a
 * non-empty id, and reloads each saved cap record through CapStore. Each public load method then
 * requests "/sets/v1/position" and decodes its "data" field with ResponseDecoder.
 * parsePositionList copies each platform's position id, callback switch and limit/period into the
 * cap classes and builds an ordered list of IntTriple (sdkId, callbackPriority, rewardType). A
 * matching loadNext* method tries entries in that order, and a NextStep continuation links each
 * entry to the next. All state is static, so init() must have finished filling the ids and flags
 * before a load can reach any SDK, and concurrent loads of one ad type share the same flag arrays.
 */
package com.mirinor.ad_lib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.managers.GDTADManager;
import com.mirinor.ad_lib.network.AdResponseListener;
import com.mirinor.ad_lib.network.ConfigFetcher;
import com.mirinor.ad_lib.storage.CapStore;
import com.mirinor.ad_lib.util.ResponseDecoder;
import com.mirinor.ad_lib.frequency.AdFrequencyCapOne;
import com.mirinor.ad_lib.frequency.AdFrequencyCapTwo;
import com.mirinor.ad_lib.frequency.ExpressFrequencyCaps;
import com.mirinor.ad_lib.frequency.ExtendedFrequencyCaps;
import com.mirinor.ad_lib.frequency.FrequencyCapDefaults;
import com.mirinor.ad_lib.frequency.IntTriple;
import com.mirinor.ad_lib.frequency.PrimaryFrequencyCaps;
import com.mirinor.ad_lib.frequency.SecondaryFrequencyCaps;
import com.mirinor.ad_lib.frequency.TertiaryFrequencyCaps;
import com.mirinor.mob.AdManager;
import com.mirinor.mob.bean.Ad;
import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.utils.AppUtils;
import com.mirinor.mob.utils.TToast;
import com.mirinor.mob.utils.ValueUtils;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.wannuosili.sdk.WNAdConfig;
import com.wannuosili.sdk.WNAdSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


public class AdManagerHolder {
    /**
     * Created when the class is loaded, so a no-arg Handler binds to whichever thread first
     * touches this class and needs a Looper there. loadSplashAd makes its own local Handler rather
     * than using this one.
     */
    public static Handler handler = new Handler();
    /**
     * Cleared at the start of each splash load and only read by the 12-second timeout in
     * loadSplashAd. A single true entry cancels the timeout's failure callback. The entries are
     * added outside the code shown here.
     */
    public static List<Boolean> splashFlags = new ArrayList<>();

    /**
     * 初始化广告SDK
     *
     * @param context 建议使用全局ApplicationContext
     */
    public static void init(final Context context, String appId) {
        // Runs before request so ConfigFetcher has its context set up. The response arrives
        // through the listener below, not as a return value.
        ConfigFetcher.init(context);
        // The app id travels as a query parameter appended to "/sets/init". onFailure only logs
        // and toasts, so nothing is initialized and every initialized flag keeps its previous
        // value.
        ConfigFetcher.request(context, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                Log.e("AdManagerHolder", "init_onFailure_" + errorMsg);
                TToast.show(errorMsg);
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                // A "code" of exactly 1 marks success; any other value, including a missing one
                // read as 0 by getInt, takes the else branch and shows the server's "msg".
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    // The "data" field is an encoded string; ResponseDecoder turns it back into
                    // JSON text, which fastjson parses into a plain Map so keys can be read by
                    // name.
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    // When the decoded "init" flag is false, the ids and initialized flags keep
                    // whatever values they held before, and no SDK is started.
                    if (ValueUtils.getBoolean(decObj.get("init"))) {
                        // sdkId: {1:头条,2:广点通,3:百度,4:Sigmob,5:快手,6:广点通第二个,98:万诺}
                        Map<String, Object> thirdIdMap = ValueUtils.getValue(decObj.get("thirdIdMap"), new HashMap<>());
                        // Each numeric key of thirdIdMap feeds exactly one static id field; keys
                        // "1" to "6", "98" and "99" are read, and any other key is ignored.
                        AdFrequencyCapOne.adUnitIdB = ValueUtils.getString(thirdIdMap.get("1"));
                        AdFrequencyCapTwo.adUnitIdB = ValueUtils.getString(thirdIdMap.get("2"));
                        PrimaryFrequencyCaps.sessionKey = ValueUtils.getString(thirdIdMap.get("3"));
                        SecondaryFrequencyCaps.sessionKey = ValueUtils.getString(thirdIdMap.get("4"));
                        TertiaryFrequencyCaps.adUnitIdB = ValueUtils.getString(thirdIdMap.get("5"));
                        ExtendedFrequencyCaps.sessionKey = ValueUtils.getString(thirdIdMap.get("6"));
                        ExpressFrequencyCaps.userKey = ValueUtils.getString(thirdIdMap.get("98"));
                        FrequencyCapDefaults.sessionKey = ValueUtils.getString(thirdIdMap.get("99"));
                        // An id counts as configured only when it is non-empty, so a key sent with
                        // an empty string leaves that platform's initialized flag false and its
                        // loader branches unreachable.
                        AdFrequencyCapOne.initialized = !AdFrequencyCapOne.adUnitIdB.isEmpty();
                        AdFrequencyCapTwo.initialized = !AdFrequencyCapTwo.adUnitIdB.isEmpty();
                        PrimaryFrequencyCaps.initialized = !PrimaryFrequencyCaps.sessionKey.isEmpty();
                        SecondaryFrequencyCaps.initialized = !SecondaryFrequencyCaps.sessionKey.isEmpty();
                        TertiaryFrequencyCaps.initialized = !TertiaryFrequencyCaps.adUnitIdB.isEmpty();
                        ExtendedFrequencyCaps.initialized = !ExtendedFrequencyCaps.sessionKey.isEmpty();
                        ExpressFrequencyCaps.initialized = !ExpressFrequencyCaps.userKey.isEmpty();
                        FrequencyCapDefaults.initialized = !FrequencyCapDefaults.sessionKey.isEmpty();
                        // Must follow the flag assignments above, because initThirdSdks decides
                        // which SDKs to start purely from those flags.
                        initThirdSdks(context);
                    }
                } else {
                    // The server message is both logged and toasted; init has no listener of its
                    // own, so the caller learns of failure only through the toast.
                    Log.e("AdManagerHolder", "init_onResponse_" + ValueUtils.getString(responseObj.get("msg")));
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/init?appId=" + appId);
        // These record loads happen in this call, right after request returns and regardless of
        // how the response turns out. Each cap class gets back the persisted string whose second
        // "_"-separated field the loadNext* methods check before using that platform.
        AdFrequencyCapOne.capRecordO = CapStore.loadOneCapRecordO(context);
        AdFrequencyCapTwo.capRecordQ = CapStore.loadTwoCapRecordQ(context);
        PrimaryFrequencyCaps.nativeRecord = CapStore.loadPrimaryNativeRecord(context);
        SecondaryFrequencyCaps.interstitialRecord = CapStore.loadSecondaryInterstitialRecord(context);
        TertiaryFrequencyCaps.nativeRecord = CapStore.loadTertiaryNativeRecord(context);
        ExtendedFrequencyCaps.splashRecord = CapStore.loadExtendedSplashRecord(context);
        FrequencyCapDefaults.drawRecord = CapStore.loadDefaultsDrawRecord(context);
        AdFrequencyCapOne.capRecordP = CapStore.loadOneCapRecordP(context);
        AdFrequencyCapTwo.capRecordR = CapStore.loadTwoCapRecordR(context);
        PrimaryFrequencyCaps.bannerRecord = CapStore.loadPrimaryBannerRecord(context);
        TertiaryFrequencyCaps.bannerRecord = CapStore.loadTertiaryBannerRecord(context);
        ExtendedFrequencyCaps.rewardRecord = CapStore.loadExtendedRewardRecord(context);
        FrequencyCapDefaults.bannerRecord = CapStore.loadDefaultsBannerRecord(context);
        AdFrequencyCapOne.capRecordQ = CapStore.loadOneCapRecordQ(context);
        AdFrequencyCapTwo.capRecordS = CapStore.loadTwoCapRecordS(context);
        PrimaryFrequencyCaps.splashRecord = CapStore.loadPrimarySplashRecord(context);
        ExtendedFrequencyCaps.interstitialRecord = CapStore.loadExtendedInterstitialRecord(context);
        AdFrequencyCapOne.capRecordR = CapStore.loadOneCapRecordR(context);
        AdFrequencyCapTwo.capRecordT = CapStore.loadTwoCapRecordT(context);
        PrimaryFrequencyCaps.drawRecord = CapStore.loadPrimaryDrawRecord(context);
        TertiaryFrequencyCaps.splashRecord = CapStore.loadTertiarySplashRecord(context);
        ExtendedFrequencyCaps.drawRecord = CapStore.loadExtendedDrawRecord(context);
        AdFrequencyCapOne.capRecordS = CapStore.loadOneCapRecordS(context);
        AdFrequencyCapTwo.capRecordU = CapStore.loadTwoCapRecordU(context);
        PrimaryFrequencyCaps.rewardRecord = CapStore.loadPrimaryRewardRecord(context);
        SecondaryFrequencyCaps.drawRecord = CapStore.loadSecondaryDrawRecord(context);
        TertiaryFrequencyCaps.drawRecord = CapStore.loadTertiaryDrawRecord(context);
        ExtendedFrequencyCaps.nativeRecord = CapStore.loadExtendedNativeRecord(context);
        ExpressFrequencyCaps.expressRecord = CapStore.loadExpressRecord(context);
        FrequencyCapDefaults.nativeRecord = CapStore.loadDefaultsNativeRecord(context);
        AdFrequencyCapOne.capRecordT = CapStore.loadOneCapRecordT(context);
        AdFrequencyCapTwo.capRecordV = CapStore.loadTwoCapRecordV(context);
        TertiaryFrequencyCaps.interstitialRecord = CapStore.loadTertiaryInterstitialRecord(context);
        ExtendedFrequencyCaps.bannerRecord = CapStore.loadExtendedBannerRecord(context);
        AdFrequencyCapTwo.capRecordW = CapStore.loadTwoCapRecordW(context);
        ExtendedFrequencyCaps.videoRecord = CapStore.loadExtendedVideoRecord(context);

    }

    /**
     * 析构方法
     */
    public static void destroyInteractionAd() {
        // Each destroy method only forwards to the matching loader's static cleanup, so calling
        // one never touches the other ad types' state.
        InteractionAdLoader.destroyAll();
    }

    public static void destroyNativeAd() {
        NativeAdLoader.destroyAll();
    }

    public static void destroyFeedAd() {
        FeedAdLoader.destroyAll();
    }

    /**
     * Reward video has no destroyAll; its cleanup is clearing the loader's cache.
     */
    public static void destroyRewardVideoAd() {
        RewardVideoLoader.clearCache();
    }

    public static void destroyBannerAd() {
        BannerAdLoader.destroyAll();
    }


    /**
     * 加载插屏广告
     *
     * @param positionId 广告ID
     * @param channelNo  渠道号
     * @param activity   activity
     * @param listener   广告监听器
     */
    public static void loadInteractionAd(final String positionId, final String channelNo, final String apkversion, final boolean isEXpress, int adWidth, final Activity activity, final AdManager.IInteractionAdLoadListener listener) {
        // Captured before the request so timeDuration can report how long the configuration round
        // trip took.
        final Date dts = new Date();
        // A width of zero or below falls back to 450, so 0 becomes 450 and 300 stays 300. Only the
        // sdkId 1 interaction loader actually receives this width.
        final int width = adWidth > 0 ? adWidth : 450;
        ConfigFetcher.request(activity, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                // Network failure reports a fixed message; onFailure's own errorMsg is dropped.
                listener.onAdFail("网络错误");
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                // Elapsed milliseconds from dts to the response, as text; a response 350 ms after
                // the call yields "350". It is computed before the code check, so it is set even
                // for failed responses, but only passed on when the load chain starts.
                String timeDuration = Long.toString(new Date().getTime() - dts.getTime());
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    // A false or missing "channelStatus" stops the load before any position is
                    // parsed, so no cap or position id is updated on this path.
                    if (ValueUtils.getBoolean(decObj.get("channelStatus"))) {
                        // A new list is created per response, so the clear() that follows has
                        // nothing to remove.
                        List<IntTriple> prioList = new ArrayList<IntTriple>();
                        prioList.clear();
                        // Besides filling prioList, this call overwrites the static interaction
                        // position ids and callback switches for every platform listed in the
                        // response.
                        parsePositionList("interaction", activity, decObj, prioList);
                        // Empty when "positionSetList" is missing, empty, or holds only empty
                        // maps.
                        if (prioList.size() == 0) {
                            listener.onAdFail("无法请求到广告源");
                        } else {
                            // Static and three entries long; replacing it here resets the flags
                            // for any earlier interaction load that is still running.
                            InteractionAdLoader.exposureFlags = new boolean[]{false, false, false};
                            // A fresh 32-character hex id per load, with dashes removed, shared by
                            // every fallback attempt in this chain so they can be tied to one
                            // request.
                            String uuidR = UUID.randomUUID().toString().replace("-", "");
                            // Starts at index 0; later entries are reached only through the
                            // NextStep built for each position.
                            loadNextInteractionAd(0, prioList, isEXpress, timeDuration, uuidR, positionId, width, activity, listener);
                        }
                    } else {
                        listener.onAdFail("无法请求到广告源");
                    }
                } else {
                    // The server message is both toasted and handed to the listener, unlike
                    // onFailure, which uses a fixed text.
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                    listener.onAdFail(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/v1/position?positionId=" + positionId + "&os=1&channelNum=" + channelNo + "&channelVersion=" + apkversion);
    }

    /**
     * 加载激励视频广告
     *
     * @param positionId 广告ID
     * @param channelNo  渠道号
     * @param activity   activity
     * @param listener   广告监听器
     */
    public static void loadRewardVideoAd(final boolean autoModel, final String positionId, final String channelNo, final String apkversion, final String userId, final String extras, final AdManager.Orientation orientation, final Activity activity, final AdManager.IRewardVideoAdLoadListener listener) {
        // Start time for the duration reported to the reward loaders.
        final Date dts = new Date();
        ConfigFetcher.request(activity, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                listener.onAdFail("网络错误");
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                // Same millisecond difference as in the other loaders, kept as a string.
                String timeDuration = Long.toString(new Date().getTime() - dts.getTime());
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    if (ValueUtils.getBoolean(decObj.get("channelStatus"))) {
                        List<IntTriple> prioList = new ArrayList<IntTriple>();
                        prioList.clear();
                        // Updates each platform's reward-video position id, callback switch and
                        // cap, including sdkId 98, which only this ad type configures.
                        parsePositionList("rewardVideo", activity, decObj, prioList);
                        if (prioList.size() == 0) {
                            listener.onAdFail("无法请求到广告源");
                        } else {
                            // Resets the shared reward flags, so a new reward load also resets
                            // those of any load still in flight.
                            RewardVideoLoader.exposureFlags = new boolean[]{false, false, false};
                            String uuidR = UUID.randomUUID().toString().replace("-", "");
                            // These three reward values are constants, never taken from the
                            // response or the caller, and only the sdkId 1 loader receives them.
                            String rewardName = "金币";
                            int rewardAmount = 3;
                            String mediaExtra = "media_extra";
                            // autoModel is passed as isAuto and reaches every reward loader;
                            // extras and userId are passed through unchanged.
                            loadNextRewardVideoAd(autoModel, 0, prioList, timeDuration, extras, uuidR, positionId, orientation, activity, rewardName, rewardAmount, userId, mediaExtra, listener);
                        }
                    } else {
                        listener.onAdFail("无法请求到广告源");
                    }
                } else {
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                    listener.onAdFail(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/v1/position?positionId=" + positionId + "&os=1&channelNum=" + channelNo + "&channelVersion=" + apkversion);
    }

    /**
     * 加载原生广告
     *
     * @param positionId 广告ID
     * @param channelNo  渠道号
     * @param activity   activity
     * @param listener   广告监听器
     */
    public static void loadNativeAd(final String positionId, final String channelNo, final String apkversion, int adWidth, final Activity activity, final AdManager.INativeAdLoadListener listener) {
        // Unlike the interaction and feed loads, the native load applies no default to adWidth;
        // the caller's value goes straight to the GDT native loader.
        final Date dts = new Date();
        ConfigFetcher.request(activity, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                listener.onAdFail("网络错误");
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                String timeDuration = Long.toString(new Date().getTime() - dts.getTime());
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    if (ValueUtils.getBoolean(decObj.get("channelStatus"))) {
                        List<IntTriple> prioList = new ArrayList<IntTriple>();
                        prioList.clear();
                        // Only sdkIds 2 and 6 have a "native" case in parsePositionList, so other
                        // platforms in the list are skipped by loadNextNativeAd.
                        parsePositionList("native", activity, decObj, prioList);
                        if (prioList.size() == 0) {
                            listener.onAdFail("无法请求到广告源");
                        } else {
                            // Static native flags, reset per load.
                            NativeAdLoader.exposureFlags = new boolean[]{false, false, false};
                            String uuidR = UUID.randomUUID().toString().replace("-", "");
                            loadNextNativeAd(0, prioList, timeDuration, uuidR, positionId, adWidth, activity, listener);
                        }
                    } else {
                        listener.onAdFail("无法请求到广告源");
                    }
                } else {
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                    listener.onAdFail(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/v1/position?positionId=" + positionId + "&os=1&channelNum=" + channelNo + "&channelVersion=" + apkversion);
    }

    /**
     * 加载信息流广告
     *
     * @param positionId 广告ID
     * @param channelNo  渠道号
     * @param activity   activity
     * @param listener   广告监听器
     */
    public static void loadFeedAd(final String positionId, final String channelNo, final String apkversion, final int adWidth, final Activity activity, final ViewGroup container, final AdManager.IFeedAdLoadListener listener) {
        // Delegates with a height of 0, which the full overload keeps as 0.
        loadFeedAd(positionId, channelNo, apkversion, adWidth, 0, activity, container, listener);
    }

    /**
     * 加载信息流广告
     *
     * @param positionId 广告ID
     * @param channelNo  渠道号
     * @param activity   activity
     * @param listener   广告监听器
     */
    public static void loadFeedAd(final String positionId, final String channelNo, final String apkversion, final int adWidth, final int adHeight, final Activity activity, final ViewGroup container, final AdManager.IFeedAdLoadListener listener) {
        final Date dts = new Date();
        // Width 0 or below becomes 350; height 0 or below becomes 0, so a negative height is
        // normalized to 0 and a positive one is kept.
        final int width = adWidth > 0 ? adWidth : 350;
        final int height = adHeight > 0 ? adHeight : 0;
        ConfigFetcher.request(activity, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                listener.onAdFail("网络错误");
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                String timeDuration = Long.toString(new Date().getTime() - dts.getTime());
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    if (ValueUtils.getBoolean(decObj.get("channelStatus"))) {
                        List<IntTriple> prioList = new ArrayList<IntTriple>();
                        prioList.clear();
                        // Fills feed position ids for sdkIds 1, 2, 3, 5 and 6; sdkId 4 has no feed
                        // case.
                        parsePositionList("feed", activity, decObj, prioList);
                        if (prioList.size() == 0) {
                            listener.onAdFail("无法请求到广告源");
                        } else {
                            // Feed flags are reset before the chain begins so the new load starts
                            // with all three false.
                            FeedAdLoader.exposureFlags = new boolean[]{false, false, false};
                            String uuidR = UUID.randomUUID().toString().replace("-", "");
                            // Width and height go to every feed loader, with the sdkId 2 and 6
                            // entries sharing the GDT feed method.
                            loadNextFeedAd(0, prioList, timeDuration, uuidR, positionId, width, height, activity, container, listener);
                        }
                    } else {
                        listener.onAdFail("无法请求到广告源");
                    }
                } else {
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                    listener.onAdFail(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/v1/position?positionId=" + positionId + "&os=1&channelNum=" + channelNo + "&channelVersion=" + apkversion);
    }

    /**
     * 加载横幅广告
     *
     * @param positionId 广告ID
     * @param channelNo  渠道号
     * @param activity   activity
     * @param listener   广告监听器
     */
    public static void loadBannerAd(final String positionId, final String channelNo, final String apkversion, final int adWidth, final Activity activity, final ViewGroup container, final AdManager.IBannerAdLoadListener listener) {
        final Date dts = new Date();
        // Banner width uses the same 350 default as feed, but only the sdkId 1 banner loader
        // receives it.
        final int width = adWidth > 0 ? adWidth : 350;
        ConfigFetcher.request(activity, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                listener.onAdFail("网络错误");
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                String timeDuration = Long.toString(new Date().getTime() - dts.getTime());
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    if (ValueUtils.getBoolean(decObj.get("channelStatus"))) {
                        List<IntTriple> prioList = new ArrayList<IntTriple>();
                        prioList.clear();
                        parsePositionList("banner", activity, decObj, prioList);
                        if (prioList.size() == 0) {
                            listener.onAdFail("无法请求到广告源");
                        } else {
                            // Banner resets a differently named three-element array on
                            // BannerAdLoader, splashAdRewarded, rather than an exposureFlags
                            // field.
                            BannerAdLoader.splashAdRewarded = new boolean[]{false, false, false};
                            String uuidR = UUID.randomUUID().toString().replace("-", "");
                            loadNextBannerAd(0, prioList, timeDuration, uuidR, positionId, width, activity, container, listener);
                        }
                    } else {
                        listener.onAdFail("无法请求到广告源");
                    }
                } else {
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                    listener.onAdFail(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/v1/position?positionId=" + positionId + "&os=1&channelNum=" + channelNo + "&channelVersion=" + apkversion);
    }

    /**
     * 加载Draw信息流广告
     *
     * @param positionId 广告ID
     * @param channelNo  渠道号
     * @param activity   activity
     * @param listener   广告监听器
     */
    public static void loadDrawFeedAd(final String positionId, final String channelNo, final String apkversion, final int adWidth, final Activity activity, final ViewGroup container, final AdManager.IDrawFeedAdLoadListener listener) {
        // adWidth goes to the draw loaders as given, with no default.
        final Date dts = new Date();
        ConfigFetcher.request(activity, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                listener.onAdFail("网络错误");
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                String timeDuration = Long.toString(new Date().getTime() - dts.getTime());
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    if (ValueUtils.getBoolean(decObj.get("channelStatus"))) {
                        List<IntTriple> prioList = new ArrayList<IntTriple>();
                        prioList.clear();
                        parsePositionList("draw", activity, decObj, prioList);
                        if (prioList.size() == 0) {
                            listener.onAdFail("无法请求到广告源");
                        } else {
                            // Draw feed keeps its own flag array, reset per load.
                            DrawFeedAdLoader.exposureFlags = new boolean[]{false, false, false};
                            String uuidR = UUID.randomUUID().toString().replace("-", "");
                            // Argument order differs from the other chains: width comes before the
                            // request uuid.
                            loadNextDrawFeedAd(0, prioList, timeDuration, adWidth, uuidR, positionId, activity, container, listener);
                        }
                    } else {
                        listener.onAdFail("无法请求到广告源");
                    }
                } else {
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                    listener.onAdFail(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/v1/position?positionId=" + positionId + "&os=1&channelNum=" + channelNo + "&channelVersion=" + apkversion);
    }

    /**
     * 加载开屏广告
     *
     * @param activity  开屏广告必须传Activity
     * @param container view
     * @param listener  广告监听器
     */
    public static void loadSplashAd(final String positionId, final String channelNo, final String apkversion, final Activity activity, final ViewGroup container, final View skipContainer, int adWidth, final boolean useCached, final AdManager.ISplashAdLoadListener listener) {
        // Cleared before the network call so stale entries from a previous splash cannot suppress
        // this load's timeout.
        splashFlags.clear();
        final Date dts = new Date();
        ConfigFetcher.request(activity, new AdResponseListener() {
            @Override
            public void onFailure(String errorMsg) {
                listener.onAdFail("网络错误");
            }

            @Override
            public void onResponse(Map<String, Object> responseObj) {
                // Splash also reports config latency; the 12-second timeout below counts from the
                // same call, so a slow config response eats into the SDK's time.
                String timeDuration = Long.toString(new Date().getTime() - dts.getTime());
                if (1 == ValueUtils.getInt(responseObj.get("code"))) {
                    Map<String, Object> decObj = JSON.parseObject(ResponseDecoder.decode(ValueUtils.getString(responseObj.get("data"))), Map.class);
                    if (ValueUtils.getBoolean(decObj.get("channelStatus"))) {
                        List<IntTriple> prioList = new ArrayList<IntTriple>();
                        prioList.clear();
                        // Splash is the only ad type with a case for every platform from 1 to 6.
                        parsePositionList("splash", activity, decObj, prioList);
                        if (prioList.size() == 0) {
                            listener.onAdFail("无法请求到广告源");
                        } else {
                            SplashAdLoader.exposureFlags = new boolean[]{false, false, false};
                            String uuidR = UUID.randomUUID().toString().replace("-", "");
                            // skipContainer, adWidth and useCached are carried along but only the
                            // GDT loads for sdkIds 2 and 6 use them.
                            loadNextSplashAd(0, prioList, timeDuration, uuidR, positionId, activity, container, skipContainer, adWidth, useCached, listener);
                        }
                    } else {
                        listener.onAdFail("无法请求到广告源");
                    }
                } else {
                    TToast.show(ValueUtils.getString(responseObj.get("msg")));
                    listener.onAdFail(ValueUtils.getString(responseObj.get("msg")));
                }
            }
        }, "/sets/v1/position?positionId=" + positionId + "&os=1&channelNum=" + channelNo + "&channelVersion=" + apkversion);
        // new Handler() with no arguments needs a Looper on the calling thread and throws without
        // one; the catch only logs, so in that case no timeout is scheduled.
        try {
            Handler handler = new Handler();
            // Fires once, 12000 ms after this call, whatever has happened to the load by then.
            handler.postDelayed(new Runnable() {
                public void run() {
                    boolean flag = false;
                    // Any single true entry is enough; an empty list counts as no success.
                    for (boolean item : splashFlags) {
                        if (item) {
                            flag = true;
                            break;
                        }
                    }
                    // Reports the timeout text to the same listener the loaders use, so the
                    // listener may see this alongside other callbacks from the chain.
                    if (!flag)
                        listener.onAdFail("请求超时");
                }
            }, 12000);
        } catch (Exception e1) {
            Log.e("AdManagerHolder", "loadSplashAd_12000毫秒超时_" + e1.getMessage());
        }
    }

    /**
     * 加载开屏广告
     *
     * @param activity  开屏广告必须传Activity
     * @param container view
     * @param listener  广告监听器
     */
    public static void loadSplashAd(String positionId, final String channelNo, final String apkversion, Activity activity, ViewGroup container, AdManager.ISplashAdLoadListener listener) {
        // Plain splash: no skip view, width 0, cached mode off.
        loadSplashAd(positionId, channelNo, apkversion, activity, container, null, 0, false, listener);
    }

    /**
     * 加载开屏广告
     *
     * @param activity  开屏广告必须传Activity
     * @param container view
     * @param listener  广告监听器
     */
    public static void loadSplashAdCached(String positionId, final String channelNo, final String apkversion, Activity activity, ViewGroup container, AdManager.ISplashAdLoadListener listener) {
        // Identical to the plain overload except that useCached is true, which only the GDT splash
        // path consumes.
        loadSplashAd(positionId, channelNo, apkversion, activity, container, null, 0, true, listener);
    }

    /**
     * 展示激励视频
     *
     * @param activity activity
     */
    public static void showAd(final Activity activity, final Ad ad) {
        // Showing is delegated entirely to RewardVideoLoader with the Ad object the caller got
        // from a successful load.
        RewardVideoLoader.showAd(activity, ad);
    }

    /**
     * 展示原生广告
     *
     * @param activity      activity
     * @param nativeData    广告数据，在广告加载成功后的回调中获得
     * @param adShowRequest 展示设置
     * @param nativeAdView  承载广告的容器
     */
    public static void showNativeAd(Activity activity, NativeUnifiedADData nativeData, NativeShowRequest adShowRequest, NativeAdContainer nativeAdView, View parent, MediaView gdtMediaView, boolean submitReward, AdManager.INativeAdShowListener listener) {
        // Passes every argument through unchanged; nativeData must come from the native load
        // callback.
        NativeAdLoader.showNativeAd(activity, nativeData, adShowRequest, nativeAdView, parent, gdtMediaView, submitReward, listener);
    }

    /**
     * Starts only SDKs whose id was non-empty in the init response. Key "99" sets
     * FrequencyCapDefaults.initialized but starts no SDK here.
     */
    private static void initThirdSdks(Context context) {
        if (AdFrequencyCapOne.initialized)
            initTouTiaoSdk(context);
        // sdkIds 2 and 6 both use GDTADManager, so either flag triggers it; the app id passed is
        // the one from key "2".
        if (AdFrequencyCapTwo.initialized || ExtendedFrequencyCaps.initialized)
            initGdtSdk(context);
        if (PrimaryFrequencyCaps.initialized)
            initBaiduSdk(context);
        if (SecondaryFrequencyCaps.initialized)
            initSigmobSdk(context);
        if (TertiaryFrequencyCaps.initialized)
            initKuaishouSdk(context);
        if (ExpressFrequencyCaps.initialized)
            initWaNuoSdk(context);
    }

    /**
     * 将各平台的广告位配置按优先级排序后填入 prioList
     */
    private static void parsePositionList(String adType, Activity activity, Map<String, Object> decObj, List<IntTriple> prioList) {
        // Gathers every non-empty position before ordering; prioList is only filled once the whole
        // list has been read.
        List<IntTriple> sdkList = new ArrayList<>();
        // A missing "positionSetList" becomes an empty list, so the method then leaves prioList
        // empty and the caller reports failure.
        for (Map<String, Object> position : ValueUtils.getValue(decObj.get("positionSetList"), new ArrayList<Map<String, Object>>())) {
            // A missing "sdkId" reads as 0, which matches no case below and so changes no cap
            // class.
            int sdkId = ValueUtils.getInt(position.get("sdkId"));
            // An empty map adds no entry to the order, yet it still passes through the switch
            // below, where all its values read as defaults.
            if (position.size() > 0) {
                // Triple fields: first = sdkId, second = callbackPriority (0 if absent), third =
                // rewardType (defaulting to 1). The third is later passed to the GDT reward
                // loader.
                sdkList.add(new IntTriple(sdkId, ValueUtils.getInt(position.get("callbackPriority")), ValueUtils.getInt(position.get("rewardType"), 1)));
            }
            // sdkId 98 is handled separately because it only supports reward video; for other ad
            // types its entry still joins the order but updates no cap.
            if (sdkId != 98) {
                // Each case writes three things for the current adType: the callback switch flag,
                // the platform's position id, and a cap update built from "limit" and "period".
                switch (sdkId) {
                    case 1:
                        switch (adType) {
                            case "splash":
                                AdFrequencyCapOne.flagI = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapOne.splashPositionId = ValueUtils.getString(position.get("positionId"));
                                // "period" is multiplied by 1000 before the call, so a period of
                                // 60 is passed as 60000. The final false marks this as a
                                // configuration update, whereas the loadNext* methods pass true
                                // after each attempt.
                                AdFrequencyCapOne.updateSplashCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "interaction":
                                AdFrequencyCapOne.flagJ = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapOne.interactionPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapOne.updateInteractionCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "banner":
                                AdFrequencyCapOne.flagK = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapOne.bannerPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapOne.updateBannerCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "feed":
                                AdFrequencyCapOne.flagL = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapOne.feedPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapOne.updateFeedCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "rewardVideo":
                                AdFrequencyCapOne.flagM = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapOne.rewardVideoPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapOne.updateRewardVideoCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "draw":
                                AdFrequencyCapOne.flagN = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapOne.drawPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapOne.updateDrawCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            default:
                                break;
                        }
                        break;
                    // sdkId 2 is the only platform besides 6 with a "native" case, which is why
                    // loadNextNativeAd checks only those two.
                    case 2:
                        switch (adType) {
                            case "splash":
                                AdFrequencyCapTwo.flagJ = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapTwo.splashPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapTwo.updateSplashCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "interaction":
                                AdFrequencyCapTwo.flagK = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapTwo.interactionPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapTwo.updateInteractionCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "banner":
                                AdFrequencyCapTwo.flagL = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapTwo.bannerPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapTwo.updateBannerCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "feed":
                                AdFrequencyCapTwo.flagM = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapTwo.feedPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapTwo.updateFeedCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "rewardVideo":
                                AdFrequencyCapTwo.flagN = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapTwo.rewardVideoPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapTwo.updateRewardVideoCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "draw":
                                AdFrequencyCapTwo.flagO = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapTwo.drawPositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapTwo.updateDrawCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "native":
                                AdFrequencyCapTwo.flagP = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                AdFrequencyCapTwo.nativePositionId = ValueUtils.getString(position.get("positionId"));
                                AdFrequencyCapTwo.updateNativeCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            default:
                                break;
                        }
                        break;
                    // The flag field names for sdkId 3 do not follow the ad type: the interaction
                    // switch goes to bannerShown and the feed switch to rewardShown. Readers of
                    // these flags must use these exact pairings.
                    case 3:
                        switch (adType) {
                            case "splash":
                                PrimaryFrequencyCaps.splashShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                PrimaryFrequencyCaps.splashPositionId = ValueUtils.getString(position.get("positionId"));
                                PrimaryFrequencyCaps.updateSplashCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "interaction":
                                PrimaryFrequencyCaps.bannerShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                PrimaryFrequencyCaps.interactionPositionId = ValueUtils.getString(position.get("positionId"));
                                PrimaryFrequencyCaps.updateInteractionCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "banner":
                                PrimaryFrequencyCaps.drawShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                PrimaryFrequencyCaps.bannerPositionId = ValueUtils.getString(position.get("positionId"));
                                PrimaryFrequencyCaps.updateBannerCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "feed":
                                PrimaryFrequencyCaps.rewardShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                PrimaryFrequencyCaps.feedPositionId = ValueUtils.getString(position.get("positionId"));
                                PrimaryFrequencyCaps.updateFeedCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "rewardVideo":
                                PrimaryFrequencyCaps.nativeShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                PrimaryFrequencyCaps.rewardVideoPositionId = ValueUtils.getString(position.get("positionId"));
                                PrimaryFrequencyCaps.updateRewardVideoCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            default:
                                break;
                        }
                        break;
                    // sdkId 4 supports only splash and reward video; its position ids for other ad
                    // types stay as they were.
                    case 4:
                        switch (adType) {
                            case "splash":
                                SecondaryFrequencyCaps.bannerShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                SecondaryFrequencyCaps.splashPositionId = ValueUtils.getString(position.get("positionId"));
                                SecondaryFrequencyCaps.updateSplashCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "rewardVideo":
                                SecondaryFrequencyCaps.nativeShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                SecondaryFrequencyCaps.rewardVideoPositionId = ValueUtils.getString(position.get("positionId"));
                                SecondaryFrequencyCaps.updateRewardVideoCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            default:
                                break;
                        }
                        break;
                    // sdkId 5 has no banner case, so TertiaryFrequencyCaps.bannerPositionId is not
                    // set from this method.
                    case 5:
                        switch (adType) {
                            case "splash":
                                TertiaryFrequencyCaps.splashShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                TertiaryFrequencyCaps.splashPositionId = ValueUtils.getString(position.get("positionId"));
                                TertiaryFrequencyCaps.updateSplashCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "interaction":
                                TertiaryFrequencyCaps.bannerShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                TertiaryFrequencyCaps.interactionPositionId = ValueUtils.getString(position.get("positionId"));
                                TertiaryFrequencyCaps.updateInteractionCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "feed":
                                TertiaryFrequencyCaps.drawShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                TertiaryFrequencyCaps.feedPositionId = ValueUtils.getString(position.get("positionId"));
                                TertiaryFrequencyCaps.updateFeedCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "rewardVideo":
                                TertiaryFrequencyCaps.rewardShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                TertiaryFrequencyCaps.rewardVideoPositionId = ValueUtils.getString(position.get("positionId"));
                                TertiaryFrequencyCaps.updateRewardVideoCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "draw":
                                TertiaryFrequencyCaps.nativeShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                TertiaryFrequencyCaps.drawPositionId = ValueUtils.getString(position.get("positionId"));
                                TertiaryFrequencyCaps.updateDrawCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            default:
                                break;
                        }
                        break;
                    // sdkId 6 mirrors sdkId 2's ad types and uses its own position ids and
                    // records, even though its ads load through the same GDT loader methods.
                    case 6:
                        switch (adType) {
                            case "splash":
                                ExtendedFrequencyCaps.splashShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                ExtendedFrequencyCaps.splashPositionId = ValueUtils.getString(position.get("positionId"));
                                ExtendedFrequencyCaps.updateSplashCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "interaction":
                                ExtendedFrequencyCaps.interstitialShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                ExtendedFrequencyCaps.interactionPositionId = ValueUtils.getString(position.get("positionId"));
                                ExtendedFrequencyCaps.updateInteractionCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "banner":
                                ExtendedFrequencyCaps.bannerShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                ExtendedFrequencyCaps.bannerPositionId = ValueUtils.getString(position.get("positionId"));
                                ExtendedFrequencyCaps.updateBannerCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "feed":
                                ExtendedFrequencyCaps.nativeShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                ExtendedFrequencyCaps.feedPositionId = ValueUtils.getString(position.get("positionId"));
                                ExtendedFrequencyCaps.updateFeedCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "rewardVideo":
                                ExtendedFrequencyCaps.rewardShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                ExtendedFrequencyCaps.rewardVideoPositionId = ValueUtils.getString(position.get("positionId"));
                                ExtendedFrequencyCaps.updateRewardVideoCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "draw":
                                ExtendedFrequencyCaps.drawShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                ExtendedFrequencyCaps.drawPositionId = ValueUtils.getString(position.get("positionId"));
                                ExtendedFrequencyCaps.updateDrawCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            case "native":
                                ExtendedFrequencyCaps.videoShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                                ExtendedFrequencyCaps.nativePositionId = ValueUtils.getString(position.get("positionId"));
                                ExtendedFrequencyCaps.updateNativeCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            } else if (adType.equals("rewardVideo")) {
                ExpressFrequencyCaps.expressShown = ValueUtils.getBoolean(position.get("callbackSwitch"));
                ExpressFrequencyCaps.rewardVideoPositionId = ValueUtils.getString(position.get("positionId"));
                ExpressFrequencyCaps.updateRewardVideoCap(activity, ValueUtils.getInt(position.get("limit")), ValueUtils.getLong(position.get("period"), 0L) * 1000L, false);
            }
        }
        // With no usable positions, prioList stays empty and neither the sort nor the rotation
        // runs.
        if (sdkList.size() > 0) {
            // A missing "sdkCallType" counts as 1; only the value 2 enables rotation, and every
            // other value just uses the sorted order.
            int sdkCallType = ValueUtils.getInt(decObj.get("sdkCallType"), 1);
            // 按回调优先级从高到低排序
            Collections.sort(sdkList, new Comparator<IntTriple>() {
                @Override
                public int compare(IntTriple left, IntTriple right) {
                    // Subtracting left from right sorts in descending priority: priorities 5, 10
                    // and 1 become 10, 5, 1. Collections.sort is stable, so entries with equal
                    // priority keep their response order.
                    return right.second - left.second;
                }
            });
            // Rotation moves the start of the list one place per load for this adType and persists
            // the choice, so the next load resumes after it.
            if (sdkCallType == 2) {
                // 轮换模式：从上次使用的平台的下一个开始
                String lastKey = CapStore.loadLastSdkKey(activity, adType);
                boolean useFirst;
                if (!TextUtils.isEmpty(lastKey)) {
                    useFirst = true;
                    // The loop does not stop at a match; keys are compared against every entry.
                    for (int i = 0; i < sdkList.size(); i++) {
                        IntTriple current = sdkList.get(i);
                        if (lastKey.equals(adType + "_" + current.first + "_" + current.second)) {
                            int nextIndex = i + 1;
                            // Example with sorted entries A, B, C and a saved key for B: C is
                            // saved and added, and the merge below then gives C, A, B. If the
                            // saved key is C's, there is no next entry, useFirst stays true, A is
                            // saved, and the order stays A, B, C.
                            if (nextIndex < sdkList.size()) {
                                IntTriple next = sdkList.get(nextIndex);
                                CapStore.saveLastSdkKey(activity, adType + "_" + next.first + "_" + next.second, adType);
                                // The chosen entry goes to the front of prioList. useFirst is
                                // cleared so the first entry is not saved over it.
                                prioList.add(next);
                                useFirst = false;
                            }
                        }
                    }
                } else {
                    useFirst = true;
                }
                // Covers three cases: no saved key, a saved key that matches nothing, or a match
                // on the last entry. The first entry's key is saved, but nothing is added to
                // prioList, so the full sorted list is used below.
                if (useFirst) {
                    IntTriple first = sdkList.get(0);
                    CapStore.saveLastSdkKey(activity, adType + "_" + first.first + "_" + first.second, adType);
                }
            }
            // Only the rotation path can make prioList non-empty here, since the caller passes it
            // in empty.
            if (prioList.size() > 0) {
                List<IntTriple> rest = new ArrayList<>();
                for (IntTriple chosen : prioList) {
                    for (IntTriple candidate : sdkList) {
                        // Entries are matched on sdkId and priority alone, so the chosen entry is
                        // skipped and every other entry follows it in sorted order.
                        if (chosen.first == candidate.first && chosen.second == candidate.second) {
                            continue;
                        }
                        rest.add(candidate);
                    }
                }
                // The rotated entry is followed by the rest, which keeps their priority order: the
                // list is rotated by one position, not fully reordered.
                prioList.addAll(rest);
            } else {
                // Without rotation, the sorted list is used as is.
                prioList.addAll(sdkList);
            }
        }
    }

    /**
     * 初始化头条sdk
     */
    private static void initTouTiaoSdk(Context context) {
        // The app name comes from the host app's package info, and the app id from key "1" of the
        // init response.
        String appName = AppUtils.getAppName(context);
        // Only called when AdFrequencyCapOne.adUnitIdB is non-empty. The builder flags are fixed
        // here, not taken from the server.
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(AdFrequencyCapOne.adUnitIdB)
                        .useTextureView(true) //使用TextureView控件播放视频
                        .appName(appName)
                        .titleBarTheme(1)//落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(false)
                        .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//是否支持多进程
                        .needClearTaskReset()
                        .build());
    }

    /**
     * 初始化广点通sdk
     */
    private static void initGdtSdk(Context context) {
        // Uses the key "2" id even when only the sdkId 6 flag triggered the init.
        GDTADManager.getInstance().initWith(context, AdFrequencyCapTwo.adUnitIdB);
    }

    private static void initBaiduSdk(Context context) {
        // Baidu's AdView takes the key "3" value as its app sid, set once at init.
        AdView.setAppSid(context, PrimaryFrequencyCaps.sessionKey);
    }

    /**
     * The key "4" value holds two parts joined by "_": "abc_def" gives appId "abc" and appKey
     * "def". With no "_", the appKey stays an empty string, and parts after the second are
     * ignored.
     */
    private static void initSigmobSdk(Context context) {
        // Uses the shared WindAds instance and starts it with the parsed credentials.
        WindAds ads = WindAds.sharedAds();
        String appId = "";
        String appKey = "";
        // 配置格式为 appId_appKey
        String[] wosArr = SecondaryFrequencyCaps.sessionKey.split("_");
        for (int i = 0; i < wosArr.length; i++) {
            if (i == 0) {
                appId = wosArr[i];
            }
            if (i == 1) {
                appKey = wosArr[i];
            }
        }
        ads.startWithOptions(context, new WindAdOptions(appId, appKey));
    }

    private static void initKuaishouSdk(Context context) {
        // App id from key "5"; the app name is passed as an empty string.
        SdkConfig config = new SdkConfig.Builder()
                .appId(TertiaryFrequencyCaps.adUnitIdB)
                .appName("")
                .showNotification(true) // 是否显示下载通知栏
                .debug(false) // 是否开启日志打印
                .build();
        // Initialized once with this config; the Kuaishou loaders depend on it having run.
        KsAdSDK.init(context, config);
    }

    private static void initWaNuoSdk(Context context) {
        // App id from key "98"; the context is placed on the config and not passed to initialize.
        WNAdConfig config = new WNAdConfig.Builder()
                .setAppId(ExpressFrequencyCaps.userKey)
                .setDebug(false)
                .setContext(context)
                .build();
        WNAdSdk.initialize(config);
    }

    /**
     * Tries reward-video entry posIndex and, if it can't be used, moves on to the next one in the
     * same call. An entry is skipped when its platform isn't initialized, has no reward position
     * id, has no branch here, or has a record whose second field is 0. When the last entry is
     * skipped, the listener gets the fixed failure message. Once a loader is started, this method
     * returns and the continuation is handed to that loader.
     */
    private static void loadNextRewardVideoAd(final boolean isAuto, final int posIndex, final List<IntTriple> sdkIdList, final String timeDuration, final String extras, final String requestUuid, final String positionId, final AdManager.Orientation orientation, Activity activity, String rewardName, int rewardAmount, String userId, String mediaExtra, AdManager.IRewardVideoAdLoadListener listener) {
        // A guard: callers start at 0 on a non-empty list and only build a continuation when a
        // next index exists, so this return is not reached from the code here.
        if (sdkIdList.size() < posIndex + 1) {
            return;
        }
        final IntTriple item = sdkIdList.get(posIndex);
        NextStep thirdNext;
        // A continuation exists only when another entry follows; a null value means this is the
        // last entry, which is how the skip branches decide to report failure.
        if (sdkIdList.size() > posIndex + 1) {
            thirdNext = new NextStep() {
                @Override
                public void proceed() {
                    loadNextRewardVideoAd(isAuto, posIndex + 1, sdkIdList, timeDuration, extras, requestUuid, positionId, orientation, activity, rewardName, rewardAmount, userId, mediaExtra, listener);
                }
            };
        } else {
            thirdNext = null;
        }
        // Each branch needs three things: the platform's initialized flag from init, a non-empty
        // position id from parsePositionList, and an entry sdkId matching the branch.
        if ((AdFrequencyCapOne.initialized) && (!TextUtils.isEmpty(AdFrequencyCapOne.rewardVideoPositionId)) && (item.first == 1)) {
            // The saved record is split on "_" and only its second field is checked. The record
            // field read here differs per platform and ad type, so check the exact field before
            // changing a branch.
            String[] brtArr = AdFrequencyCapOne.capRecordS.split("_");
            // An unparsable second field reads as -1, which still allows the load; only an exact 0
            // blocks this platform.
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                // This branch alone receives the fixed reward name, amount and media extra; the
                // continuation goes with it so the chain can go on from inside the loader.
                RewardVideoLoader.loadTtRewardVideo(isAuto, timeDuration, extras, requestUuid, positionId, AdFrequencyCapOne.rewardVideoPositionId, orientation, activity, rewardName, rewardAmount, userId, mediaExtra, listener, thirdNext);
                // The count is updated right after the load starts, not when the ad is shown, so a
                // failed attempt still counts (1, 0, true).
                AdFrequencyCapOne.updateRewardVideoCap(activity, 1, 0, true);
                return;
            } else {
                // When blocked and another entry exists, the method falls out of the if-chain and
                // reaches the continuation at the end.
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((AdFrequencyCapTwo.initialized) && (!TextUtils.isEmpty(AdFrequencyCapTwo.rewardVideoPositionId)) && (item.first == 2)) {
            String[] brtArr = AdFrequencyCapTwo.capRecordU.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                // item.third, the rewardType from the response, is passed only to the GDT loader;
                // the literal 2 tells the shared GDT method which platform slot it is serving.
                RewardVideoLoader.loadGdtRewardVideo(item.third, isAuto, 2, timeDuration, extras, requestUuid, positionId, AdFrequencyCapTwo.rewardVideoPositionId, orientation, activity, userId, listener, thirdNext);
                AdFrequencyCapTwo.updateRewardVideoCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((PrimaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(PrimaryFrequencyCaps.rewardVideoPositionId)) && (item.first == 3)) {
            // Primary's reward check reads rewardRecord, while Secondary and Tertiary read their
            // drawRecord fields and sdkId 6 reads nativeRecord.
            String[] brtArr = PrimaryFrequencyCaps.rewardRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                RewardVideoLoader.loadBaiduRewardVideo(isAuto, timeDuration, extras, requestUuid, positionId, PrimaryFrequencyCaps.rewardVideoPositionId, orientation, activity, userId, listener, thirdNext);
                PrimaryFrequencyCaps.updateRewardVideoCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((SecondaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(SecondaryFrequencyCaps.rewardVideoPositionId)) && (item.first == 4)) {
            String[] brtArr = SecondaryFrequencyCaps.drawRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                RewardVideoLoader.loadWindRewardVideo(isAuto, timeDuration, extras, requestUuid, positionId, SecondaryFrequencyCaps.rewardVideoPositionId, orientation, activity, userId, listener, thirdNext);
                SecondaryFrequencyCaps.updateRewardVideoCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((TertiaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(TertiaryFrequencyCaps.rewardVideoPositionId)) && (item.first == 5)) {
            String[] brtArr = TertiaryFrequencyCaps.drawRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                RewardVideoLoader.loadKsRewardVideo(isAuto, timeDuration, extras, requestUuid, positionId, TertiaryFrequencyCaps.rewardVideoPositionId, orientation, activity, userId, listener, thirdNext);
                TertiaryFrequencyCaps.updateRewardVideoCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExtendedFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExtendedFrequencyCaps.rewardVideoPositionId)) && (item.first == 6)) {
            String[] brtArr = ExtendedFrequencyCaps.nativeRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                // sdkId 6 reuses the GDT reward loader with slot 6 and its own position id, so the
                // two GDT slots can hold different ads and caps.
                RewardVideoLoader.loadGdtRewardVideo(item.third, isAuto, 6, timeDuration, extras, requestUuid, positionId, ExtendedFrequencyCaps.rewardVideoPositionId, orientation, activity, userId, listener, thirdNext);
                ExtendedFrequencyCaps.updateRewardVideoCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExpressFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExpressFrequencyCaps.rewardVideoPositionId)) && (item.first == 98)) {
            // sdkId 98 is only reachable here because parsePositionList sets its position id only
            // for reward video.
            String[] brtArr = ExpressFrequencyCaps.expressRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                RewardVideoLoader.loadWnRewardVideo(isAuto, timeDuration, extras, requestUuid, positionId, ExpressFrequencyCaps.rewardVideoPositionId, orientation, activity, userId, listener, thirdNext);
                ExpressFrequencyCaps.updateRewardVideoCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else {
            // Covers entries with no matching or usable branch, such as sdkId 0 from an empty
            // position or a platform whose init id was empty.
            if (thirdNext == null) {
                listener.onAdFail("无法请求到广告源");
                return;
            }
        }
        // Reached only when this entry was skipped and a next one exists, so the continuation is
        // non-null here. The skip is synchronous recursion, so a long run of skipped entries adds
        // one stack frame each.
        thirdNext.proceed();
    }

    /**
     * Same skip-or-start scheme as the reward chain, with branches for sdkIds 1, 2, 3, 5 and 6;
     * sdkId 4 and 98 entries always fall through to the next entry. isEXpress reaches only the GDT
     * branches.
     */
    private static void loadNextInteractionAd(final int posIndex, final List<IntTriple> sdkIdList, final boolean isEXpress, final String timeDuration, final String requestUuid, final String positionId, final int width, final Activity activity, final AdManager.IInteractionAdLoadListener listener) {
        if (sdkIdList.size() < posIndex + 1) {
            return;
        }
        final IntTriple item = sdkIdList.get(posIndex);
        NextStep thirdNext;
        if (sdkIdList.size() > posIndex + 1) {
            thirdNext = new NextStep() {
                @Override
                public void proceed() {
                    loadNextInteractionAd(posIndex + 1, sdkIdList, isEXpress, timeDuration, requestUuid, positionId, width, activity, listener);
                }
            };
        } else {
            thirdNext = null;
        }
        if ((AdFrequencyCapOne.initialized) && (!TextUtils.isEmpty(AdFrequencyCapOne.interactionPositionId)) && (item.first == 1)) {
            // Interaction for sdkId 1 reads capRecordP, which init loads from
            // CapStore.loadOneCapRecordP.
            String[] brtArr = AdFrequencyCapOne.capRecordP.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                // Only this platform receives the defaulted width of 450 or the caller's positive
                // value.
                InteractionAdLoader.loadTtInteractionAd(timeDuration, requestUuid, positionId, AdFrequencyCapOne.interactionPositionId, width, activity, listener, thirdNext);
                AdFrequencyCapOne.updateInteractionCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((AdFrequencyCapTwo.initialized) && (!TextUtils.isEmpty(AdFrequencyCapTwo.interactionPositionId)) && (item.first == 2)) {
            String[] brtArr = AdFrequencyCapTwo.capRecordR.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                // Slot 2 and the isEXpress choice go to the shared GDT interaction method.
                InteractionAdLoader.loadGdtInteractionAd(isEXpress, 2, timeDuration, requestUuid, positionId, AdFrequencyCapTwo.interactionPositionId, activity, listener, thirdNext);
                AdFrequencyCapTwo.updateInteractionCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((PrimaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(PrimaryFrequencyCaps.interactionPositionId)) && (item.first == 3)) {
            // Baidu interaction checks PrimaryFrequencyCaps.bannerRecord before loading.
            String[] brtArr = PrimaryFrequencyCaps.bannerRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                InteractionAdLoader.loadBaiduInteractionAd(timeDuration, requestUuid, positionId, PrimaryFrequencyCaps.interactionPositionId, activity, listener, thirdNext);
                PrimaryFrequencyCaps.updateInteractionCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((TertiaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(TertiaryFrequencyCaps.interactionPositionId)) && (item.first == 5)) {
            String[] brtArr = TertiaryFrequencyCaps.bannerRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                InteractionAdLoader.loadKsInteractionAd(timeDuration, requestUuid, positionId, TertiaryFrequencyCaps.interactionPositionId, activity, listener, thirdNext);
                TertiaryFrequencyCaps.updateInteractionCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExtendedFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExtendedFrequencyCaps.interactionPositionId)) && (item.first == 6)) {
            // sdkId 6 interaction checks ExtendedFrequencyCaps.rewardRecord and loads through the
            // GDT method with slot 6.
            String[] brtArr = ExtendedFrequencyCaps.rewardRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                InteractionAdLoader.loadGdtInteractionAd(isEXpress, 6, timeDuration, requestUuid, positionId, ExtendedFrequencyCaps.interactionPositionId, activity, listener, thirdNext);
                ExtendedFrequencyCaps.updateInteractionCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else {
            // The fixed failure text is reported only when nothing is left to try; earlier skips
            // move on silently.
            if (thirdNext == null) {
                listener.onAdFail("无法请求到广告源");
                return;
            }
        }
        thirdNext.proceed();
    }

    /**
     * Native chain with only two usable platforms, the GDT slots 2 and 6. Every other sdkId in the
     * list is skipped, so a list without them ends in the fixed failure message.
     */
    private static void loadNextNativeAd(final int posIndex, final List<IntTriple> sdkIdList, final String timeDuration, final String requestUuid, final String positionId, final int width, final Activity activity, final AdManager.INativeAdLoadListener listener) {
        if (sdkIdList.size() < posIndex + 1) {
            return;
        }
        final IntTriple item = sdkIdList.get(posIndex);
        NextStep thirdNext;
        if (sdkIdList.size() > posIndex + 1) {
            thirdNext = new NextStep() {
                @Override
                public void proceed() {
                    loadNextNativeAd(posIndex + 1, sdkIdList, timeDuration, requestUuid, positionId, width, activity, listener);
                }
            };
        } else {
            thirdNext = null;
        }
        if ((AdFrequencyCapTwo.initialized) && (!TextUtils.isEmpty(AdFrequencyCapTwo.nativePositionId)) && (item.first == 2)) {
            // Native for slot 2 reads capRecordW, which init loads last among the
            // AdFrequencyCapTwo records.
            String[] brtArr = AdFrequencyCapTwo.capRecordW.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                // The raw caller width goes to the loader with the slot number and the
                // continuation.
                NativeAdLoader.loadGdtNativeAd(2, timeDuration, requestUuid, positionId, AdFrequencyCapTwo.nativePositionId, width, activity, listener, thirdNext);
                AdFrequencyCapTwo.updateNativeCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExtendedFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExtendedFrequencyCaps.nativePositionId)) && (item.first == 6)) {
            // Slot 6 native reads videoRecord, the last record loaded in init.
            String[] brtArr = ExtendedFrequencyCaps.videoRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                NativeAdLoader.loadGdtNativeAd(6, timeDuration, requestUuid, positionId, ExtendedFrequencyCaps.nativePositionId, width, activity, listener, thirdNext);
                ExtendedFrequencyCaps.updateNativeCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else {
            if (thirdNext == null) {
                listener.onAdFail("无法请求到广告源");
                return;
            }
        }
        // Only skipped entries get here; a started load has already returned.
        thirdNext.proceed();
    }

    /**
     * Feed chain with branches for sdkIds 1, 2, 3, 5 and 6. Width and height reach every loader.
     * Height 0 is passed unchanged when the caller gave none.
     */
    private static void loadNextFeedAd(final int posIndex, final List<IntTriple> sdkIdList, final String timeDuration, final String requestUuid, final String positionId, final int width, final int height, final Activity activity, final ViewGroup container, final AdManager.IFeedAdLoadListener listener) {
        if (sdkIdList.size() < posIndex + 1) {
            return;
        }
        final IntTriple item = sdkIdList.get(posIndex);
        NextStep thirdNext;
        if (sdkIdList.size() > posIndex + 1) {
            thirdNext = new NextStep() {
                @Override
                public void proceed() {
                    loadNextFeedAd(posIndex + 1, sdkIdList, timeDuration, requestUuid, positionId, width, height, activity, container, listener);
                }
            };
        } else {
            thirdNext = null;
        }
        if ((AdFrequencyCapOne.initialized) && (!TextUtils.isEmpty(AdFrequencyCapOne.feedPositionId)) && (item.first == 1)) {
            // Feed for sdkId 1 reads capRecordR, and its update below passes (1, 0, true) like
            // every other attempt.
            String[] brtArr = AdFrequencyCapOne.capRecordR.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                FeedAdLoader.loadTtFeedAd(timeDuration, requestUuid, positionId, AdFrequencyCapOne.feedPositionId, width, height, activity, container, listener, thirdNext);
                AdFrequencyCapOne.updateFeedCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((AdFrequencyCapTwo.initialized) && (!TextUtils.isEmpty(AdFrequencyCapTwo.feedPositionId)) && (item.first == 2)) {
            String[] brtArr = AdFrequencyCapTwo.capRecordT.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                FeedAdLoader.loadGdtFeedAd(2, timeDuration, requestUuid, positionId, AdFrequencyCapTwo.feedPositionId, width, height, activity, container, listener, thirdNext);
                AdFrequencyCapTwo.updateFeedCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((PrimaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(PrimaryFrequencyCaps.feedPositionId)) && (item.first == 3)) {
            // Baidu feed checks PrimaryFrequencyCaps.drawRecord.
            String[] brtArr = PrimaryFrequencyCaps.drawRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                FeedAdLoader.loadBaiduFeedAd(timeDuration, requestUuid, positionId, PrimaryFrequencyCaps.feedPositionId, width, height, activity, container, listener, thirdNext);
                PrimaryFrequencyCaps.updateFeedCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((TertiaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(TertiaryFrequencyCaps.feedPositionId)) && (item.first == 5)) {
            // Kuaishou feed checks TertiaryFrequencyCaps.splashRecord.
            String[] brtArr = TertiaryFrequencyCaps.splashRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                FeedAdLoader.loadKsFeedAd(timeDuration, requestUuid, positionId, TertiaryFrequencyCaps.feedPositionId, width, height, activity, container, listener, thirdNext);
                TertiaryFrequencyCaps.updateFeedCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExtendedFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExtendedFrequencyCaps.feedPositionId)) && (item.first == 6)) {
            // sdkId 6 feed checks ExtendedFrequencyCaps.drawRecord and uses the GDT feed loader
            // with slot 6.
            String[] brtArr = ExtendedFrequencyCaps.drawRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                FeedAdLoader.loadGdtFeedAd(6, timeDuration, requestUuid, positionId, ExtendedFrequencyCaps.feedPositionId, width, height, activity, container, listener, thirdNext);
                ExtendedFrequencyCaps.updateFeedCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else {
            if (thirdNext == null) {
                listener.onAdFail("无法请求到广告源");
                return;
            }
        }
        // Moves on to the next entry after a skip; the continuation is non-null because a null one
        // returned above.
        thirdNext.proceed();
    }

    /**
     * Draw feed chain with branches for sdkIds 1, 2, 5 and 6; sdkId 3 and 4 entries are always
     * skipped. The width is the caller's value, with no default.
     */
    private static void loadNextDrawFeedAd(final int posIndex, final List<IntTriple> sdkIdList, final String timeDuration, final int width, final String requestUuid, final String positionId, final Activity activity, final ViewGroup container, final AdManager.IDrawFeedAdLoadListener listener) {
        if (sdkIdList.size() < posIndex + 1) {
            return;
        }
        final IntTriple item = sdkIdList.get(posIndex);
        NextStep thirdNext;
        if (sdkIdList.size() > posIndex + 1) {
            thirdNext = new NextStep() {
                @Override
                public void proceed() {
                    loadNextDrawFeedAd(posIndex + 1, sdkIdList, timeDuration, width, requestUuid, positionId, activity, container, listener);
                }
            };
        } else {
            thirdNext = null;
        }
        if ((AdFrequencyCapOne.initialized) && (!TextUtils.isEmpty(AdFrequencyCapOne.drawPositionId)) && (item.first == 1)) {
            // Draw for sdkId 1 reads capRecordT.
            String[] brtArr = AdFrequencyCapOne.capRecordT.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                DrawFeedAdLoader.loadTtFeedAd(timeDuration, width, requestUuid, positionId, AdFrequencyCapOne.drawPositionId, activity, container, listener, thirdNext);
                AdFrequencyCapOne.updateDrawCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((AdFrequencyCapTwo.initialized) && (!TextUtils.isEmpty(AdFrequencyCapTwo.drawPositionId)) && (item.first == 2)) {
            String[] brtArr = AdFrequencyCapTwo.capRecordV.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                DrawFeedAdLoader.loadGdtFeedAd(2, timeDuration, width, requestUuid, positionId, AdFrequencyCapTwo.drawPositionId, activity, container, listener, thirdNext);
                AdFrequencyCapTwo.updateDrawCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((TertiaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(TertiaryFrequencyCaps.drawPositionId)) && (item.first == 5)) {
            // Kuaishou draw checks TertiaryFrequencyCaps.interstitialRecord.
            String[] brtArr = TertiaryFrequencyCaps.interstitialRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                DrawFeedAdLoader.loadKsFeedAd(timeDuration, width, requestUuid, positionId, TertiaryFrequencyCaps.drawPositionId, activity, container, listener, thirdNext);
                TertiaryFrequencyCaps.updateDrawCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExtendedFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExtendedFrequencyCaps.drawPositionId)) && (item.first == 6)) {
            // sdkId 6 draw checks ExtendedFrequencyCaps.bannerRecord before using the GDT draw
            // loader with slot 6.
            String[] brtArr = ExtendedFrequencyCaps.bannerRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                DrawFeedAdLoader.loadGdtFeedAd(6, timeDuration, width, requestUuid, positionId, ExtendedFrequencyCaps.drawPositionId, activity, container, listener, thirdNext);
                ExtendedFrequencyCaps.updateDrawCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else {
            if (thirdNext == null) {
                listener.onAdFail("无法请求到广告源");
                return;
            }
        }
        // Reached only on a skip with a remaining entry.
        thirdNext.proceed();
    }

    /**
     * Banner chain with branches for sdkIds 1, 2, 3 and 6. The width, defaulted to 350, goes only
     * to the sdkId 1 loader; the GDT and Baidu banner loaders size from the container.
     */
    private static void loadNextBannerAd(final int posIndex, final List<IntTriple> sdkIdList, final String timeDuration, final String requestUuid, final String positionId, final int width, final Activity activity, final ViewGroup container, final AdManager.IBannerAdLoadListener listener) {
        if (sdkIdList.size() < posIndex + 1) {
            return;
        }
        final IntTriple item = sdkIdList.get(posIndex);
        NextStep thirdNext;
        if (sdkIdList.size() > posIndex + 1) {
            thirdNext = new NextStep() {
                @Override
                public void proceed() {
                    loadNextBannerAd(posIndex + 1, sdkIdList, timeDuration, requestUuid, positionId, width, activity, container, listener);
                }
            };
        } else {
            thirdNext = null;
        }
        if ((AdFrequencyCapOne.initialized) && (!TextUtils.isEmpty(AdFrequencyCapOne.bannerPositionId)) && (item.first == 1)) {
            // Banner for sdkId 1 reads capRecordQ.
            String[] brtArr = AdFrequencyCapOne.capRecordQ.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                BannerAdLoader.loadTtBannerAd(timeDuration, requestUuid, positionId, AdFrequencyCapOne.bannerPositionId, width, activity, container, listener, thirdNext);
                AdFrequencyCapOne.updateBannerCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((AdFrequencyCapTwo.initialized) && (!TextUtils.isEmpty(AdFrequencyCapTwo.bannerPositionId)) && (item.first == 2)) {
            String[] brtArr = AdFrequencyCapTwo.capRecordS.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                BannerAdLoader.loadGdtBannerAd(2, timeDuration, requestUuid, positionId, AdFrequencyCapTwo.bannerPositionId, activity, container, listener, thirdNext);
                AdFrequencyCapTwo.updateBannerCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((PrimaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(PrimaryFrequencyCaps.bannerPositionId)) && (item.first == 3)) {
            // Baidu banner checks PrimaryFrequencyCaps.splashRecord.
            String[] brtArr = PrimaryFrequencyCaps.splashRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                BannerAdLoader.loadBaiduBannerAd(timeDuration, requestUuid, positionId, PrimaryFrequencyCaps.bannerPositionId, activity, container, listener, thirdNext);
                PrimaryFrequencyCaps.updateBannerCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExtendedFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExtendedFrequencyCaps.bannerPositionId)) && (item.first == 6)) {
            // sdkId 6 banner checks ExtendedFrequencyCaps.interstitialRecord.
            String[] brtArr = ExtendedFrequencyCaps.interstitialRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                BannerAdLoader.loadGdtBannerAd(6, timeDuration, requestUuid, positionId, ExtendedFrequencyCaps.bannerPositionId, activity, container, listener, thirdNext);
                ExtendedFrequencyCaps.updateBannerCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else {
            if (thirdNext == null) {
                listener.onAdFail("无法请求到广告源");
                return;
            }
        }
        // Continues to the next entry after a skip.
        thirdNext.proceed();
    }

    /**
     * Splash chain covering sdkIds 1 to 6. Each started load passes the continuation on. The
     * 12-second timeout in loadSplashAd keeps running whichever platform ends up handling the
     * request.
     */
    private static void loadNextSplashAd(final int posIndex, final List<IntTriple> sdkIdList, final String timeDuration, final String requestUuid, final String positionId, final Activity activity, final ViewGroup container, final View skipContainer, int widthP, final boolean useCached, final AdManager.ISplashAdLoadListener listener) {
        if (sdkIdList.size() < posIndex + 1) {
            return;
        }
        final IntTriple item = sdkIdList.get(posIndex);
        NextStep thirdNext;
        if (sdkIdList.size() > posIndex + 1) {
            thirdNext = new NextStep() {
                @Override
                public void proceed() {
                    loadNextSplashAd(posIndex + 1, sdkIdList, timeDuration, requestUuid, positionId, activity, container, skipContainer, widthP, useCached, listener);
                }
            };
        } else {
            thirdNext = null;
        }
        if ((AdFrequencyCapOne.initialized) && (!TextUtils.isEmpty(AdFrequencyCapOne.splashPositionId)) && (item.first == 1)) {
            // Splash for sdkId 1 reads capRecordO, the first record loaded in init.
            String[] brtArr = AdFrequencyCapOne.capRecordO.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                SplashAdLoader.loadTtSplashAd(timeDuration, requestUuid, positionId, AdFrequencyCapOne.splashPositionId, activity, container, listener, thirdNext);
                AdFrequencyCapOne.updateSplashCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((AdFrequencyCapTwo.initialized) && (!TextUtils.isEmpty(AdFrequencyCapTwo.splashPositionId)) && (item.first == 2)) {
            String[] brtArr = AdFrequencyCapTwo.capRecordQ.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                // The GDT splash loads receive skipContainer, widthP and useCached; the other
                // platforms get only the container.
                SplashAdLoader.loadGdtSplashAd(2, timeDuration, requestUuid, positionId, AdFrequencyCapTwo.splashPositionId, activity, container, skipContainer, widthP, useCached, listener, thirdNext);
                AdFrequencyCapTwo.updateSplashCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((PrimaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(PrimaryFrequencyCaps.splashPositionId)) && (item.first == 3)) {
            // Baidu splash checks PrimaryFrequencyCaps.nativeRecord.
            String[] brtArr = PrimaryFrequencyCaps.nativeRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                SplashAdLoader.loadBaiduSplashAd(timeDuration, requestUuid, positionId, PrimaryFrequencyCaps.splashPositionId, activity, container, listener, thirdNext);
                PrimaryFrequencyCaps.updateSplashCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((SecondaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(SecondaryFrequencyCaps.splashPositionId)) && (item.first == 4)) {
            // The Sigmob splash branch checks SecondaryFrequencyCaps.interstitialRecord and needs
            // the WindAds init from key "4".
            String[] brtArr = SecondaryFrequencyCaps.interstitialRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                SplashAdLoader.loadWindSplashAd(timeDuration, requestUuid, positionId, SecondaryFrequencyCaps.splashPositionId, activity, container, listener, thirdNext);
                SecondaryFrequencyCaps.updateSplashCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((TertiaryFrequencyCaps.initialized) && (!TextUtils.isEmpty(TertiaryFrequencyCaps.splashPositionId)) && (item.first == 5)) {
            // Kuaishou splash checks TertiaryFrequencyCaps.nativeRecord.
            String[] brtArr = TertiaryFrequencyCaps.nativeRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                SplashAdLoader.loadKsSplashAd(timeDuration, requestUuid, positionId, TertiaryFrequencyCaps.splashPositionId, activity, container, listener, thirdNext);
                TertiaryFrequencyCaps.updateSplashCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else if ((ExtendedFrequencyCaps.initialized) && (!TextUtils.isEmpty(ExtendedFrequencyCaps.splashPositionId)) && (item.first == 6)) {
            // sdkId 6 splash checks ExtendedFrequencyCaps.splashRecord and uses the GDT splash
            // loader with slot 6.
            String[] brtArr = ExtendedFrequencyCaps.splashRecord.split("_");
            int nowTimb = ValueUtils.getInt(brtArr[1], -1);
            if (nowTimb != 0) {
                SplashAdLoader.loadGdtSplashAd(6, timeDuration, requestUuid, positionId, ExtendedFrequencyCaps.splashPositionId, activity, container, skipContainer, widthP, useCached, listener, thirdNext);
                ExtendedFrequencyCaps.updateSplashCap(activity, 1, 0, true);
                return;
            } else {
                if (thirdNext == null) {
                    listener.onAdFail("无法请求到广告源");
                    return;
                }
            }
        } else {
            if (thirdNext == null) {
                listener.onAdFail("无法请求到广告源");
                return;
            }
        }
        // Reached only when this splash entry was skipped and another remains.
        thirdNext.proceed();
    }

    /**
     * The continuation each loadNext* method builds. Calling proceed() runs the same chain at the
     * next index with the same arguments, so a loader that got a non-null NextStep can pass the
     * request down the list.
     */
    public interface NextStep {
        void proceed();
    }
}
