/*
 * Describes when and how a message may be shown: audience filters, a start and end time, a trigger
 * filter, an optional target, a trigger interval, a click mode and a limit. fromJson returns null
 * unless both filter objects parse and every numeric key is present. clickMode falls back to
 * disposable when it is missing or empty. Popups, banner items and splash entries each reject
 * themselves when their rule parses to null.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹窗事件规则
 */
public class Rule {

    /**
     * These are the two click mode values defined here. fromJson keeps any other non-empty text
     * unchanged.
     */
    public static final String CLICK_MODE_LOOP = "loop";
    /**
     * The default that fromJson applies when clickMode is absent or empty.
     */
    public static final String CLICK_MODE_DISPOSABLE = "disposable";

    private static final String TAG = "Rule";

    // 用于筛选不同类型的用户组
    private RuleFilters filters;
    // 规则规定的事件开始时间
    private long startAt;
    // 规则规定的事件结束时间
    private long endAt;
    // 规则规定的事件的触发条件
    private TriggerFilter triggerFilter;
    /**
     * Optional, and an empty string after parsing when absent.
     */
    private String target;
    // 触发的间隔时间
    private long triggerCd;
    // 点击行为
    private String clickMode;
    private int limit;

    public RuleFilters getFilters() {
        return filters;
    }

    public void setFilters(RuleFilters filters) {
        this.filters = filters;
    }

    public long getStartAt() {
        return startAt;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public long getEndAt() {
        return endAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public long getTriggerCd() {
        return triggerCd;
    }

    public void setTriggerCd(long triggerCd) {
        this.triggerCd = triggerCd;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getTarget() {
        return target;
    }

    public TriggerFilter getTriggerFilter() {
        return triggerFilter;
    }

    public void setTriggerFilter(TriggerFilter triggerFilter) {
        this.triggerFilter = triggerFilter;
    }

    @ClickMode
    public String getClickMode() {
        return clickMode;
    }

    public void setClickMode(String clickMode) {
        this.clickMode = clickMode;
    }

    /**
     * Filters and triggerFilter are parsed first, so a rejected filter returns null before any
     * numeric key is read. startAt, endAt, triggerCd and limit are required, and a missing or
     * non-numeric one returns null through the logged JSONException.
     */
    public static Rule fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            Rule rule = new Rule();
            rule.filters = RuleFilters.fromJson(jsonObject.getJSONObject("filters"));
            if (rule.filters == null) {
                return null;
            }
            rule.triggerFilter = TriggerFilter.fromJson(jsonObject.getJSONObject("triggerFilter"));
            if (rule.triggerFilter == null) {
                return null;
            }
            rule.target = jsonObject.optString("target");
            rule.startAt = jsonObject.getLong("startAt");
            rule.endAt = jsonObject.getLong("endAt");
            rule.triggerCd = jsonObject.getLong("triggerCd");
            rule.clickMode = jsonObject.optString("clickMode");
            // Example: no clickMode key, or "clickMode":"", becomes disposable, while "loop" is
            // kept as given.
            if (TextUtils.isEmpty(rule.clickMode)) {
                rule.clickMode = CLICK_MODE_DISPOSABLE;
            }
            rule.limit = jsonObject.getInt("limit");
            return rule;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "Rule{"
                + "target='" + target + '\''
                + ", filters=" + filters
                + ", startAt=" + startAt
                + ", endAt=" + endAt
                + ", triggerCd=" + triggerCd
                + ", clickMode=" + clickMode
                + ", limit=" + limit
                + '}';
    }

    /**
     * Source-only annotation with no members. It marks getClickMode but does not restrict what
     * setClickMode or fromJson store.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClickMode {
    }
}
