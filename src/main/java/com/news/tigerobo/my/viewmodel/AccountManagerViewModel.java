/*
 * Links and unlinks third-party accounts (WeChat, Facebook, Google) and reports each platform's
 * bound state through LiveData. youMengLogin runs the UMShareAPI OAuth flow and, on success,
 * passes the returned token to requestSetWechatNetWork or requestSetFaceBookNetWork, which post it
 * to the server. The check and delete methods post an empty JSON object instead. Every request
 * goes through the same Rx chain. A zero response code writes 1 or 0 under the platform's SPUtils
 * key and pushes true or false into that platform's LiveData. A bind that returns code 8899 opens
 * showExchangePhoneDialog, whose confirm button calls the matching check method, and code 99 from
 * a set or check call sets loginOutLiveData.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.my.model.AccountManagerServices;
import com.news.tigerobo.my.model.UseInforBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.news.tigerobo.view.dialog.CommThreeDialog;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class AccountManagerViewModel extends CommViewModel {


    private MutableLiveData<Boolean> deleteCache = new MutableLiveData<>();
    /**
     * Set to true after a WeChat bind or check returns code 0; no method in this class posts false
     * to it.
     */
    private MutableLiveData<Boolean> weChatBindLiveData = new MutableLiveData<>();
    private MutableLiveData<UseInforBean.DataBean> useInfoLiveData = new MutableLiveData<>();
    /**
     * Set to true after requestCheckSetGoogleNetWork returns code 0, and to false after
     * requestDeleteGoogleNetWork does.
     */
    private MutableLiveData<Boolean> googleBindLiveData = new MutableLiveData<>();
    /**
     * Set to true after a Facebook bind or check returns code 0, and to false after
     * requestDeleteFacebookNetWork returns code 0.
     */
    private MutableLiveData<Boolean> facebookBindLiveData = new MutableLiveData<>();
    /**
     * Public so the screen can observe it directly; only loginOut sets it, always to true, when a
     * set or check response carries code 99, and it is never reset here.
     */
    public MutableLiveData<Boolean> loginOutLiveData = new MutableLiveData<>();

    public AccountManagerViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<Boolean> getWeChatBindLiveData() {
        return weChatBindLiveData;
    }

    public MutableLiveData<Boolean> getDeleteCache() {
        return deleteCache;
    }

    public MutableLiveData<UseInforBean.DataBean> getUseInfoLiveData() {
        return useInfoLiveData;
    }

    public MutableLiveData<Boolean> getGoogleBindLiveData() {
        return googleBindLiveData;
    }

    public MutableLiveData<Boolean> getFacebookBindLiveData() {
        return facebookBindLiveData;
    }


    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException before
     * any callback runs. Results arrive in the listener below, and only WEIXIN and FACEBOOK
     * completions lead to a server request; a completion for any other platform does nothing.
     */
    public void youMengLogin(Context context, SHARE_MEDIA share_media) {

        UMShareAPI umShareAPI = UMShareAPI.get(context);
        umShareAPI.doOauthVerify((Activity) context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {


                    // The SDK hands results back as a string map, so a missing key yields null
                    // here.
                    String access_token = map.get("access_token");
                    String openId = map.get("openid");
                    String refreshToken = map.get("refresh_token");
                    KLog.e("openId " + openId);

                    // Both the access token and the openid must be non-blank before the bind
                    // request is sent; the refresh token is passed on unchecked and may be null.
                    // Otherwise only a toast asks the user to tap WeChat login again.
                    if (StringUtils.isNotBlank(access_token) && StringUtils.isNotBlank(openId)) {
                        requestSetWechatNetWork(context, access_token, refreshToken, openId);
                    } else {
                        ToastUtils.showShort("请重新点击微信登录");
                    }

                } else if (share_media.equals(SHARE_MEDIA.FACEBOOK)) {
                    // The Facebook access token is forwarded without a blank check, so a null
                    // value goes straight into the bind request body.
                    String googleIdToken = map.get("access_token");
                    requestSetFaceBookNetWork(context, googleIdToken);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors and cancellations only show a toast; no LiveData or stored flag changes,
                // so observers keep their last bind state.
                ToastUtils.showShort("失败：" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showShort("取消了");
            }
        });
    }


    //检查 绑定状态

    public void requestCheckSetGoogleNetWork() {

        // The empty map serialises to {}, so the request carries no fields.
        HashMap hashMap = new HashMap();

        KLog.e(hashMap.toString());
        // RequestBody.create with a null MediaType sends the JSON string without a content type of
        // its own.
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        // Shared request chain used by every method here: the subscription is bound to the
        // lifecycle provider first, then the scheduler and exception transformers are applied
        // before subscribe.
        NetWorkRequestClient.getInstance()
                .create(AccountManagerServices.class)
                .getCheckSetGoogle(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) (bean) -> {
                    // Code 0 is the only success value: it stores google=1 and posts true. Any
                    // other code goes to loginOut, which acts only on 99, and the server message
                    // is toasted.
                    if (bean.getCode() == 0) {
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.binded));
                        SPUtils.getInstance().put("google", 1);
                        googleBindLiveData.setValue(true);
                    } else {
                        loginOut(bean.getCode());
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, ((Consumer<ResponseThrowable>) throwable -> {

                    // Request failures toast the ResponseThrowable message and leave both the
                    // LiveData and the stored flag unchanged.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();

                }));
    }


    /**
     * Unlinks Google: code 0 stores google=0 and posts false. Unlike the set and check calls, a
     * non-zero code is only toasted and never reaches loginOut, so code 99 here does not raise
     * loginOutLiveData.
     */
    public void requestDeleteGoogleNetWork() {

        HashMap hashMap = new HashMap();

        KLog.e(hashMap.toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(AccountManagerServices.class)
                .getDeleteGoogle(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.delete_success));
                            SPUtils.getInstance().put("google", 0);
                            googleBindLiveData.setValue(false);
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


    //检查 绑定状态

    public void requestCheckSetFaceBookNetWork() {

        HashMap hashMap = new HashMap();

        KLog.e(hashMap.toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(AccountManagerServices.class)
                .getCheckSetFacebook(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) (bean) -> {
                    // Same handling as the Google check, but it writes the facebook key and
                    // facebookBindLiveData.
                    if (bean.getCode() == 0) {
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.binded));
                        SPUtils.getInstance().put("facebook", 1);
                        facebookBindLiveData.setValue(true);
                    } else {
                        loginOut(bean.getCode());
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, ((Consumer<ResponseThrowable>) throwable -> {

                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();

                }));
    }

    //绑定
    public void requestSetFaceBookNetWork(Context context, String faceBookIdToken) {

        HashMap hashMap = new HashMap();
        // The token from youMengLogin's FACEBOOK branch is sent under the field name idToken.
        hashMap.put("idToken", faceBookIdToken);

        // Only the key names are logged, so the token value stays out of the log.
        KLog.e(hashMap.keySet().toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(AccountManagerServices.class)
                .getSetFacebook(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) (bean) -> {
                    if (bean.getCode() == 0) {
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.binded));
                        SPUtils.getInstance().put("facebook", 1);
                        facebookBindLiveData.setValue(true);
                    } else {
                        // Code 8899 opens the confirmation dialog, and the loginOut check and
                        // toast still run after it, so the same message appears both in the dialog
                        // and as a toast.
                        if (bean.getCode() == 8899) {
                            showExchangePhoneDialog(context, bean.getMsg(), SHARE_MEDIA.FACEBOOK);
                        }
                        loginOut(bean.getCode());
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, ((Consumer<ResponseThrowable>) throwable -> {

                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();

                }));
    }


    /**
     * Facebook counterpart of requestDeleteGoogleNetWork: code 0 stores facebook=0 and posts
     * false, and other codes are only toasted.
     */
    public void requestDeleteFacebookNetWork() {

        HashMap hashMap = new HashMap();

        KLog.e(hashMap.toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(AccountManagerServices.class)
                .getDeleteFacebook(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.delete_success));
                            SPUtils.getInstance().put("facebook", 0);
                            facebookBindLiveData.setValue(false);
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


    /**
     * youMengLogin passes the OAuth access token in as code, along with the refresh token and
     * openId. The type field is an Integer, so it serialises as the JSON number 10. Code 0 stores
     * wechat=1 and posts true, and code 8899 opens the confirmation dialog for WEIXIN.
     */
    public void requestSetWechatNetWork(Context context, String code, String refreshToken, String openId) {

        HashMap hashMap = new HashMap();
        hashMap.put("code", code);
        hashMap.put("refreshToken", refreshToken);
        hashMap.put("openId", openId);
        hashMap.put("type", 10);
        KLog.e(hashMap.keySet().toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(AccountManagerServices.class)
                .getSetWechat(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        if (bean.getCode() == 0) {
                            ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.binded));
                            SPUtils.getInstance().put("wechat", 1);
                            weChatBindLiveData.setValue(true);
                        } else {
                            if (bean.getCode() == 8899) {
                                showExchangePhoneDialog(context, bean.getMsg(), SHARE_MEDIA.WEIXIN);
                            }
                            loginOut(bean.getCode());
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


    /**
     * Sends an empty body; the dialog's confirm button calls this after a WEIXIN 8899 response,
     * and code 0 marks WeChat as bound exactly as a successful bind does.
     */
    public void requestCheckSetWechatNetWork() {

        HashMap hashMap = new HashMap();


        KLog.e(hashMap.toString());
        RequestBody requestBody = RequestBody.create(null, new JSONObject(hashMap).toString());
        NetWorkRequestClient.getInstance()
                .create(AccountManagerServices.class)
                .getCheckSetWechat(requestBody)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) (bean) -> {
                    if (bean.getCode() == 0) {
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.binded));
                        SPUtils.getInstance().put("wechat", 1);
                        weChatBindLiveData.setValue(true);
                    } else {
                        loginOut(bean.getCode());
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, ((Consumer<ResponseThrowable>) throwable -> {

                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();

                }));
    }

    /**
     * Builds a two-button dialog showing the server message. The first button only dismisses it;
     * the second dismisses it and then runs the check request for the platform passed in. show()
     * is called before the button count, texts and listeners are set.
     */
    private void showExchangePhoneDialog(Context context, String message, SHARE_MEDIA share_media) {
        CommThreeDialog commThreeDialog = new CommThreeDialog(context,"",message,false);
        commThreeDialog.show();
        commThreeDialog.setButtonCount(2);
        commThreeDialog.setOneButtonText(context.getResources().getString(R.string.cancel));
        commThreeDialog.setTwoButtonText(context.getResources().getString(R.string.sure));
        commThreeDialog.setOneListener((dialogInterface, i) -> {
            // Each click is reported to VdsAgent first, then the dialog is dismissed.
            VdsAgent.lambdaOnDialogClick(dialogInterface, i);
            dialogInterface.dismiss();
        });

        commThreeDialog.setTwoListener( (dialogInterface, i) -> {
            VdsAgent.lambdaOnDialogClick(dialogInterface, i);
            dialogInterface.dismiss();
            // The platform argument picks the follow-up check; a platform not listed here just
            // closes the dialog.
            if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                requestCheckSetWechatNetWork();

            } else if (share_media.equals(SHARE_MEDIA.GOOGLEPLUS)) {
                requestCheckSetGoogleNetWork();
            } else if (share_media.equals(SHARE_MEDIA.FACEBOOK)) {
                requestCheckSetFaceBookNetWork();
            }
        });
    }
    /**
     * Only code 99 has an effect, setting loginOutLiveData to true; every other code is ignored,
     * so the caller's toast is the only feedback.
     */
    private void loginOut(int code) {
        if (code == 99) {
            loginOutLiveData.setValue(true);
        }

    }
}
