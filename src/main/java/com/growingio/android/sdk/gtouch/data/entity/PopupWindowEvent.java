/*
 * Parses one popup window message, a TouchMessage that carries content, a priority, a last edit
 * time, a display Rule and an A/B test assignment. fromJson is the checked path from JSON. The
 * setters accept any value, including a null rule, so objects built by hand skip those checks.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * popup 弹窗事件信息
 */
public class PopupWindowEvent implements TouchMessage {

    private static final String TAG = "PopupWindowEvent";

    // 唯一 id
    private int id;
    // 弹窗名称
    private String name;
    // 状态
    private String state;
    // 弹窗的内容
    private String content;
    // 优先级
    private int priority;
    // 最后编辑时间
    private long updateAt;
    // 展示规则
    private Rule rule;
    /**
     * Can be null after parsing when the abTest object is present but AbTest.fromJson rejects it.
     */
    private AbTest abTest;

    public PopupWindowEvent() {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    @Override
    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public AbTest getAbTest() {
        return abTest;
    }

    public void setAbTest(AbTest abTest) {
        this.abTest = abTest;
    }

    /**
     * Returns null for a null object, a missing id, name, content, updateAt, priority, rule or
     * abTest key, an empty content, or a rule that Rule.fromJson rejects. Name may be empty. JSON
     * errors are logged.
     */
    public static PopupWindowEvent fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        PopupWindowEvent popupWindowEvent;
        try {
            popupWindowEvent = new PopupWindowEvent();
            popupWindowEvent.id = jsonObject.getInt("id");
            popupWindowEvent.name = jsonObject.getString("name");
            popupWindowEvent.content = jsonObject.getString("content");
            if (TextUtils.isEmpty(popupWindowEvent.content)) {
                return null;
            }
            popupWindowEvent.updateAt = jsonObject.getLong("updateAt");
            // State is optional, and optString yields an empty string rather than null when it is
            // absent.
            popupWindowEvent.state = jsonObject.optString("state");
            popupWindowEvent.priority = jsonObject.getInt("priority");
            popupWindowEvent.rule = Rule.fromJson(jsonObject.getJSONObject("rule"));
            // Rule.fromJson reports rejection as null, so this check is needed for a present but
            // invalid rule to drop the popup.
            if (popupWindowEvent.rule == null) {
                return null;
            }
            // getJSONObject throws when abTest is absent, which drops the whole popup. An abTest
            // object that fails its own checks only leaves this field null.
            popupWindowEvent.abTest = AbTest.fromJson(jsonObject.getJSONObject("abTest"));
            return popupWindowEvent;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "PopupWindowEvent{"
                + "id=" + id
                + ", state='" + state + '\''
                + ", content='" + content + '\''
                + ", priority=" + priority
                + ", updateAt=" + updateAt
                + ", rule=" + rule
                + ", abTest=" + abTest
                + '}';
    }
}
