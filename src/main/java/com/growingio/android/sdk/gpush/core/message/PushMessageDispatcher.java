/*
 * Routes an incoming push message. Message type 3 is a tapped notification: it is acted on
 * according to its action type and then reported as a click event. Every other type is rebroadcast
 * inside the app's own package. Click handling picks one of four actions: launch the app, view a
 * URL, start a named Activity, or rebroadcast for the host app to handle. An unknown action type
 * does nothing but still reports the click. Both broadcast paths use the same action string and
 * put the message under a key equal to the class's simple name, so one receiver sees both.
 */
package com.growingio.android.sdk.gpush.core.message;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.utils.SystemUtil;
import com.growingio.android.sdk.gtouch.adapter.bury.base.BuryService;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushMessageDispatcher {
    private static final String TAG = "PushMessageDispatcher";

    /**
     * Attribute keys of the click event; each event carries either the name key or the title key,
     * never both.
     */
    private static final String EVENT_PARAM_NAME = "gio_push_message_name";
    private static final String EVENT_PARAM_TITLE = "gio_push_message_title";
    private static final String EVENT_PARAM_BRAND = "gio_push_device_brand";
    private static final String EVENT_PARAM_CHANNEL = "gio_push_channel";
    private static final String EVENT_PUSH_MESSAGE_CLICKED = "gio_push_message_clicked";

    public static void dispatch(Context context, OriginalPushMessage originalPushMessage) {
        // 消息类型 3：通知消息被点击
        if (originalPushMessage.getMessageType() == 3) {
            onNotificationMessageClicked(context, originalPushMessage);
        } else {
            // Non-click messages are not handled here; receivers registered for this action read
            // the message from the extra keyed by the class's simple name.
            Intent intent = new Intent("com.growingio.push.intent.action.MESSAGE");
            intent.putExtra(OriginalPushMessage.class.getSimpleName(), originalPushMessage);
            SystemUtil.sendBroadcast(context, intent, context.getPackageName());
        }
    }

    private static void onNotificationMessageClicked(Context context, OriginalPushMessage originalPushMessage) {
        switch (originalPushMessage.getActionType()) {
            case 1: // 打开应用
                openApp(context, originalPushMessage);
                break;
            case 2: // 打开链接
                String url = originalPushMessage.getActionTarget();
                if (!TextUtils.isEmpty(url)) {
                    openUri(context, url);
                }
                break;
            case 3: // 打开应用内部页面
                openInternalPage(context, originalPushMessage);
                break;
            case 4: // 自定义动作
                customAction(context, originalPushMessage);
                break;
        }

        // Runs after the switch for any action type, including values outside 1 to 4, so a click
        // is tracked even when no action is taken, for example type 2 with an empty target.
        postNotificationMessageClickedEvent(originalPushMessage);
    }

    private static void postNotificationMessageClickedEvent(OriginalPushMessage originalPushMessage) {
        JSONObject extAttributes = new JSONObject();
        try {
            // The message name is preferred and the title is sent only when the name is null or
            // empty, so a name of "" and a title of "Sale" yields gio_push_message_title = "Sale".
            if (!TextUtils.isEmpty(originalPushMessage.getMessageName())) {
                extAttributes.put(EVENT_PARAM_NAME, originalPushMessage.getMessageName());
            } else {
                extAttributes.put(EVENT_PARAM_TITLE, originalPushMessage.getTitle());
            }
            extAttributes.put(EVENT_PARAM_BRAND, Build.BRAND == null ? "UNKNOWN" : Build.BRAND);
            extAttributes.put(EVENT_PARAM_CHANNEL, originalPushMessage.getPushChannel().getChannelName());
        } catch (JSONException e) {
            Logger.e(TAG, e);
            // On a JSON error nothing is tracked, rather than sending partial attributes.
            return;
        }

        BuryService.get().trackImmediately(EVENT_PUSH_MESSAGE_CLICKED, extAttributes, null);
    }

    /**
     * 用户点击通知消息 打开指定链接
     */
    private static void openUri(Context context, String imp_uri) {
        Uri uri = Uri.parse(imp_uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is needed because the context may not be an Activity, and a non-Activity
        // context can only start activities with this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * 用户点击通知消息 跳转到应用
     */
    private static void openApp(Context context, OriginalPushMessage originalPushMessage) {
        // Uses the package's launcher intent; a null result, meaning no launcher Activity, skips
        // the launch without any log.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        Map<String, String> extra = originalPushMessage.getExtra();
        // Every extra entry is copied as a String extra so the launched Activity can read the push
        // payload.
        for (String key : extra.keySet()) {
            intent.putExtra(key, extra.get(key));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 用户点击通知消息 跳转到应用内部页面
     */
    private static void openInternalPage(Context context, OriginalPushMessage originalPushMessage) {
        String actionTarget = originalPushMessage.getActionTarget();
        if (TextUtils.isEmpty(actionTarget)) {
            return;
        }
        try {
            // actionTarget must be a fully qualified class name; the assignability check rejects
            // any loaded class that is not an Activity before an explicit intent is built.
            Class<?> cls = Class.forName(actionTarget);
            if (!Activity.class.isAssignableFrom(cls)) {
                Logger.e(TAG, actionTarget + " is not valid Activity Class!");
                return;
            }

            Intent intent = new Intent(context, cls);
            Map<String, String> extra = originalPushMessage.getExtra();
            for (String key : extra.keySet()) {
                intent.putExtra(key, extra.get(key));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户点击通知消息 采用自定义动作，通过接收ACTION为com.growingio.push.intent.action.MESSAGE的广播来捕捉用户的点击操作，开发者自行处理
     */
    private static void customAction(Context context, OriginalPushMessage originalPushMessage) {
        // Same broadcast as for non-click messages, so the receiver tells clicks apart by the
        // message's type.
        Intent intent = new Intent("com.growingio.push.intent.action.MESSAGE");
        intent.putExtra(OriginalPushMessage.class.getSimpleName(), originalPushMessage);
        SystemUtil.sendBroadcast(context, intent, context.getPackageName());
    }
}
