/*
 * Retrofit interface for user, channel, collection, phone and WeChat binding, withdrawal, avatar,
 * grade window, news type and comment endpoints, plus a set of string constants. Most methods post
 * a prebuilt JSON request body. Return types differ: some wrap data in BaseResponse, while others
 * emit a bean type directly.
 */
package com.news.tigerobo.my.model;

import com.news.tigerobo.history.model.HistoryListBean;
import com.news.tigerobo.history.model.NotationListBean;
import com.news.tigerobo.home.model.NewsTypeBean;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MyServices {
    /**
     * Interface fields are implicitly public static final, so these are read as MyServices.CODE
     * and so on, without an instance.
     */
    String CODE = "code";
    String LIMIT = "limit";
    String NEXT_ID = "nextId";
    String TYPE = "type";
    String IDS = "ids";
    String REFRESH_TOKEN = "refreshToken";
    String OPEN_ID = "openId";



    @POST("v1/user/review/list")
    Observable<BaseResponse<NotationListBean>> getReviewList(@Body RequestBody body);   // 评测结果列表

    @POST("v1/user/info")
    Observable<UseInforBean> getUserInfo(@Body RequestBody boss); //用户信息

    @POST("v1/user/exit")
    Observable<BaseBean> getUserExit(@Body RequestBody boss); //退出登录

    /**
     * With a leading slash the path starts at the host root. Given a base URL ending in /api/,
     * "v1/user/info" becomes /api/v1/user/info, but this becomes /v2/collect/history.
     */
    @POST("/v2/collect/history")
    Observable<HistoryListBean> getCollectHistory(@Body RequestBody boss); // 收藏的新闻，相关新闻全文

    @POST("/v1/channel/list")
    Observable<DiscoveryBean> getChannelList(@Body RequestBody boss); // 发现-热点新闻

    @POST("/v1/channel/add")
    Observable<BaseResponse<ChannelAddBean>> getChannelAdd(@Body RequestBody boss); // 发现-热点新闻；订阅主题（body）

    @POST("/v1/channel/cancel")
    Observable<BaseResponse<Object>> getChannelCancel(@Body RequestBody boss); // 取消订阅（body）

    @POST("/v1/channel/category")
    Observable<CollectListBean> getChannelCategory(@Body RequestBody boss); // 收藏

    @POST("v1/user/phone/checkPwd")
    Observable<BaseBean> getCheckPwd(@Body RequestBody boss); // 验证,获取验证码前校验

    @POST("v1/user/phone/checkResetPhone")
    Observable<BaseBean> getCheckResetPhone(@Body RequestBody boss); // 替换旧手机号

    /**
     * These WeChat paths match AccountManagerServices. Here deleteWechat has no leading slash, so
     * the two declarations resolve alike only when the base URL has no path.
     */
    @POST("v1/user/wechat/checkSetWechat")
    Observable<BaseBean> getCheckSetWechat(@Body RequestBody boss); // 账号绑定

    @POST("v1/user/wechat/deleteWechat")
    Observable<BaseBean> getDeleteWechat(@Body RequestBody boss); // 解绑微信

    @POST("v1/user/wechat/setWechat")
    Observable<BaseBean> getSetWechat(@Body RequestBody boss); // 账号绑定

    @POST("v1/user/phone/resetPhone")
    Observable<BaseBean> getResetPhone(@Body RequestBody boss); // 替换绑定手机号

    @POST("/v1/user/channel/list")
    Observable<DiscoveryBean> getUserChannelList(@Body RequestBody boss); // 用户关注的频道

    @POST("/v1/user/unconcernedChannel/list")
    Observable<DiscoveryBean> getUserUnconcernedChannelList(@Body RequestBody boss); // 用户未关注的频道

    @POST("v2/withdraw")
    Observable<BaseBean> getUserWithdraw(@Body RequestBody boss);

    @POST("v2/modify/nickName")
    Observable<BaseBean> getModifyNickName(@Body RequestBody boss);

    @Multipart
    @POST("v2/modify/avatar")
    Observable<UploadData> getModifyAvatar(@Part MultipartBody.Part image);

    @POST("v4/grade/window")
    Observable<BaseResponse<GradeWindowBean>> getGradeWindow(@Body RequestBody body);

    @POST("v4/user/newsType")
    Observable<BaseResponse<NewsTypeBean>> getNewsType(@Body RequestBody body);

    /**
     * The comment list comes wrapped in BaseListBean.
     */
    @POST("/v4/comment/myComment")
    Observable<BaseResponse<BaseListBean<CommentBean>>> getMyComment(@Body RequestBody body);
}
