/* Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.ab.c: keeps the last access code a carrier gave, by carrier, in preferences. */
package com.mobile.auth.ab;

import android.content.Context;

public class c {

    public static void a(Context context, String carrier, String accessCode) {
        context.getSharedPreferences("gateway_auth", Context.MODE_PRIVATE).edit()
                .putString("access_code_" + carrier, accessCode).apply();
    }
}
