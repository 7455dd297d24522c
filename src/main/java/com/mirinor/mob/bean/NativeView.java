/*
 * Pairs an SDK ad object with its view, for AdManager.nvs.
 */
package com.mirinor.mob.bean;

import android.view.View;

/**
 * 已加载的原生（信息流）广告及其视图
 */
public class NativeView {
    public Object ad;
    public View view;
}
