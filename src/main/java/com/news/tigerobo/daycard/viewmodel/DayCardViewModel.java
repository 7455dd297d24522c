/*
 * Fetches the daily card list and the study list from DayServices and publishes each result
 * through its own LiveData. Each chain is bound to the lifecycle provider and passed through the
 * scheduler and exception transformers from RxUtils before it subscribes. A non-zero response code
 * or a request error shows a toast, calls requestException and posts null, so observers must treat
 * null as failure. The card list pages through a counter that advances only after a successful
 * response and resets to zero on refresh.
 */
package com.news.tigerobo.daycard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.daycard.model.DayCardListBean;
import com.news.tigerobo.daycard.model.DayServices;
import com.news.tigerobo.daycard.model.StudyBean;
import com.news.tigerobo.home.viewmodel.AttentionViewModel;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class DayCardViewModel extends AttentionViewModel {

    private MutableLiveData<StudyBean.DataBean> studyBeanMutableLiveData=new MutableLiveData<>();
    private MutableLiveData<DayCardListBean.DataBean> dayCardListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Counts successfully loaded card pages; it is multiplied by the page size to form the nextId
     * offset.
     */
    private int pageIndex = 0;

    public DayCardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<StudyBean.DataBean> getStudyBeanMutableLiveData() {
        return studyBeanMutableLiveData;
    }

    public MutableLiveData<DayCardListBean.DataBean> getDayCardListBeanMutableLiveData() {
        return dayCardListBeanMutableLiveData;
    }
    public void requestDailyCardListNetWork(boolean refresh, boolean isLoadMore) {

        if (refresh) {
            // A refresh restarts from offset 0 whatever pages were loaded before.
            pageIndex = 0;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("limit", 200);
        // The offset assumes every page holds 200 items: after two successful loads pageIndex is
        // 2, so nextId is 400.
        paramsMap.put("nextId", pageIndex * 200);
        // The map becomes a JSON string such as {"limit":200,"nextId":0}, and the null media type
        // means no content type is attached to the body.
        RequestBody requestBody = RequestBody.create(null,
                (new JSONObject(paramsMap)).toString());
        KLog.e(paramsMap.toString());
        NetWorkRequestClient.getInstance().create(DayServices.class)
                .getDailyCardList(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<DayCardListBean>() {
                    @Override
                    public void accept(DayCardListBean bean) throws Exception {

                        // Code 0 is the only response treated as success.
                        if (bean.getCode() == 0) {
                            dayCardListBeanMutableLiveData.setValue(bean.getData());
                            // Incrementing only on success means a failed request is retried at
                            // the same offset on the next call.
                            pageIndex++;
                        }else {
                            dayCardListBeanMutableLiveData.setValue(null);
                            requestException(bean.getCode());
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        requestException(throwable.code);
                        dayCardListBeanMutableLiveData.setValue(null);
                    }
                });
    }
    /**
     * Requests the study list with an empty JSON object "{}" as the body; unlike the card list, it
     * uses no paging.
     */
    public void requestStudyListNetWork() {

        Map<String, Object> paramsMap = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null,
                (new JSONObject(paramsMap)).toString());

        NetWorkRequestClient.getInstance().create(DayServices.class)
                .getStudyList(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<StudyBean>() {
                    @Override
                    public void accept(StudyBean bean) throws Exception {

                        if (bean.getCode() == 0) {
                            // On success only the data part is published, not the whole response
                            // bean.
                            studyBeanMutableLiveData.setValue(bean.getData());
                        }else {
                            requestException(bean.getCode());
                            ToastUtils.showShort(bean.getMsg());
                            studyBeanMutableLiveData.setValue(null);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                        requestException(throwable.code);
                        studyBeanMutableLiveData.setValue(null);
                    }
                });
    }
}
