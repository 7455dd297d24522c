/* Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.x.a: the app's credentials with a carrier gateway. */
package com.mobile.auth.x;

public class a {

    public String appId;
    public String appKey;
}
