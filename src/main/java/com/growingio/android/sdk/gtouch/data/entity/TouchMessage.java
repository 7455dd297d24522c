package com.growingio.android.sdk.gtouch.data.entity;

/**
 * {@link PopupWindowEvent} 和 {@link BannerItemInfo} 的公共行为
 */
public interface TouchMessage {
    // 优先级
    int getPriority();

    // 最后编辑时间
    long getUpdateAt();

    // 规则
    Rule getRule();
}
