/*
 * Lists the five vendor push channels. Each has a display name and the AndroidManifest meta-data
 * key names under which its app id, app key and app secret are looked up.
 */
package com.growingio.android.sdk.gpush.core;

/**
 * 支持的厂商推送通道，以及各通道在 AndroidManifest meta-data 中的鉴权参数名称
 */
public enum PushChannel {
    /**
     * A null key name means the channel takes no such parameter; only one constant names a secret,
     * and one constant has no app key.
     */
    XIAOMI("Xiaomi", "XIAOMI_APP_ID", "XIAOMI_APP_KEY", null),
    HUAWEI("Huawei", "com.huawei.hms.client.appid", null, null),
    MEIZU("Meizu", "MEIZU_APP_ID", "MEIZU_APP_KEY", null),
    OPPO("Oppo", "OPPO_APP_ID", "OPPO_APP_KEY", "OPPO_APP_SECRET"),
    VIVO("Vivo", "com.vivo.push.app_id", "com.vivo.push.api_key", null);

    private final String mChannelName;
    private final String mAppIdName;
    private final String mAppKeyName;
    private final String mAppSecretName;

    PushChannel(String channelName, String appIdName, String appKeyName, String appSecretName) {
        mChannelName = channelName;
        mAppIdName = appIdName;
        mAppKeyName = appKeyName;
        mAppSecretName = appSecretName;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public String getAppIdName() {
        return mAppIdName;
    }

    public String getAppKeyName() {
        return mAppKeyName;
    }

    public String getAppSecretName() {
        return mAppSecretName;
    }
}
