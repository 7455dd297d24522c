/*
 * Groups the items of one in-page banner under a key and a name, parsed from JSON. fromJson builds
 * the item list from the messages array and drops entries that BannerItemInfo rejects.
 * getItemsAtIndex then picks out the items for a single slot.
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
 * 页内广告
 */
public class BannerInfo {

    private static final String TAG = "BannerInfo";

    // 唯一标识
    private String key;
    // 页内广告名称
    private String name;
    private boolean isOften;
    // 页内广告项
    private List<BannerItemInfo> items = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isOften() {
        return isOften;
    }

    /**
     * Returns the field's own mutable list, so a caller that changes it changes this banner.
     */
    public List<BannerItemInfo> getBannerItems() {
        return items;
    }

    /**
     * Scans every item and keeps those whose index matches, in parse order. It returns a new list,
     * which is empty but never null when nothing matches. Example: items with indices 0, 1, 0 and
     * index 0 give the first and the third.
     */
    public List<BannerItemInfo> getItemsAtIndex(int index) {
        List<BannerItemInfo> bannerItemInfos = new ArrayList<>();
        for (BannerItemInfo bannerItemInfo : items) {
            if (bannerItemInfo.getIndex() == index) {
                bannerItemInfos.add(bannerItemInfo);
            }
        }
        return bannerItemInfos;
    }

    /**
     * Returns null for a null object, an empty key or name, or any JSONException. That includes a
     * missing messages array or a messages entry that is not an object, and one such entry
     * discards the whole banner.
     */
    public static BannerInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            BannerInfo bannerEvent = new BannerInfo();
            bannerEvent.key = jsonObject.getString("key");
            if (TextUtils.isEmpty(bannerEvent.key)) {
                return null;
            }
            bannerEvent.name = jsonObject.getString("name");
            if (TextUtils.isEmpty(bannerEvent.name)) {
                return null;
            }
            bannerEvent.isOften = jsonObject.getBoolean("isOften");
            JSONArray messages = jsonObject.getJSONArray("messages");
            for (int i = 0; i < messages.length(); i++) {
                BannerItemInfo bannerItemInfo = BannerItemInfo.fromJson(messages.getJSONObject(i));
                // Entries that BannerItemInfo.fromJson turns into null are skipped, so the item
                // list can be shorter than messages or empty.
                if (bannerItemInfo != null) {
                    bannerEvent.items.add(bannerItemInfo);
                }
            }
            return bannerEvent;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "BannerInfo{"
                + "key='" + key + '\''
                + ", name='" + name + '\''
                + ", isOften='" + isOften + '\''
                + ", items=" + items
                + '}';
    }
}
