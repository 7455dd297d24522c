/*
 * Contract for each push channel: receive credentials, then register or unregister with the push
 * service.
 */
package com.growingio.android.sdk.gpush.core.register;

import android.content.Context;

public interface IPushRegister {
    void authentication(String appId, String appKey, String appSecret);

    void registerPush(Context context);

    void unregisterPush();
}
