/*
 * An eagerly created single instance with its own cached Retrofit, built through
 * BaseRequestClient.
 */
package com.news.tigerobo.utils.client;

/**
 * 埋点上报接口（homer/）的客户端
 */
public class RetrofitTrackClient extends BaseRequestClient {

    private static final RetrofitTrackClient instance = new RetrofitTrackClient();

    public static RetrofitTrackClient getInstance() {
        return instance;
    }
}
