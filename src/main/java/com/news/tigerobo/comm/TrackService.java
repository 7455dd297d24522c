/*
 * Retrofit endpoint for the getTranckEvent overloads: posts a JSON list of TrackRequest events,
 * with the emit time and debug channel sent as query parameters.
 */
package com.news.tigerobo.comm;

import com.news.tigerobo.comm.bean.TrackRequest;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrackService {
    @POST("homer/v1/event")
    Observable<BaseResponse<Object>> tranckEvent(@Query("emit_time") String emitTime,
                                                 @Query("debug_channel") String debugChannel,
                                                 @Body List<TrackRequest> trackRequest);
}
