/*
 * Retrofit endpoints for the guide screens. One posts the user's gender as a raw body, and the
 * others read and post interest categories. Each call returns an Observable of a BaseResponse.
 */
package com.news.tigerobo.guide.bean;

import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GuideServices {

    @POST("v1/user/gender")
    Observable<BaseResponse<Object>> userGender(@Body RequestBody body);

    @GET("v1/user/interest")
    Observable<BaseResponse<List<GuideCategoryBean>>> getUserInterest();

    /**
     * The interest upload takes a bean instead of a RequestBody, so the Retrofit converter the
     * client is built with decides how it is serialized.
     */
    @POST("v1/user/interest")
    Observable<BaseResponse<Object>> setUserInterest(@Body InterestBean body);

}
