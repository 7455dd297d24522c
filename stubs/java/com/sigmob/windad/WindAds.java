/* Stand-in for Sigmob's com.sigmob.windad.WindAds: starting the SDK (it starts whenever an app id and key are given; no network). */
package com.sigmob.windad;

import android.content.Context;
import android.text.TextUtils;

public class WindAds {

    private static final WindAds INSTANCE = new WindAds();

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return !TextUtils.isEmpty(options.appId) && !TextUtils.isEmpty(options.appKey);
    }
}
