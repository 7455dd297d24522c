/*
 * Monitor event holding a level, message, tags and optional throwable. The constructor is
 * package-private, so instances come from EventBuilder.
 */
package com.growingio.android.sdk.monitor.event;

import java.util.Collections;
import java.util.Map;

/**
 * 监控事件：级别、消息和标签
 */
public class Event {

    public enum Level {
        DEBUG, INFO, WARNING, ERROR, FATAL
    }

    private final Level mLevel;
    private final String mMessage;
    private final Map<String, String> mTags;
    private final Throwable mThrowable;

    Event(Level level, String message, Map<String, String> tags, Throwable throwable) {
        mLevel = level;
        mMessage = message;
        // The map is wrapped, not copied, so later changes to the passed map stay visible here. A
        // null map throws a NullPointerException.
        mTags = Collections.unmodifiableMap(tags);
        mThrowable = throwable;
    }

    public String getMessage() {
        return mMessage;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    @Override
    public String toString() {
        return "Event{level=" + mLevel + ", tags=" + mTags + ", message='" + mMessage + "'}";
    }
}
