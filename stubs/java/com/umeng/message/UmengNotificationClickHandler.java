/*
 * Stand-in for UMeng push's com.umeng.message.UmengNotificationClickHandler: what to do when a push
 * notification is clicked; a message with a custom action goes to dealWithCustomAction.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
