/*
 * Shared base for channel registers; it stores the credentials from authentication in protected
 * fields that subclasses use when registering.
 */
package com.growingio.android.sdk.gpush.core.register;

public abstract class BasePushRegister implements IPushRegister {
    protected String mAppId;
    protected String mAppKey;
    protected String mAppSecret;

    @Override
    public void authentication(String appId, String appKey, String appSecret) {
        mAppId = appId;
        mAppKey = appKey;
        mAppSecret = appSecret;
    }
}
