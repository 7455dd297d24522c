/*
 * Unlinks the user's WeChat account by posting an empty JSON object through the shared Rx request
 * chain. A zero response code shows a success toast, stores wechat=0 in SPUtils and sets the
 * inherited finishLiveData to true. Any other code, or a request failure, only shows a toast.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Application;

import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class BindingWechatViewModel extends BaseViewModel {
    public BindingWechatViewModel(Application application) {
        super(application);
    }


    /**
     * Non-zero codes are not inspected further: they are toasted and finishLiveData is not set, so
     * its observers receive nothing.
     */
    public void requestDeleteWechatNetWork() {

        HashMap hashMap = new HashMap();

        KLog.e(hashMap.toString());
        // The empty map serialises to {}, and a null MediaType sends it without a content type of
        // its own.
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getDeleteWechat(requestBody)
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
                        if (bean.getCode() == 0) {
                            ToastUtils.showShort("解除绑定微信成功");
                            // Clears the same wechat key that AccountManagerViewModel sets to 1
                            // after a successful bind.
                            SPUtils.getInstance().put("wechat", 0);
                            finishLiveData.setValue(true);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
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
