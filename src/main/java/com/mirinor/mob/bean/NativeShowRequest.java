/*
 * Views listed here get a click listener that reports onAdClicked.
 */
package com.mirinor.mob.bean;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告的展示设置：可点击的视图
 */
public class NativeShowRequest {
    public List<View> clickableViews = new ArrayList<>();
}
