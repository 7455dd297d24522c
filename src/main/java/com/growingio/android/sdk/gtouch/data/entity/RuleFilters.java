/*
 * Holds the combination logic string expr together with the list of RuleExpr conditions it
 * combines, parsed from JSON for Rule.
 */
package com.growingio.android.sdk.gtouch.data.entity;

import com.growingio.android.sdk.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RuleFilters {

    private static final String TAG = "RuleFilters";

    // RuleExpr 之间的组合逻辑
    private String expr;

    // RuleExpr 列表
    private List<RuleExpr> exprs;

    public String getExpr() {
        return expr;
    }

    public void setExpr(String expr) {
        this.expr = expr;
    }

    public List<RuleExpr> getExprs() {
        return exprs;
    }

    public void setExprs(List<RuleExpr> exprs) {
        this.exprs = exprs;
    }

    /**
     * A missing expr or exprs key, or an exprs entry that is not an object, logs the error and
     * makes the whole result null. Entries that RuleExpr.fromJson rejects are skipped instead, so
     * exprs can be shorter than the JSON array or even empty.
     */
    public static RuleFilters fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        RuleFilters ruleFilters = new RuleFilters();
        try {
            ruleFilters.expr = jsonObject.getString("expr");
            ruleFilters.exprs = new ArrayList<>();
            JSONArray exprs = jsonObject.getJSONArray("exprs");
            for (int i = 0; i < exprs.length(); i++) {
                RuleExpr ruleExpr = RuleExpr.fromJson(exprs.getJSONObject(i));
                if (ruleExpr != null) {
                    ruleFilters.exprs.add(ruleExpr);
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, e);
            return null;
        }
        return ruleFilters;
    }

    @Override
    public String toString() {
        return "RuleFilters{"
                + "expr='" + expr + '\''
                + ", exprs=" + exprs
                + '}';
    }
}
