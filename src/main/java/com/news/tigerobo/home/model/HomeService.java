/*
 * Retrofit declaration of the home feed, topic, video, category, collection, site, tab, agreement,
 * user interest, Duiba credit and Oscar voting endpoints. Each method returns an RxJava Observable
 * that makes the request when it is subscribed. Most are POSTs whose parameters travel in a
 * prebuilt RequestBody, and the GETs take query parameters or none. Responses come back either as
 * a dedicated bean or wrapped in BaseResponse with a typed payload.
 */
package com.news.tigerobo.home.model;

import com.news.tigerobo.home.view.adapter.TabGetBean;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.topic.model.FictionBean;
import com.news.tigerobo.topic.model.HomeTopicBean;
import com.news.tigerobo.topic.model.OscarAwardsBean;
import com.news.tigerobo.topic.model.TopicBean;
import com.news.tigerobo.topic.model.TopicDetailListBean;
import com.news.tigerobo.topic.model.TopicListBean;
import com.news.tigerobo.ui.music.model.MVListBean;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {


    /**
     * 首页列表
     *
     */
    @POST("v1/articles/list")
    Observable<HomeListBean> getArticlesList(@Body RequestBody token);

    /**
     * 重大主题标签
     */
    @POST("v2/topic/get")
    Observable<TopicBean> getTopicGet(@Body RequestBody map);

    @POST("v2/topic/detail")
    Observable<TopicBean> getTopicDetail(@Body RequestBody requestBody);

    @POST("v2/topic/all")
    Observable<HomeTopicBean> getTopicAll(@Body RequestBody requestBody);

    @POST("v2/topic/singleAll")
    Observable<TopicListBean> getTopicSingleAll(@Body RequestBody requestBody);

    @POST("v2/topic/singleDetail")
    Observable<TopicDetailListBean> getTopicSingleDetail(@Body RequestBody requestBody);

    /**
     * This is the only POST here with no body, so the request carries no parameters.
     */
    @POST("v1/articles/banner")
    Observable<BannerBean> getBanner();

    @POST("v2/video/recommend")
    Observable<RecommendVideoBean> getVideoRecommend(@Body RequestBody token);

    /**
     * Unlike the v2 call above, the v3 response wraps an MVListBean in BaseResponse.
     */
    @POST("v3/video/recommend")
    Observable<BaseResponse<MVListBean>> getVideoRecommendV3(@Body RequestBody token);

    /**
     * Returns the same BaseResponse list of CateryBean as getCategoryList.
     */
    @POST("v5/video/category")
    Observable<BaseResponse<List<CateryBean>>> getVideoCategory(@Body RequestBody token);

    /**
     * 资讯分类
     */
    @POST("v2/category/list")
    Observable<BaseResponse<List<CateryBean>>> getCategoryList(@Body RequestBody token);

    /**
     * Items use HomeListBean.DataBean, the same element type as getArticlesListV2.
     */
    @POST("v1/videos")
    Observable<BaseResponse<List<HomeListBean.DataBean>>> getV1Video(@Body RequestBody token);


    /**
     * Write calls like this one, and the collect, site and tab updates, return only the BaseBean
     * status.
     */
    @POST("v2/category/modify")
    Observable<BaseBean> getCategoryModify(@Body RequestBody token);

    @POST("v1/collect/add")
    Observable<BaseBean>    getCollectAdd(@Body RequestBody token);

    @POST("v1/collect/del")
    Observable<BaseBean>    getCollectDel(@Body RequestBody token);

    @POST("v2/site/modify")
    Observable<BaseBean>    getSiteModify(@Body RequestBody token);

    @POST("v2/site/new")
    Observable<MediaContentBean>    getSiteNew(@Body RequestBody token);

    /**
     * Reads the tab setup as a TabGetBean; getTabUpdate posts the changes back.
     */
    @POST("v2/tab/get")
    Observable<TabGetBean>    getTabGet(@Body RequestBody token);

    @POST("v2/tab/update")
    Observable<BaseBean>    getTabUpdate(@Body RequestBody token);


    @POST("v2/articles/list")
    Observable<BaseResponse<List<HomeListBean.DataBean>>> getArticlesListV2(@Body RequestBody token);

    //新信息流接口，获取信息以及视频
    @POST("v1/arc/list")
    Observable<HomeListBean> getNoLoginArticlesList(@Body RequestBody token);

    //新信息流接口，获取信息以及视频
    @POST("v4/articles/list")
    Observable<BaseResponse<RecommendBean>> getV4ArticlesList(@Body RequestBody token);

    //获取小说
    @POST("v1/novels")
    Observable<BaseResponse<FictionBean>> getNovels(@Body RequestBody token);

    /**
     * getAgreeMent and getAgreeMentInfo both return an AgreeMentBean, while getAgreementCheck
     * returns only a status.
     */
    @POST("v2/agreement")
    Observable<AgreeMentBean> getAgreeMent(@Body RequestBody token);


    /**
     * 校验 协议
     */
    @POST("v2/agreement/check")
    Observable<BaseBean> getAgreementCheck(@Body RequestBody token);


    @POST("v2/agreement/info")
    Observable<AgreeMentBean> getAgreeMentInfo(@Body RequestBody token);


    /**
     * 用户新老状态查询
     */
    @GET("v1/user/interest/config")
    Observable<BaseResponse<UserInterestConfigBean>> getUserInterestConfig();


    @GET("v1/user/categorys")
    Observable<BaseResponse<List<CategoryParentBean>>> getUserCategorys();

    /**
     * platform is an Integer, and Retrofit drops a null query value from the URL, so passing null
     * sends only auth_token.
     */
    @GET("api/v1/duiba/autologin")
    Observable<BaseResponse<DuibaAutoLoginBean>> getDuibaAutoLogin(@Query("auth_token") String token,@Query("platform") Integer platform);

    @GET("api/v1/credits/fetched")
    Observable<BaseResponse<DuibaTodayAddCreditBean>> getDuibaTodayAddCredit();


    /**
     * The topic id is sent as the topic_id query parameter.
     */
    @GET("v1/activity/oscar/awards")
    Observable<BaseResponse<List<OscarAwardsBean>>> getOscarAwards(@Query("topic_id") long topicId);

    /**
     * The payload is typed Object, so callers get the result without a fixed bean.
     */
    @POST("v1/activity/oscar/vote")
    Observable<BaseResponse<Object>> getOscarVote(@Body RequestBody body);
}
