/*
 * Backs the "my" page: unread message count, display style for a news type, an upgrade popup, the
 * current user's info, logout and account cancellation. Each request posts a JSON body through
 * NetWorkRequestClient; the body is empty except for requestNewsType. Each request publishes its
 * outcome to a LiveData the page observes. Logout and cancellation both set loginOutLiveData to
 * true, and the user-info request does the same on reply code 99. Two requests use dataTransformer
 * with ResponseSubscriber to get the payload directly; the rest check the reply code themselves.
 */
package com.news.tigerobo.my.viewmodel;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.growingio.android.sdk.collection.GrowingIO;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.home.model.NewsTypeBean;
import com.news.tigerobo.message.model.MsgCountBean;
import com.news.tigerobo.message.model.MsgServices;
import com.news.tigerobo.my.model.GradeWindowBean;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.my.model.UseInforBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyViewModel extends CommViewModel {


    /**
     * Only ever set to true. Cancellation sets it on every outcome, logout sets it on code 0, code
     * 99 or a network error, and user info sets it on code 99.
     */
    public  MutableLiveData<Boolean> loginOutLiveData = new MutableLiveData<>();
    public  MutableLiveData<MsgCountBean> mMsgCountBean = new MutableLiveData<>();
    /**
     * Holds the DataBean part of the user-info reply; it is set on code 0 even when that part is
     * null.
     */
    private MutableLiveData<UseInforBean.DataBean> useInfoLiveData = new MutableLiveData<>();
    public  MutableLiveData<GradeWindowBean> gradeWindowBeanMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<NewsTypeBean> newsTypeBeanMutableLiveData=new MutableLiveData<>();



    public MyViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<UseInforBean.DataBean> getUseInfoLiveData() {
        return useInfoLiveData;
    }



    /**
     * An empty map serializes to "{}", so this request carries no parameters.
     */
    public void requestPushMsgUnReadNum() {

        Map<String, Object> map = new HashMap<>();

        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        NetWorkRequestClient.getInstance()
                .create(MsgServices.class)
                .getPushMsgUnReadNum(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<MsgCountBean>>() {
                    @Override
                    public void accept(BaseResponse<MsgCountBean> resultResponse) {
                        if (resultResponse.getCode() == 0) {
                            mMsgCountBean.setValue(resultResponse.getData());
                        } else {
                            ToastUtils.showShort(resultResponse.getMessage());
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

    //获取页面显示样式
    public void requestNewsType(int newsType) {
        Map<String, Object> map = new HashMap<>();
        // newsType is the only parameter; the reply is unwrapped by dataTransformer and posted as
        // a NewsTypeBean.
        map.put("newsType", newsType);

        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getNewsType(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<NewsTypeBean>() {
                    @Override
                    public void onResult(NewsTypeBean userInfoBean) {
                        newsTypeBeanMutableLiveData.setValue(userInfoBean);
                    }

                    // Errors are dropped silently, so newsTypeBeanMutableLiveData keeps whatever
                    // value it had.
                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }

    //获取升级弹窗
    public void requestGradeWindow() {
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getGradeWindow(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<GradeWindowBean>() {
                    @Override
                    public void onResult(GradeWindowBean gradeWindowBean) {
                        gradeWindowBeanMutableLiveData.setValue(gradeWindowBean);
                    }

                    // As with the news type, a failed upgrade-popup request changes nothing and
                    // shows nothing.
                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }

    /**
     * 用户注销
     */
    public void requestUserCancelAccount() {
        // Unlike the other requests in this class, this chain has no bindToLifecycle step.
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getUserWithdraw(body)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<BaseBean>) resultResponse -> {
                    //清空埋点用户ID
                    GrowingIO.getInstance().clearUserId();
                    // GrowingIO's user id is cleared for every reply, before the code is checked;
                    // the error path does not clear it.
                    if (resultResponse.getCode() == 0) {
                        ToastUtils.showLong( TigerApplication.getTigerApplication().getResources().getString(R.string.account_cancellation_successful));
                        loginOutLiveData.setValue(true);

                    } else {
                        // A non-zero code still sets the logout flag, so the page leaves the
                        // signed-in state whatever the server answered; only code 0 shows the long
                        // success toast.
                        loginOutLiveData.setValue(true);
                        ToastUtils.showShort(resultResponse.getMsg());
                    }

                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    // A network error also sets the flag, so every outcome of cancellation ends in
                    // logout.
                    loginOutLiveData.setValue(true);
                });

    }


    /**
     * 用户登出接口
     */
    public void requestUserExitNetWork() {
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getUserExit(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<BaseBean>) resultResponse -> {
                    // Code 0 and code 99 set the logout flag; any other code only shows the server
                    // message and leaves the user signed in.
                    if (resultResponse.getCode() == 0) {
                        loginOutLiveData.setValue(true);

                    } else {
                        if (resultResponse.getCode() == 99) {
                            loginOutLiveData.setValue(true);

                        }
                        ToastUtils.showShort(resultResponse.getMsg());
                    }

                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    // A network error during logout still sets the flag.
                    loginOutLiveData.setValue(true);
                });

    }

    /**
     * 用户信息接口
     */
    public void requestUserInfoNetWork() {
        Map<String, Object> map = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getUserInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe((Consumer<UseInforBean>) resultResponse -> {
                    // On code 0, useInfoLiveData is set first. The WeChat nickname is saved to
                    // SPUtils only when both data and its WeChat info are non-null.
                    if (resultResponse.getCode() == 0) {
                        useInfoLiveData.setValue(resultResponse.getData());
                        if (resultResponse.getData() != null && resultResponse.getData().getWechatInfo() != null){
                            SPUtils.getInstance().put("wechat_nick_name",resultResponse.getData().getWechatInfo().getNickname());
                        }
                    } else {
                        // Code 99 here sets the same logout flag as the logout request does; every
                        // non-zero code also shows the server message.
                        if (resultResponse.getCode() == 99) {
                            loginOutLiveData.setValue(true);

                        }
                        ToastUtils.showShort(resultResponse.getMsg());
                    }

                }, (Consumer<ResponseThrowable>) throwable -> {
                    // Unlike logout, a network error here only shows a toast and does not set the
                    // logout flag.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });

    }


}
