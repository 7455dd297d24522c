/*
 * Callbacks for a popup's lifecycle: load success or failure with a code and description, click
 * with a target URL, cancel, and timeout. Each callback is keyed by the triggering event's name
 * and type.
 */
package com.growingio.android.sdk.gtouch.listener;

/**
 * 事件弹窗的状态回调，参数为触发弹窗的事件名和事件类型
 */
public interface EventPopupListener {
    void onLoadSuccess(String eventId, String eventType);

    void onLoadFailed(String eventId, String eventType, int errorCode, String description);

    /**
     * @return true 表示已自行处理跳转，SDK 不再打开 url
     */
    boolean onClicked(String eventId, String eventType, String openUrl);

    void onCancel(String eventId, String eventType);

    void onTimeout(String eventId, String eventType);
}
