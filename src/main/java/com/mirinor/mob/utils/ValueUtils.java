/*
 * Converts loosely typed response values into ints, longs, strings, booleans or typed containers,
 * falling back to a default when conversion fails.
 */
package com.mirinor.mob.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 从接口返回的松散类型值（数字、字符串、布尔）中取出需要的类型，取不到时用默认值
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    public static int getInt(Object value) {
        return getInt(value, 0);
    }

    public static int getInt(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Strings go through double parsing and are truncated: " 7 " gives 7, "3.9" gives 3,
            // and "abc" gives the default.
            return value == null ? defaultValue : (int) Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long getLong(Object value) {
        return getLong(value, 0L);
    }

    public static long getLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Long parsing accepts only whole numbers, so "3.9" yields the default here even
            // though getInt gives 3.
            return value == null ? defaultValue : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String getString(Object value) {
        return value == null ? "" : value.toString();
    }

    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Uses the int part: 2 is true, and 0.5 truncates to 0 and is false.
            return ((Number) value).intValue() != 0;
        }
        // Among strings, only "1" and "true" in any case count as true.
        return value != null && ("true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString()));
    }

    /**
     * 列表、映射的内容放入默认值（调用方的类型）中返回，其他类型不符时返回默认值
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object value, T defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Collection && value instanceof Collection) {
            ((Collection<Object>) defaultValue).addAll((Collection<Object>) value);
            return defaultValue;
        }
        if (defaultValue instanceof Map && value instanceof Map) {
            ((Map<Object, Object>) defaultValue).putAll((Map<Object, Object>) value);
            return defaultValue;
        }
        // The default's runtime class decides the check; with a null default the value is returned
        // unchecked.
        return defaultValue == null || defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }
}
