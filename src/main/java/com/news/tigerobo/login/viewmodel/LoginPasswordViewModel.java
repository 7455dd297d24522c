/*
 * Drives password login for a phone account by building a JSON body from the caller's arguments
 * plus a time value and a sign over countryCode+phoneNo and that time, then posting it through
 * LoginServices on the shared NetWorkRequestClient. Results come back through LiveData fields and
 * toasts rather than return values. A successful login writes the token, a login-type flag and the
 * MD5 digest of the password to SPUtils before it publishes the returned LoginNewBean. A non-zero
 * code shows the server message and raises loginErrorLiveData. The message-sending request reports
 * only failures.
 */
package com.news.tigerobo.login.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.comm.utils.MD5Utils;
import com.news.tigerobo.comm.utils.SignUtils;
import com.news.tigerobo.login.model.LoginBean;
import com.news.tigerobo.login.model.LoginNewBean;
import com.news.tigerobo.login.model.LoginServices;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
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
 * 用密码登录的viewModel
 */

public class LoginPasswordViewModel extends BaseViewModel {

    /**
     * Set to true only when the server answers a password login with a non-zero code; transport or
     * parse errors never touch it and only show a toast.
     */
    private MutableLiveData<Boolean> loginErrorLiveData=new MutableLiveData<>();

    /**
     * Receives the data of a successful login after the token and the password digest have already
     * been saved, so observers can read them back from SPUtils.
     */
    public MutableLiveData<LoginNewBean> loginNewBeanMutableLiveData=new MutableLiveData<>();

    public LoginPasswordViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLoginErrorLiveData() {
        return loginErrorLiveData;
    }

    /**
     * 直接登陆  是用该号码的密码登陆
     * @param phoneNo
     * @param countryCode
     * @param password
     * @param changeToken
     */
    public void requestPhoneLoginByPwdNetWork(String phoneNo,String countryCode,String password,int changeToken) {
        // These keys become the JSON field names of the request; changeToken is passed through
        // unchanged.
        Map<String,Object> param=new HashMap<>();
        param.put("phoneNo",phoneNo);
        param.put("countryCode",countryCode);
        param.put("password",password);
        param.put("changeToken",changeToken);
        // One time value feeds both the time field and the sign, so the two always match within a
        // request.
        String time = SignUtils.getTime();
        param.put("time",time );
        param.put("sign",SignUtils.getSign(countryCode+phoneNo,time));
        // A null media type leaves the body without a Content-Type header; the JSON text is the
        // whole payload.
        RequestBody body = RequestBody.create( null,new JSONObject(param).toString());
        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getLoginByPwd(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) {
                        // Code 0 is the only success case; any other code counts as a rejected
                        // login.
                        if (bean.getCode()==0){
                            // The token is stored before the LiveData fires, so an observer that
                            // navigates away on success already finds it in SPUtils.
                            SPUtils.getInstance().put("token",bean.getData().getToken());
                            SPUtils.getInstance().put("login_phone_type",true);//字段是用于判断是用验证码还是密码登陆
                            SPUtils.getInstance().put("user_password",MD5Utils.MD5Encode(password,"utf-8"));//只记密码的摘要，不存明文
                            loginNewBeanMutableLiveData.setValue(bean.getData());
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                            loginErrorLiveData.setValue(true);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Failures surfaced as ResponseThrowable end here; neither LiveData is
                        // updated, so observers get no error flag for them.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }





    /**
     * Asks the server to send a message to the phone, signed the same way as login from
     * countryCode+phoneNo and the time. Nothing is published on success.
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
                        // Only a non-zero code produces visible feedback, through the server's
                        // message.
                        if (bean.getCode()!=0){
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


}
