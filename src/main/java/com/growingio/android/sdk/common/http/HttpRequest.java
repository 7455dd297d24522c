/*
 * Wraps one OkHttp request and runs it asynchronously on a single shared client with 10-second
 * connect and read timeouts and two interceptors. Builders are reached through get() and
 * postJson(). The private enqueue reports the HTTP status on error responses, and ERROR_NETWORK
 * for I/O failures or an unbuildable request. On success it passes the response headers and, when
 * asked, the body text. cancel() sets a flag that is checked before each asynchronous callback and
 * also cancels the live call.
 */
package com.growingio.android.sdk.common.http;

import com.growingio.android.sdk.common.log.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * SDK 的 HTTP 请求，结果通过 {@link DataCallback} 回调，失败时回调 HTTP 状态码，网络错误时为 -1
 */
public class HttpRequest {
    private static final String TAG = "HttpRequest";
    public static final int ERROR_NETWORK = -1;

    /**
     * One client serves all requests, so OkHttp's connection pool and dispatcher are shared; the
     * interceptors run in the order they are added.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(new RetryInterceptor())
            .addInterceptor(new MonitorEventInterceptor())
            .build();

    private final Request mRequest;
    /**
     * Volatile because cancel() can run on a different thread from enqueue, and OkHttp delivers
     * callbacks on its dispatcher threads.
     */
    private volatile Call mCall;
    private volatile boolean mCanceled = false;

    HttpRequest(Request request) {
        mRequest = request;
    }

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    public static PostJsonRequestBuilder postJson(String url) {
        return new PostJsonRequestBuilder(url);
    }

    public HttpRequestTask enqueue(final DataCallback<Void> callback) {
        return enqueue(callback, false);
    }

    /**
     * 成功时回调响应体文本
     */
    public HttpRequestTask enqueueForBody(final DataCallback<String> callback) {
        return enqueue(callback, true);
    }

    @SuppressWarnings("unchecked")
    private <T> HttpRequestTask enqueue(final DataCallback<T> callback, final boolean withBody) {
        HttpRequestTask task = new HttpRequestTask(this);
        // Fails synchronously on the calling thread before any network work; a request canceled
        // before enqueue therefore still gets ERROR_NETWORK.
        if (mRequest == null || mCanceled) {
            if (callback != null) {
                callback.onFailed(ERROR_NETWORK);
            }
            return task;
        }
        mCall = CLIENT.newCall(mRequest);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e(TAG, "Request " + call.request().url() + " failed: " + e.getMessage());
                if (callback != null && !mCanceled) {
                    callback.onFailed(ERROR_NETWORK);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (callback == null || mCanceled) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        callback.onFailed(response.code());
                        return;
                    }
                    // Without withBody the payload is null, and the unchecked cast hands that null
                    // to a DataCallback<Void>.
                    String body = withBody && response.body() != null ? response.body().string() : null;
                    // toMultimap keys are the lower-cased header names.
                    Map<String, List<String>> headers = response.headers().toMultimap();
                    callback.onSuccess((T) body, headers);
                } finally {
                    // Closing in finally releases the connection on the early returns above as
                    // well.
                    response.close();
                }
            }
        });
        return task;
    }

    void cancel() {
        mCanceled = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
