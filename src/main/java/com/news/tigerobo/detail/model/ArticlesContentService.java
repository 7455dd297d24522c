/*
 * Declares the Retrofit POST endpoints for article content, comments, related items, translations,
 * tip-offs, likes and word lists, along with string keys for request body fields. Each method
 * takes a ready-made RequestBody, so callers serialize their own parameters, for example as JSON
 * built from a map, as DayCardViewModel does. Each method returns an RxJava Observable that
 * performs the request when subscribed. Response types differ by endpoint: some arrive wrapped in
 * BaseResponse with a typed data payload, while others are BaseBean or its subclasses returned
 * directly.
 */
package com.news.tigerobo.detail.model;

import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.my.model.BaseListBean;
import com.news.tigerobo.my.model.MyTranslateBean;
import com.news.tigerobo.my.model.TranslateDetailBean;
import com.news.tigerobo.search.model.CommArticleVideoListBean;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ArticlesContentService {

    /**
     * Field names for JSON request bodies; callers use them as map keys so the names stay
     * consistent across requests.
     */
    String ARTICLE_ID_OR_COMMENT_ID = "articleIdOrCommentId";
    String ARTICLE_ID = "articleId";
    String COMMENT_ID = "commentId";
    String SUPPORT = "support";
    String MOBILE = "mobile";



    /**
     * The two values sent under the SUPPORT key, 1 and -1.
     */
    int SUPPORT_SURE = 1;
    int SUPPORT_CANCEL = -1;

    String PARAPHRASE = "paraphrase";
    String TRANSLATE = "translate";
    String NEXT_ID = "nextId";
    String TIP_OFF_ID="tipoffId";
    String STATUS="status";
    /**
     * The constant name is TRPE but the field it names is "type"; callers must refer to TRPE.
     */
    String TRPE="type";
      String CONTENT="content";
       String REPLY_COMMENT_ID="replyCommentId";
       String LIMIT="limit";
    String ID="id";


    /**
     * Note the plural "articles" path: this returns ArticlesContentBean directly, whereas
     * v1/article/content below returns the article wrapped in BaseResponse.
     */
    @POST("v1/articles/content")
    Observable<ArticlesContentBean> getArticlesContent(@Body RequestBody body);

    @POST("v2/comment/createByArticleid")
    Observable<ArticleCommentListBean> createByArticleid(@Body RequestBody body);

    /**
     * Unlike createByArticleid, which returns the whole list bean, this wraps only its DataBean
     * inside BaseResponse.
     */
    @POST("v2/comment/getComments")
    Observable<BaseResponse<ArticleCommentListBean.DataBean>> getComments(@Body RequestBody body);

    @POST("v2/video/relate")
    Observable<BaseResponse<List<HomeListBean.DataBean>>> getVideoRelate (@Body RequestBody body);

    @POST("v1/article/content")
    Observable<BaseResponse<CommArticleBean>> getArticleContent(@Body RequestBody body);

    @POST("v4/article/relate")
    Observable<BaseResponse<CommArticleVideoListBean>> getArticleRelate(@Body RequestBody body);

    /**
     * Returns one attribute entry per paragraph as a list.
     */
    @POST("v4/article/pgAttr")
    Observable<BaseResponse<List<ArticlePgAttrBean>>> getArticlePgAttr(@Body RequestBody body);

    @POST("v4/article/tlAttr")
    Observable<BaseResponse<BaseListBean<TranslateWallbean>>> getArticleTlAttr(@Body RequestBody body);

    @POST("v4/article/myTranslate")
    Observable<BaseResponse<BaseListBean<MyTranslateBean>>> getArticleMyTranslate(@Body RequestBody requestBody);

    @POST("v4/article/translateDetail")
    Observable<BaseResponse<TranslateDetailBean>> getArticleTranslateDetail(@Body RequestBody requestBody);

    /**
     * Returns a plain BaseBean with no typed payload.
     */
    @POST("v4/article/translate")
    Observable<BaseBean> getArticleTranslate(@Body RequestBody requestBody);


    @POST("v3/tipoff/add")
    Observable<BaseBean> getTipOffAdd(@Body RequestBody requestbody);

    @POST("v3/tipoff/list")
    Observable<ReportListBen> getTipOffList(@Body RequestBody requestbody);

    @POST("v2/comment/supportByCommentid")
    Observable<BaseBean> supportByCommentid(@Body RequestBody requestBody);

    @POST("v4/article/supportTl")
    Observable<BaseResponse<SupportBean>> getArticleSupportTl(@Body RequestBody requestBody);

    @POST("v4/article/likeOrNot")
    Observable<BaseResponse<LikeBean>> getArticleLikeOrNot(@Body RequestBody requestBody);

    @POST("v1/comment/deleteByCommentid")
    Observable<BaseResponse<String>> deleteByCommentid(@Body RequestBody requestBody);


    @POST("v4/word/exists")
    Observable<BaseResponse<WordBean>> getWordExists(@Body RequestBody requestBody);

    @POST("v4/word/add")
     Observable<BaseResponse<WordBean>> getWordAdd(@Body RequestBody requestBody);

    @POST("v4/word/articleWords")
    Observable<BaseResponse<List<WordBean>>> getArticleWords(@Body RequestBody requestBody);

    @POST("v4/word/myWords")
    Observable<BaseResponse<List<WordBean>>> getMyWords(@Body RequestBody requestBody);


    /**
     * The payload is typed Object, so callers get no typed data from this response.
     */
    @POST("v4/word/cancel")
    Observable<BaseResponse<Object>> getWordCancel(@Body RequestBody requestBody);


}
