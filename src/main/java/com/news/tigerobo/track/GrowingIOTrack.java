/*
 * Sends analytics events through the GrowingIO singleton, either as a bare event name, with a
 * caller-built JSONObject, or with one or two string pairs packed into a new JSONObject; only the
 * one-pair overload also adds user_id and platform.
 */
package com.news.tigerobo.track;

import com.growingio.android.sdk.collection.GrowingIO;
import com.news.tigerobo.utils.UserHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowingIOTrack {
    public static void track(String event) {
        GrowingIO.getInstance().track(event);
    }

    public static void track(String event, String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
            // These are put after the caller's pair, so a key of user_id or platform is
            // overwritten. A JSONException is only printed, and the partly filled object is still
            // sent.
            json.put("user_id", UserHelper.getUserId());
            json.put("platform", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GrowingIO.getInstance().track(event, json);
    }

    public static void track(String event, JSONObject value) {
        GrowingIO.getInstance().track(event, value);
    }

    public static void track(String event, String key1, String value1, String key2, String value2) {
        JSONObject json = new JSONObject();
        try {
            json.put(key1, value1);
            json.put(key2, value2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GrowingIO.getInstance().track(event, json);
    }
}
