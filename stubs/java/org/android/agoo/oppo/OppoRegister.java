/*
 * Stand-in for the agoo oppo channel's org.android.agoo.oppo.OppoRegister: registers the phone maker's
 * push channel alongside UMeng push. That maker's push service isn't on this device, so the
 * channel stays off and messages come (if at all) through UMeng push.
 */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
