/*
 * Base for the request clients. Each instance caches one Retrofit built with Gson, RxJava2 call
 * adapters, the global interceptor, a 15 s connect timeout and a 20 s read timeout. Every create
 * call rereads the apiDomain setting. It rebuilds the Retrofit and its OkHttpClient only when the
 * normalized URL differs from the cached one.
 */
package com.news.tigerobo.utils.client;

import android.text.TextUtils;

import com.news.tigerobo.utils.GlobalInterceptor;
import com.news.tigerobo.utils.SPKeyUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：服务地址取自设置 apiDomain（启动页从域名配置取得并保存），
 * 地址变了就按新地址重建。未设置时用一个不存在的域名，请求以无网络失败。
 */
public abstract class BaseRequestClient {

    static final String UNSET_DOMAIN = "http://apidomain.invalid/";

    private Retrofit retrofit;
    private String baseUrl;

    static String baseUrl(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return UNSET_DOMAIN;
        }
        return domain.endsWith("/") ? domain : domain + "/";
    }

    /**
     * Synchronized so two threads cannot rebuild at once or read a half-replaced retrofit and
     * baseUrl pair.
     */
    public synchronized <T> T create(Class<T> service) {
        String url = baseUrl(SPUtils.getInstance().getString(SPKeyUtils.API_DOMAIN));
        if (retrofit == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new GlobalInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            baseUrl = url;
        }
        return retrofit.create(service);
    }
}
