/*
 * Stand-in for the GrowingIO agent's com.growingio.android.sdk.collection.GrowingIO: the analytics
 * agent. There is no collection service here, so events are not sent anywhere; the agent keeps
 * its switches and a device id made once for this install and kept in preferences.
 */
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class GrowingIO {

    private static final String TAG = "GrowingIO";
    private static final GrowingIO INSTANCE = new GrowingIO();

    private Context context;
    private Configuration configuration;
    private boolean dataCollect = true;

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        INSTANCE.context = application.getApplicationContext();
        INSTANCE.configuration = configuration;
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO disableDataCollect() {
        dataCollect = false;
        return this;
    }

    public GrowingIO enableDataCollect() {
        dataCollect = true;
        return this;
    }

    /**
     * Nothing is cleared here, as no user id is kept, while the GrowingIO agent drops the login
     * user id it was given.
     */
    public GrowingIO clearUserId() {
        return this;
    }

    public String getDeviceId() {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("growingio_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public void track(String eventName, JSONObject variables) {
        if (context == null || !dataCollect) {
            return;
        }
        if (configuration != null && configuration.debugMode) {
            Log.d(TAG, "track " + eventName + (variables == null ? "" : " " + variables));
        }
    }
}
