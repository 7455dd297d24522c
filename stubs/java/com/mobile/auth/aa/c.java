/* Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.aa.c: hears a carrier gateway's answer (code 1: success, with its JSON). */
package com.mobile.auth.aa;

public interface c {

    void a(int resultCode, String resultJson);
}
