/*
 * Fluent builder for Event, with the level defaulting to ERROR. withThrowable fills in the message
 * from the throwable only when none is set yet. So withMessage takes effect if called before
 * withThrowable, and also overrides the fallback if called after it.
 */
package com.growingio.android.sdk.monitor.event;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {
    private Event.Level mLevel = Event.Level.ERROR;
    private String mMessage;
    private Throwable mThrowable;
    private final Map<String, String> mTags = new HashMap<>();

    public EventBuilder withTag(String key, String value) {
        mTags.put(key, value);
        return this;
    }

    public EventBuilder withLevel(Event.Level level) {
        mLevel = level;
        return this;
    }

    public EventBuilder withMessage(String message) {
        mMessage = message;
        return this;
    }

    public EventBuilder withThrowable(Throwable throwable) {
        mThrowable = throwable;
        if (mMessage == null && throwable != null) {
            // For example, new IOException("x") with no message yields "java.io.IOException: x".
            mMessage = throwable.toString();
        }
        return this;
    }

    public Event build() {
        // The builder's own tag map is passed in, so withTag calls after build also change the
        // built event's tags.
        return new Event(mLevel, mMessage, mTags, mThrowable);
    }
}
