/*
 * Wraps the default MMKV instance as one global key-value store for strings, ints, booleans and
 * string sets, with removal by single key or by key prefix. Each call looks up MMKV.defaultMMKV()
 * again rather than holding an instance, so init must run once with the Application before any
 * other method is used.
 */
package com.meldanex.base.config.kv

import android.app.Application

import com.tencent.mmkv.MMKV

object Store {

    fun init(application: Application) {
        MMKV.initialize(application)
    }

    fun save(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // MMKV may hand back null here, so the elvis falls back to the default and callers always
        // get a non-null String.
        return MMKV.defaultMMKV().getString(key, defaultValue) ?: defaultValue
    }

    fun save(key: String, value: Int) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return MMKV.defaultMMKV().getInt(key, defaultValue)
    }

    fun save(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, defaultValue)
    }

    fun getStringSet(key: String, defValues: Set<String>?): Set<String>? {
        return MMKV.defaultMMKV().getStringSet(key, defValues)
    }

    fun saveStringSet(key: String, value: Set<String>) {
        MMKV.defaultMMKV().putStringSet(key, value)
    }

    fun remove(key: String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }

    fun clearKeyWithPrefix(prefix: String) {
        val mmkv = MMKV.defaultMMKV()
        // orEmpty covers a null key array, so an empty store removes nothing instead of failing.
        mmkv.allKeys().orEmpty().filter {
            it.startsWith(prefix)
        }.toTypedArray().let { keys ->
            mmkv.removeValuesForKeys(keys)
        }
    }
}
