/*
 * Retrofit service that declares four POST endpoints. Each endpoint takes a RequestBody that the
 * caller has already built. Each one returns an RxJava Observable that wraps a BaseResponse. With
 * Retrofit's RxJava adapter, a request is sent only when the Observable is subscribed to.
 */
package com.news.tigerobo.comm;

import com.news.tigerobo.comm.bean.ConfigBean;
import com.news.tigerobo.comm.bean.GradeBean;
import com.news.tigerobo.comm.bean.OperationConfigBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommService {
    int ARTICLE_TIME_TYPE = 14;

    /**
     * The methods below do not reference these keys themselves; callers put them into the request
     * body.
     */
    String BATCH_NUMBER = "batchNumber";
    String DURATION = "duration";
    String STAR_TTIME = "startTime";
    String END_TIME = "endTime";
    String TYPE = "type";
    String ARTICLE_ID = "articleId";
    String CHANNEL = "channel";
    String CATEGORY = "category";
    String ACTION_DETAIL = "actionDetail";
    String IS_CARD = "isCard";
    String OMITEMPTY = "omitempty";


    @POST("config")
    Observable<BaseResponse<List<ConfigBean>>> getConfig(@Body RequestBody body);

    @POST("v4/grade/list")
    Observable<BaseResponse<List<GradeBean>>> getGradeList(@Body RequestBody body);

    @POST("v1/operation/config")
    Observable<BaseResponse<List<OperationConfigBean>>> getOperationConfig(@Body RequestBody body);

    /**
     * The payload is typed as Object, so callers must handle the data field without a concrete
     * type.
     */
    @POST("v1/user/track")
    Observable<BaseResponse<Object>> getUserTrack(@Body RequestBody body);

}
