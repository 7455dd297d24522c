/*
 * Null-tolerant emptiness checks. Null counts as both empty and blank, and blank also covers text
 * that is only whitespace once trimmed.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

/**
 * 字符串判断
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }
}
