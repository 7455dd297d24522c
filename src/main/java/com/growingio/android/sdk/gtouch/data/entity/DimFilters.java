/*
 * Holds one audience filter parsed from JSON: a dimension, an operator, a value type and the list
 * of right-hand values. fromJson builds it, and the setters let callers replace any part
 * afterwards.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import com.growingio.android.sdk.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈定的群体范围
 */
public class DimFilters {

    private static final String TAG = "DimFilters";

    // 维度
    private String dim;
    // 操作符号
    private String op;
    // 字段类型
    private String valueType;
    // 操作符的右值
    private List<String> values;

    public String getDim() {
        return dim;
    }

    public void setDim(String dim) {
        this.dim = dim;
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
     * Unlike RuleExpr, no field is checked for emptiness, so empty strings and an empty values
     * array are kept. Only a null object, a missing key or another JSONException gives null, and
     * the exception is logged.
     */
    public static DimFilters fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            DimFilters dimFilters = new DimFilters();
            dimFilters.dim = jsonObject.getString("dim");
            dimFilters.op = jsonObject.getString("op");
            dimFilters.valueType = jsonObject.getString("valueType");
            JSONArray values = jsonObject.getJSONArray("values");
            // A fresh list is made on each parse and filled in array order.
            dimFilters.values = new ArrayList<>();
            for (int i = 0; i < values.length(); i++) {
                // Android's getString coerces non-string elements to text, so ["a",1] becomes the
                // strings "a" and "1".
                dimFilters.values.add(values.getString(i));
            }
            return dimFilters;
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "DimFilters{"
                + "dim='" + dim + '\''
                + ", op='" + op + '\''
                + ", valueType='" + valueType + '\''
                + ", values=" + values
                + '}';
    }
}
