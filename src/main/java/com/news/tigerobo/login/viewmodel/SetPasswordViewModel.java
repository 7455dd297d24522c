/*
 * Submits a new password with a body that holds only the password, a time value and a sign over an
 * empty string plus that time. On code 0 it saves the password's MD5 digest in SPUtils, signals
 * the caller through one of two LiveData fields, and posts CommRxBusBean(22) on the default RxBus.
 * The isDialog flag picks which LiveData fires, and failures only show a toast.
 */
package com.news.tigerobo.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.news.tigerobo.comm.utils.MD5Utils;
import com.news.tigerobo.comm.utils.SignUtils;
import com.news.tigerobo.login.model.LoginServices;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 设置密码
 */
public class SetPasswordViewModel extends FindPasswordViewModel {

    /**
     * Fires true only for calls made with isDialog true, once the server accepts the password.
     */
    public MutableLiveData<Boolean> isSetPwdSuccess = new MutableLiveData<>();

    /**
     * Fires true for calls made with isDialog false, including the one-argument form; it is never
     * set on failure.
     */
    public MutableLiveData<Boolean> successFinishLiveData=new MutableLiveData<>();


    public SetPasswordViewModel(Application application) {
        super(application);
    }


    /**
     * Routes success to successFinishLiveData by passing isDialog as false.
     */
    public void requestPhoneSetPwdNetWork(String password){
        requestPhoneSetPwdNetWork(password,false);
    }

    public void requestPhoneSetPwdNetWork(String password,boolean  isDialog) {
        Map<String, Object> param = new HashMap<>();
        param.put("password", password);
        String time = SignUtils.getTime();
        param.put("time", time);
        // No phone number is part of this request, so the sign is built over an empty string plus
        // the time.
        param.put("sign", SignUtils.getSign("", time));
        RequestBody body = RequestBody.create(null, new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getPhoneSetPwd(body)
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
                            //设置完毕密码后 就把密码的摘要记下来，不存明文
                            SPUtils.getInstance().put("user_password",MD5Utils.MD5Encode(password,"utf-8"));

                            // Exactly one of the two fields fires per success; for example,
                            // isDialog=false sets only successFinishLiveData.
                            if (isDialog){
                                isSetPwdSuccess.setValue(true);
                            }else {
                                successFinishLiveData.setValue(true);
                            }
                            // Posted after the LiveData update on every success whatever isDialog
                            // was, so RxBus subscribers are notified in both cases.
                            RxBus.getDefault().post(new CommRxBusBean(22));
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Network failures show only a toast; no LiveData changes, so a screen
                        // waiting on either field gets no signal.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
