/*
 * Mutable settings for the touch SDK with chainable setters. GTouchManager keeps the instance it
 * is given, so later changes to popup enablement, timeout or listener take effect, while debug and
 * push are read only at start.
 */
package com.growingio.android.sdk.gtouch.config;

import com.growingio.android.sdk.gpush.core.config.DefaultPushConfig;
import com.growingio.android.sdk.gpush.core.config.GPushConfig;
import com.growingio.android.sdk.gtouch.listener.EventPopupListener;

public class GTouchConfig {
    /**
     * Added to the measuring time of each tracked event to set its expiry.
     */
    private static final long DEFAULT_EVENT_POPUP_SHOW_TIMEOUT = 5_000L;

    private long mEventPopupShowTimeout = DEFAULT_EVENT_POPUP_SHOW_TIMEOUT;
    /**
     * Checked on every popup decision; GrowingTouch.setEventPopupEnable flips it at runtime.
     */
    private boolean mEventPopupEnable = true;
    private boolean mPushEnable = false;
    private boolean mDebugEnable = false;
    /**
     * May stay null, in which case config-load failures for pending events are not reported.
     */
    private EventPopupListener mEventPopupListener;
    // 推送配置，其中的消息服务地址同时用于拉取弹窗配置
    private GPushConfig mPushConfig = new DefaultPushConfig();

    public GTouchConfig setEventPopupShowTimeout(long timeout) {
        mEventPopupShowTimeout = timeout;
        return this;
    }

    public long getEventPopupShowTimeout() {
        return mEventPopupShowTimeout;
    }

    public GTouchConfig setEventPopupEnable(boolean enable) {
        mEventPopupEnable = enable;
        return this;
    }

    public boolean isEventPopupEnable() {
        return mEventPopupEnable;
    }

    public GTouchConfig setPushEnable(boolean enable) {
        mPushEnable = enable;
        return this;
    }

    public boolean isPushEnable() {
        return mPushEnable;
    }

    public GTouchConfig setDebugEnable(boolean enable) {
        mDebugEnable = enable;
        return this;
    }

    public boolean isDebugEnable() {
        return mDebugEnable;
    }

    public GTouchConfig setEventPopupListener(EventPopupListener listener) {
        mEventPopupListener = listener;
        return this;
    }

    public EventPopupListener getEventPopupListener() {
        return mEventPopupListener;
    }

    /**
     * There is no setter, so this instance is the one whose message host the manager uses to fetch
     * popup config.
     */
    public GPushConfig getPushConfig() {
        return mPushConfig;
    }
}
