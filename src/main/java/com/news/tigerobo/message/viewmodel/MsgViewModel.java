package com.news.tigerobo.message.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.message.model.MsgBean;
import com.news.tigerobo.message.model.MsgServices;
import com.news.tigerobo.my.model.BaseListBean;
import com.news.tigerobo.my.viewmodel.MyViewModel;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class MsgViewModel extends MyViewModel {
    private MutableLiveData<BaseListBean<MsgBean>> mSystemMsgData = new MutableLiveData<>();
    private MutableLiveData<BaseListBean<MsgBean>> mPushMsgData = new MutableLiveData<>();
    private int nextId;

    public MsgViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BaseListBean<MsgBean>> getSystemMsgData() {
        return mSystemMsgData;
    }


    public MutableLiveData<BaseListBean<MsgBean>> getPushMsgData() {
        return mPushMsgData;
    }

    public void requestSystemMsgList(boolean isRefresh){
        int limit = 20;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("limit", limit);
        if(isRefresh){
            nextId = 0;
        }
        hashMap.put("nextId", nextId);
        RequestBody body = RequestBody.create(null, (new JSONObject(hashMap)).toString());
        NetWorkRequestClient.getInstance()
                .create(MsgServices.class)
                .getSystemMsgList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<BaseListBean<MsgBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListBean<MsgBean>> it) {
                        if (it.getCode() == 0) {//请求成功
                            if (it.getData() != null) {
                                nextId = it.getData().getNextId();
                            }
                            mSystemMsgData.setValue(it.getData());
                        } else { //后台返回的错误信息
                            ToastUtils.showShort(it.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable it) {
                        ToastUtils.showShort(it.message);
                        it.printStackTrace();
                    }
                });
    }


    public void requestPushMsgList(boolean isRefresh,int type){
        int limit = 20;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("limit", limit);
        if(isRefresh){
            nextId = 0;
        }
        hashMap.put("nextId", nextId);
        hashMap.put("type",type);
        RequestBody body = RequestBody.create(null, (new JSONObject(hashMap)).toString());
        NetWorkRequestClient.getInstance()
                .create(MsgServices.class)
                .getPushMsgList(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<BaseListBean<MsgBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListBean<MsgBean>> it) {
                        if (it.getCode() == 0) {//请求成功
                            if (it.getData() != null) {
                                nextId = it.getData().getNextId();
                            }
                            mPushMsgData.setValue(it.getData());
                        } else { //后台返回的错误信息
                            ToastUtils.showShort(it.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable it) {
                        ToastUtils.showShort(it.message);
                        it.printStackTrace();
                    }
                });
    }


    public void requestClearUnReadMsg(){
        HashMap<String, Object> hashMap = new HashMap<>();
        RequestBody body = RequestBody.create(null, (new JSONObject(hashMap)).toString());
        NetWorkRequestClient.getInstance()
                .create(MsgServices.class)
                .getPushMsgClearUnRead(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<BaseListBean<MsgBean>>>() {
                    @Override
                    public void accept(BaseResponse<BaseListBean<MsgBean>> it) {
                        if (it.getCode() == 0) {//请求成功
                            it.getData();
                        } else { //后台返回的错误信息
                            ToastUtils.showShort(it.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable it) {
                        ToastUtils.showShort(it.message);
                        it.printStackTrace();
                    }
                });
    }
}
