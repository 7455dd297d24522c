/*
 * No-op register returned by the factory when no channel applies, so callers can use the result
 * without null checks.
 */
package com.growingio.android.sdk.gpush.core.register;

import android.content.Context;

public class NullPushRegister implements IPushRegister {
    @Override
    public void authentication(String appId, String appKey, String appSecret) {

    }

    @Override
    public void registerPush(Context context) {
    }

    @Override
    public void unregisterPush() {
    }
}
