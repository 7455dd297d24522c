/*
 * Drives the change of the account's bound mobile number: checking a password, sending a
 * verification code, binding the new number, and confirming a rebind. Each request builds a JSON
 * body from a map of its fields plus a time and a sign from SignUtils, and posts it through
 * NetWorkRequestClient. Every chain is bound to the lifecycle, scheduled, and has its errors
 * mapped. Results reach the screen through two Boolean LiveData flags or through toasts. A
 * successful bind stores the number under the "mobile" key in SPUtils and closes the calling
 * Activity. A binding reply with code 8899 opens a two-button dialog whose confirm button issues
 * the reset-phone check.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.utils.SignUtils;
import com.news.tigerobo.login.model.LoginServices;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.my.view.ExchangePhoneActivity;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.news.tigerobo.view.dialog.CommThreeDialog;
import com.zallevik.meldanex.tigerobobaselib.base.AppManager;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class ExchangePhoneViewModel extends CommViewModel {


    /**
     * Set to true only when the send-code request returns code 0; this class never sets it to
     * false, so observers react only to a successful send.
     */
    private MutableLiveData<Boolean> sendMsgLiveData = new MutableLiveData<>();
    /**
     * Set to true only when the password check returns code 0; any other code or a network error
     * shows a toast and leaves the flag as it was.
     */
    private MutableLiveData<Boolean> passwordExistLiveData = new MutableLiveData<>();


    public ExchangePhoneViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getSendMsgLiveDataLiveData() {
        return sendMsgLiveData;
    }

    public MutableLiveData<Boolean> getPasswordExistLiveData() {
        return passwordExistLiveData;
    }

    /**
     * Posts the password with a time and a sign. Unlike the binding and send-code requests, the
     * sign here is computed over empty content plus the time, not over countryCode+phone.
     */
    public void requestCheckPwdNetWork(String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("password",pwd);
        // Reads the time once so that the value sent in the "time" field and the value passed to
        // getSign are the same.
        String time = SignUtils.getTime();
        map.put("time", time);

        map.put("sign", SignUtils.getSign("", time));
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        // Logs only the key names (password, time, sign), so the password value does not reach the
        // log.
        KLog.e(map.keySet().toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getCheckPwd(body)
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
                    public void accept(BaseBean resultResponse) {
                        // Code 0 is the only success code; any other code shows the server
                        // message, and observers of passwordExistLiveData are not notified.
                        if (resultResponse.getCode() == 0) {
                            passwordExistLiveData.setValue(true);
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
     * The context must be an Activity, because it is cast to Activity and finished on success; it
     * is also used to build the 8899 dialog.
     */
    public void requestPhoneBindingNetWork(Context context,String code,String phone,String countryCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("code",code);
        map.put("phoneNo", phone);
        map.put("countryCode", countryCode);
        map.put("time", SignUtils.getTime());

        // The "time" put just above is overwritten by this put, so the body carries exactly the
        // time that goes into the sign.
        final String time = SignUtils.getTime();
        map.put("time", time);

        // Signs the country code joined directly to the number; for example, countryCode "86" and
        // phone "5551234" give the signed content "865551234".
        map.put("sign", SignUtils.getSign(countryCode+phone, time));
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        // Logs the whole map, including the verification code and the phone number.
        KLog.e(map.toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getResetPhone(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean resultResponse) {
                        if (resultResponse.getCode() == 0) {
                            // On success the steps run in this order: toast, ask AppManager to
                            // finish ExchangePhoneActivity, finish the passed-in Activity, then
                            // save the new number under "mobile".
                            ToastUtils.showShort( TigerApplication.getTigerApplication().getResources().getString(R.string.binding_new_mobile_number_successfully));
                            AppManager.getAppManager().finishActivity(ExchangePhoneActivity.class);
                            ((Activity)context).finish();
                            SPUtils.getInstance().put("mobile",phone);
                        } else {
                            ToastUtils.showShort(resultResponse.getMsg());
                            // For code 8899 the server message is shown twice, first as the toast
                            // above and then in a confirm dialog that can go on to
                            // requestCheckResetPhoneNetWork with the same context and phone.
                            if (resultResponse.getCode() == 8899){
                                showExchangePhoneDialog(context,resultResponse.getMsg(),phone);
                            }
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
     * 手机号绑定检测
     */
    public void requestCheckResetPhoneNetWork(Context context,String phone) {
        // The body holds only time and sign; the phone argument is not sent and is used only to
        // update "mobile" in SPUtils once the reply is code 0.
        Map<String, Object> map = new HashMap<>();
        final String time = SignUtils.getTime();
        map.put("time", time);

        map.put("sign", SignUtils.getSign("", time));
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());

        KLog.e(map.toString());
        NetWorkRequestClient.getInstance()
                .create(MyServices.class)
                .getCheckResetPhone(body)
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
                    public void accept(BaseBean resultResponse) {
                        if (resultResponse.getCode() == 0) {
                            ToastUtils.showShort( "手机绑定成功");
                            ((Activity)context).finish();
                            SPUtils.getInstance().put("mobile",phone);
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
     * Requests a verification code through LoginServices, not MyServices, and signs
     * countryCode+phone in the same way as the binding request.
     */
    public void requestPhoneSendMsgNetWork(String phone, String countryCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNo", phone);
        map.put("countryCode", countryCode);

        final String time = SignUtils.getTime();
        map.put("time", time);

        map.put("sign", SignUtils.getSign(countryCode+phone, time));
        RequestBody body = RequestBody.create(null, new JSONObject(map).toString());


        NetWorkRequestClient.getInstance()
                .create(LoginServices.class)
                .getPhoneSendMsg(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean resultResponse) {
                        // Success sets sendMsgLiveData and shows the sent string. Any other code
                        // shows a fixed failure string from resources instead of the server's
                        // message.
                        if (resultResponse.getCode() == 0) {
                            sendMsgLiveData.setValue(true);
                            ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.login_verification_code_send_success));
                        } else {
                            ToastUtils.showShort(TigerApplication.getTigerApplication().getResources().getString(R.string.login_verification_code_send_failed));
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
     * The dialog is shown first, and its two buttons are configured afterwards. Cancel only
     * dismisses it; confirm dismisses it and starts requestCheckResetPhoneNetWork with the context
     * and phone captured from the binding call.
     */
    private void showExchangePhoneDialog(Context context,String msg,String phone) {
        CommThreeDialog commThreeDialog = new CommThreeDialog(context, "", msg, false);
        commThreeDialog.show();
        commThreeDialog.setButtonCount(2);
        commThreeDialog.setOneButtonText(context.getResources().getString(R.string.cancel));
        commThreeDialog.setTwoButtonText(context.getResources().getString(R.string.sure));
        commThreeDialog.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        commThreeDialog.setTwoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                // Runs the reset-phone check; a code-0 reply there finishes the same Activity and
                // stores the phone.
                requestCheckResetPhoneNetWork(context,phone);
            }
        });

    }

}
