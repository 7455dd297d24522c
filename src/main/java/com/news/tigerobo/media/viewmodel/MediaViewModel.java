/*
 * Sends the media screens' network requests and posts each result or failure to LiveData that
 * fragments and activities observe. Each request builds a JSON body from a small map of
 * parameters, sends it through MediaService and binds the call to the lifecycle provider. It then
 * publishes the payload on success and null on failure, so observers must handle null. Three
 * methods share one media-list LiveData and two share one category-list LiveData. Whichever of
 * these requests finishes last sets the value an observer sees. Detail failures with code 1003
 * also raise the noNetWork flag.
 */
package com.news.tigerobo.media.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.home.viewmodel.AttentionViewModel;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.model.MediaDetailBean;
import com.news.tigerobo.media.model.MediaService;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class MediaViewModel extends AttentionViewModel {

    /**
     * Public and written only by requestSiteDetailV2NetWork: detail data on success, null on
     * failure.
     */
    public MutableLiveData<MediaDetailBean.DataBean> mediaDetailMutableLiveData = new MutableLiveData<>();


    /**
     * This class's own flag; showNoNetWork is the only code here that writes it.
     */
    private MutableLiveData<Boolean> noNetWork = new MutableLiveData<>();


    private MutableLiveData<List<CateryBean>> cateryListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Written by requestSiteSiteInfoNetWork, requestUserByCategoryWork and
     * requestIndexSiteByCategorNetWork alike, so an observer cannot tell which request produced a
     * value.
     */
    private MutableLiveData<List<MediaContentBean.DataBean>> mediaContentBeanLiveData = new MutableLiveData<>();
    public MediaViewModel(Application application) {
        super(application);

    }



    @Override
    public MutableLiveData<Boolean> getNoNetWork() {
        return noNetWork;
    }

    public MutableLiveData<List<CateryBean>> getCateryListBeanMutableLiveData() {
        return cateryListBeanMutableLiveData;
    }

    /**
     * Returns the shared media-list LiveData; a null value means the last request failed.
     */
    public MutableLiveData<List<MediaContentBean.DataBean>> getMediaGuideContentBeanLiveData() {
        return mediaContentBeanLiveData;
    }


    //获取检索后媒体列表
    @Override
    public void requestSiteSiteInfoNetWork(int categoryId) {
        // For categoryId 5 the body is {"categoryId":5}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId",categoryId);

        // The body is created without a media type, so no Content-Type is set from it.
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MediaService.class)
                .getSiteSiteInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<MediaContentBean>) mediaContentBean -> {

                    // This path handles the raw response wrapper itself: code 0 publishes the
                    // data; any other code shows the server's message and publishes null.
                    if (mediaContentBean.getCode() == 0) {
                        mediaContentBeanLiveData.setValue(mediaContentBean.getData());
                    } else {
                        ToastUtils.showShort(mediaContentBean.getMsg());
                        mediaContentBeanLiveData.setValue(null);
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {

                    // Request failures also show a toast and publish null, so observers handle
                    // them the same as a non-zero code.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    mediaContentBeanLiveData.setValue(null);
                });
    }



    /**
     * Used by the media attention list for both refresh and load-more; the request carries only
     * the category id.
     */
    public void requestUserByCategoryWork(int categoryId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId",categoryId);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());

        KLog.e("requestBody " + requestBody.toString() + " categoryId " + categoryId);
        // Because dataTransformer is applied, the subscriber receives the list payload itself
        // rather than the response wrapper, and server errors reach onError.
        NetWorkRequestClient.getInstance()
                .create(MediaService.class)
                .getUserSiteByCategory(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<MediaContentBean.DataBean>>() {
                    @Override
                    public void onResult(List<MediaContentBean.DataBean> dataBeans) {
                        mediaContentBeanLiveData.setValue(dataBeans);
                    }

                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
                        // Null tells observers the load failed; the attention list then stops its
                        // spinner and keeps its current rows.
                        mediaContentBeanLiveData.setValue(null);
                    }
                });
    }

    //获取媒体类目列表
    public void requestSiteCategoryNetWork() {
        // An empty map gives the body "{}"; the category request needs no parameters.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());

        NetWorkRequestClient.getInstance().create(MediaService.class)
                .getSiteCategory(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<CateryBean>>() {
                    @Override
                    public void onResult(List<CateryBean> dataBeans) {
                        // Shares the category LiveData with requestIndexCategoriesNetWork.
                        cateryListBeanMutableLiveData.setValue(dataBeans);
                    }

                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
                        cateryListBeanMutableLiveData.setValue(null);
                    }
                });
    }
    //获取媒体详情
    public void requestSiteDetailV2NetWork(int media,String latestTime) {


        HashMap<String, Object> params = new HashMap<>();
        // Asks for at most 10 entries for the given site; latestTime is passed through as the
        // caller gives it.
        params.put("limit",10);
        params.put("siteId",media);
        params.put("latestTime",latestTime);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());

        NetWorkRequestClient.getInstance()
                .create(MediaService.class)
                .getSiteDetail(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MediaDetailBean.DataBean>() {
                    @Override
                    public void onResult(MediaDetailBean.DataBean dataBean) {
                        mediaDetailMutableLiveData.setValue(dataBean);
                    }

                    @Override
                    public void onError(ResponseThrowable t) {
                        // Null is published before the network check, so observers see the failure
                        // even when the code is not 1003.
                        mediaDetailMutableLiveData.setValue(null);

                        // Only code 1003 raises noNetWork; other error codes leave it unchanged.
                        showNoNetWork(t.code);
                    }
                });
    }


    /**
     * Same body shape as requestSiteSiteInfoNetWork, but it calls getIndexSiteByCategor and checks
     * the response code itself, without dataTransformer.
     */
    public void requestIndexSiteByCategorNetWork(int categoryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryId",categoryId);

        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());

        NetWorkRequestClient.getInstance()
                .create(MediaService.class)
                .getIndexSiteByCategor(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe((Consumer<MediaContentBean>) mediaContentBean -> {

                    if (mediaContentBean.getCode() == 0) {
                        mediaContentBeanLiveData.setValue(mediaContentBean.getData());
                    } else {
                        ToastUtils.showShort(mediaContentBean.getMsg());
                        mediaContentBeanLiveData.setValue(null);
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {

                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    mediaContentBeanLiveData.setValue(null);
                });
    }

    /**
     * Like requestSiteCategoryNetWork but calls getIndexCategories; it publishes to the same
     * category LiveData.
     */
    public void requestIndexCategoriesNetWork() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(params).toString());

        NetWorkRequestClient.getInstance().create(MediaService.class)
                .getIndexCategories(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<CateryBean>>() {
                    @Override
                    public void onResult(List<CateryBean> dataBeans) {
                        cateryListBeanMutableLiveData.setValue(dataBeans);
                    }

                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
                        cateryListBeanMutableLiveData.setValue(null);
                    }
                });
    }






    // 1003: no network connection
    private void showNoNetWork(int code){
        // Any other code leaves the flag as it was, so a value of true is not reset here.
        if(code == 1003){
            noNetWork.setValue(true);
        }
    }
}
