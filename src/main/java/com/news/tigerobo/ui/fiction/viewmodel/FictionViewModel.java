/*
 * A ViewModel that runs the fiction-section requests and publishes each outcome through public
 * LiveData fields that screens observe. Each public method builds a JSON body from a HashMap, or a
 * multipart part for the image. It gets the service from the NetWorkRequestClient singleton and
 * applies the same three RxUtils transformers in the same order, then subscribes a
 * ResponseSubscriber whose callbacks call setValue. LiveData.setValue is only legal on the main
 * thread, so any change to that chain must keep callbacks there. Several requests share one
 * LiveData, so an observer cannot tell which request produced a value. Apart from the LiveData,
 * the only state kept between calls is the search cursor nextId.
 */
package com.news.tigerobo.ui.fiction.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.search.model.SearchBookListBean;
import com.news.tigerobo.search.model.SearchService;
import com.news.tigerobo.ui.fiction.model.BookCaseListBean;
import com.news.tigerobo.ui.fiction.model.BookChapterDetailBean;
import com.news.tigerobo.ui.fiction.model.BookDetailBean;
import com.news.tigerobo.ui.fiction.model.BookListDeatailBean;
import com.news.tigerobo.ui.fiction.model.BookListsBean;
import com.news.tigerobo.ui.fiction.model.BookVoiceAccessBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FictionViewModel extends DetailViewModel {

    /**
     * Fed by both getBookLibraryList and getBookCaseList. It receives null when either request
     * fails.
     */
    public MutableLiveData<BookCaseListBean> bookCaseListBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<BookCaseListBean> recommendListBeanLiveData = new MutableLiveData<>();
    /**
     * Set to true on success and to null, not false, on failure, so observers must treat null as
     * the failure case. The same holds for the remove flag below.
     */
    public MutableLiveData<Boolean> BookCaseAddBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> BookCaseRemoveBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<BookChapterDetailBean> bookChapterDetailBeanBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<BookDetailBean> bookDetailBeanBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<BookVoiceAccessBean> bookVoiceAccessBeanLiveData = new MutableLiveData<>();
    /**
     * Only reports whether the voice fetch succeeded. The returned string is logged, not stored.
     */
    public MutableLiveData<Boolean> bookVoiceFetchBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Long> booklistIdBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<BookListsBean> bookListsBeanLiveData = new MutableLiveData<>();
    /**
     * Shared by getBooklistRemove and getBooklistBookRemove. Each sets it to true or false.
     */
    public MutableLiveData<Boolean> bookListRemoveBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> booklistBookAddBeanLiveData = new MutableLiveData<>();
    /**
     * Set by both getBooklistAdd and getBooklistModify, and only ever to true. A failure shows a
     * toast and leaves the previous value in place.
     */
    public MutableLiveData<Boolean> booklistAddBeanLiveData = new MutableLiveData<>();

    /**
     * Left unchanged when the detail request fails.
     */
    public MutableLiveData<BookListDeatailBean> bookListDeatailBeanLiveData = new MutableLiveData<>();

    public FictionViewModel(Application application) {
        super(application);
    }



    // paging cursor for the book search, reset on refresh
    private int nextId=0;
    /**
     * Receives each page of search results, or null when a request fails.
     */
    public MutableLiveData<SearchBookListBean> searchBookListBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Receives the uploaded image's URL, or an empty string rather than null on failure, so
     * observers should test for emptiness.
     */
    public MutableLiveData<String> picUrlMutableLiveData=new MutableLiveData<>();
    /**
     * Sends the file as form field "file" under its own file name, always labelled image/jpg
     * whatever its real format. OkHttp reads the file only when the request body is written, so
     * the file must still exist after this method returns.
     */
    public void getUploadImage(File file){

        MultipartBody.Part body =
               MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getUploadImage(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    public void onResult(String s) {
                        picUrlMutableLiveData.setValue(s);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                        picUrlMutableLiveData.setValue("");
                    }
                });
    }

    /**
     * Pages by a server cursor rather than a page number. For example, a refresh sends nextId 0.
     * If the response carries nextId 37, the next non-refresh call sends 37. A failed request
     * leaves nextId unchanged, so a retry asks for the same page again.
     */
    public void getSearchBookData(String searchContent, int type, boolean isRefresh){
        if(isRefresh){
                nextId=0;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 10);
        params.put("nextId", nextId);
        params.put("keyword", searchContent);
        params.put("types", type);
        // With a null media type, OkHttp encodes the string as UTF-8 and sends no Content-Type
        // header. Every JSON request in this class is built the same way.
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());


        // This call goes through SearchService, not FictionService.
        NetWorkRequestClient.getInstance().
                create(SearchService.class).getSearchBookData(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<SearchBookListBean>(){
                    @Override
                    public void onResult(SearchBookListBean newsFlashListBean) {
                        // The cursor is stored before setValue because setValue notifies active
                        // observers at once. An observer that asks for the next page inside that
                        // callback therefore already sends the new cursor.
                        nextId=newsFlashListBean.getNextId();
                        searchBookListBeanMutableLiveData.setValue(newsFlashListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                          searchBookListBeanMutableLiveData.setValue(null);
                    }
                });
    }


    /**
     * On failure only a toast is shown, and observers keep the last detail they received.
     */
    public void getBooklistDetail(long id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBooklistDetail(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookListDeatailBean>() {

                    @Override
                    public void onResult(BookListDeatailBean bookListDeatailBean) {
                        bookListDeatailBeanLiveData.setValue(bookListDeatailBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                    }
                });
    }

    /**
     * Unlike getBooklistAdd, this sends every field even when it is null or empty. It reports
     * success through booklistAddBeanLiveData, the same field the add call uses.
     */
    public void getBooklistModify(long id,String name,String brief,String cover_img,List<Long>book_ids){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        params.put("brief", brief);
        params.put("cover_img", cover_img);
        params.put("book_ids", book_ids);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBooklistModify(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object obj) {
                        KLog.e("onResult " + obj);
                        booklistAddBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                    }
                });
    }


    /**
     * Removes several book lists in one request, named by the "ids" list. The result is published
     * as true or false.
     */
    public void getBooklistRemove(List<Long> ids){
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBooklistRemove(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object obj) {
                        bookListRemoveBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                        bookListRemoveBeanLiveData.setValue(false);
                    }
                });
    }

    /**
     * Sends both id lists in one request. The result is published as true or false, with a toast
     * on failure.
     */
    public void getBooklistBookAdd(List<Long> ids,List<Long> book_ids){
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("book_ids", book_ids);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBooklistBookAdd(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object obj) {
                        booklistBookAddBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                        booklistBookAddBeanLiveData.setValue(false);
                    }
                });
    }

    /**
     * Uses the same "ids" key as getBooklistRemove but a different endpoint. It publishes to the
     * same LiveData, so an observer sees one flag for both kinds of removal.
     */
    public void getBooklistBookRemove(List<Long> ids){
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBooklistBookRemove(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object obj) {
                        bookListRemoveBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                        bookListRemoveBeanLiveData.setValue(false);
                    }
                });
    }

    /**
     * The page size is fixed at 100. The caller supplies only the page index.
     */
    public void getBooklists(int pageIndex){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 100);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBooklists(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookListsBean>() {

                    @Override
                    public void onResult(BookListsBean bookListsBean) {
                        bookListsBeanLiveData.setValue(bookListsBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                        bookListsBeanLiveData.setValue(null);
                    }
                });
    }
    /**
     * Only the name is always sent. An optional field goes into the body only when it has content:
     * TextUtils.isEmpty is true for both null and "". For example, brief "", cover_img null and an
     * empty book_ids list give a body holding only the name.
     */
    public void getBooklistAdd(String name,String brief,String cover_img,List<Long>book_ids){
        HashMap<String, Object> params = new HashMap<>();

        params.put("name", name);
        if (!TextUtils.isEmpty(brief)) {
            params.put("brief", brief);
        }
        if (!TextUtils.isEmpty(cover_img)) {
            params.put("cover_img", cover_img);
        }
        if (book_ids != null && book_ids.size() > 0) {
            params.put("book_ids", book_ids);
        }
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBooklistAdd(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object obj) {
                        KLog.e("onResult " + obj);
                        booklistAddBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                    }
                });
    }

    /**
     * Posts an empty JSON object. Observers learn only true or false, and the returned string goes
     * to the log.
     */
    public void getBookVoiceFetch(){
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookVoiceFetch(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<String>() {

                    @Override
                    public void onResult(String voiceUrl) {
                        KLog.e("onResult " + voiceUrl);
                        bookVoiceFetchBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        KLog.e("onError " + throwable.toString());
                        ToastUtils.showLong(throwable.message);
                        bookVoiceFetchBeanLiveData.setValue(false);
                    }
                });

    }

    /**
     * Posts an empty JSON object. Failure publishes null and shows no toast.
     */
    public void getBookVoiceAccess(){
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookVoiceAccess(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookVoiceAccessBean>() {

                    @Override
                    public void onResult(BookVoiceAccessBean bookVoiceAccessBean) {
                        bookVoiceAccessBeanLiveData.setValue(bookVoiceAccessBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        bookVoiceAccessBeanLiveData.setValue(null);
                    }
                });
    }
    /**
     * Both callbacks are empty, so the report is sent without feedback. A failure is neither shown
     * nor retried.
     */
    public void getBookChaptersRead(long articleId,String paragraph){
        HashMap<String, Object> params = new HashMap<>();
        params.put("article_id", articleId);
        params.put("paragraph", paragraph);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());

        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookChaptersRead(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onError(ResponseThrowable throwable) {
                    }

                    @Override
                    public void onResult(Object o) {
                    }
                });

    }

    /**
     * Publishes null on failure without a toast, so observers must handle a null detail.
     */
    public void getBookDetail(long id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance()
                .create(FictionService.class).getBookDetail(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookDetailBean>() {
                    @Override
                    public void onResult(BookDetailBean bookDetailBean) {

                        bookDetailBeanBeanLiveData.setValue(bookDetailBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        bookDetailBeanBeanLiveData.setValue(null);
                    }
                });

    }

    /**
     * Like getBookDetail, this publishes null on failure and shows no toast.
     */
    public void getBookChapterDetail(long id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookChapterDetail(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookChapterDetailBean>() {

                    @Override
                    public void onResult(BookChapterDetailBean bookChapterDetailBean) {
                        bookChapterDetailBeanBeanLiveData.setValue(bookChapterDetailBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        bookChapterDetailBeanBeanLiveData.setValue(null);
                    }
                });

    }

    /**
     * The raw List is placed in the map as given, so callers must pass ids the server accepts. The
     * body is built a second time only for the log line.
     */
    public void getBookCaseRemove(List book_ids){
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_ids", book_ids);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        KLog.e("new JSONObject(hashMap).toString() "+ new JSONObject(params).toString());


        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookCaseRemove(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object  object) {
                        BookCaseRemoveBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                        BookCaseRemoveBeanLiveData.setValue(null);

                    }
                });

    }


    /**
     * Adds one book under the singular key "book_id", while removal sends a "book_ids" list.
     */
    public void getBookCaseAdd(long bookId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookCaseAdd(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {

                    @Override
                    public void onResult(Object  object) {
                        BookCaseAddBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                        BookCaseAddBeanLiveData.setValue(null);

                    }
                });

    }


    /**
     * The page size is fixed at 10. Results go to recommendListBeanLiveData, kept apart from the
     * library and bookcase lists.
     */
    public void getBookRecommend(int pageIndex){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookRecommend(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookCaseListBean>() {

                    @Override
                    public void onResult(BookCaseListBean bookCaseListBean) {

                        recommendListBeanLiveData.setValue(bookCaseListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                        recommendListBeanLiveData.setValue(null);

                    }
                });

    }

    /**
     * The caller sets the page size. Results share bookCaseListBeanLiveData with getBookCaseList,
     * so those two requests should not be in flight together on one screen.
     */
    public void getBookLibraryList(int pageIndex,int pageSize){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookLibraryList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookCaseListBean>() {

                    @Override
                    public void onResult(BookCaseListBean bookCaseListBean) {

                        bookCaseListBeanLiveData.setValue(bookCaseListBean);
                        KLog.e();
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                        bookCaseListBeanLiveData.setValue(null);

                    }
                });

    }

    /**
     * Uses the keys "page" and "page_size", not the "pageIndex"/"pageSize" used by the other paged
     * calls.
     */
    public void getBookCaseList(int page){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", 10);
        RequestBody requestBody = RequestBody.create(null,new JSONObject(params).toString());

        NetWorkRequestClient.getInstance().
                create(FictionService.class).getBookCaseList(requestBody)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<BookCaseListBean>() {

                    @Override
                    public void onResult(BookCaseListBean bookCaseListBean) {

                        bookCaseListBeanLiveData.setValue(bookCaseListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                        bookCaseListBeanLiveData.setValue(null);
                        // Only this request passes the error code to the inherited
                        // requestException after publishing null.
                        requestException(throwable.getCode());

                    }
                });
    }
}
