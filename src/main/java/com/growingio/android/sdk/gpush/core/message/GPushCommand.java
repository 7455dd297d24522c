/*
 * Parcelable record of one result reported by a push provider: a command type, a result code, a
 * list of string arguments and the channel it came from. Instances travel inside intents, so the
 * field order in writeToParcel must match the reading order in the Parcel constructor exactly.
 */
package com.growingio.android.sdk.gpush.core.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.growingio.android.sdk.gpush.core.PushChannel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class GPushCommand implements Parcelable {

    /**
     * 注册相关的结果码
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = -1;
    public static final int ERROR_SERVICE_UNAVAILABLE = 1;
    public static final int ERROR_AUTHENTICATION_ERROR = 2;

    /**
     * Command types share numeric values with result codes, for example REGISTER and
     * ERROR_SERVICE_UNAVAILABLE are both 1, so a bare number only has meaning together with the
     * field that holds it.
     */
    public static final int REGISTER = 1;
    public static final int UNREGISTER = 2;
    private int mCommandType;
    private int mResultCode;
    /**
     * Starts as an empty list, and the setter ignores null, so a call to the setter can only
     * replace the default with a real list.
     */
    private List<String> mCommandArguments = new ArrayList<>();
    private PushChannel mPushChannel;
    public static final Creator<GPushCommand> CREATOR = new Creator<GPushCommand>() {
        @Override
        public GPushCommand createFromParcel(Parcel in) {
            return new GPushCommand(in);
        }

        @Override
        public GPushCommand[] newArray(int size) {
            return new GPushCommand[size];
        }
    };

    public GPushCommand() {
    }

    protected GPushCommand(Parcel in) {
        mCommandType = in.readInt();
        mResultCode = in.readInt();
        mCommandArguments = in.createStringArrayList();
        int index = in.readInt();
        // The channel is carried as its enum ordinal, with -1 for none; for example, a null
        // channel is written as -1 and read back as null. Reordering the PushChannel constants
        // changes which channel an ordinal maps to.
        mPushChannel = index == -1 ? null : PushChannel.values()[index];
    }

    public int getCommandType() {
        return mCommandType;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public List<String> getCommandArguments() {
        return mCommandArguments;
    }

    public PushChannel getPushChannel() {
        return mPushChannel;
    }

    public void setCommandType(int commandType) {
        mCommandType = commandType;
    }

    /**
     * 该 ResultCode 只表示跟服务商交互的结果码，失败情况由 IPushRegisterCallback.onRegisterFailed() 回调
     */
    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public void setCommandArguments(List<String> commandArguments) {
        if (commandArguments == null){
            return;
        }
        mCommandArguments = commandArguments;
    }

    public void setPushChannel(PushChannel pushChannel) {
        mPushChannel = pushChannel;
    }

    @Override
    public String toString() {
        return "GPushCommand{" +
                "mCommandType=" + mCommandType +
                ", mResultCode=" + mResultCode +
                ", mCommandArguments=" + mCommandArguments +
                ", mPushChannel=" + mPushChannel +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCommandType);
        dest.writeInt(mResultCode);
        dest.writeStringList(mCommandArguments);
        dest.writeInt(mPushChannel == null ? -1 : mPushChannel.ordinal());
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
    }
}
