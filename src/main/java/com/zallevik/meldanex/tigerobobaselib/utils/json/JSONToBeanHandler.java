/*
 * Converts between JSON text and objects with one shared Gson instance. Gson parse failures are
 * turned into the checked JSONFormatExcetion.
 */
package com.zallevik.meldanex.tigerobobaselib.utils.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON 字符串与对象互转
 */
public final class JSONToBeanHandler {

    private static final Gson gson = new Gson();

    private JSONToBeanHandler() {
    }

    public static <T> T fromJsonString(String json, Class<T> cls) throws JSONFormatExcetion {
        try {
            // A null or empty input returns null rather than throwing.
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            // The message contains the target class name and the whole input text.
            throw new JSONFormatExcetion("cannot read " + cls.getSimpleName() + " from: " + json, e);
        }
    }

    public static String toJsonString(Object object) throws JSONFormatExcetion {
        try {
            return gson.toJson(object);
        } catch (JsonParseException e) {
            throw new JSONFormatExcetion("cannot write " + object.getClass().getSimpleName(), e);
        }
    }
}
