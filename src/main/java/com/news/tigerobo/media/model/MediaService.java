/*
 * Retrofit service interface for media-site and category requests; each method POSTs the given
 * RequestBody as its body to a relative path and returns an RxJava Observable of the parsed reply.
 * Category, site-by-category and detail calls wrap their data in BaseResponse, while the site-info
 * and index site-by-category calls return a MediaContentBean directly.
 */
package com.news.tigerobo.media.model;

import com.news.tigerobo.home.model.CateryBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MediaService {


    @POST("v2/user/siteByCategory")
    Observable<BaseResponse<List<MediaContentBean.DataBean>>> getUserSiteByCategory(@Body RequestBody body) ;

    @POST("v2/site/category")
    Observable<BaseResponse<List<CateryBean>>> getSiteCategory(@Body RequestBody body) ;



    @POST("v2/user/siteInfo")
    Observable<MediaContentBean> getUserSiteInfo(@Body RequestBody body) ;

    @POST("v2/site/info")
    Observable<MediaContentBean> getSiteSiteInfo(@Body RequestBody body) ;

    @POST("v2/index/siteByCategory")
    Observable<MediaContentBean> getIndexSiteByCategor(@Body RequestBody body) ;

    @POST("v2/index/category")
    Observable<BaseResponse<List<CateryBean>>> getIndexCategories(@Body RequestBody body) ;


    @POST("v2/site/detail")
    Observable<BaseResponse<MediaDetailBean.DataBean>> getSiteDetail(@Body RequestBody body) ;
}
