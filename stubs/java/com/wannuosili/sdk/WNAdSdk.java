/* Stand-in for the WN ad SDK's com.wannuosili.sdk.WNAdSdk: starting the SDK (it starts whenever an app id and context are given; no network) and its ad manager. */
package com.wannuosili.sdk;

import android.text.TextUtils;

public class WNAdSdk {

    private static final WNAdManager MANAGER = new WNAdManager();

    public static boolean initialize(WNAdConfig config) {
        return !TextUtils.isEmpty(config.appId) && config.context != null;
    }

    public static WNAdManager getAdManager() {
        return MANAGER;
    }
}
