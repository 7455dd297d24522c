/*
 * A single shared instance that keeps its own cached Retrofit; service creation is inherited
 * unchanged from BaseRequestClient.
 */
package com.news.tigerobo.utils.client;

/**
 * 域名配置接口（domain）的客户端
 */
public class NetWorkDomainRequestClient extends BaseRequestClient {

    private static final NetWorkDomainRequestClient instance = new NetWorkDomainRequestClient();

    public static NetWorkDomainRequestClient getInstance() {
        return instance;
    }
}
