/* Stand-in for the Youdao SDK's com.youdao.sdk.app.YouDaoApplication: keeps the app context the SDK is set up with. */
package com.youdao.sdk.app;

import android.content.Context;

public class YouDaoApplication {

    private static Context applicationContext;

    public static void init(Context context, String key) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
