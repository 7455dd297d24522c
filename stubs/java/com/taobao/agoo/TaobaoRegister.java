/* Stand-in for the agoo push's com.taobao.agoo.TaobaoRegister: picks the accs channel configuration that push uses; with no channel open there is nothing to pick. */
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {

    public static void setAccsConfigTag(Context context, String tag) {
    }
}
