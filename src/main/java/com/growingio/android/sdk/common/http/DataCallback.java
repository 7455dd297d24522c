/*
 * Callback that receives either the result together with the response headers, or an integer
 * failure code.
 */
package com.growingio.android.sdk.common.http;

import java.util.List;
import java.util.Map;

public interface DataCallback<T> {

    void onSuccess(T data, Map<String, List<String>> headers);

    void onFailed(int code);
}
