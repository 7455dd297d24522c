/*
 * Receives ConfigFetcher results on the main thread, with at most one method called per request.
 */
package com.mirinor.ad_lib.network;

import java.util.Map;

/**
 * 广告配置接口的回调，在主线程
 */
public interface AdResponseListener {
    void onFailure(String errorMsg);

    void onResponse(Map<String, Object> responseObj);
}
