/*
 * Declares the message endpoints for Retrofit. Each call posts a RequestBody under v2/message and
 * returns an RxJava Observable of a BaseResponse. The system, push, clearUnread and setting/open
 * calls share the BaseListBean<MsgBean> payload type. unreadNum yields a MsgCountBean and setting
 * yields a MsgSettingBean.
 */
package com.news.tigerobo.message.model;

import com.news.tigerobo.my.model.BaseListBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MsgServices {

    @POST("v2/message/system")
    Observable<BaseResponse<BaseListBean<MsgBean>>> getSystemMsgList(@Body RequestBody body);

    @POST("v2/message/push")
    Observable<BaseResponse<BaseListBean<MsgBean>>> getPushMsgList(@Body RequestBody body);

    @POST("v2/message/unreadNum")
    Observable<BaseResponse<MsgCountBean>> getPushMsgUnReadNum(@Body RequestBody body);

    @POST("v2/message/clearUnread")
    Observable<BaseResponse<BaseListBean<MsgBean>>> getPushMsgClearUnRead(@Body RequestBody body);

    @POST("v2/message/setting")
    Observable<BaseResponse<MsgSettingBean>> getSettingMsg(@Body RequestBody body);

    @POST("v2/message/setting/open")
    Observable<BaseResponse<BaseListBean<MsgBean>>> getSettingOpen(@Body RequestBody body);
}
