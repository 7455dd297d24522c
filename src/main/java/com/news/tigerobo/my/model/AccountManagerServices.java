/*
 * Retrofit interface declaring POST endpoints that check, bind and unbind WeChat, Google and
 * Facebook accounts. Each takes a prebuilt request body and emits a BaseBean.
 */
package com.news.tigerobo.my.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountManagerServices {
    /**
     * Paths without a leading slash are resolved relative to the Retrofit base URL's path.
     */
    @POST("v1/user/wechat/checkSetWechat")
    Observable<BaseBean> getCheckSetWechat(@Body RequestBody body);
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/v1/user/wechat/deleteWechat")
    Observable<BaseBean> getDeleteWechat(@Body RequestBody body);
    @POST("v1/user/wechat/setWechat")
    Observable<BaseBean> getSetWechat(@Body RequestBody body);
    @POST("api/v2/user/google/checkSetGoogle")
    Observable<BaseBean> getCheckSetGoogle(@Body RequestBody body);
    @POST("api/v2/user/google/deleteGoogle")
    Observable<BaseBean> getDeleteGoogle(@Body RequestBody body);
    @POST("api/v2/user/google/setGoogle")
    Observable<BaseBean> getSetGoogle(@Body RequestBody body);
    @POST("api/v2/user/facebook/checkSetFacebook")
    Observable<BaseBean> getCheckSetFacebook(@Body RequestBody body);
    @POST("api/v2/user/facebook/deleteFacebook")
    Observable<BaseBean> getDeleteFacebook(@Body RequestBody body);
    @POST("api/v2/user/facebook/setFacebook")
    Observable<BaseBean> getSetFacebook(@Body RequestBody body);

}
