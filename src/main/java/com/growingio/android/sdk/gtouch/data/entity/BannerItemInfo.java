/*
 * Parses one banner item, a TouchMessage whose content belongs at the slot given by index, with an
 * id, a name, a priority, a last edit time and a display Rule. fromJson requires every field plus
 * a rule that parses. BannerInfo groups these items and selects them by index.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页内广告项
 */
public class BannerItemInfo implements TouchMessage {

    private static final String TAG = "BannerItemInfo";

    // 唯一 ID
    private int id;
    // 广告项所在的位置
    private int index;
    // 页内广告项名称
    private String name;
    // 页内广告项需要展示的内容
    private String content;
    // 优先级
    private int priority;
    // 最后编辑时间
    private long updateAt;
    // 规则
    private Rule rule;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public long getUpdateAt() {
        return updateAt;
    }

    @Override
    public Rule getRule() {
        return rule;
    }

    /**
     * Returns null for a null object, a missing or non-numeric id, index, priority or updateAt, an
     * empty name or content, a missing or non-object rule, or a rule that Rule.fromJson rejects.
     * Each JSON error is logged.
     */
    public static BannerItemInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        BannerItemInfo bannerInfo;
        try {
            bannerInfo = new BannerItemInfo();
            bannerInfo.id = jsonObject.getInt("id");
            bannerInfo.index = jsonObject.getInt("index");
            bannerInfo.name = jsonObject.getString("name");
            if (TextUtils.isEmpty(bannerInfo.name)) {
                return null;
            }
            bannerInfo.content = jsonObject.getString("content");
            if (TextUtils.isEmpty(bannerInfo.content)) {
                return null;
            }
            bannerInfo.priority = jsonObject.getInt("priority");
            bannerInfo.updateAt = jsonObject.getLong("updateAt");
            bannerInfo.rule = Rule.fromJson(jsonObject.getJSONObject("rule"));
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
        // Rule.fromJson signals rejection by returning null, not by throwing, so this check sits
        // outside the try.
        if (bannerInfo.rule == null) {
            return null;
        }
        return bannerInfo;
    }

    @Override
    public String toString() {
        return "BannerItemInfo{"
                + "id=" + id
                + ", index=" + index
                + ", name='" + name + '\''
                + ", content='" + content + '\''
                + ", priority=" + priority
                + ", updateAt=" + updateAt
                + ", rule=" + rule
                + '}';
    }
}
