/*
 * Retrofit service for the search screens: each method posts to a relative path and returns an
 * RxJava Observable that parses the reply into the declared type. With Retrofit's RxJava adapter
 * the request is sent only when the Observable is subscribed.
 */
package com.news.tigerobo.search.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchService {

    /**
     * Four methods post to this same path and differ only in the type the reply is parsed into, so
     * a caller must choose the one whose type fits the reply it expects.
     */
    @POST("v1/articles/search")
    Observable<BaseResponse<SearchBean.DataBean>> getSearchData(@Body RequestBody info);

    @POST("v1/articles/searchAutoComplete")
    Observable<SearchAutoCompleteBean> getSearchAutoComplete(@Body RequestBody info );

    /**
     * Sends no body; the same holds for the history and clear calls below.
     */
    @POST("v1/articles/hotSearch")
    Observable<HotSearchbean> getHotSearchData( );

    @POST("v1/articles/search")
    Observable<BaseResponse<SearchTopicListBean>> getSearchTopicData(@Body RequestBody info);


    @POST("v1/articles/search")
    Observable<BaseResponse<SearchMVListBean>> getSearchMVData(@Body RequestBody info);

    @POST("v1/articles/search")
    Observable<BaseResponse<SearchBookListBean>> getSearchBookData(@Body RequestBody info);

    @POST("v2/search/history")
    Observable<HistorySearchBean> getSearchHistory();

    @POST("v2/search/clear")
    Observable<BaseBean> getSearchClear();


}
