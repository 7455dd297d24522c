/*
 * Stand-in for UMeng push's com.umeng.message.UmengNotifyClickActivity: the activity a phone maker's
 * push channel opens when its notification is clicked; the intent it was started with (the message
 * JSON in the "body" extra) goes to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
