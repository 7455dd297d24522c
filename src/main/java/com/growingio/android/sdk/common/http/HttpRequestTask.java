package com.growingio.android.sdk.common.http;

/**
 * This class provide cancel HTTP request.
 *
 */
public class HttpRequestTask {

    private final HttpRequest mHttpRequest;

    HttpRequestTask(HttpRequest request) {
        mHttpRequest = request;
    }

    /**
     * Delegates to the wrapped request; this class keeps no cancellation state.
     */
    public void cancel() {
        mHttpRequest.cancel();
    }
}
