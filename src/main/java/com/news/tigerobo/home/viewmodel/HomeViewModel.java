/*
 * Home-screen view model that sends POST requests through HomeService and publishes each response
 * into LiveData fields for the UI to observe. Every request builds a parameter map, serializes it
 * with JSONObject into a RequestBody with no media type, then passes the call through the RxUtils
 * transformers before subscribing. Results are stored with setValue. Most failures store null and
 * pass the error code to the inherited requestException, so observers should treat null as a
 * failed load. Three list requests share homeListLiveData, so whichever response arrives last
 * decides what observers see.
 */
package com.news.tigerobo.home.viewmodel;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import io.reactivex.functions.Consumer;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.home.model.HomeListBean;
import com.news.tigerobo.home.model.HomeService;
import com.news.tigerobo.home.model.RecommendBean;
import com.news.tigerobo.home.model.RecommendBeanItem;
import com.news.tigerobo.home.model.RecommendVideoBean;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.viewmodel.MediaViewModel;
import com.news.tigerobo.ui.music.model.MVListBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Relies on MediaViewModel for errorCode, requestException, getActivityTasks and
 * getLifecycleProvider, which the callbacks below use.
 */
public class HomeViewModel extends MediaViewModel {

    /**
     * Receives lists from requestArticleListV2NetWork, requestV1VideoNetWork and
     * requestV4ArticlesList; null means the latest of those requests failed.
     */
    private MutableLiveData<List<HomeListBean.DataBean>> homeListLiveData=new MutableLiveData<>();
    /**
     * Set to true after a successful collect and to false after a successful uncollect; failed
     * calls leave it unchanged.
     */
    private MutableLiveData<Boolean> collectAddLiveData=new MutableLiveData<>();
    /**
     * Returned by the overriding getNoNetWork, so callers of that getter on this view model
     * observe this field rather than whatever the parent returns.
     */
    private MutableLiveData<Boolean> noNetWork=new MutableLiveData<>();

    /**
     * Filled by requestSiteNewNetWork with the data list when the code is 0, or with null on a
     * non-zero code or an error.
     */
    public MutableLiveData<List<MediaContentBean.DataBean>> mediaNewContentBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<RecommendVideoBean> videoRecommendLiveData = new MutableLiveData<>();

    /**
     * Set by requestVideoCategory; holds null after a failed request.
     */
    public MutableLiveData<List<CateryBean>> videoCategoryBeanListLiveData = new MutableLiveData<>();
    public MutableLiveData<RecommendBean> recommendBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set by getVideoRecommendV3 with its MVListBean result, or null on failure.
     */
    public MutableLiveData<MVListBean> mvListBeanMutableLiveData = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<RecommendVideoBean> getVideoRecommendLiveData(){
        return videoRecommendLiveData;
    }

    public MutableLiveData<List<HomeListBean.DataBean>> getHomeListLiveData() {
        return homeListLiveData;
    }

    public MutableLiveData<Boolean> getCollectAddLiveData() {
        return collectAddLiveData;
    }

    @Override
    public MutableLiveData<Boolean> getNoNetWork() {
        return noNetWork;
    }

    /**
     * Sends no parameters; the category list reaches observers through
     * videoCategoryBeanListLiveData.
     */
    public void requestVideoCategory() {
        Map<String, Object> param = new HashMap<>();
        // An empty map serializes to "{}", so the body is an empty JSON object.
        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getVideoCategory(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<CateryBean>>() {
                    @Override
                    public void onResult(List<CateryBean> bean) {
                        videoCategoryBeanListLiveData.setValue(bean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        // Null is published before requestException runs, so observers still learn
                        // that this load ended.
                        videoCategoryBeanListLiveData.setValue(null);
                        requestException(e.code);
                    }
                });
    }

    /**
     * Uses the same empty-body pattern as requestVideoCategory, but the payload is typed as
     * MVListBean and goes to mvListBeanMutableLiveData.
     */
    public void getVideoRecommendV3(){
        Map<String, Object> param = new HashMap<>();
        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getVideoRecommendV3(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<MVListBean>() {
                    @Override
                    public void onResult(MVListBean bean) {
                        mvListBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        mvListBeanMutableLiveData.setValue(null);
                        requestException(e.code);
                    }
                });
    }

    /**
     * Unlike the other requests here, it binds the call to the lifecycle provider and skips
     * dataTransformer. The callback therefore gets the whole MediaContentBean and checks its code
     * itself.
     */
    public void requestSiteNewNetWork() {
        Map<String, Object> param = new HashMap<>();

        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getSiteNew(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<MediaContentBean>) bean -> {
                    // Code 0 is success; any other code shows the server message as a toast and
                    // publishes null.
                    if (bean.getCode() == 0) {
                        KLog.e("response " + bean.getData());
                        mediaNewContentBeanLiveData.setValue(bean.getData());

                    } else {
                        KLog.e("response " + bean.getCode());
                        ToastUtils.showShort(bean.getMsg());
                        mediaNewContentBeanLiveData.setValue(null);
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    mediaNewContentBeanLiveData.setValue(null);
                });
    }

    /**
     * Marks an article as collected, with a body that holds only articleId, for example
     * {"articleId":"42"}. On code 0 it calls getActivityTasks with 105 and the id, sets
     * collectAddLiveData to true and shows a success toast. On any other code it shows the server
     * message as a toast and posts the code to errorCode.
     */
    public void requestCollectAddNetWork(String articleId) {
        Map<String, Object> param = new HashMap<>();

        param.put("articleId",articleId);
        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getCollectAdd(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    if (bean.getCode() == 0) {
                        getActivityTasks(105,articleId);
                        collectAddLiveData.setValue(true);
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.collection_success));
                    } else {
                        ToastUtils.showShort(bean.getMsg());

                        errorCode.setValue(bean.getCode());

                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable "+throwable.code);

                });
    }

    /**
     * Mirrors requestCollectAddNetWork for removing a collected article. Success only sets
     * collectAddLiveData to false, with no getActivityTasks call and no toast.
     */
    public void requestCollectDelNetWork(String articleId) {
        Map<String, Object> param = new HashMap<>();

        param.put("articleId",articleId);
        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getCollectDel(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    if (bean.getCode() == 0) {
                        collectAddLiveData.setValue(false);
                    } else {
                        ToastUtils.showShort(bean.getMsg());

                        errorCode.setValue(bean.getCode());

                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable "+throwable.code);

                });
    }

    /**
     * Always sends limit 10 and latestTime, and adds categoryId and siteId only when they are
     * non-zero, so passing 0 leaves that key out. For example, categoryId 3 and siteId 0 produce a
     * body with limit, categoryId and latestTime but no siteId.
     */
    public void requestArticleListV2NetWork(int categoryId,int siteId,String time) {
        Map<String, Object> param = new HashMap<>();

        param.put("limit", 10);
        if (categoryId != 0){
            param.put("categoryId",categoryId);
        }
        if (siteId != 0){
            param.put("siteId",siteId);
        }
        param.put("latestTime",time);
        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getArticlesListV2(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<HomeListBean.DataBean>>() {
                    @Override
                    public void onResult(List<HomeListBean.DataBean> bean) {

                        homeListLiveData.setValue(bean);

                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        // A failure publishes null into the shared list LiveData, replacing the
                        // last list it held.
                        homeListLiveData.setValue(null);

                        KLog.e("throwable "+e.code);
                        requestException(e.code);


                    }
                });
    }
    /**
     * Page-numbered variant that always sends limit 10, categoryId (even when 0) and page, and
     * publishes into the same homeListLiveData as the article requests.
     */
    public void requestV1VideoNetWork(int categoryId,int page) {
        if (homeListLiveData==null){
            homeListLiveData=new MutableLiveData<>();
        }
        Map<String, Object> param = new HashMap<>();

        param.put("limit", 10);
        param.put("categoryId",categoryId);
        param.put("page",page);
        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getV1Video(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<HomeListBean.DataBean>>() {
                    @Override
                    public void onResult(List<HomeListBean.DataBean> bean) {

                        homeListLiveData.setValue(bean);


                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        homeListLiveData.setValue(null);

                        KLog.e("throwable "+e.code);
                        requestException(e.code);


                    }
                });
    }

    /**
     * Requests 20 items per page and flattens the RecommendBean into a list of each item's data
     * bean before publishing to homeListLiveData.
     */
    public void requestV4ArticlesList(int page) {
        Map<String, Object> param = new HashMap<>();

        param.put("limit", 20);
        param.put("page",page);
        String strEntity = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(null, strEntity);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getV4ArticlesList(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<RecommendBean>() {
                    @Override
                    public void onResult(RecommendBean bean) {

                        KLog.e("onResult ");
                        // A new list is built on every call, so a null bean publishes an empty
                        // list instead of null. Observers can tell this apart from the null sent
                        // on error.
                        List<HomeListBean.DataBean> dataBeanList=new ArrayList<>();
                        if (bean!=null){
                            // For example, items with media types 1, 2 and 1 give a three-element
                            // list whose second entry has item type 2; the other entries keep the
                            // item type they arrived with.
                            for (RecommendBeanItem item:bean) {
                                // media type 2 is shown with item type 2
                                if (item.getMedia_type()==2){
                                    item.getData().setItemType(2);

                                }
                                dataBeanList.add(item.getData());


                            }
                        }
                        homeListLiveData.setValue(dataBeanList);

                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        KLog.e("onError "+e.toString());
                        requestException(e.code);


                        homeListLiveData.setValue(null);


                    }
                });
    }


}
