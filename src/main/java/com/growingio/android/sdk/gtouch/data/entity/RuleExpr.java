/*
 * One condition of an audience filter: a symbol, a filter type, a property key, an operator, a
 * value type and one or more right-hand values. fromJson is strict and accepts only a non-empty
 * symbol, type, key and op plus at least one value. RuleFilters collects these conditions and
 * skips the ones rejected here.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于筛选不同类型的用户组
 */
public class RuleExpr {

    private static final String TAG = "RuleExpr";

    /**
     * These are the known type values. fromJson does not compare type against them, so any
     * non-empty type is accepted.
     */
    public static final String FILTER_TYPE_LOGIN_USER = "loginUserFilter";
    public static final String FILTER_TYPE_VISITOR = "visitorFilter";

    // 表达式中引用的符号
    private String symbol;
    // 过滤类型
    private String type;
    // 特征属性对应的 key 名称
    private String key;
    // 过滤的操作符
    private String op;
    // 字段类型
    private String valueType;
    // 操作符的右值，数组类型
    private List<String> values;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    /**
     * Fields are checked in the order symbol, type, key, op, and the first empty one returns null.
     * valueType is required but may be empty. A missing key, a non-array values or another
     * JSONException is logged and gives null.
     */
    public static RuleExpr fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RuleExpr ruleExpr = new RuleExpr();
        try {
            ruleExpr.symbol = jsonObject.getString("symbol");
            if (TextUtils.isEmpty(ruleExpr.symbol)) {
                return null;
            }
            ruleExpr.type = jsonObject.getString("type");
            if (TextUtils.isEmpty(ruleExpr.type)) {
                return null;
            }
            ruleExpr.key = jsonObject.getString("key");
            if (TextUtils.isEmpty(ruleExpr.key)) {
                return null;
            }
            ruleExpr.op = jsonObject.getString("op");
            if (TextUtils.isEmpty(ruleExpr.op)) {
                return null;
            }
            ruleExpr.valueType = jsonObject.getString("valueType");
            JSONArray values = jsonObject.getJSONArray("values");
            ruleExpr.values = new ArrayList<>();
            for (int i = 0; i < values.length(); i++) {
                // Android's getString turns non-string elements into text, so [1,"a"] becomes "1"
                // and "a".
                ruleExpr.values.add(values.getString(i));
            }
            // An empty values array is rejected here, unlike in DimFilters. Example: "values":[]
            // gives null and ["a"] passes.
            if (ruleExpr.values.isEmpty()) {
                return null;
            }
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
        return ruleExpr;
    }

    @Override
    public String toString() {
        return "RuleExpr{"
                + "symbol='" + symbol + '\''
                + ", type='" + type + '\''
                + ", key='" + key + '\''
                + ", op='" + op + '\''
                + ", valueType='" + valueType + '\''
                + ", values=" + values
                + '}';
    }
}
