/*
 * Reissues a failed request through the chain up to the retry count in its RequestExtra tag, and
 * returns the last response whether or not it succeeded.
 */
package com.growingio.android.sdk.common.http;

import com.growingio.android.sdk.common.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private static final String TAG = "RetryInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (!response.isSuccessful()) {
            RequestExtra extra = request.tag(RequestExtra.class);
            if (extra != null && extra.getRetryTimes() > 0) {
                int tryCount = 0;
                // With a count of 2, at most three attempts are made in total; a success ends the
                // loop early.
                while (!response.isSuccessful() && tryCount < extra.getRetryTimes()) {
                    tryCount++;
                    Logger.e(TAG, "HTTP request retry " + tryCount + " times");
                    // Closes the discarded response to release its resources before the next
                    // attempt.
                    response.close();
                    response = chain.proceed(request);
                }
            }
        }
        return response;
    }
}
