/*
 * A single shared instance that owns a separate Retrofit cache and uses BaseRequestClient's create
 * unchanged.
 */
package com.news.tigerobo.utils.client;

/**
 * 兑吧积分商城接口的客户端
 */
public class NetWorkRequestDuibaClient extends BaseRequestClient {

    private static final NetWorkRequestDuibaClient instance = new NetWorkRequestDuibaClient();

    public static NetWorkRequestDuibaClient getInstance() {
        return instance;
    }
}
