/*
 * Contract for the tracking features the touch SDK relies on: the package name, visitor variables
 * and immediate events.
 */
package com.growingio.android.sdk.gtouch.adapter.bury.base;

import org.json.JSONObject;

/**
 * SDK 对 GrowingIO 埋点能力的依赖
 */
public interface IBuryService {

    // 应用包名
    String getSPN();

    // 设置访问用户变量，随后续事件发送
    void setVisitor(JSONObject visitor);

    // 设置访问用户变量并立即发送
    void setVisitorImmediately(JSONObject visitor, Callback callback);

    // 立即发送一个自定义事件
    void trackImmediately(String eventName, JSONObject attributes, Callback callback);

    /**
     * Outcome of an immediate send; BuryService reports -1 when tracking is not started.
     */
    interface Callback {
        void onSuccess();

        void onFailed(int errorCode);
    }
}
