/*
 * Parcelable push message holding a name, title, content, a string map of extras and the source
 * channel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, and
 * OriginalPushMessage appends its own fields after this layout, so any new field here must go at
 * the same point in both methods.
 */
package com.growingio.android.sdk.gpush.core.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.growingio.android.sdk.gpush.core.PushChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送消息实体，包含消息名称、标题、内容、附加参数和推送渠道
 */
public class GPushMessage implements Parcelable {

    private String mMessageName;
    private String mTitle;
    private String mContent;
    /**
     * Starts as an empty map, setExtra replaces it only with a non-null map, and the Parcel
     * constructor rebuilds it, so writeToParcel can call size on it directly.
     */
    private Map<String, String> mExtra = new HashMap<>();
    private PushChannel mPushChannel;

    public GPushMessage() {
    }

    protected GPushMessage(Parcel in) {
        mMessageName = in.readString();
        mTitle = in.readString();
        mContent = in.readString();
        int index = in.readInt();
        mPushChannel = index == -1 ? null : PushChannel.values()[index];
        // Extras are laid out as a count followed by that many key and value pairs; for example,
        // two entries are written as 2, key1, value1, key2, value2.
        int size = in.readInt();
        mExtra = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            mExtra.put(key, value);
        }
    }

    public static final Creator<GPushMessage> CREATOR = new Creator<GPushMessage>() {
        @Override
        public GPushMessage createFromParcel(Parcel in) {
            return new GPushMessage(in);
        }

        @Override
        public GPushMessage[] newArray(int size) {
            return new GPushMessage[size];
        }
    };

    public String getMessageName() {
        return mMessageName;
    }

    public void setMessageName(String messageName) {
        mMessageName = messageName;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    /**
     * Returns the live map, not a copy, so a caller that modifies it changes this message.
     */
    public Map<String, String> getExtra() {
        return mExtra;
    }

    public void setExtra(Map<String, String> extra) {
        if (extra != null) {
            mExtra = extra;
        }
    }

    public PushChannel getPushChannel() {
        return mPushChannel;
    }

    public void setPushChannel(PushChannel pushChannel) {
        mPushChannel = pushChannel;
    }

    @Override
    public String toString() {
        return "GPushMessage{" +
                "mMessageName='" + mMessageName + "'" +
                "mTitle='" + mTitle + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mPushChannel=" + mPushChannel +
                ", mExtra=" + mExtra +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMessageName);
        dest.writeString(mTitle);
        dest.writeString(mContent);
        // The channel is written as its enum ordinal, or -1 when it is unset, matching the read in
        // the Parcel constructor.
        dest.writeInt(mPushChannel == null ? -1 : mPushChannel.ordinal());
        dest.writeInt(mExtra.size());
        for (Map.Entry<String, String> entry : mExtra.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

}
