/*
 * Retrofit interface that posts a raw JSON body to the device-token update endpoint.
 */
package com.news.tigerobo.push;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushService {
    /**
     * The same key names both the stored preference and the JSON field.
     */
    String Device_Token = "deviceToken";
    @POST("v1/umeng/updateUserToken")
    Observable<BaseBean> updateUserToken(@Body RequestBody body);
}
