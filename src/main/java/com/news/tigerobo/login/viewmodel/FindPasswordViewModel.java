/*
 * Drives the reset-password flow for a phone account through three signed JSON requests: check
 * that the number is registered, send a verification SMS, and reset the password with the received
 * code. Each request builds a parameter map and signs the country code plus phone number with a
 * fresh timestamp. It then posts the map through LoginServices, and in the callback either toasts
 * the server message or sets one Boolean LiveData to true. Observers move on when a value arrives,
 * and nothing is ever set to false, so a failure leaves the previous value untouched and only
 * shows a toast. No order between the three calls is enforced here.
 */
package com.news.tigerobo.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.comm.utils.SignUtils;
import com.news.tigerobo.login.model.LoginServices;
import com.news.tigerobo.login.model.PhoneExistsBean;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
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

public class FindPasswordViewModel extends BaseViewModel {

    /**
     * Set to true only when the existence check succeeds and the server reports the number as
     * registered; an unregistered number produces a toast instead, so observers never see false.
     */
    private MutableLiveData<Boolean> phoneExistLiveData=new MutableLiveData<>();

    /**
     * Set to true when the server accepts the SMS send request with code 0; read through
     * getSendMsgLiveDataLiveData.
     */
    private MutableLiveData<Boolean> sendMsgLiveData=new MutableLiveData<>();


    /**
     * Public, unlike the other two; set to true after a successful reset, right after the server
     * message is toasted.
     */
    public MutableLiveData<Boolean> sussessLiveData=new MutableLiveData<>();


    public FindPasswordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSendMsgLiveDataLiveData() {
        return sendMsgLiveData;
    }


    public MutableLiveData<Boolean> getPhoneExistLiveData() {
        return phoneExistLiveData;
    }

    /**
     * 检测该号码是否存在  存在才能找回密码
     * @param phoneNo  手机号
     * @param countryCode 国家号码
     */
    public void requestPhoneExistsNetWork(String phoneNo,String countryCode) {
        // The map is serialized with org.json, so the body keys are exactly phoneNo, countryCode,
        // time and sign.
        Map<String,Object> param=new HashMap<>();
        param.put("phoneNo",phoneNo);
        param.put("countryCode",countryCode);
        // The timestamp is read once and reused for both the time field and the signature so the
        // two always match; two separate getTime calls could differ.
        String time = SignUtils.getTime();
        param.put("time",time );
        // The signed text is the country code followed by the phone number, e.g. countryCode "86"
        // and phoneNo "13800000000" give "8613800000000", signed together with time.
        param.put("sign",SignUtils.getSign(countryCode+phoneNo,time));
        KLog.e(" "+param.toString());
        // A null media type gives the body no Content-Type of its own; the JSON string is encoded
        // as UTF-8.
        RequestBody body = RequestBody.create( null,new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getPhoneExists(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<PhoneExistsBean>() {
                    @Override
                    public void accept(PhoneExistsBean bean) {
                        // Code 0 means the request itself succeeded; data then tells whether the
                        // number exists, and 0 means it does not, so the user is told it is
                        // unregistered and nothing is posted.
                        if (bean.getCode()==0){
                            if (bean.getData()==0){//找回密码时如果不存在 应该提示该号码未注册用户
                                ToastUtils.showShort("该手机号未注册用户，无需找回密码，请重新输入！");
                            }else {
                                phoneExistLiveData.setValue(true);
                            }
                        }else {
                            // Any non-zero code shows the server's own message.
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }




    /**
     * Sends the new password along with the SMS code; the signature still covers only country
     * code, phone number and time, not the code or the password.
     */
    public void requestPhoneResetPwdNetWork(String phoneNo,String countryCode,String code,String password) {
        Map<String,Object> param=new HashMap<>();
        param.put("phoneNo",phoneNo);
        param.put("countryCode",countryCode);
        param.put("code",code);
        param.put("password",password);
        String time = SignUtils.getTime();
        param.put("time",time );
        param.put("sign",SignUtils.getSign(countryCode+phoneNo,time));
        RequestBody body = RequestBody.create( null,new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getPhoneResetPwd(body)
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
                        // On success the server message is toasted before sussessLiveData fires,
                        // so the toast appears even if the observer closes the screen.
                        if (bean.getCode()==0){
                            ToastUtils.showShort(bean.getMsg());
                            sussessLiveData.setValue(true);
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }




    /**
     * Asks the server to send the verification SMS; the body and signature are built exactly as in
     * the existence check.
     */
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
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) {
                        // Only code 0 notifies the observer; other codes just show the server
                        // message.
                        if (bean.getCode()==0){
                            sendMsgLiveData.setValue(true);
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Transport errors toast the error text and leave sendMsgLiveData
                        // unchanged.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }



}
