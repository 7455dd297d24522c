/*
 * Selects the popup for an event. Candidates are sorted by priority, control-group A/B entries are
 * skipped, and the first whose rule passes is returned. A rule must pass its time window, trigger,
 * click, show-limit, cooldown and daily-count checks, then a boolean expression over user-variable
 * filters. That expression is parsed by a small recursive-descent parser over tokens from TOKEN.
 * All methods are static and keep no state; stored events and popup state come from DataHelper.
 */
package com.growingio.android.sdk.gtouch.data;

import android.text.TextUtils;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gtouch.adapter.bury.base.BuryService;
import com.growingio.android.sdk.gtouch.data.entity.AbTest;
import com.growingio.android.sdk.gtouch.data.entity.PopupEventState;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.data.entity.Rule;
import com.growingio.android.sdk.gtouch.data.entity.RuleExpr;
import com.growingio.android.sdk.gtouch.data.entity.RuleFilters;
import com.growingio.android.sdk.gtouch.data.entity.TouchMessage;
import com.growingio.android.sdk.gtouch.data.entity.TriggerFilter;
import com.growingio.android.sdk.gtouch.event.TrackEvent;
import com.growingio.android.sdk.gtouch.utils.CertificationUtil;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 按规则为一个事件选出要弹出的消息
 */
public final class RuleChecker {
    private static final String TAG = "RuleChecker";
    /**
     * Skips leading whitespace and captures &&, ||, !, parentheses or a run of other characters as
     * a symbol; "a1&&!(b2||c3)" yields a1, &&, !, (, b2, ||, c3, ). A lone "&" matches nothing and
     * is skipped.
     */
    private static final Pattern TOKEN = Pattern.compile("\\s*(&&|\\|\\||!|\\(|\\)|[^\\s&|!()]+)");

    // 优先级高的在前，相同时最后编辑的在前
    private static final Comparator<TouchMessage> PRIORITY_ORDER = new Comparator<TouchMessage>() {
        @Override
        public int compare(TouchMessage left, TouchMessage right) {
            // Priority 3 sorts before 1; for equal priority, updateAt 200 sorts before 100.
            if (left.getPriority() != right.getPriority()) {
                return right.getPriority() - left.getPriority();
            }
            return Long.compare(right.getUpdateAt(), left.getUpdateAt());
        }
    };

    private RuleChecker() {
    }

    /**
     * @return 规则满足的弹窗中优先级最高的一个，没有时返回 null；AB 测试对照组的弹窗不弹出
     */
    public static PopupWindowEvent choosePopupWindow(List<PopupWindowEvent> popupWindows, TrackEvent event) {
        long now = TimeUtil.getServerCurrentTime();
        // Sorting a copy leaves the order of the shared config list untouched.
        List<PopupWindowEvent> candidates = new ArrayList<>(popupWindows);
        Collections.sort(candidates, PRIORITY_ORDER);
        for (PopupWindowEvent popupWindow : candidates) {
            AbTest abTest = popupWindow.getAbTest();
            // A skipped control-group entry lets a lower-priority popup be chosen instead.
            if (abTest != null && abTest.isCtrlGroup()) {
                continue;
            }
            if (isRuleMatched(popupWindow.getRule(), event, DataHelper.queryPopupEventState(popupWindow.getId()), now)) {
                return popupWindow;
            }
        }
        return null;
    }

    static boolean isRuleMatched(Rule rule, TrackEvent event, PopupEventState state, long now) {
        // Both ends are inclusive: now equal to endAt still passes. The cheap field checks come
        // before countTodayEvents, which queries stored events.
        if (now < rule.getStartAt() || now > rule.getEndAt()) {
            return false;
        }
        TriggerFilter trigger = rule.getTriggerFilter();
        if (!trigger.matchEvent(event)) {
            return false;
        }
        // 一次性弹窗点击后不再弹出
        if (Rule.CLICK_MODE_DISPOSABLE.equals(rule.getClickMode()) && state.isClicked()) {
            return false;
        }
        // A limit of 0 or less means unlimited; with limit 3 and 3 shows, the rule fails.
        if (rule.getLimit() > 0 && state.getShowCount() >= rule.getLimit()) {
            return false;
        }
        // triggerCd 单位为秒
        if (rule.getTriggerCd() > 0 && now - state.getShowTimestamp() < rule.getTriggerCd() * 1000) {
            return false;
        }
        // With times 3 and two matching events stored today, the rule fails; times 0 or 1 skips
        // the count.
        if (trigger.getTimes() > 1 && countTodayEvents(trigger) < trigger.getTimes()) {
            return false;
        }
        return matchFilters(rule.getFilters());
    }

    private static int countTodayEvents(TriggerFilter trigger) {
        int count = 0;
        // The query takes only the action and event type, so the full trigger match is applied to
        // each stored event here.
        for (TrackEvent event : DataHelper.queryTodayTrackEvent(trigger.getAction(), trigger.getEventType())) {
            if (trigger.matchEvent(event)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 各筛选条件的结果按 expr 组合（支持 &&、||、! 和括号），expr 为空时全部满足才满足
     */
    static boolean matchFilters(RuleFilters filters) {
        Map<String, Boolean> symbols = new HashMap<>();
        boolean all = true;
        // Each filter is evaluated once up front; a repeated symbol keeps the last result.
        for (RuleExpr ruleExpr : filters.getExprs()) {
            boolean matched = matchExpr(ruleExpr);
            symbols.put(ruleExpr.getSymbol(), matched);
            all &= matched;
        }
        if (TextUtils.isEmpty(filters.getExpr())) {
            // With no filters at all, all stays true and the rule passes.
            return all;
        }
        List<String> tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(filters.getExpr());
        while (matcher.find()) {
            tokens.add(matcher.group(1));
        }
        // With a=true and b=false, "!a||b" gives !a = false, then || b = false, with all tokens
        // consumed. "a b" stops after a with pos 1 ≠ 2, so it is false.
        try {
            int[] pos = {0};
            boolean result = parseOr(tokens, pos, symbols);
            return pos[0] == tokens.size() && result;
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "Invalid expr " + filters.getExpr());
            return false;
        }
    }

    private static boolean matchExpr(RuleExpr ruleExpr) {
        JSONObject source;
        if (RuleExpr.FILTER_TYPE_LOGIN_USER.equals(ruleExpr.getType())) {
            // Login-user filters apply only when an app user id is set; without one they fail.
            source = TextUtils.isEmpty(CertificationUtil.getAppUserId()) ? null : DataHelper.getPeopleVariable();
        } else if (RuleExpr.FILTER_TYPE_VISITOR.equals(ruleExpr.getType())) {
            source = BuryService.getVisitor();
        } else {
            source = null;
        }
        // A filter of unknown type has no source and always fails.
        return source != null && TriggerFilter.matchValue(source.opt(ruleExpr.getKey()),
                ruleExpr.getOp(), ruleExpr.getValueType(), ruleExpr.getValues());
    }

    /**
     * Precedence from lowest to highest is ||, &&, ! and then parentheses; pos is a one-element
     * array used as a cursor shared by all the recursive calls.
     */
    private static boolean parseOr(List<String> tokens, int[] pos, Map<String, Boolean> symbols) {
        boolean result = parseAnd(tokens, pos, symbols);
        while (pos[0] < tokens.size() && "||".equals(tokens.get(pos[0]))) {
            pos[0]++;
            // The non-short-circuit |= still parses the right operand, which is needed to move pos
            // past it.
            result |= parseAnd(tokens, pos, symbols);
        }
        return result;
    }

    private static boolean parseAnd(List<String> tokens, int[] pos, Map<String, Boolean> symbols) {
        boolean result = parseNot(tokens, pos, symbols);
        while (pos[0] < tokens.size() && "&&".equals(tokens.get(pos[0]))) {
            pos[0]++;
            // Like |= above, &= always parses the right operand so the cursor advances.
            result &= parseNot(tokens, pos, symbols);
        }
        return result;
    }

    private static boolean parseNot(List<String> tokens, int[] pos, Map<String, Boolean> symbols) {
        // Running out of tokens where an operand is expected, as in "a&&" or a blank expression,
        // throws and fails the rule.
        if (pos[0] >= tokens.size()) {
            throw new IllegalArgumentException("Unexpected end");
        }
        // The token is consumed before it is inspected; "(" must later be closed by ")".
        String token = tokens.get(pos[0]++);
        if ("!".equals(token)) {
            return !parseNot(tokens, pos, symbols);
        }
        if ("(".equals(token)) {
            boolean result = parseOr(tokens, pos, symbols);
            if (pos[0] >= tokens.size() || !")".equals(tokens.get(pos[0]++))) {
                throw new IllegalArgumentException("Missing )");
            }
            return result;
        }
        Boolean value = symbols.get(token);
        if (value == null) {
            throw new IllegalArgumentException("Unknown symbol " + token);
        }
        return value;
    }
}
