/*
 * Declares the Retrofit endpoints for MV features: collect, list, detail, play history, related
 * items, search tags, sheet detail, likes, daily recommendations and guess-like. Every call is a
 * POST that takes a prebuilt RequestBody and returns an RxJava Observable of BaseResponse wrapping
 * the payload type. Callers build the JSON body themselves.
 */
package com.news.tigerobo.ui.music.model;

import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Package-private, so only code in this model package can create it through the network client.
 */
interface MVService {


    /**
     * mv 收藏
     */
    @POST("v1/mv/collect")
    io.reactivex.Observable<BaseResponse<Object>> getMvCollect(@Body RequestBody body);

    /**
     * mv 列表
     */
    @POST("v1/mv/list")
    Observable<BaseResponse<MVListBean>> getMvList(@Body RequestBody body);

    /**
     * mv 详情
     */
    @POST("v1/mv/detail")
    Observable<BaseResponse<MVDetailBean>> getMvDetail(@Body RequestBody body);

    /**
     * mv 获取播放历史
     */
    @POST("v1/mv/read/history")
    Observable<BaseResponse<MVListBean>> getMvReadHistory(@Body RequestBody body);

    /**
     * mv 获取mv关联资源
     */
    @POST("v1/mv/relate")
    Observable<BaseResponse<MVListBean>> getMvRelate(@Body RequestBody body);


    /**
     * mv search  tags
     */
    @POST("v1/mv/search/tags")
    Observable<BaseResponse<MVSearchTagBean>> getMvSearchTags(@Body RequestBody body);


    /**
     * mv 歌单详情
     */
    @POST("v1/mv/sheet/detail")
    Observable<BaseResponse<MVDetailListBean>> getMvSheetDetail(@Body RequestBody body);


    /**
     * mv like 列表
     */
    @POST("v1/mv/likes")
    Observable<BaseResponse<MVDetailListBean>> getMvLike(@Body RequestBody body);


    /**
     * mv 每日推荐
     */
    @POST("v1/mv/recommend/daily")
    Observable<BaseResponse<MVDetailListBean>> getMvRecommendDaily(@Body RequestBody body);


    /**
     * mv 猜你喜欢
     */
    @POST("v1/mv/guess_like")
    Observable<BaseResponse<MVListBean>> getMvGuessLike(@Body RequestBody body);

}
