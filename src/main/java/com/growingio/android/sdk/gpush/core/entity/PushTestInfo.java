/*
 * Immutable set of ten device and registration strings, built through the nested Builder and
 * serialized to a flat JSON object. The private constructor copies each field from the builder
 * once, so a built instance does not change if the builder is reused. The builder starts every
 * field at an empty string except the platform, which stays Android because no setter exists for
 * it.
 */
package com.growingio.android.sdk.gpush.core.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTestInfo {
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_CHANNEL_NAME = "channelName";
    private static final String KEY_SDK_VERSION = "sdkVersion";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_REG_ID = "regId";
    private static final String KEY_AUTH_TOKEN = "authToken";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_PRODUCT_ID = "productId";

    private final String mPlatform;
    private final String mBrand;
    private final String mChannelName;
    private final String mSdkVersion;
    private final String mAppVersion;
    private final String mDeviceId;
    private final String mRegId;
    private final String mAuthToken;
    private final String mUserId;
    private final String mProductId;

    private PushTestInfo(Builder builder) {
        this.mPlatform = builder.mPlatform;
        this.mBrand = builder.mBrand;
        this.mChannelName = builder.mChannelName;
        this.mSdkVersion = builder.mSdkVersion;
        this.mAppVersion = builder.mAppVersion;
        this.mDeviceId = builder.mDeviceId;
        this.mRegId = builder.mRegId;
        this.mAuthToken = builder.mAuthToken;
        this.mUserId = builder.mUserId;
        this.mProductId = builder.mProductId;
    }

    /**
     * Writes each field under its key constant. org.json drops a key whose value is null, so a
     * setter called with null leaves that field out of the output instead of emitting an empty
     * value. A JSONException returns an empty string instead of a partial object.
     */
    public String toJsonString() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_PLATFORM, mPlatform);
            jsonObject.put(KEY_BRAND, mBrand);
            jsonObject.put(KEY_CHANNEL_NAME, mChannelName);
            jsonObject.put(KEY_SDK_VERSION, mSdkVersion);
            jsonObject.put(KEY_APP_VERSION, mAppVersion);
            jsonObject.put(KEY_DEVICE_ID, mDeviceId);
            jsonObject.put(KEY_REG_ID, mRegId);
            jsonObject.put(KEY_AUTH_TOKEN, mAuthToken);
            jsonObject.put(KEY_USER_ID, mUserId);
            jsonObject.put(KEY_PRODUCT_ID, mProductId);
            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Each setter stores its argument and returns the same builder, so calls chain. build can be
     * called repeatedly, and each call produces a separate snapshot of the current values.
     */
    public static final class Builder {
        private String mPlatform = "Android";
        private String mBrand = "";
        private String mChannelName = "";
        private String mSdkVersion = "";
        private String mAppVersion = "";
        private String mDeviceId = "";
        private String mRegId = "";
        private String mAuthToken = "";
        private String mUserId = "";
        private String mProductId = "";

        public Builder setBrand(String brand) {
            this.mBrand = brand;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.mChannelName = channelName;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.mSdkVersion = sdkVersion;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.mAppVersion = appVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
            return this;
        }

        public Builder setRegId(String regId) {
            this.mRegId = regId;
            return this;
        }

        public Builder setAuthToken(String authToken) {
            this.mAuthToken = authToken;
            return this;
        }

        public Builder setUserId(String userId) {
            this.mUserId = userId;
            return this;
        }

        public Builder setProductId(String productId) {
            this.mProductId = productId;
            return this;
        }

        /**
         * For example, new Builder().setBrand("x").build().toJsonString() gives platform Android,
         * brand x, and the other eight keys with empty strings.
         */
        public PushTestInfo build() {
            return new PushTestInfo(this);
        }
    }

}
