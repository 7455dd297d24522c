/*
 * Top-level parser that turns one JSON string into the full set of touch content: splash entries,
 * popup windows, banners and ID mappings. fromJson walks each array, hands every element to that
 * type's own fromJson and keeps only the non-null results, so a rejected entry is skipped without
 * failing the rest. The lists start empty and the getters return them directly.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全量配置信息，包括用户ID映射，开屏，弹窗，页内广告
 */
public class TouchEventConfig {

    private static final String TAG = "TouchEventConfig";

    // 用户ID映射
    private IdMappings idMappings;
    // 开屏
    private List<SplashContent> splashs = new ArrayList<>();
    // 弹窗
    private List<PopupWindowEvent> popupWindows = new ArrayList<>();
    // 页内广告
    private List<BannerInfo> banners = new ArrayList<>();

    public IdMappings getIdMappings() {
        return idMappings;
    }

    public List<SplashContent> getSplashs() {
        return splashs;
    }

    public List<PopupWindowEvent> getPopupWindows() {
        return popupWindows;
    }

    public List<BannerInfo> getBanners() {
        return banners;
    }

    /**
     * splashs, popupWindows and idMappings are required and banners is optional. Malformed JSON, a
     * missing required key or an array element that is not an object is logged and makes the whole
     * result null. Example: {"splashs":[],"popupWindows":[],"idMappings":{"bu":1,"bcs":2}} parses
     * with empty lists.
     */
    public static TouchEventConfig fromJson(String json) {
        // Logs the raw input before any check, including when it is null or empty.
        Logger.d(TAG, "TouchEventConfig json = " + json);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            TouchEventConfig touchEventConfig = new TouchEventConfig();
            JSONObject jsonObject = new JSONObject(json);
            JSONArray splashs = jsonObject.getJSONArray("splashs");
            for (int i = 0; i < splashs.length(); i++) {
                SplashContent splashContent = SplashContent.fromJson(splashs.getJSONObject(i));
                if (splashContent != null) {
                    touchEventConfig.splashs.add(splashContent);
                }
            }
            JSONArray popupWindows = jsonObject.getJSONArray("popupWindows");
            for (int i = 0; i < popupWindows.length(); i++) {
                PopupWindowEvent popupWindowEvent = PopupWindowEvent.fromJson(popupWindows.getJSONObject(i));
                if (popupWindowEvent != null) {
                    touchEventConfig.popupWindows.add(popupWindowEvent);
                }
            }
            // optJSONArray returns null instead of throwing when banners is absent, so the banner
            // list simply stays empty.
            JSONArray banners = jsonObject.optJSONArray("banners");
            if (banners != null) {
                for (int i = 0; i < banners.length(); i++) {
                    BannerInfo bannerEvent = BannerInfo.fromJson(banners.getJSONObject(i));
                    if (bannerEvent != null) {
                        touchEventConfig.banners.add(bannerEvent);
                    }
                }
            }
            // Read last, so a missing idMappings key throws and discards the arrays already
            // parsed. An object that IdMappings.fromJson rejects only leaves idMappings null.
            touchEventConfig.idMappings = IdMappings.fromJson(jsonObject.getJSONObject("idMappings"));
            return touchEventConfig;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "TouchEventConfig{"
                + "idMappings=" + idMappings
                + ", splashs=" + splashs
                + ", popupWindows=" + popupWindows
                + ", banners=" + banners
                + '}';
    }
}
