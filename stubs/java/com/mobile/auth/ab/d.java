/* Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.ab.d: its logger (b: errors). */
package com.mobile.auth.ab;

import android.util.Log;

public class d {

    public static void b(String message) {
        Log.e("GatewayAuth", String.valueOf(message));
    }
}
