/*
 * Declares the Retrofit endpoints behind the fiction screens: the book library and banner, the
 * user's bookcase, recommendations, book and chapter details, chapter-read reports, voice access,
 * book lists and image upload. Every call except the upload POSTs a caller-built RequestBody to a
 * path relative to the client's base URL. Each call returns an RxJava Observable of a BaseResponse
 * wrapping its typed payload. Nothing is sent until that Observable is subscribed.
 */
package com.news.tigerobo.ui.fiction.viewmodel;

import com.news.tigerobo.ui.fiction.model.BannerListBean;
import com.news.tigerobo.ui.fiction.model.BookCaseListBean;
import com.news.tigerobo.ui.fiction.model.BookChapterDetailBean;
import com.news.tigerobo.ui.fiction.model.BookDetailBean;
import com.news.tigerobo.ui.fiction.model.BookListDeatailBean;
import com.news.tigerobo.ui.fiction.model.BookListsBean;
import com.news.tigerobo.ui.fiction.model.BookVoiceAccessBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FictionService {

    @POST("v1/operation")
    Observable<BaseResponse<BannerListBean>> getBookLibraryBanner(@Body RequestBody requestBody);

    /**
     * The library list, bookcase list and recommendation endpoints all decode into
     * BookCaseListBean, so one adapter can render any of them.
     */
    @POST("v1/book/library/list")
    Observable<BaseResponse<BookCaseListBean>> getBookLibraryList(@Body RequestBody requestBody);

    @POST("v1/bookcase/list")
    Observable<BaseResponse<BookCaseListBean>> getBookCaseList(@Body RequestBody requestBody);


    /**
     * Calls typed BaseResponse<Object> return nothing the client reads; only success or failure
     * matters to callers.
     */
    @POST("v1/bookcase/add")
    Observable<BaseResponse<Object>> getBookCaseAdd(@Body RequestBody requestBody);


    @POST("v1/bookcase/remove")
    Observable<BaseResponse<Object>> getBookCaseRemove(@Body RequestBody requestBody);

    @POST("v1/book/recommend")
    Observable<BaseResponse<BookCaseListBean>> getBookRecommend(@Body RequestBody requestBody);


    @POST("v1/book/detail")
    Observable<BaseResponse<BookDetailBean>> getBookDetail(@Body RequestBody requestBody);

    @POST("v1/book/chapter/detail")
    Observable<BaseResponse<BookChapterDetailBean>> getBookChapterDetail(@Body RequestBody requestBody);

    @POST("v1/book/chapters/read")
    Observable<BaseResponse<Object>> getBookChaptersRead(@Body RequestBody requestBody);


    @POST("v1/voice/access")
    Observable<BaseResponse<BookVoiceAccessBean>> getBookVoiceAccess(@Body RequestBody requestBody);


    /**
     * The payload is a bare String, not a bean.
     */
    @POST("v1/voice/fetch")
    Observable<BaseResponse<String>> getBookVoiceFetch(@Body RequestBody requestBody);


    @POST("v1/booklists")
    Observable<BaseResponse<BookListsBean>> getBooklists(@Body RequestBody requestBody);

    @POST("v1/booklist/add")
    Observable<BaseResponse<Object>> getBooklistAdd(@Body RequestBody requestBody);


    @POST("v1/booklist/book/add")
    Observable<BaseResponse<Object>> getBooklistBookAdd(@Body RequestBody requestBody);

    @POST("v1/booklist/remove")
    Observable<BaseResponse<Object>> getBooklistRemove(@Body RequestBody requestBody);


    @POST("v1/booklist/modify")
    Observable<BaseResponse<Object>> getBooklistModify(@Body RequestBody requestBody);


    @POST("v1/booklist/detail")
    Observable<BaseResponse<BookListDeatailBean>> getBooklistDetail(@Body RequestBody requestBody);

    @POST("v1/booklist/book/remove")
    Observable<BaseResponse<Object>> getBooklistBookRemove(@Body RequestBody requestBody);


    @Multipart
    @POST("v1/upload/image")
    Observable<BaseResponse<String>> getUploadImage(@Part MultipartBody.Part  file);
}
