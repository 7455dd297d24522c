/*
 * Handles three sign-in routes, WeChat OAuth, SMS code and a single-token login through
 * getUverifyLogin, plus sending the SMS code. WeChat login first runs the OAuth flow, then
 * forwards the access token and openid to requestWeChatLoginNetWork. That call and getUverifyLogin
 * both publish to loginNewBeanLiveData, while SMS-code login publishes to
 * loginPhoneNewBeanLiveData, so observers can tell the phone route apart. Of these routes, only
 * SMS-code login writes the token to SPUtils here. The class overrides the inherited SMS sender
 * and its getter so both use this class's own sendMsgLiveData.
 */
package com.news.tigerobo.login.viewmodel;

import com.news.tigerobo.login.model.LoginBean;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import io.reactivex.functions.Consumer;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.SignUtils;
import com.news.tigerobo.login.model.LoginNewBean;
import com.news.tigerobo.login.model.LoginServices;
import com.news.tigerobo.my.viewmodel.ExchangePhoneViewModel;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseSubscriber;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class LoginViewModel extends ExchangePhoneViewModel {
    /**
     * Progress dialog for the OAuth flow; recreated on each youMengLogin call and closed on
     * complete, error and cancel.
     */
    private ProgressDialog dialog;
    /**
     * Shadows any same-named field of the superclass; the overridden getter and SMS method both
     * use this one.
     */
    private MutableLiveData<Boolean> sendMsgLiveData=new MutableLiveData<>();
    public boolean loginSelected;
    public MutableLiveData<LoginNewBean> loginNewBeanLiveData=new MutableLiveData<>();
    /**
     * Kept apart from loginNewBeanLiveData so the SMS-code login can be observed separately from
     * the WeChat and token logins.
     */
    public MutableLiveData<LoginNewBean> loginPhoneNewBeanLiveData=new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Overridden so callers going through the superclass type get this instance's sendMsgLiveData,
     * which the overridden requestPhoneSendMsgNetWork sets.
     */
    @Override
    public MutableLiveData<Boolean> getSendMsgLiveDataLiveData() {
        return sendMsgLiveData;
    }


    /**
     * The context must be an Activity, because it is cast for doOauthVerify; the dialog is built
     * from the same context.
     */
    public void youMengLogin(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("正在登录");
        UMShareAPI.get(context).doOauthVerify((Activity) context,SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media){
                SocializeUtils.safeShowDialog(dialog);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                // Only accessToken and openId are checked before the request; refreshToken is
                // forwarded even when the map has no such key.
                String accessToken = data.get("access_token");
                String openId = data.get("openid");
                String refreshToken = data.get("refresh_token");

                KLog.e("openId "+openId);
                if (StringUtils.isNotBlank(accessToken)&&StringUtils.isNotBlank(openId)){
                    // The OAuth access token is sent as the code parameter, with fixed type 13 and
                    // changeToken 1.
                    requestWeChatLoginNetWork(accessToken,openId,refreshToken,13,1);
                }else {
                    ToastUtils.showShort("请重新点击微信登录");
                }
                // The dialog closes once the request has been started, not when it finishes, since
                // the network call runs asynchronously.
                SocializeUtils.safeCloseDialog(dialog);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                SocializeUtils.safeCloseDialog(dialog);
                ToastUtils.showShort("失败："+throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                SocializeUtils.safeCloseDialog(dialog);
                ToastUtils.showShort("取消了");
            }

        });
    }

    /**
     * Unlike the phone requests, this body carries no time or sign fields; the result goes to
     * loginNewBeanLiveData without the token being written to SPUtils.
     */
    public void requestWeChatLoginNetWork(String code,String openId,String refreshToken,int type,int changeToken) {
        Map<String,Object> param=new HashMap<>();
        param.put("code",code);
        param.put("openId",openId);
        param.put("refreshToken",refreshToken);
        param.put("type",type);
        param.put("changeToken",changeToken);
        RequestBody body = RequestBody.create( null,new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getLoginData(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.dataTransformer())
                .subscribe(new ResponseSubscriber<LoginNewBean>() {
                    @Override
                    public void onResult(LoginNewBean result) {
                        loginNewBeanLiveData.setValue(result);
                    }
                    @Override
                    public void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * SMS-code login, signed like the other phone requests; code and changeToken are sent but not
     * part of the signature.
     */
    public void requestPhoneLoginNetWork(String code,String phoneNo,String countryCode,int changeToken) {
        Map<String,Object> param=new HashMap<>();
        param.put("code",code);
        param.put("phoneNo",phoneNo);
        param.put("countryCode",countryCode);
        param.put("changeToken",changeToken);
        String time = SignUtils.getTime();
        param.put("time",time );
        param.put("sign",SignUtils.getSign(countryCode+phoneNo,time));
        RequestBody body = RequestBody.create( null,new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getLoginByCode(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<LoginBean>) bean -> {
                    if (bean.getCode()==0){
                        // The token is stored before the data is published, so observers of
                        // loginPhoneNewBeanLiveData can rely on it being saved.
                        SPUtils.getInstance().put("token",bean.getData().getToken());
                        loginPhoneNewBeanLiveData.setValue(bean.getData());
                    }else if(bean.getCode() == 4999){//验证码错误
                        // Code 4999 shows the localized wrong-code text instead of the server
                        // message.
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.login_inpute_verification_code_wrong));
                    }else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });
    }

    /**
     * Replaces the inherited sender: success sets sendMsgLiveData and toasts a localized success
     * text, while a non-zero code shows a localized failure text rather than the server message.
     */
    @Override
    public void requestPhoneSendMsgNetWork(String phoneNo,String countryCode) {
        Map<String,Object> param=new HashMap<>();
        param.put("phoneNo",phoneNo);
        param.put("countryCode",countryCode);
        String time = SignUtils.getTime();
        param.put("time",time );
        param.put("sign",SignUtils.getSign(countryCode+phoneNo,time));
        RequestBody body = RequestBody.create( null,new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getPhoneSendMsg(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<BaseBean>) bean -> {
                    if (bean.getCode()==0){
                        sendMsgLiveData.setValue(true);
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.login_verification_code_send_success));
                    }else {
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.login_verification_code_send_failed));
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    // A transport error shows two toasts in a row, the error message and then the
                    // localized failure text.
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                    ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.login_verification_code_send_failed));
                });
    }


    /**
     * Exchanges a single token for login data; the body holds only that token, with no time or
     * sign.
     */
    public void getUverifyLogin(String token){
        Map<String,Object> param=new HashMap<>();
        param.put("token",token);
        RequestBody body = RequestBody.create( null,new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getUverifyLogin(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<LoginBean>) bean -> {
                    if (bean.getCode()==0){
                        // Shares loginNewBeanLiveData with WeChat login and, like it, does not
                        // store the token here.
                        loginNewBeanLiveData.setValue(bean.getData());
                    }else if(bean.getCode() == 4999){//验证码错误
                        ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.login_inpute_verification_code_wrong));
                    }else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }, (Consumer<ResponseThrowable>) throwable -> {
                    ToastUtils.showShort(throwable.message);
                    throwable.printStackTrace();
                });
    }
}
