/*
 * Turns SDK-internal errors into monitor events built by EventBuilder and writes them to the error
 * log. sendException wraps a throwable at ERROR level and sends it down the same path as
 * sendEvent.
 */
package com.growingio.android.sdk.common.monitor;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.monitor.event.Event;
import com.growingio.android.sdk.monitor.event.EventBuilder;

/**
 * SDK 自身异常的监控入口：异常和网络错误都整理成监控事件后输出
 */
public final class MonitorManager {
    private static final String TAG = "MonitorManager";

    private MonitorManager() {
    }

    public static void sendException(Throwable throwable) {
        sendEvent(new EventBuilder()
                .withLevel(Event.Level.ERROR)
                .withThrowable(throwable));
    }

    public static void sendEvent(EventBuilder builder) {
        Event event = builder.build();
        if (event.getThrowable() != null) {
            // The throwable goes through the Throwable overload so its stack trace is logged
            // before the event text.
            Logger.e(TAG, event.getThrowable());
        }
        Logger.e(TAG, event.toString());
    }
}
