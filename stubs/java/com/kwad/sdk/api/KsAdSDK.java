/* Stand-in for Kuaishou's com.kwad.sdk.api.KsAdSDK: starting the SDK (it starts whenever an app id is given; no network) and its loader. */
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    /**
     * The context is ignored in this stub; the Kuaishou SDK sets itself up with it.
     */
    public static boolean init(Context context, SdkConfig config) {
        return !TextUtils.isEmpty(config.appId);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
