/*
 * Backs the collected-articles list: requestCollectHistoryNetWork fetches a page of collected
 * items, and requestCollectDelNetWork removes one article from the collection. Both build a JSON
 * body from a HashMap, send it through the Rx chain bound to the view model's lifecycle, and
 * report results through LiveData. A fetched page is posted whole as a HistoryListBean, or as null
 * on any failure. A delete posts true only on success.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.history.model.HistoryListBean;
import com.news.tigerobo.home.model.HomeService;
import com.news.tigerobo.my.model.CollectListBean;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class CollectViewModel extends CommViewModel {

    private MutableLiveData<Boolean> collectDelLiveData = new MutableLiveData<>();
    private MutableLiveData<HistoryListBean> historyListBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CollectListBean.DataBean> collectList = new MutableLiveData<>();

    public CollectViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<HistoryListBean> getHistoryListBeanMutableLiveData() {
        return historyListBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getCollectDelLiveData() {
        return collectDelLiveData;
    }

    public MutableLiveData<CollectListBean.DataBean> getCollectList() {
        return collectList;
    }

    /**
     * Sends articleId in the body. Code 0 posts true to collectDelLiveData; any other code only
     * toasts the message and posts nothing, so observers see no value for a failed delete. Unlike
     * the history request, neither failure path calls requestException.
     */
    public void requestCollectDelNetWork(String articleId) {

        HashMap hashMap = new HashMap();
        hashMap.put("articleId", articleId);
        KLog.e("new JSONObject(hashMap).toString() "+new JSONObject(hashMap).toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(HomeService.class)
                .getCollectDel(requestBody)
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
                    public void accept(BaseBean bean) throws Exception {
                        if (bean.getCode() == 0) {
                            collectDelLiveData.setValue(true);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // The error code is only logged after the toast; the LiveData is not
                        // touched on failure.
                        KLog.e("throwable "+throwable.code);
                    }
                });
    }


    /**
     * Asks for up to 10 items, with findTime sent as latestTime, so the caller's value decides
     * which page comes back. A code 0 response is posted whole, without filtering.
     */
    public void requestCollectHistoryNetWork(String findTime) {

        HashMap hashMap = new HashMap();

        // An Integer value, so it serialises as the JSON number 10 rather than as a string.
        hashMap.put("limit", 10);

        hashMap.put("latestTime", findTime);

        KLog.e(hashMap.toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getCollectHistory(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<HistoryListBean>() {
                    @Override
                    public void accept(HistoryListBean bean) {
                        if (bean.getCode() == 0) {
                            historyListBeanMutableLiveData.setValue(bean);
                        } else {
                            // Non-zero codes go to the inherited requestException before the
                            // toast. Null is then posted, so observers get a value on both success
                            // and failure and can tell failure by null.
                            requestException(bean.getCode());
                            ToastUtils.showShort(bean.getMsg());
                            historyListBeanMutableLiveData.setValue(null);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        // Request failures pass the throwable's code to requestException in the
                        // same way, then also post null.
                        requestException(throwable.code);
                        historyListBeanMutableLiveData.setValue(null);

                    }
                });
    }


}
