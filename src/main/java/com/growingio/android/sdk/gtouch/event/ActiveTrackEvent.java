/*
 * Wraps an event with the time after which it is no longer shown. The variables object is the
 * source event's own instance, not a copy.
 */
package com.growingio.android.sdk.gtouch.event;

/**
 * 正在等待弹窗的事件，超过 expiringTime（{@link com.growingio.android.sdk.gtouch.utils.TimeUtil#getMeasuringTime()} 时钟）后不再弹出
 */
public class ActiveTrackEvent extends TrackEvent {
    private final long mExpiringTime;

    public ActiveTrackEvent(TrackEvent event, long expiringTime) {
        super(event.getEventName(), event.getType(), event.getVariables());
        mExpiringTime = expiringTime;
    }

    public long getExpiringTime() {
        return mExpiringTime;
    }
}
