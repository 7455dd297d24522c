/*
 * Builds an OkHttp request from a base URL plus path segments, query parameters, headers, a retry
 * count and an optional body that the subclass supplies, then wraps it in an HttpRequest. The
 * setters change the builder and return it typed as the concrete subclass, so a chain can still
 * reach subclass methods such as setBody. build() turns any runtime failure into a null request,
 * and HttpRequest reports that as a network failure when it is enqueued.
 */
package com.growingio.android.sdk.common.http;

import com.growingio.android.sdk.common.log.Logger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder<T>> {
    private static final String TAG = "BaseRequestBuilder";

    private final Url mUrl;
    private final Map<String, String> mHeaders = new HashMap<>();
    private int mRetryTimes = 0;

    BaseRequestBuilder(String baseUrl) {
        // Null is replaced with an empty string, so the builder never holds a null address.
        mUrl = new Url(baseUrl == null ? "" : baseUrl);
    }

    @SuppressWarnings("unchecked")
    public T addPath(String segment) {
        mUrl.addPath(segment);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParam(String key, String value) {
        mUrl.addParam(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        // If the same key is added twice, the later value wins; header() in build also replaces
        // rather than appends.
        mHeaders.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setRetryTimes(int retryTimes) {
        mRetryTimes = retryTimes;
        return (T) this;
    }

    protected abstract RequestBody getRequestBody();

    /**
     * 地址无效时得到一个不可执行的请求，执行时走失败回调
     */
    public HttpRequest build() {
        Request request;
        try {
            Request.Builder builder = new Request.Builder()
                    .url(mUrl.toString())
                    .tag(RequestExtra.class, new RequestExtra(mRetryTimes, false));
            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            // With no body the request keeps OkHttp's default GET; any body switches it to POST.
            RequestBody body = getRequestBody();
            if (body != null) {
                builder.post(body);
            }
            request = builder.build();
        } catch (RuntimeException e) {
            Logger.e(TAG, "Invalid request url: " + e.getMessage());
            request = null;
        }
        return new HttpRequest(request);
    }
}
