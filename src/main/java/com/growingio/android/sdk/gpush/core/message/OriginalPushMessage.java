/*
 * Push message parsed from a custom JSON payload. It adds a message type, an action type and
 * target, and a pass-through flag to the base message fields. Only fromJson and the Parcel
 * constructor create instances, because the no-argument constructor is private. The message type
 * is not read from JSON and stays 0 until setMessageType is called.
 */
package com.growingio.android.sdk.gpush.core.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于创建自定义类型的 Push 消息
 */
public class OriginalPushMessage extends GPushMessage {

    private static final String TAG = "OriginalPushMessage";

    private static final String KEY_MESSAGE_NAME = "messageName";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_IS_PASS_THROUGH = "isPassThrough";
    private static final String KEY_ACTION_TYPE = "actionType";
    private static final String KEY_ACTION_TARGET = "actionTarget";
    private static final String KEY_EXTRA = "extra";

    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {
    }

    // 收到透传消息
    public static final int PASS_THROUGH_MESSAGE_RECEIVED = 1;
    // 收到通知消息
    public static final int NOTIFICATION_MESSAGE_ARRIVED = 2;
    // 通知栏消息点击打开应用
    public static final int NOTIFICATION_MESSAGE_CLICKED = 3;
    // 自定义消息
    public static final int CUSTOM = 4;

    // 默认打开应用
    public static final int OPEN_APP = 1;
    //打开指定 URI
    public static final int OPEN_URI = 2;
    //打开应用内页面
    public static final int OPEN_INTERNAL_PAGE = 3;

    private int mMessageType = 0;
    private int mActionType = 0;
    private String mActionTarget;
    // 自定义的 isPassThrough 标记
    private boolean mIsPassThrough = false;

    public int getMessageType() {
        return mMessageType;
    }

    public void setMessageType(int messageType) {
        mMessageType = messageType;
    }

    public boolean isPassThrough() {
        return mIsPassThrough;
    }

    public void setPassThrough(boolean passThrough) {
        mIsPassThrough = passThrough;
    }

    public int getActionType() {
        return mActionType;
    }

    public String getActionTarget() {
        return mActionTarget;
    }

    private OriginalPushMessage() {
    }

    /**
     * 自定义的消息内容为 JSON 格式，标题或内容为空及解析失败时返回 null
     */
    public static OriginalPushMessage fromJson(String jsonMessage) {
        try {
            OriginalPushMessage originalPushMessage = new OriginalPushMessage();
            JSONObject jsonObject = new JSONObject(jsonMessage);
            originalPushMessage.setMessageName(jsonObject.optString(KEY_MESSAGE_NAME));
            String title = jsonObject.getString(KEY_TITLE);
            if (TextUtils.isEmpty(title)) {
                return null;
            }
            originalPushMessage.setTitle(title);
            String content = jsonObject.getString(KEY_CONTENT);
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            originalPushMessage.setContent(content);
            originalPushMessage.mIsPassThrough = jsonObject.getBoolean(KEY_IS_PASS_THROUGH);
            originalPushMessage.mActionType = jsonObject.getInt(KEY_ACTION_TYPE);
            originalPushMessage.mActionTarget = jsonObject.getString(KEY_ACTION_TARGET);
            // For example, a payload with title Hi, content Body, isPassThrough false, actionType
            // 2, actionTarget home and extra {"k":"v"} gives a message whose extra map holds k
            // mapped to v.
            Map<String, String> extra = new HashMap<>();
            JSONObject extraJsonObject = jsonObject.getJSONObject(KEY_EXTRA);
            Iterator<String> keys = extraJsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJsonObject.getString(key));
            }
            originalPushMessage.setExtra(extra);
            return originalPushMessage;
        } catch (JSONException e) {
            Logger.e(TAG, e);
        }
        return null;
    }

    /**
     * Reads the base fields first through super, then this class's four fields in the order
     * writeToParcel appends them. The flag travels as a byte, 1 for true and 0 for false.
     */
    protected OriginalPushMessage(Parcel in) {
        super(in);
        this.mMessageType = in.readInt();
        this.mActionType = in.readInt();
        this.mActionTarget = in.readString();
        this.mIsPassThrough = in.readByte() != 0;
    }

    /**
     * Declared here so that unparcelling recreates an OriginalPushMessage with its extra fields
     * instead of a base GPushMessage.
     */
    public static final Creator<OriginalPushMessage> CREATOR = new Creator<OriginalPushMessage>() {
        @Override
        public OriginalPushMessage createFromParcel(Parcel in) {
            return new OriginalPushMessage(in);
        }

        @Override
        public OriginalPushMessage[] newArray(int size) {
            return new OriginalPushMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mMessageType);
        dest.writeInt(this.mActionType);
        dest.writeString(this.mActionTarget);
        dest.writeByte(this.mIsPassThrough ? (byte) 1 : (byte) 0);
    }

}
