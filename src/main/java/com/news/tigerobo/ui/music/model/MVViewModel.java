/*
 * Turns MV screen requests into network calls and publishes the results on public LiveData fields
 * for the UI to observe. Each method fills a HashMap, serialises it with JSONObject into a
 * RequestBody, and calls the matching MVService endpoint. The call passes through the RxUtils
 * scheduler, exception and data transformers, and a ResponseSubscriber then writes the payload
 * into a LiveData. Most failures post null, so observers must read null as a failed load. Collect
 * failures go to requestException instead. Several requests share one LiveData, so the last
 * response to arrive wins.
 */
package com.news.tigerobo.ui.music.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class MVViewModel extends CommViewModel {

    /**
     * Filled by both getMvList and getMvGuessLike, so an observer cannot tell which request
     * produced a value.
     */
    public MutableLiveData<MVListBean> mvGuessLikeLiveData =new MutableLiveData<>();
    /**
     * Set to true only after a successful call with opt_type 1. It is never set to false here.
     */
    public MutableLiveData<Boolean> collectLiveData =new MutableLiveData<>();
    /**
     * Set to true after a successful collect call whose opt_type is anything other than 1.
     */
    public MutableLiveData<Boolean> cancelcCollectLiveData =new MutableLiveData<>();
    /**
     * Shared by getMvSheetDetail, getMvLike and getMvRecommendDaily, so only one of those lists
     * should be in flight per observer.
     */
    public MutableLiveData<MVDetailListBean> mVDetailListBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<MVSearchTagBean> mvSearchTagBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MVDetailBean> mvDetailBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MVListBean> mvHistoryLiveData = new MutableLiveData<>();
    public MutableLiveData<MVListBean> mvRelateLiveData = new MutableLiveData<>();

    public MVViewModel(Application application) {
        super(application);
    }

    /**
     * 获取mv关联资源
     *
     */
    public void getMvRelate(int pageIndex, long id) {
        // Page size is fixed at 20 and asset_type at 5. The caller chooses only the page and the
        // item id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        params.put("asset_type", 5);
        params.put("id", id);
        // A null media type is passed, so this body carries no content type of its own. The JSON
        // string is the whole payload.
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        // The data transformer runs last. It turns BaseResponse<MVListBean> into the bare
        // MVListBean that ResponseSubscriber receives.
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvRelate(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVListBean>() {
                    @Override
                    public void onResult(MVListBean mvListBean) {
                        mvRelateLiveData.setValue(mvListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        // Posting null on error lets observers stop loading indicators and show an
                        // empty or failed state.
                        mvRelateLiveData.setValue(null);
                    }
                });
    }
    /**
     * 获取mv阅读历史
     *
     */
    public void getMvReadHistory(int pageIndex) {
        // Requests history in large pages of 100 with asset_type 5; there is no id parameter.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 100);
        params.put("asset_type", 5);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvReadHistory(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVListBean>() {
                    @Override
                    public void onResult(MVListBean mvListBean) {
                        mvHistoryLiveData.setValue(mvListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mvHistoryLiveData.setValue(null);
                    }
                });
    }

    /**
     * 获取mv详情
     *
     */
    public void getMvDetail(long id) {
        // The only parameter is the MV id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvDetail(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVDetailBean>() {
                    @Override
                    public void onResult(MVDetailBean mvDetailBean) {
                        mvDetailBeanMutableLiveData.setValue(mvDetailBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mvDetailBeanMutableLiveData.setValue(null);
                    }
                });
    }
    /**
     * 获取mv列表
     *
     */
    public void getMvList(int pageIndex, int assetType, List<Integer> tags) {
        // The tags list goes into the map as-is, and JSONObject writes it as a JSON array. For
        // example, tags 3 and 7 become "tags":[3,7].
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        params.put("asset_type", assetType);
        params.put("tags", tags);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvList(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVListBean>() {
                    @Override
                    public void onResult(MVListBean mvListBean) {
                        // The result lands in the guess-like LiveData, not in a list-specific one.
                        mvGuessLikeLiveData.setValue(mvListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mvGuessLikeLiveData.setValue(null);
                    }
                });
    }



    /**
     * 获取mv 搜索标签
     *
     */
    public void getMvSearchTags() {
        // The map stays empty, so the body sent is "{}".
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvSearchTags(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVSearchTagBean>() {
                    @Override
                    public void onResult(MVSearchTagBean searchTagBean) {
                        mvSearchTagBeanMutableLiveData.setValue(searchTagBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mvSearchTagBeanMutableLiveData.setValue(null);
                    }
                });
    }


    /**
     * 获取mv 歌单详情
     *
     */
    public void getMvSheetDetail(int pageIndex, long id) {
        // The sheet is paged 10 items at a time and identified by id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        params.put("id", id);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvSheetDetail(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVDetailListBean>() {
                    @Override
                    public void onResult(MVDetailListBean mvListBean) {
                        // Writes to the LiveData shared with likes and daily recommendations.
                        mVDetailListBeanLiveData.setValue(mvListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mVDetailListBeanLiveData.setValue(null);
                    }
                });
    }

    /**
     * 获取mv like 列表
     *
     */
    public void getMvLike(int pageIndex, int assetType) {
        // Unlike getMvGuessLike, asset_type is always sent here, even when it is 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        params.put("asset_type", assetType);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvLike(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVDetailListBean>() {
                    @Override
                    public void onResult(MVDetailListBean mvListBean) {
                        mVDetailListBeanLiveData.setValue(mvListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mVDetailListBeanLiveData.setValue(null);
                    }
                });
    }

    /**
     * 获取mv 每日推荐
     *
     */
    public void getMvRecommendDaily(int pageIndex) {
        // Sends only paging fields, with no asset type or id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvRecommendDaily(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVDetailListBean>() {
                    @Override
                    public void onResult(MVDetailListBean mvListBean) {
                        mVDetailListBeanLiveData.setValue(mvListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mVDetailListBeanLiveData.setValue(null);
                    }
                });
    }
    /**
     * 获取mv 猜你喜欢列表
     *
     */
    public void getMvGuessLike(int pageIndex, int assetType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 10);
        // An assetType of 0 leaves the key out, so getMvGuessLike(1, 0) sends a body with only
        // pageIndex and pageSize.
        if (assetType!=0){
            params.put("asset_type", assetType);
        }
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvGuessLike(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVListBean>() {
                    @Override
                    public void onResult(MVListBean mvListBean) {
                        mvGuessLikeLiveData.setValue(mvListBean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mvGuessLikeLiveData.setValue(null);
                    }
                });
    }

    /**
     * mv 收藏或取消收藏，optType 为1时收藏
     *
     */
    public void getMvCollect(int assetType,int optType, List<Long> ids) {
        // The ids list is written as a JSON array, so several items are collected or uncollected
        // in one request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("opt_type", optType);
        params.put("asset_type", assetType);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MVService.class)
                .getMvCollect(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {
                    // The server payload is ignored; only success matters.
                    @Override
                    public void onResult(Object result) {
                        // The optType captured from the call decides which LiveData fires. A value
                        // of 1 signals collect, and any other value signals cancel.
                        if (optType==1){
                            collectLiveData.setValue(true);
                        }else {
                            cancelcCollectLiveData.setValue(true);
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        // On failure neither collect LiveData changes. The error code goes to
                        // requestException, which is inherited from CommViewModel.
                        requestException(e.getCode());
                    }
                });
    }
}
