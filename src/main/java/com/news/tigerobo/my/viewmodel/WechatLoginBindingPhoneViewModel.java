/*
 * Binds a phone number to the current account through signed requests. A view first asks for a
 * verification code with requestPhoneSendMsgNetWork, which posts true to the sendMsgLiveData
 * returned by getSendMsgLiveDataLiveData, then submits the code with requestPhoneBindingNetWork.
 * If the server answers 8899, a two-button dialog appears, and confirming it calls
 * requestCheckResetPhoneNetWork. That request's success path matches the binding's: a toast, true
 * posted to isSetPwdSuccess when isDialog is set or to finishLiveData otherwise, and the number
 * stored under "mobile". Failures show either the server message or the throwable's message.
 */
package com.news.tigerobo.my.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.comm.base.BaseViewModel;
import com.news.tigerobo.comm.utils.SignUtils;
import com.news.tigerobo.login.model.LoginServices;
import com.news.tigerobo.my.model.MyServices;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.news.tigerobo.view.dialog.CommThreeDialog;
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

public class WechatLoginBindingPhoneViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> finishLiveData=new MutableLiveData<>();
    private MutableLiveData<Boolean> sendMsgLiveData=new MutableLiveData<>();

    public MutableLiveData<Boolean> getSendMsgLiveDataLiveData() {
        return sendMsgLiveData;
    }
    /**
     * This field is public and is also returned by the method of the same name; Java keeps fields
     * and methods in separate namespaces, so both compile.
     */
    public MutableLiveData<Boolean> isSetPwdSuccess =new MutableLiveData<>();

    public MutableLiveData<Boolean> isSetPwdSuccess() {
        return isSetPwdSuccess;
    }


    public WechatLoginBindingPhoneViewModel(Application application) {
        super(application);
    }
    /**
     * Defaults isDialog to false, so success is reported through finishLiveData.
     */
    public void requestPhoneBindingNetWork(Context context,String code, String phoneNo, String countryCode, String password) {
        requestPhoneBindingNetWork(context,code,phoneNo,countryCode,password,false);
    }
    /**
     * The context is used only to build the 8899 confirmation dialog, because the view model
     * otherwise holds just the Application.
     */
    public void requestPhoneBindingNetWork(Context context,String code, String phoneNo, String countryCode, String password,boolean isDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("code",code);
        map.put("phoneNo",phoneNo);
        map.put("countryCode",countryCode);
        // The same timestamp value is both sent and passed to getSign, together with the country
        // code followed by the number; for example, "86" and "13800000000" sign "8613800000000".
        String time = SignUtils.getTime();
        map.put("time",time);
        map.put("sign", SignUtils.getSign(countryCode+phoneNo, time));
        // The password travels in the body but is not part of the sign input.
        map.put("password",password);
        RequestBody body = RequestBody.create(null, (new JSONObject(map)).toString());

        NetWorkRequestClient.getInstance().create(MyServices.class)
                .getResetPhone(body)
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
                        // isDialog, captured from the call, selects which LiveData receives the
                        // success; the number is cached under "mobile" in both cases.
                        if(bean.getCode()==0){
                            ToastUtils.showShort("手机绑定成功");
                            if(isDialog){
                                isSetPwdSuccess.setValue(true);
                            }else {
                                finishLiveData.setValue(true);
                            }
                            SPUtils.getInstance().put("mobile",phoneNo);
                        }else {
                            // The server message is toasted for every nonzero code, including
                            // 8899, before that code's dialog appears.
                            ToastUtils.showShort(bean.getMsg());
                            // the phone number is already bound elsewhere; offer to move it
                            if(bean.getCode()==8899){
                                showExchangePhoneDialog(context,bean.getMsg(),phoneNo,isDialog);
                            }
                        }
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Requests a verification code for the number; the body is signed the same way as the binding
     * request but carries no code or password.
     */
    public void requestPhoneSendMsgNetWork(String phoneNo,String countryCode ) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNo",phoneNo);
        map.put("countryCode",countryCode);
        String time = SignUtils.getTime();
        map.put("time",time);
        map.put("sign", SignUtils.getSign(countryCode+phoneNo, time));
        RequestBody body = RequestBody.create(null, (new JSONObject(map)).toString());

        NetWorkRequestClient.getInstance().create(LoginServices.class)
                .getPhoneSendMsg(body)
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
                        if(bean.getCode()==0){
                            // Only success posts; a rejected request leaves sendMsgLiveData
                            // unchanged and shows the server message.
                            sendMsgLiveData.setValue(true);
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Called from the exchange dialog's confirm button with the phoneNo and isDialog of the
     * binding attempt that got 8899.
     */
    public void requestCheckResetPhoneNetWork(String phoneNo, boolean isDialog) {
        Map<String, Object> map = new HashMap<>();
        String time = SignUtils.getTime();
        map.put("time",time);
        map.put("sign", SignUtils.getSign("", time));
        // The body carries only time and sign, so the number is used here only for the local
        // "mobile" cache after success.
        RequestBody body = RequestBody.create(null, (new JSONObject(map)).toString());

        KLog.e(map.toString());
        NetWorkRequestClient.getInstance().create(MyServices.class)
                .getCheckResetPhone(body)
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
                        // Success mirrors the binding request's branch, so a view observing
                        // finishLiveData or isSetPwdSuccess reacts the same way whichever of the
                        // two requests completed.
                        if(bean.getCode()==0){
                            ToastUtils.showShort("手机绑定成功");
                            if(isDialog){
                                isSetPwdSuccess.setValue(true);
                            }else {
                                finishLiveData.setValue(true);
                            }
                            SPUtils.getInstance().put("mobile",phoneNo);
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds the dialog with the server message as its text; button one is labelled as cancel and
     * only dismisses, and button two confirms.
     */
    private void showExchangePhoneDialog(Context context, String msg, String phoneNo,boolean isDialog) {
        CommThreeDialog commThreeDialog=new CommThreeDialog(context,"提示",msg,false);
        commThreeDialog.show();
        // The button settings are applied after show(), on the dialog that is already visible.
        commThreeDialog.setButtonCount(2);
        commThreeDialog.setOneButtonText("取消");
        commThreeDialog.setTwoButtonText("确定");
        commThreeDialog.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();

            }
        });

        commThreeDialog.setTwoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
               dialog.dismiss();
                // The dialog is dismissed before the request starts, so the result appears as a
                // toast and a LiveData update rather than in the dialog.
                requestCheckResetPhoneNetWork(phoneNo,isDialog);
            }
        });
    }
}
