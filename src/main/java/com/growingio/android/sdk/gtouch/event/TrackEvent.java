/*
 * Holds an event's name, type and variables for rule matching. Both constructors end in the
 * JSONObject form, which replaces null with an empty object. So getVariables is never null. The
 * String form routes through parse, which returns null for a null, empty or malformed string and
 * logs the parse error.
 */
package com.growingio.android.sdk.gtouch.event;

import com.growingio.android.sdk.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可触发弹窗的埋点事件：事件名、事件类型和事件变量
 */
public class TrackEvent {
    private static final String TAG = "TrackEvent";

    // 系统事件，如 appOpen
    public static final String TYPE_SYSTEM = "system";
    // 自定义事件
    public static final String TYPE_CUSTOM = "cstm";
    public static final String EVENT_APP_OPEN = "appOpen";

    private final String mEventName;
    private final String mType;
    private final JSONObject mVariables;

    public TrackEvent(String eventName, String type, JSONObject variables) {
        mEventName = eventName;
        mType = type;
        // Callers such as TriggerFilter.matchEvent call opt on this object without a null check,
        // so it must never be null.
        mVariables = variables == null ? new JSONObject() : variables;
    }

    public TrackEvent(String eventName, String type, String variables) {
        this(eventName, type, parse(variables));
    }

    /**
     * Returning null instead of throwing lets the delegating constructor fall back to an empty
     * object.
     */
    private static JSONObject parse(String variables) {
        if (variables == null || variables.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(variables);
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    public String getEventName() {
        return mEventName;
    }

    public String getType() {
        return mType;
    }

    public JSONObject getVariables() {
        return mVariables;
    }

    @Override
    public String toString() {
        return "TrackEvent{eventName='" + mEventName + "', type='" + mType + "', variables=" + mVariables + '}';
    }
}
