/*
 * Parses one trigger condition for a popup rule from JSON and tests a TrackEvent against it.
 * fromJson fills the fields, rejects a missing or empty action, and clamps times to at least 1. It
 * keeps each attribute filter that DimFilters.fromJson accepts. matchEvent first requires the same
 * event name and type. It then passes each attribute filter's dimension value from the event
 * variables to matchValue, and all of them must match. matchValue and containsValue are static and
 * hold no state, so other code can call them directly.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gtouch.event.TrackEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 规则的触发条件：事件名称、事件类型、当天触发次数和事件变量的筛选
 */
public class TriggerFilter {

    private static final String TAG = "TriggerFilter";

    // 触发事件名称
    private String action;
    // 事件类型
    private String eventType;
    // 当天第几次触发事件时弹出，至少为 1
    private int times;
    // 事件变量的筛选条件，全部满足才触发
    private List<DimFilters> attributes = new ArrayList<>();

    public String getAction() {
        return action;
    }

    public String getEventType() {
        return eventType;
    }

    public int getTimes() {
        return times;
    }

    public List<DimFilters> getAttributes() {
        return attributes;
    }

    /**
     * Returns null for null input, an empty action, or any JSONException. That exception is also
     * thrown when "action" or "eventType" is absent, or when an attributes element is not an
     * object.
     */
    public static TriggerFilter fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            TriggerFilter triggerFilter = new TriggerFilter();
            triggerFilter.action = jsonObject.getString("action");
            if (TextUtils.isEmpty(triggerFilter.action)) {
                return null;
            }
            triggerFilter.eventType = jsonObject.getString("eventType");
            // A missing "times" defaults to 1, and zero or negative values become 1; for example,
            // -3 yields 1.
            triggerFilter.times = Math.max(1, jsonObject.optInt("times", 1));
            JSONArray attributes = jsonObject.optJSONArray("attributes");
            if (attributes != null) {
                for (int i = 0; i < attributes.length(); i++) {
                    // An entry that DimFilters.fromJson rejects is skipped, and the filter keeps
                    // only the remaining conditions.
                    DimFilters dimFilters = DimFilters.fromJson(attributes.getJSONObject(i));
                    if (dimFilters != null) {
                        triggerFilter.attributes.add(dimFilters);
                    }
                }
            }
            return triggerFilter;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    /**
     * 事件名称、类型相同且事件变量满足全部筛选条件
     */
    public boolean matchEvent(TrackEvent event) {
        // The action is known to be non-empty here, because fromJson returns null otherwise. The
        // event variables are never null, because TrackEvent substitutes an empty object.
        if (!action.equals(event.getEventName()) || !TextUtils.equals(eventType, event.getType())) {
            return false;
        }
        for (DimFilters filter : attributes) {
            // opt returns null for a missing key, and matchValue then returns false even for "!="
            // or "not contains". So an event without the variable never matches.
            if (!matchValue(event.getVariables().opt(filter.getDim()), filter.getOp(), filter.getValueType(), filter.getValues())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 用操作符比较实际值和右值；数值类型按数字比较，实际值不存在时不满足
     */
    public static boolean matchValue(Object actual, String op, String valueType, List<String> values) {
        if (actual == null || actual == JSONObject.NULL || values == null || values.isEmpty() || op == null) {
            return false;
        }
        String value = String.valueOf(actual);
        // The numeric flag only changes how = / != / in / not in compare. The ordering and between
        // operators always parse both sides as doubles.
        boolean numeric = "int".equals(valueType) || "double".equals(valueType) || "number".equals(valueType);
        try {
            switch (op) {
                case "=":
                case "in":
                    return containsValue(value, values, numeric);
                case "!=":
                case "not in":
                    return !containsValue(value, values, numeric);
                case ">":
                    // Ordering operators use only the first right value; for example, actual 7
                    // with values ["5","9"] and op ">" gives true.
                    return Double.parseDouble(value) > Double.parseDouble(values.get(0));
                case ">=":
                    return Double.parseDouble(value) >= Double.parseDouble(values.get(0));
                case "<":
                    return Double.parseDouble(value) < Double.parseDouble(values.get(0));
                case "<=":
                    return Double.parseDouble(value) <= Double.parseDouble(values.get(0));
                case "between":
                    double number = Double.parseDouble(value);
                    // The range is inclusive and needs at least two values. The actual value is
                    // parsed before the size check, so a non-numeric actual ends in the catch.
                    // Example: 5 with ["1","5"] is true.
                    return values.size() > 1 && number >= Double.parseDouble(values.get(0)) && number <= Double.parseDouble(values.get(1));
                case "contains":
                    // This is a case-sensitive substring test on the string form; for example,
                    // "abcd" contains "bc".
                    return value.contains(values.get(0));
                case "not contains":
                    return !value.contains(values.get(0));
                default:
                    Logger.e(TAG, "Unsupported op " + op);
                    return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * With numeric set, "3" and "3.0" are equal because both parse to 3.0. Otherwise only exact
     * string equality counts. A non-numeric item throws and ends the scan, even if a later item
     * would match.
     */
    private static boolean containsValue(String value, List<String> values, boolean numeric) {
        for (String item : values) {
            if (numeric ? Double.parseDouble(value) == Double.parseDouble(item) : value.equals(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "TriggerFilter{"
                + "action='" + action + '\''
                + ", eventType='" + eventType + '\''
                + ", times=" + times
                + ", attributes=" + attributes
                + '}';
    }
}
