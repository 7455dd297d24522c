package com.mirinor.mob.bean;

/**
 * 已加载的广告，ad 为各平台 SDK 的广告对象
 */
public class Ad {
    public Object ad;
}
