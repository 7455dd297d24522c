/*
 * Stand-in for the accs channel's com.taobao.accs.ACCSClient: sets up the push channel. There is no
 * accs server here, so no channel is opened.
 */
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {

    public static void init(Context context, AccsClientConfig config) {
    }
}
