/*
 * Converts Serializable objects to and from single-line Base64 text using Java object
 * serialization, so they can be stored as strings. Both directions return null instead of
 * throwing, and log the error. The encoding and decoding sides must use the same Base64 flags to
 * round-trip.
 */
package com.growingio.android.sdk.gtouch.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.growingio.android.sdk.common.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class StringUtil {
    private static final String TAG = "StringUtil";

    private StringUtil() {
    }

    /**
     * 对象序列化为 Base64 文本，失败时返回 null
     */
    public static String objectSerialize(Serializable object) {
        if (object == null) {
            return null;
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
            out.flush();
            // NO_WRAP keeps the output on one line, and decoding uses the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T objectDeserialization(String serializableString) {
        // Null or empty input gives null without attempting to decode.
        if (TextUtils.isEmpty(serializableString)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(serializableString, Base64.NO_WRAP)))) {
            // The cast to T is unchecked under erasure, so a type mismatch surfaces at the
            // caller's assignment and not inside this method. IllegalArgumentException comes from
            // Base64.decode on malformed text.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            Logger.e(TAG, e);
            return null;
        }
    }
}
