package com.growingio.android.sdk.gpush.core;

/**
 * 手机 ROM 的厂商
 */
public enum RomCompany {
    XIAOMI, HUAWEI, MEIZU, OPPO, VIVO, OTHER
}
