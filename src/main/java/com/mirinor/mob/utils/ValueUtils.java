package com.mirinor.mob.utils;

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
            return ((Number) value).intValue() != 0;
        }
        return value != null && ("true".equalsIgnoreCase(value.toString()) || "1".equals(value.toString()));
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object value, T defaultValue) {
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value)
                && !(defaultValue instanceof java.util.List && value instanceof java.util.List)
                && !(defaultValue instanceof java.util.Map && value instanceof java.util.Map))) {
            return defaultValue;
        }
        return (T) value;
    }
}
