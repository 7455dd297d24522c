/*
 * Stand-in for the agoo xiaomi channel's org.android.agoo.xiaomi.MiPushRegistar: registers the phone maker's
 * push channel alongside UMeng push. That maker's push service isn't on this device, so the
 * channel stays off and messages come (if at all) through UMeng push.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
