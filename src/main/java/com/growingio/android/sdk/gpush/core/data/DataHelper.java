/*
 * Static wrapper over one private SharedPreferences file that stores the push channel name, the
 * push token and a notification-enabled flag. init must run first, because every other method
 * reads the static field it sets. Writes use apply, so they are queued rather than written
 * synchronously.
 */
package com.growingio.android.sdk.gpush.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.growingio.android.sdk.gpush.core.PushChannel;

/**
 * 提供 push token 等本地缓存
 */
public class DataHelper {

    private static final String SP_NAME = "growing_push_data";
    private static final String KEY_PUSH_CHANNEL = "GROWING_PUSH_CHANNEL";
    private static final String KEY_PUSH_TOKEN = "GROWING_PUSH_TOKEN";
    private static final String KEY_NOTIFICATION_ENABLED = "GROWING_NOTIFICATION_ENABLED";

    private static SharedPreferences sSharedPreferences;

    public static void init(Context context) {
        sSharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getPushChannel() {
        return sSharedPreferences.getString(KEY_PUSH_CHANNEL, "");
    }

    public static String getPushToken() {
        return sSharedPreferences.getString(KEY_PUSH_TOKEN, "");
    }

    public static void savePushToken(PushChannel pushChannel, String pushToken, boolean notificationEnabled) {
        // A null or empty token writes nothing, so the channel and token already stored stay in
        // place.
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        sSharedPreferences.edit()
                .putString(KEY_PUSH_CHANNEL, pushChannel.getChannelName())
                .putString(KEY_PUSH_TOKEN, pushToken)
                .putBoolean(KEY_NOTIFICATION_ENABLED, notificationEnabled)
                .apply();
    }

    /**
     * Only the channel and token are removed; the notification flag stays stored.
     */
    public static void clearPushToken() {
        sSharedPreferences.edit()
                .remove(KEY_PUSH_CHANNEL)
                .remove(KEY_PUSH_TOKEN)
                .apply();
    }
}
