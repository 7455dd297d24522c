/*
 * Holds one A/B test assignment read from JSON: the dimension the audience is drawn on, the symbol
 * of the group the user falls into, and whether that group is the control. fromJson is the only
 * path that checks input, while the setters accept any value.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ABTest 配置
 */
public class AbTest {
    private static final String TAG = "AbTest";

    // 圈选群体的特征属性 key
    private String dimension;
    // 命中分组的 ABTest Symbol
    private String symbol;
    // 用户被命中分组：true: 对照组，false: 实验组
    private boolean ctrlGroup;

    public AbTest() {
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public boolean isCtrlGroup() {
        return ctrlGroup;
    }

    public void setCtrlGroup(boolean ctrlGroup) {
        this.ctrlGroup = ctrlGroup;
    }

    /**
     * Returns null for a null object, for a missing or empty dimension or symbol, or for a
     * ctrlGroup that cannot be read as a boolean. A JSONException is logged, not thrown. Example:
     * {"dimension":"d","symbol":"A","ctrlGroup":true} gives a control-group test, and an empty
     * symbol gives null.
     */
    public static AbTest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            AbTest abTest = new AbTest();
            abTest.dimension = jsonObject.getString("dimension");
            // Dimension is checked before symbol is read, so an empty dimension returns null even
            // when the later keys are malformed.
            if (TextUtils.isEmpty(abTest.dimension)) return null;
            abTest.symbol = jsonObject.getString("symbol");
            if (TextUtils.isEmpty(abTest.symbol)) return null;
            abTest.ctrlGroup = jsonObject.getBoolean("ctrlGroup");
            return abTest;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "AbTest{"
                + "dimension='" + dimension + '\''
                + ", symbol='" + symbol + '\''
                + ", ctrlGroup=" + ctrlGroup
                + '}';
    }
}
