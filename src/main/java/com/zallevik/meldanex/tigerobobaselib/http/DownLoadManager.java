/*
 * Lazily created singleton that fetches a URL with one shared OkHttp client. It reports back on
 * the main thread through a ProgressCallBack.
 */
package com.zallevik.meldanex.tigerobobaselib.http;

import android.os.Handler;
import android.os.Looper;

import com.zallevik.meldanex.tigerobobaselib.http.download.ProgressCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 按完整地址下载文件内容
 */
public class DownLoadManager {

    private static DownLoadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    /**
     * 取 url 的内容，成功时把未读的 ResponseBody 交给回调
     */
    public void loadHtml(String url, ProgressCallBack<ResponseBody> callBack) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            callBack.onError(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onError(ResponseThrowable.from(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an HTTP_ERROR that carries the status
                // message, and the response is closed.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    mainHandler.post(() -> callBack.onError(new ResponseThrowable(ResponseThrowable.HTTP_ERROR, response.message())));
                    return;
                }
                // On success the body is passed on unread, so the callback owns it and must read
                // and close it. onCompleted follows onSuccess in the same posted task.
                mainHandler.post(() -> {
                    callBack.onSuccess(body);
                    callBack.onCompleted();
                });
            }
        });
    }
}
