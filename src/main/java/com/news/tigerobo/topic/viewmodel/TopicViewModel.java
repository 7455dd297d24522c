/*
 * Runs the topic screens' network requests and exposes each result through its own LiveData. Every
 * request builds a JSON body from a HashMap, sends it through HomeService, and posts either the
 * response data or null, so observers must treat null as failure or empty. The three paging
 * requests share the single nextId cursor: refresh=true resets it to 0 and each success advances
 * it. A call without refresh therefore continues from whatever the last successful paging call
 * left, even if that was a different request. The Oscar vote and award calls use separate LiveData
 * and do not touch nextId.
 */
package com.news.tigerobo.topic.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.home.model.HomeService;
import com.news.tigerobo.search.viewmodel.SearchViewModel;
import com.news.tigerobo.topic.model.HomeTopicBean;
import com.news.tigerobo.topic.model.OscarAwardsBean;
import com.news.tigerobo.topic.model.TopicBean;
import com.news.tigerobo.topic.model.TopicDetailListBean;
import com.news.tigerobo.topic.model.TopicListBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class TopicViewModel extends SearchViewModel {


    /**
     * Receives TopicBean data from requestToppicDetailNetWork, or null on any failure.
     */
    private MutableLiveData<TopicBean.DataBean> topicBeanMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> noNetWork = new MutableLiveData<>();

    private MutableLiveData<HomeTopicBean> homeTopicBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TopicListBean.DataBean> topicListBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TopicDetailListBean.DataBean> topicDetailBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by getOscarAwards with the first award set, or null when there is none or the call
     * fails.
     */
    public MutableLiveData<OscarAwardsBean> oscarAwardsBeanLiveData = new MutableLiveData<>();
    /**
     * Gets one value per getOscarVote call: true on success, false on error.
     */
    public MutableLiveData<Boolean> oscarVoteBeanLiveData = new MutableLiveData<>();



    /**
     * Paging cursor shared by requestToppicDetailNetWork, requestTopicSingleAllNetWork and
     * requestTopicSingleDetailNetWork; it counts pages in the first and holds the server-supplied
     * nextId in the other two.
     */
    private int nextId ;

    public TopicViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<TopicBean.DataBean> getTopicBeanMutableLiveData() {
        return topicBeanMutableLiveData;
    }

    /**
     * Returns this class's own noNetWork instance rather than whatever SearchViewModel's version
     * returns.
     */
    @Override
    public MutableLiveData<Boolean> getNoNetWork() {
        return noNetWork;
    }

    public MutableLiveData<HomeTopicBean> getHomeTopicBeanMutableLiveData() {
        return homeTopicBeanMutableLiveData;
    }

    public MutableLiveData<TopicListBean.DataBean> getTopicListBeanMutableLiveData() {
        return topicListBeanMutableLiveData;
    }

    public MutableLiveData<TopicDetailListBean.DataBean> getTopicDetailListBeanMutableLiveData() {
        return topicDetailBeanMutableLiveData;
    }

    /**
     * Sends {"id": id} with no media type on the body. Unlike the paging requests it is not bound
     * to the lifecycle provider and goes through dataTransformer, so success and failure arrive
     * only through onResult and onError.
     */
    public void getOscarVote(int id){

        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("id",id);
        String strEntity = new JSONObject(paramsMap).toString();
        RequestBody body = RequestBody.create(null, strEntity);

        // The callbacks call setValue, which only works on the main thread, so the
        // schedulersTransformer step must deliver results there.
        NetWorkRequestClient.getInstance().create(HomeService.class).getOscarVote(body).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onResult(Object o) {

                        oscarVoteBeanLiveData.setValue(true);
                    }

                    @Override
                    public void onError(ResponseThrowable t) {
                        oscarVoteBeanLiveData.setValue(false);
                    }
                });

    }

    /**
     * Passes topicId directly instead of in a JSON body. Only the first element of the returned
     * list is posted; an empty list and an error both post null, so observers cannot tell the two
     * apart.
     */
    public void getOscarAwards(long topicId){

        NetWorkRequestClient.getInstance().create(HomeService.class).getOscarAwards(topicId).
                compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<OscarAwardsBean>>() {
                    @Override
                    public void onResult(List<OscarAwardsBean> oscarAwardsBeans) {
                        if (oscarAwardsBeans.size()>0){
                            oscarAwardsBeanLiveData.setValue(oscarAwardsBeans.get(0));
                        }else {
                            oscarAwardsBeanLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable t) {
                        oscarAwardsBeanLiveData.setValue(null);
                    }
                });

    }


    /**
     * Requests 10 entries per page and sends nextId*10 as an offset. After a refresh it sends 0;
     * after one success nextId is 1 and the next call sends 10, then 20. nextId advances only when
     * code is 0, so a failed page is requested again at the same offset.
     */
    public void requestToppicDetailNetWork(long topicId,boolean refresh){
        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("topicId",topicId);
        paramsMap.put("limit",10);

        if (refresh){//刷新重置回第一页
            nextId=0;
        }
        paramsMap.put("nextId",nextId*10);
        String strEntity = new JSONObject(paramsMap).toString();
        RequestBody body = RequestBody.create(null, strEntity);

        NetWorkRequestClient.getInstance().create(HomeService.class).getTopicDetail(body).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())

                .subscribe(new Consumer<TopicBean>() {
                    @Override
                    public void accept(TopicBean response) throws Exception {
                        if (response.getCode() == 0) {
                            nextId++;
                            topicBeanMutableLiveData.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            topicBeanMutableLiveData.setValue(null);
                            requestException(response.getCode());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // Transport and parse failures arrive here as ResponseThrowable after
                    // exceptionTransformer and are handled like a bad code, with the throwable's
                    // code passed on.
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        topicBeanMutableLiveData.setValue(null);
                        KLog.e("throwable "+throwable.code);
                        requestException(throwable.code);
                    }
                });

    }



    /**
     * Sends an empty JSON object and, unlike the other requests, posts the whole HomeTopicBean
     * rather than getData().
     */
    public void requestTopicAllNetWork(){
        HashMap<String,Object> paramsMap = new HashMap<>();
        String strEntity = new JSONObject(paramsMap).toString();
        RequestBody body = RequestBody.create(null, strEntity);

        NetWorkRequestClient.getInstance().create(HomeService.class).getTopicAll(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<HomeTopicBean>() {
                    @Override
                    public void accept(HomeTopicBean response) throws Exception {
                        if (response.getCode() == 0) {
                            homeTopicBeanMutableLiveData.setValue(response);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            requestException(response.getCode());
                            homeTopicBeanMutableLiveData.setValue(null);

                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        homeTopicBeanMutableLiveData.setValue(null);
                        requestException(throwable.code);

                    }
                });

    }

    /**
     * Pages through topics of the given queryType 10 at a time, sending the server's own cursor
     * unchanged rather than a page number; refresh=true starts again from 0.
     */
    public void requestTopicSingleAllNetWork(boolean refresh,String queryType){

        if (refresh){
            nextId=0;
        }

        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("limit",10);
        paramsMap.put("nextId",nextId);
        paramsMap.put("queryType",queryType);
        String strEntity = new JSONObject(paramsMap).toString();
        RequestBody body = RequestBody.create(null, strEntity);

        NetWorkRequestClient.getInstance().create(HomeService.class).getTopicSingleAll(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TopicListBean>() {
                    @Override
                    public void accept(TopicListBean response) throws Exception {
                        // The cursor is taken from the response's nextId. When data is null the
                        // cursor stays as it was but null is still posted, so an empty success
                        // looks like a failure to observers.
                        if (response.getCode() == 0) {
                            if (response.getData()!=null){
                                nextId=response.getData().getNextId();
                            }
                            topicListBeanMutableLiveData.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            requestException(response.getCode());
                            topicListBeanMutableLiveData.setValue(null);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        topicListBeanMutableLiveData.setValue(null);
                        requestException(throwable.code);

                    }
                });

    }

    /**
     * Uses the same cursor scheme as requestTopicSingleAllNetWork, for the single topic with the
     * given id; results go to topicDetailBeanMutableLiveData.
     */
    public void requestTopicSingleDetailNetWork(boolean refresh, long id){

        if (refresh){
            nextId=0;
        }

        HashMap<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("limit",10);
        paramsMap.put("nextId",nextId);
        paramsMap.put("id",id);
        String strEntity = new JSONObject(paramsMap).toString();
        RequestBody body = RequestBody.create(null, strEntity);

        NetWorkRequestClient.getInstance().create(HomeService.class).getTopicSingleDetail(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TopicDetailListBean>() {
                    @Override
                    public void accept(TopicDetailListBean response) throws Exception {
                        if (response.getCode() == 0) {
                            // Updates the cursor before posting, so a follow-up call that an
                            // active observer makes from inside setValue already uses the new
                            // nextId.
                            if (response.getData()!=null){
                                nextId=response.getData().getNextId();
                                KLog.e("nextId "+nextId+" response.getData() "+response.getData().getArticleList().size());
                            }
                            topicDetailBeanMutableLiveData.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            requestException(response.getCode());
                            topicDetailBeanMutableLiveData.setValue(null);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        topicDetailBeanMutableLiveData.setValue(null);
                        requestException(throwable.code);

                    }
                });

    }

}
