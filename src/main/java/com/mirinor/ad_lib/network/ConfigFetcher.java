/*
 * Sends GET requests to a configured host through one shared OkHttp client with 10-second connect
 * and read timeouts, and delivers the results on the main thread. The host comes from the AdConfig
 * shared preferences under the key host. It is loaded by init, or lazily on the first request
 * while still empty. Failures of every kind reach onFailure with a short message; a parsed JSON
 * object reaches onResponse.
 */
package com.mirinor.ad_lib.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求广告配置服务。服务地址是 "AdConfig" 配置中的 host，未设置时请求直接失败
 */
public class ConfigFetcher {
    private static final String PREFS_NAME = "AdConfig";
    private static final String KEY_HOST = "host";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Stays empty until loaded; once it is set it is not re-read unless init is called again.
     */
    private static String sHost = "";

    public static void init(Context context) {
        sHost = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_HOST, "");
    }

    /**
     * @param path 以 / 开头的接口路径和参数
     */
    public static void request(Context context, final AdResponseListener listener, String path) {
        if (TextUtils.isEmpty(sHost) && context != null) {
            init(context);
        }
        Request request;
        try {
            // With an empty host the URL is a bare path, which OkHttp rejects with
            // IllegalArgumentException, giving the host-not-set failure.
            request = new Request.Builder().url(sHost + path).build();
        } catch (IllegalArgumentException e) {
            deliverFailure(listener, "广告服务地址未设置");
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(listener, "网络错误：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        deliverFailure(listener, "HTTP " + response.code());
                        return;
                    }
                    // The fastjson JSONObject implements Map<String, Object>, so the parsed object
                    // is passed on as it is.
                    final Map<String, Object> responseObj = JSON.parseObject(response.body().string());
                    if (responseObj == null) {
                        deliverFailure(listener, "返回为空");
                        return;
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(responseObj);
                        }
                    });
                } catch (JSONException e) {
                    deliverFailure(listener, "返回格式错误");
                } finally {
                    // Runs on every path, including the early returns, so the response is always
                    // closed.
                    response.close();
                }
            }
        });
    }

    private static void deliverFailure(final AdResponseListener listener, final String errorMsg) {
        // Even the synchronous URL failure is posted, so the listener is never called from inside
        // request itself.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(errorMsg);
            }
        });
    }
}
