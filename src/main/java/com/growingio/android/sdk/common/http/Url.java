/*
 * Builds a URL string from a host, path segments joined by single slashes, and query parameters,
 * where a repeated key keeps its last value.
 */
package com.growingio.android.sdk.common.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Url {
    private String mHost;
    private List<String> mPaths = new ArrayList<>();
    private Map<String, String> mParams = new HashMap<>();

    Url(String host) {
        mHost = host;
    }

    Url addPath(String segment) {
        mPaths.add(segment);
        return this;
    }

    Url addParam(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(mHost);
        for (String path : mPaths) {
            if (buf.charAt(buf.length() - 1) != '/') {
                buf.append("/");
            }
            buf.append(path);
        }

        if (!mParams.isEmpty()) {
            buf.append("?");
            // Values are appended as given, without encoding, in HashMap iteration order.
            for (String key : mParams.keySet()) {
                buf.append(key);
                buf.append("=");
                buf.append(mParams.get(key));
                buf.append("&");
            }
            // Removes the trailing '&' left by the last parameter.
            buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
    }
}
