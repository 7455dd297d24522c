/*
 * Stand-in for the agoo vivo channel's org.android.agoo.vivo.VivoRegister: registers the phone maker's
 * push channel alongside UMeng push. That maker's push service isn't on this device, so the
 * channel stays off and messages come (if at all) through UMeng push.
 */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
