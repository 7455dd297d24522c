/* Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.gatewayauth.a: reports a caught throwable to the log. */
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class a {

    public static void a(Throwable t) {
        Log.e("GatewayAuth", "caught", t);
    }
}
