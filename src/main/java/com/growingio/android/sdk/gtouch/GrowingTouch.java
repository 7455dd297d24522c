/*
 * Static public facade that forwards each call to the GTouchManager singleton.
 */
package com.growingio.android.sdk.gtouch;

import android.content.Context;

import com.growingio.android.sdk.gtouch.config.GTouchConfig;
import com.growingio.android.sdk.gtouch.event.TrackEvent;

import org.json.JSONObject;

/**
 * GrowingIO 触达 SDK 的对外接口
 */
public final class GrowingTouch {

    private GrowingTouch() {
    }

    public static void startWithConfig(Context context, GTouchConfig config) {
        GTouchManager.getInstance().start(context, config);
    }

    public static void setEventPopupEnable(boolean enable) {
        GTouchManager.getInstance().setEventPopupEnable(enable);
    }

    /**
     * 打开事件弹窗并产生一次 appOpen 事件，可触发以打开应用为条件的弹窗
     */
    public static void enableEventPopupAndGenerateAppOpenEvent() {
        // Enabled before the event is tracked, so its popup check sees popups allowed; if the SDK
        // is not started, the event is only logged and dropped.
        setEventPopupEnable(true);
        GTouchManager.getInstance().onTrackEvent(
                new TrackEvent(TrackEvent.EVENT_APP_OPEN, TrackEvent.TYPE_SYSTEM, (JSONObject) null));
    }
}
