/*
 * An eagerly created single instance with its own Retrofit cache; it creates services the same way
 * BaseRequestClient does.
 */
package com.news.tigerobo.utils.client;

/**
 * 开屏广告接口（ad/）的客户端
 */
public class NetWorkAdRequestClient extends BaseRequestClient {

    private static final NetWorkAdRequestClient instance = new NetWorkAdRequestClient();

    public static NetWorkAdRequestClient getInstance() {
        return instance;
    }
}
