/*
 * Stand-in for UMeng share's com.umeng.socialize.PlatformConfig: the app ids and keys of the share
 * platforms. The share stand-in talks to no platform service, so it needs none of them.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
