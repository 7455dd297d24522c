/*
 * Declares the Retrofit endpoints for the task center, activity config, points history, daily
 * sign-in and the New Year card feature. Each endpoint returns an RxJava Observable of the
 * server's BaseResponse wrapper. GET calls take no arguments or a single query parameter, while
 * POST calls take a JSON RequestBody built by the caller. TaskViewModel builds those bodies and
 * unwraps the responses.
 */
package com.news.tigerobo.task.viewmodel;

import com.news.tigerobo.task.bean.NewYearCardGetBean;
import com.news.tigerobo.task.bean.SignInCalendarListBean;
import com.news.tigerobo.task.bean.SignInCompleteBean;
import com.news.tigerobo.task.bean.SignInRecordBean;
import com.news.tigerobo.task.bean.SignInSuccessBean;
import com.news.tigerobo.task.bean.TaskCardBean;
import com.news.tigerobo.task.bean.TaskCenterBean;
import com.news.tigerobo.task.bean.TaskConfigBean;
import com.news.tigerobo.task.bean.TaskGetPointBean;
import com.news.tigerobo.task.bean.TaskPointsBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation; TaskViewModel obtains a fresh one for each request
 * through NetWorkRequestClient.getInstance().create(TaskService.class).
 */
public interface TaskService {
    /**
     * 任务中心
     */
    @GET("v2/activity/tasks")
    Observable<BaseResponse<TaskCenterBean>> getActivityTasks();

    /**
     * 活动配置
     */
    @GET("v1/activity/config")
    Observable<BaseResponse<TaskConfigBean>> getActivityConfig();

    /**
     * 积分记录
     */
    @POST("v1/activity/points")
    Observable<BaseResponse<TaskPointsBean>> getActivityPoints(@Body RequestBody requestBody);

    /**
     * Posts a caller-built JSON body to the points update path and yields a TaskGetPointBean. The
     * body's fields are set entirely by the caller.
     */
    @POST("v1/activity/points/update")
    Observable<BaseResponse<TaskGetPointBean>> getActivityPointsUpdate(@Body RequestBody requestBody);

    /**
     * 签到
     */
    @POST("v1/activity/signin")
    Observable<BaseResponse<SignInSuccessBean>> getActivitySignIn(@Body RequestBody requestBody);

    /**
     * 获取签到记录
     */
    @GET("v1/activity/signin/record")
    Observable<BaseResponse<SignInRecordBean>> getActivitySignInRecord(@Query("month") String month);

    /**
     * 获取双旦卡列表
     */
    @GET("v2/props-cards")
    Observable<BaseResponse<List<TaskCardBean>>> getPropCards();

    /**
     * 获取双旦签到日历数据
     */
    @POST("v2/props-card/signin-calendar")
    Observable<BaseResponse<SignInCalendarListBean>> getPropCardSignInCalendar(@Body RequestBody requestBody);

    /**
     * 使用双旦卡
     */
    @POST("v2/props-card/use")
    Observable<BaseResponse<TaskCardBean>> getPropCardUse(@Body RequestBody requestBody);

    /**
     * 双旦签到
     */
    @POST("v2/props-card/signin")
    Observable<BaseResponse<SignInCompleteBean>> getPropCardSignIn(@Body RequestBody requestBody);

    /**
     * 获取双旦卡
     */
    @GET("v2/props-card/get")
    Observable<BaseResponse<NewYearCardGetBean>> getPropCardGet();

}
