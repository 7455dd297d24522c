/*
 * Immutable per-request options attached as a request tag: a retry count read by RetryInterceptor,
 * where zero or less means no retries, and a gzip flag.
 */
package com.growingio.android.sdk.common.http;

public class RequestExtra {
    private final int mRetryTimes;
    private final boolean mEnableGzip;

    public RequestExtra(int retryTimes, boolean enableGzip) {
        mRetryTimes = retryTimes;
        mEnableGzip = enableGzip;
    }

    int getRetryTimes() {
        return mRetryTimes;
    }

    boolean isEnableGzip() {
        return mEnableGzip;
    }
}
