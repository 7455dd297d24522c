/*
 * Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.aa.b: asks the carrier gateway for
 * a one-click login code over the mobile network. No carrier gateway is reachable here, so the
 * answer is always that one-click login is not available.
 */
package com.mobile.auth.aa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b {

    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    public void a(Context context, int type, String key, final c callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(2,
                "{\"code\":\"-10008\",\"msg\":\"one-click login is not available\"}"));
    }
}
