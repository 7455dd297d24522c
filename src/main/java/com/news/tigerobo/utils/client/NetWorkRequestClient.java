/*
 * A single eager instance with its own Retrofit cache, built by BaseRequestClient.
 */
package com.news.tigerobo.utils.client;

/**
 * 应用接口的客户端
 */
public class NetWorkRequestClient extends BaseRequestClient {

    private static final NetWorkRequestClient instance = new NetWorkRequestClient();

    public static NetWorkRequestClient getInstance() {
        return instance;
    }
}
