/*
 * Parses one splash screen entry: a background image address, a destination address, a priority, a
 * last edit time and a display Rule, plus an id, a name and a state. It does not implement
 * TouchMessage, although it has matching priority, updateAt and rule getters. fromJson never reads
 * state, so state stays null unless setState is called.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashContent {

    private static final String TAG = "SplashContent";

    // 唯一 id
    private int id;
    // 开屏名称
    private String name;
    // 状态
    private String state;
    // 开屏显示时的背景图片地址
    private String imageUrl;
    // 跳转页面地址
    private String ctaUrl;
    // 优先级
    private int priority;
    // 最后编辑时间
    private long updateAt;
    // 规则
    private Rule rule;

    public SplashContent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    /**
     * Returns null for a null object, a missing id, name, updateAt, priority or rule, an empty
     * imageUrl or ctaUrl, or a rule that Rule.fromJson rejects. Name may be empty, and JSON errors
     * are logged.
     */
    public static SplashContent fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        SplashContent splashContent;
        try {
            splashContent = new SplashContent();
            splashContent.id = jsonObject.getInt("id");
            splashContent.name = jsonObject.getString("name");
            splashContent.imageUrl = jsonObject.getString("imageUrl");
            if (TextUtils.isEmpty(splashContent.imageUrl)) {
                return null;
            }
            splashContent.ctaUrl = jsonObject.getString("ctaUrl");
            if (TextUtils.isEmpty(splashContent.ctaUrl)) {
                return null;
            }
            splashContent.updateAt = jsonObject.getLong("updateAt");
            splashContent.priority = jsonObject.getInt("priority");
            splashContent.rule = Rule.fromJson(jsonObject.getJSONObject("rule"));
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
        // Rule.fromJson reports rejection by returning null instead of throwing, so this check
        // runs after the try.
        if (splashContent.rule == null) {
            return null;
        }
        return splashContent;
    }

    @Override
    public String toString() {
        // State appears here but is null for parsed objects, and name is not printed.
        return "SplashContent{"
                + "id=" + id
                + ", state='" + state + '\''
                + ", imageUrl='" + imageUrl + '\''
                + ", ctaUrl='" + ctaUrl + '\''
                + ", priority=" + priority
                + ", updateAt=" + updateAt
                + ", rule=" + rule
                + '}';
    }
}
