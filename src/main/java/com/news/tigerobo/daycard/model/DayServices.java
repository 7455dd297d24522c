/*
 * Retrofit interface with two POST endpoints; each takes a prebuilt request body and emits the
 * parsed response as an RxJava Observable.
 */
package com.news.tigerobo.daycard.model;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DayServices {

    @POST("v2/study/list")
    Observable<StudyBean> getStudyList(@Body RequestBody requestBody);

    //日报列表
    @POST("v2/dailyCard/list")
    Observable<DayCardListBean> getDailyCardList(@Body RequestBody requestBody);

}
