/*
 * Loads the user's subscribed channels page by page and cancels subscriptions by id. The list
 * request posts limit 20 and a nextId cursor kept in the instance. A pull resets the cursor to 0,
 * and each reply with data moves it to the server's next id. Both requests post JSON through
 * NetWorkRequestClient and MyServices on lifecycle-bound chains. They publish through their own
 * LiveData on code 0 and show the server message on any other code.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.my.model.DiscoveryBean;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SubscribeMyViewModel extends BaseViewModel {
    /**
     * Receives each page's DataBean on code 0; it may be null when the reply has no data, and
     * observers get that null too.
     */
    private MutableLiveData<DiscoveryBean.DataBean> userChannelList = new MutableLiveData<>();
    /**
     * Set to true only after a successful cancel; failures only toast.
     */
    private MutableLiveData<Boolean> channelCancel = new MutableLiveData<>();
    private int nextId;

    public SubscribeMyViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<DiscoveryBean.DataBean> getUserChannelList() {
        return userChannelList;
    }

    public MutableLiveData<Boolean> getChannelCancel() {
        return channelCancel;
    }

    /**
     * isPull true restarts at nextId 0; false sends the cursor from the previous successful reply,
     * for example 20 after a reply whose next id was 20.
     */
    public void requestUserChannelListNetWork(final boolean isPull) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 20);
        if (isPull) {
            nextId = 0;
        }
        map.put("nextId", nextId);

        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getUserChannelList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<DiscoveryBean>() {
                    @Override
                    public void accept(DiscoveryBean resultResponse) {
                        if (resultResponse.getCode() == 0) {
                            // A reply without data leaves the cursor unchanged, so the next
                            // load-more repeats the same nextId.
                            if (resultResponse.getData() != null) {
                                nextId = resultResponse.getData().getNextId();
                            }
                            userChannelList.setValue(resultResponse.getData());
                        } else {
                            ToastUtils.showShort(resultResponse.getMsg());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The list becomes a JSON array under "ids", so ids 3 and 7 are sent as "ids":[3,7].
     */
    public void requestChannelCancelNetWork(List<Integer> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", list);
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getChannelCancel(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean resultResponse) {
                        if (resultResponse.getCode() == 0) {
                            // Only code 0 sets channelCancel; any other code shows the server
                            // message and leaves the flag unchanged.
                            channelCancel.setValue(true);
                        } else {
                            ToastUtils.showShort(resultResponse.getMsg());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
