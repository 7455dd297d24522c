/*
 * Retrofit endpoints for the user's history. Push history comes wrapped in BaseResponse, read and
 * like history come back as HistoryListBean directly, and the read flush returns a bare BaseBean.
 * Every call posts a raw RequestBody.
 */
package com.news.tigerobo.history.model;

import com.news.tigerobo.history.view.bean.PushHistoryBean;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HistoryServices {

    @POST("v2/push/history")
    Observable<BaseResponse<PushHistoryBean>> getPushHistory(@Body RequestBody body);

    @POST("v2/read/history")
    Observable<HistoryListBean> getReadHistory(@Body RequestBody Body);

    @POST("v2/read/flush")
    Observable<BaseBean> getReadFlush(@Body RequestBody Body);

    /**
     * Shares HistoryListBean with read history, so both lists arrive as home feed items.
     */
    @POST("v4/like/history")
    Observable<HistoryListBean> getLikeHistory(@Body RequestBody Body);

}
