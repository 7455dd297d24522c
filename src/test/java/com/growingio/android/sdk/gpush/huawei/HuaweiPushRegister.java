package com.growingio.android.sdk.gpush.huawei;

import android.content.Context;

import com.growingio.android.sdk.gpush.core.register.BasePushRegister;

/**
 * The Huawei adapter as the push factory finds it by name (test fixture).
 */
public class HuaweiPushRegister extends BasePushRegister {
    /**
     * Exposes the inherited mAppId so tests can check what the factory read.
     */
    public String appId() {
        return mAppId;
    }

    @Override
    public void registerPush(Context context) {
    }

    @Override
    public void unregisterPush() {
    }
}
