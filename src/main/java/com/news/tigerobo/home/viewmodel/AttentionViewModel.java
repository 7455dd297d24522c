/*
 * Fetches account, category, tab, media, message and agreement data over HTTP and publishes each
 * result into a LiveData field for the screen to observe. Every request method works the same way:
 * it takes a service interface from a client singleton, composes RxUtils transformers, subscribes,
 * and turns success or failure into a LiveData value, a toast and often requestException with the
 * error code. No method returns data; a caller starts a request and then reads the matching getter
 * or public field. Most bodies are JSON built from a HashMap, and several are the empty object.
 */
package com.news.tigerobo.home.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.home.model.AgreeMentBean;
import com.news.tigerobo.home.model.CategoryParentBean;
import com.news.tigerobo.home.model.CateryBean;
import com.news.tigerobo.home.model.DuibaAutoLoginBean;
import com.news.tigerobo.home.model.DuibaTodayAddCreditBean;
import com.news.tigerobo.home.model.HomeService;
import com.news.tigerobo.home.model.UserInterestConfigBean;
import com.news.tigerobo.home.view.adapter.TabGetBean;
import com.news.tigerobo.media.model.MediaContentBean;
import com.news.tigerobo.media.model.MediaService;
import com.news.tigerobo.message.model.MsgCountBean;
import com.news.tigerobo.message.model.MsgServices;
import com.news.tigerobo.search.viewmodel.SearchViewModel;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.news.tigerobo.utils.client.NetWorkRequestDuibaClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Overrides getMediaContentBeanLiveData and getNoNetWork so that code written against
 * SearchViewModel reads this class's fields through those getters.
 */
public class AttentionViewModel extends SearchViewModel {
    /**
     * Written only by requestCategoryListNetWork: the server list on success, null on error.
     */
    private MutableLiveData<List<CateryBean>> attentionCateryListBean = new MutableLiveData<>();
    private MutableLiveData<Boolean> noNetWork = new MutableLiveData<>();
    private MutableLiveData<Boolean> needRefresh = new MutableLiveData<>();
    /**
     * requestSiteModifyNetWork sets this to true when the response code is 0 and to false on a
     * non-zero code or an error.
     */
    private MutableLiveData<Boolean> updateMedia = new MutableLiveData<>();
    /**
     * Set only when the unread-count response has code 0; on any failure it keeps its previous
     * value.
     */
    private MutableLiveData<MsgCountBean> mMsgCountBean = new MutableLiveData<>();
    /**
     * requestAgreeMentCheck sets true for any response it receives, whatever its code, and false
     * only when the stream errors.
     */
    public MutableLiveData<Boolean> agreeMentCheck = new MutableLiveData<>();
    private MutableLiveData<List<MediaContentBean.DataBean>> mediaContentBeanLiveData = new MutableLiveData<>();
    /**
     * Holds the tab index from requestTabGetNetWork, or null after a non-zero code or an error.
     */
    private MutableLiveData<Integer> tabSelect = new MutableLiveData<>();
    /**
     * Shared by requestAgreeMent and requestAgreeMentInfo, so an observer cannot tell which of the
     * two requests wrote the latest value.
     */
    public MutableLiveData<AgreeMentBean.DataBean> agreeMentBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> categoryModify = new MutableLiveData<>();
    /**
     * Holds the auto-login URL from getDuibaAutoLogin; it is set to null when that request errors.
     */
    public MutableLiveData<String> duiBaAutoLogin = new MutableLiveData<>();
    /**
     * Filled from getToday_add_credit of the response; it is left unchanged when the request
     * fails.
     */
    public MutableLiveData<Integer> duibaTodayAddCredit = new MutableLiveData<>();
    public MutableLiveData<UserInterestConfigBean> userInterestConfigBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CategoryParentBean>> categoryParentBeanListLiveData = new MutableLiveData<>();

    /**
     * Passes the Application up the SearchViewModel chain; this class keeps no other state.
     */
    public AttentionViewModel(Application application) {
        super(application);
    }

    /**
     * Observers of this field learn whether the last site-modify request succeeded.
     */
    public MutableLiveData<Boolean> getUpdateMedia() {
        return updateMedia;
    }

    public MutableLiveData<List<CateryBean>> getAttentionCateryListBean() {
        return attentionCateryListBean;
    }

    @Override
    public MutableLiveData<List<MediaContentBean.DataBean>> getMediaContentBeanLiveData() {
        return mediaContentBeanLiveData;
    }

    public MutableLiveData<Integer> getTabSelect() {
        return tabSelect;
    }

    @Override
    public MutableLiveData<Boolean> getNoNetWork() {
        return noNetWork;
    }

    public MutableLiveData<Boolean> getNeedRefresh() {
        return needRefresh;
    }

    public MutableLiveData<Boolean> getCategoryModify() {
        return categoryModify;
    }

    public MutableLiveData<MsgCountBean> getMsgCountBean() {
        return mMsgCountBean;
    }

    /**
     * RxUtils.dataTransformer sits in the chain, so onResult receives the list typed on the
     * subscriber rather than a response wrapper. An error leaves categoryParentBeanListLiveData
     * unchanged and shows nothing to the user.
     */
    public void getUserCategorys() {
        NetWorkRequestClient.getInstance().create(HomeService.class).getUserCategorys().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<CategoryParentBean>>() {

                    @Override
                    public void onResult(List<CategoryParentBean> o) {
                        categoryParentBeanListLiveData.setValue(o);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * Same pipeline as getUserCategorys, here for a single UserInterestConfigBean; failures are
     * dropped silently and the previous value stays.
     */
    public void getUserInterestConfig() {
        NetWorkRequestClient.getInstance().create(HomeService.class).getUserInterestConfig().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<UserInterestConfigBean>() {

                    @Override
                    public void onResult(UserInterestConfigBean o) {
                        userInterestConfigBeanMutableLiveData.setValue(o);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * Uses NetWorkRequestDuibaClient instead of NetWorkRequestClient, so this call goes through a
     * separately configured client. Errors are only logged, with no toast and no requestException.
     */
    public void getDuibaTodayAddCredit() {

        NetWorkRequestDuibaClient.getInstance().create(HomeService.class).getDuibaTodayAddCredit()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<DuibaTodayAddCreditBean>() {

                    @Override
                    public void onResult(DuibaTodayAddCreditBean o) {
                        KLog.e("duibaTodayAddCreditBean");
                        // The credit value is stored as is; observers receive whatever
                        // getToday_add_credit returns.
                        duibaTodayAddCredit.setValue(o.getToday_add_credit());
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        KLog.e("duibaTodayAddCreditBean "+e.message);
                    }
                });
    }

    public void getDuibaAutoLogin() {

        // The token is read from SPUtils under the key "token" each time the method runs, so it
        // reflects the value stored at that moment; the second argument is passed through as 1.
        NetWorkRequestDuibaClient.getInstance().create(HomeService.class).getDuibaAutoLogin(SPUtils.getInstance().getString("token"),1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<DuibaAutoLoginBean>() {

                    @Override
                    public void onResult(DuibaAutoLoginBean o) {
                        KLog.e("getDuibaAutoLogin");
                        duiBaAutoLogin.setValue(o.getAuto_login_url());
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        // Null is published before the error is handled so observers waiting for a
                        // URL get a signal on failure too; requestException then acts on the error
                        // code.
                        duiBaAutoLogin.setValue(null);
                        requestException(e.code);
                        KLog.e("getDuibaAutoLogin "+e.message + " e.code "+e.code);
                    }
                });
    }


    /**
     * The empty HashMap becomes the JSON body "{}". OkHttp's RequestBody.create with a null media
     * type sends that string with no content type attached to the body.
     */
    public void requestAgreeMentCheck() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        // bindToLifecycle comes first in the chain, tying the subscription to the provider
        // returned by getLifecycleProvider.
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getAgreementCheck(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) baseBean -> {
                    // The response body is not examined; reaching this consumer is what counts as
                    // success.
                    agreeMentCheck.setValue(true);
                }, (Consumer<Throwable>) throwable -> {
                    agreeMentCheck.setValue(false);
                    throwable.printStackTrace();
                });
    }

    /**
     * Posts an empty JSON body to the getAgreeMent endpoint and publishes the DataBean from the
     * response.
     */
    public void requestAgreeMent() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getAgreeMent(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<AgreeMentBean>) baseBean -> {
                    // A code of 0 publishes the response data; any other code publishes null, so
                    // observers must handle a null DataBean.
                    if (baseBean.getCode() == 0) {
                        KLog.e("requestAgreeMent");
                        agreeMentBeanMutableLiveData.setValue(baseBean.getData());
                    } else {
                        KLog.e("requestAgreeMent null");
                        agreeMentBeanMutableLiveData.setValue(null);
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // On failure the user sees the error message as a toast, and
                    // agreeMentBeanMutableLiveData keeps its previous value.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });
    }

    /**
     * Identical to requestAgreeMent except for the getAgreeMentInfo endpoint; both write the same
     * LiveData and use the same log tags.
     */
    public void requestAgreeMentInfo() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getAgreeMentInfo(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<AgreeMentBean>) baseBean -> {
                    if (baseBean.getCode() == 0) {
                        KLog.e("requestAgreeMent");
                        agreeMentBeanMutableLiveData.setValue(baseBean.getData());
                    } else {
                        KLog.e("requestAgreeMent null");
                        agreeMentBeanMutableLiveData.setValue(null);
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not stored; the
     * lifecycle binding in the chain is what ties this request to the view.
     */
    @SuppressLint("CheckResult")
    public void requestSiteModifyNetWork(String data) {
        KLog.e("data " + data);
        RequestBody body = RequestBody.create(null, data);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getSiteModify(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<BaseBean>) baseBean -> {
                    // Code 0 is the only success path. Any other code sets false, shows the server
                    // message and passes the code to requestException.
                    if (baseBean.getCode() == 0) {
                        updateMedia.setValue(true);
                    } else {
                        updateMedia.setValue(false);
                        ToastUtils.showShort(baseBean.getMsg());
                        requestException(baseBean.getCode());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // Transport or parse failures end the same way as a non-zero code: false, a
                    // toast and requestException with the throwable's code.
                    updateMedia.setValue(false);
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable " + throwable.code);
                    requestException(throwable.code);
                });
    }

    @SuppressLint("CheckResult")
    public void requestCategoryModifyNetWork(String data) {
        RequestBody body = RequestBody.create(null, data);
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getCategoryModify(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<BaseBean>) baseBean -> {
                    if (baseBean.getCode() == 0) {
                        categoryModify.setValue(true);
                    } else {
                        categoryModify.setValue(false);
                        ToastUtils.showShort(baseBean.getMsg());
                        requestException(baseBean.getCode());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    categoryModify.setValue(false);
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable " + throwable.code);
                    requestException(throwable.code);
                });
    }

    @SuppressLint("CheckResult")
    public void requestTabUpdateNetWork(int tab) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", tab);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getTabUpdate(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<BaseBean>) baseBean -> {
                    // Only a non-zero code is acted on, with a toast of the server message and
                    // requestException with that code.
                    if (baseBean.getCode() != 0) {
                        ToastUtils.showShort(baseBean.getMsg());
                        requestException(baseBean.getCode());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    KLog.e("throwable " + throwable.code);
                    requestException(throwable.code);
                });
    }

    /**
     * Reads the stored tab selection from the server; the result lands in tabSelect, which
     * observers get through getTabSelect.
     */
    @SuppressLint("CheckResult")
    public void requestTabGetNetWork() {

        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getTabGet(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<TabGetBean>) baseBean -> {
                    // The server value is published on code 0; every failure path publishes null
                    // after its toast, so observers can use null to fall back to a default tab.
                    if (baseBean.getCode() == 0) {
                        tabSelect.setValue(baseBean.getData());
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                        tabSelect.setValue(null);
                        requestException(baseBean.getCode());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    tabSelect.setValue(null);
                    KLog.e("throwable " + throwable.code);
                    requestException(throwable.code);
                });
    }

    /**
     * Because dataTransformer unwraps the response, onResult gets the category list directly and
     * onError covers both request and server errors.
     */
    @SuppressLint("CheckResult")
    public void requestCategoryListNetWork() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(HomeService.class)
                .getCategoryList(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<List<CateryBean>>() {
                    @Override
                    public void onResult(List<CateryBean> o) {
                        KLog.e("requestCategoryListNetWork " + o);
                        attentionCateryListBean.setValue(o);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        KLog.e("requestCategoryListNetWork " + e.code);
                        // Null is published before requestException runs, so observers of the
                        // category list see the failure even if requestException does not return
                        // to this flow.
                        attentionCateryListBean.setValue(null);
                        requestException(e.code);
                    }
                });
    }

    /**
     * Uses MediaService instead of HomeService and writes the result into the field returned by
     * the overridden getMediaContentBeanLiveData.
     */
    @SuppressLint("CheckResult")
    public void requestUserSiteInfoWork() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MediaService.class)
                .getUserSiteInfo(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<MediaContentBean>) baseBean -> {
                    if (baseBean.getCode() == 0) {
                        mediaContentBeanLiveData.setValue(baseBean.getData());
                    } else {
                        // A non-zero code clears the media list and shows the server message but,
                        // unlike the error branch below, does not call requestException.
                        mediaContentBeanLiveData.setValue(null);
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // On an error the media LiveData keeps its last value; only a toast and
                    // requestException report the failure.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    requestException(throwable.code);
                });
    }

    /**
     * Asks MsgServices for the unread push-message count, bound to the lifecycle provider like the
     * agreement requests.
     */
    @SuppressLint("CheckResult")
    public void requestPushMsgUnReadNum() {
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        NetWorkRequestClient.getInstance().create(MsgServices.class)
                .getPushMsgUnReadNum(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<BaseResponse<MsgCountBean>>) baseBean -> {
                    // BaseResponse exposes its text through getMessage rather than getMsg. Only
                    // code 0 updates mMsgCountBean; any other code just shows that message.
                    if (baseBean.getCode() == 0) {
                        mMsgCountBean.setValue(baseBean.getData());
                    } else {
                        ToastUtils.showShort(baseBean.getMessage());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // Errors show a toast and print the stack trace; requestException is not
                    // called and the unread count is left as it was.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });
    }

}
