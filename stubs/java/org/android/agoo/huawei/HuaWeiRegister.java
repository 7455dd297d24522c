/*
 * Stand-in for the agoo huawei channel's org.android.agoo.huawei.HuaWeiRegister: registers the phone maker's
 * push channel alongside UMeng push. That maker's push service isn't on this device, so the
 * channel stays off and messages come (if at all) through UMeng push.
 */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
