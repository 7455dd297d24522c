/* Stand-in for the number-auth SDK's (obfuscated) com.mobile.auth.u.c: the result type of a queued gateway request. */
package com.mobile.auth.u;

public class c {
}
