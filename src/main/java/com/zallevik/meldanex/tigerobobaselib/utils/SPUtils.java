/*
 * Reads and writes typed values in one private SharedPreferences file. A singleton built on first
 * use from Utils' context does the work, so Utils.init must have run first.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public final class SPUtils {

    private static final String SP_NAME = "spUtils";
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot build two instances.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(Utils.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        // Each put opens its own editor, and apply writes to disk in the background. A read right
        // after still sees the new value in memory.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Without a default, a missing key gives an empty string, -1, -1 or false. Reading a key
     * stored under another type throws ClassCastException.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
