/*
 * Turns provider results into in-app effects. A successful registration uploads the push token as
 * visitor variables through BuryService and notifies the register callback, and every command is
 * then rebroadcast within the app. Unregistering builds its own command and clears the stored
 * token after dispatching it. A failed registration reports the last stored token again. The token
 * reaches local storage only through the upload's success callback, so DataHelper holds what the
 * upload has accepted.
 */
package com.growingio.android.sdk.gpush.core.message;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.GPushManager;
import com.growingio.android.sdk.gpush.core.PushChannel;
import com.growingio.android.sdk.gpush.core.data.DataHelper;
import com.growingio.android.sdk.gpush.core.utils.SystemUtil;
import com.growingio.android.sdk.gtouch.adapter.bury.base.BuryService;
import com.growingio.android.sdk.gtouch.adapter.bury.base.IBuryService;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从服务商获取到的 GPushCommand 都通过此类处理并以广播发送出去
 */
public final class PushCommandDispatcher {

    private static final String TAG = "PushCommandDispatcher";

    private static final String VISITOR_PUSH_CHANNEL = "gio_push_channel";
    private static final String VISITOR_PUSH_TOKEN = "gio_push_token";
    private static final String VISITOR_NOTIFICATION_ENABLED = "gio_notification_enabled";
    private static final String VISITOR_PUSH_DEVICE_BRAND = "gio_push_device_brand";
    private static final String VISITOR_PUSH_PACKAGE = "gio_push_package";

    public static void dispatch(Context context, GPushCommand command) {
        Logger.d(TAG, "dispatch: " + command.toString());

        List<String> commandArguments = command.getCommandArguments();
        // Argument 0 is read as the push token; a null or empty argument list leaves the token
        // null.
        String pushToken = (commandArguments != null && commandArguments.size() > 0) ? commandArguments.get(0) : null;
        String userId = (commandArguments != null && commandArguments.size() > 1) ? commandArguments.get(1) : null;

        switch (command.getCommandType()) {
            case GPushCommand.REGISTER:
                if (command.getResultCode() == GPushCommand.SUCCESS) {
                    // onRegisterSuccess fires after the upload call returns, whatever its outcome;
                    // the save result is reported separately through onSaveTokenSuccess or
                    // onSaveTokenFailed.
                    savePushToken(context, command.getPushChannel(), pushToken);
                    GPushManager.getInstance().getPushRegisterCallback().onRegisterSuccess();
                }
                break;
            default:
                break;
        }
        // Runs for every command type and result code, including failures and UNREGISTER, which
        // only reaches the default branch above.
        sendCommandToReceiver(context, command);
    }

    /**
     * 取消推送消息接收
     */
    public static void dispatchUnregisterCommand(Context context, PushChannel pushChannel) {
        if (pushChannel == null) {
            return;
        }
        GPushCommand command = new GPushCommand();
        command.setCommandType(GPushCommand.UNREGISTER);
        command.setResultCode(GPushCommand.SUCCESS);
        command.setPushChannel(pushChannel);
        dispatch(context, command);
        // Cleared only after dispatch; the notification-enabled flag stays stored.
        DataHelper.clearPushToken();
    }

    /**
     * 注册失败，走失败回调
     */
    public static void dispatchRegisterFailed(Context context, PushChannel pushChannel) {
        Logger.e(TAG, "push registration failed, please refer to the relevant vendor documentation");
        GPushManager.getInstance().getPushRegisterCallback().onRegisterFailed();
        // With a null context the failure callback still fires, but nothing is uploaded because
        // the notification state cannot be read. Otherwise the previously saved token, or an empty
        // string if none is saved, is reported again.
        if (context != null) {
            boolean isNotificationEnabled = SystemUtil.isNotificationEnabled(context);
            uploadVisitorPushToken(pushChannel, DataHelper.getPushToken(), isNotificationEnabled);
        }
    }

    /**
     * 以广播的形式将命令发送给本应用
     */
    private static void sendCommandToReceiver(Context context, GPushCommand command) {
        Intent intent = new Intent("com.growingio.push.intent.action.MESSAGE");
        // The extra key is the simple class name, GPushCommand, so a receiver must read the
        // command under that exact string.
        intent.putExtra(GPushCommand.class.getSimpleName(), command);
        SystemUtil.sendBroadcast(context, intent, context.getPackageName());
    }

    private static void savePushToken(Context context, PushChannel pushChannel, String pushToken) {
        boolean isNotificationEnabled = SystemUtil.isNotificationEnabled(context);
        uploadVisitorPushToken(pushChannel, pushToken, isNotificationEnabled);
    }

    /**
     * 以访问用户变量的形式上报 push token，上报成功后保存到本地
     */
    private static void uploadVisitorPushToken(final PushChannel pushChannel, final String pushToken, final boolean isNotificationEnabled) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(VISITOR_PUSH_CHANNEL, pushChannel.getChannelName());
            // org.json drops a key whose value is null, so a null token leaves gio_push_token out
            // of the visitor object.
            jsonObject.put(VISITOR_PUSH_TOKEN, pushToken);
            jsonObject.put(VISITOR_PUSH_PACKAGE, BuryService.get().getSPN());//发送包名
            jsonObject.put(VISITOR_NOTIFICATION_ENABLED, isNotificationEnabled);
            jsonObject.put(VISITOR_PUSH_DEVICE_BRAND, Build.BRAND == null ? "UNKNOWN" : Build.BRAND);//当前品牌
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return;
        }
        BuryService.get().setVisitor(jsonObject);

        // The same object is first passed to setVisitor and then sent through
        // setVisitorImmediately; only the callback of the second call decides whether the token is
        // saved locally.
        BuryService.get().setVisitorImmediately(jsonObject, new IBuryService.Callback() {
            @Override
            public void onSuccess() {
                Logger.d(TAG, "upload visitor push token successfully");
                // savePushToken ignores an empty token, so a successful upload of an empty token
                // leaves local storage unchanged.
                DataHelper.savePushToken(pushChannel, pushToken, isNotificationEnabled);
                GPushManager.getInstance().getPushRegisterCallback().onSaveTokenSuccess();
            }

            @Override
            public void onFailed(int i) {
                Logger.e(TAG, "upload visitor push token failed. errorCode = " + i);
                GPushManager.getInstance().getPushRegisterCallback().onSaveTokenFailed();
            }
        });
    }

}
