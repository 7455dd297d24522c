/*
 * Stand-in for UMeng's com.umeng.commonsdk.UMConfigure: the common set-up of the UMeng SDKs.
 * The stand-ins of the UMeng SDKs need no keys (there is no UMeng service here), so set-up
 * just returns.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
