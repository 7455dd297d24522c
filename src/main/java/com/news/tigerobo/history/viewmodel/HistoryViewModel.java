/*
 * Sends history requests through HistoryServices and publishes the replies as LiveData that the
 * history fragments observe. The like and read history requests are cursor-based: each sends
 * latestTime and a limit of 20 or 10, and both write to the same historyListBeanMutableLiveData.
 * An observer of that LiveData therefore cannot tell the two replies apart. The read flush
 * publishes true or false on historyClear. The push history request pages by pageSize and
 * pageIndex and delivers its result through a ResponseSubscriber. On a non-zero server code or a
 * stream error, each request publishes null or false, so observers can always end their loading
 * state. Every request body is a JSON object built from a HashMap.
 */
package com.news.tigerobo.history.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.history.model.HistoryListBean;
import com.news.tigerobo.history.model.HistoryServices;
import com.news.tigerobo.history.view.bean.PushHistoryBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class HistoryViewModel extends CommViewModel {
    /**
     * Carries replies from both requestLikeHistoryNetWork and requestReadHistoryNetWork. A null
     * value means the request failed.
     */
    private MutableLiveData<HistoryListBean> historyListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * True after a successful read flush, and false on a non-zero code or an error.
     */
    private MutableLiveData<Boolean> historyClear = new MutableLiveData<>();
    /**
     * Public, unlike the other two fields. PushHistoryFragment observes it directly, and it holds
     * null after a failed push history request.
     */
    public MutableLiveData<PushHistoryBean> pushHistoryBeanMutableLiveData = new MutableLiveData<>();



    public HistoryViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<HistoryListBean> getHistoryListBeanMutableLiveData() {
        return historyListBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getHistoryClear() {
        return historyClear;
    }

    /**
     * Asks for up to 20 liked items after the latestTime cursor and publishes the reply on the
     * LiveData shared with read history.
     */
    public void requestLikeHistoryNetWork(String latestTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit",20);
        map.put("latestTime",latestTime);
        // new JSONObject(map) gives a body such as {"limit":20,"latestTime":""}. The null media
        // type leaves the body without a content type of its own.
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        KLog.e(map.toString());
        // The stages bind the request to the lifecycle provider, apply the shared scheduler setup
        // and then the exception transformer, in that order, before subscribing.
        NetWorkRequestClient.getInstance().create(HistoryServices.class)
                .getLikeHistory(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<HistoryListBean>) bean ->{
                    // Only code 0 counts as success. Any other code goes to requestException,
                    // shows the server message as a toast, and publishes null so the observer
                    // still ends its spinner.
                    if (bean.getCode() == 0) {
                        historyListBeanMutableLiveData.setValue(bean);
                    } else {
                        requestException(bean.getCode());
                        ToastUtils.showShort(bean.getMsg());
                        historyListBeanMutableLiveData.setValue(null);}
                },(Consumer) (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    requestException(throwable.code);
                    historyListBeanMutableLiveData.setValue(null);
                });
    }
    /**
     * Same flow as the like request but with a limit of 10. BrowseHistoryFragment passes an empty
     * latestTime for the first page and the last row's createTime for later pages.
     */
    public void requestReadHistoryNetWork(String latestTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit",10);
        map.put("latestTime",latestTime);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance().create(HistoryServices.class)
                .getReadHistory(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<HistoryListBean>() {
                    @Override
                    public void accept(HistoryListBean bean) {
                        if (bean.getCode() == 0) {
                            historyListBeanMutableLiveData.setValue(bean);
                        } else {
                            requestException(bean.getCode());
                            ToastUtils.showShort(bean.getMsg());
                            historyListBeanMutableLiveData.setValue(null);}
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        requestException(throwable.code);
                        historyListBeanMutableLiveData.setValue(null);
                    }
                });
    }

    /**
     * Sends an empty JSON object, {}, as the body. The result is reported only on historyClear,
     * never on the history list LiveData.
     */
    public void requestReadFlushNetWork() {
        HashMap<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance().create(HistoryServices.class)
                .getReadFlush(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        // Code 0 publishes true. Any other code reports the code, toasts the
                        // message and publishes false.
                        if (bean.getCode() == 0) {
                            historyClear.setValue(true);
                        } else {
                            requestException(bean.getCode());
                            ToastUtils.showShort(bean.getMsg());
                            historyClear.setValue(false);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // A stream error shows its message, reports its code and publishes false,
                        // so an observer of historyClear hears back on every outcome.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        requestException(throwable.code);
                        historyClear.setValue(false);
                    }
                });
    }

   /**
    * Requests one page of 10 push items. pageIndex is one-based, as PushHistoryFragment sends it.
    */
   public void requestPushHistoryNetWork(int pageIndex) {
       HashMap<String, Object> map = new HashMap<>();
       map.put("pageSize",10);
       map.put("pageIndex",pageIndex);
       RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
       KLog.e(map.toString());
       NetWorkRequestClient.getInstance().create(HistoryServices.class)
               .getPushHistory(requestBody)
               .compose(RxUtils.schedulersTransformer())
               .compose(RxUtils.exceptionTransformer())
               .compose(RxUtils.dataTransformer())
               .subscribe(new ResponseSubscriber<PushHistoryBean>() {
                   @Override
                   public void onResult(PushHistoryBean pushHistoryBean) {
                       pushHistoryBeanMutableLiveData.setValue(pushHistoryBean);
                   }

                   @Override
                   public void onError(ResponseThrowable throwable) {
                       // Null is published before requestException runs, so the observer ends its
                       // spinner whatever requestException does.
                       pushHistoryBeanMutableLiveData.setValue(null);
                       requestException(throwable.code);
                   }
               });
           }

}
