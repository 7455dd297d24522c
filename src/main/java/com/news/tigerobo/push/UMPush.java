/*
 * Sets up push messaging. PushAgentRegister registers the device with the Umeng PushAgent and
 * stores the returned token. It uploads the token through updateUserTokenNetWork when a login
 * token is already saved. It also installs handlers that show notifications and route taps to
 * CommRouterActivity. registerPush adds a manufacturer-specific channel chosen from
 * Build.MANUFACTURER. The tap route here and the one in MipushTestActivity pick their target the
 * same way: the message's "url" extra, or else its custom field.
 */
package com.news.tigerobo.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.utils.client.NetWorkRequestClient;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.RxUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONObject;

public class UMPush {
    public static void PushAgentRegister(Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                // The token is saved whether or not a user is logged in; the upload below runs
                // only when a non-blank "token" preference exists.
                SPUtils.getInstance().put(PushService.Device_Token, deviceToken);
                KLog.e("deviceToken " + deviceToken);
                if(StringUtils.isNotBlank(SPUtils.getInstance().getString("token"))){
                    updateUserTokenNetWork(deviceToken);
                }

            }

            @Override
            public void onFailure(String s, String s1) {
                // A registration failure is only logged; no token is stored and nothing is
                // uploaded.
                KLog.e("deviceToken s " + s + " s1 " + s1);
            }
        });


        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                //调用super，会展示通知，不调用super，则不展示通知。
                KLog.e("dealWithNotificationMessage " + msg.custom);

                super.dealWithNotificationMessage(context, msg);

            }
        };
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                KLog.e("dealWithCustomAction custom " + msg.custom);
                KLog.e("dealWithCustomAction msg.extra " + msg.extra);
                String url = "";
                // If the extra map is null, the url starts empty and the custom field is used
                // instead.
                url = msg.extra!=null?msg.extra.get("url"):"";
                if (StringUtils.isBlank(url)) {
                    url = msg.custom;
                }
                Intent intent = new Intent(context, CommRouterActivity.class);
                intent.putExtra("PushFlag", true);
                // Starting an activity from a plain Context, as here, needs FLAG_ACTIVITY_NEW_TASK
                // on Android.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        });
        pushAgent.setMessageHandler(messageHandler);
        pushAgent.setDisplayNotificationNumber(2);
    }


    /**
     * Posts {"deviceToken": token} with a null media type; success is only logged and failure only
     * printed, because this static helper has no view to report to.
     */
    private static void updateUserTokenNetWork(String deviceToken) {
        Map<String, Object> map = new HashMap<>();
        map.put(PushService.Device_Token, deviceToken);
        RequestBody body = RequestBody.create(null, (new JSONObject(map)).toString());
        NetWorkRequestClient.getInstance().create(PushService.class)
                .updateUserToken(body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Nonzero codes are ignored without any message.
                        if (bean.getCode() == 0) {
                            KLog.e("deviceToken 上传成功 " + deviceToken);
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        responseThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Checks the lowercased manufacturer against each vendor name in turn and registers at most
     * one channel, the first match; any other manufacturer registers none here.
     */
    public static void registerPush() {
        String manufacturer = Build.MANUFACTURER;
        // Locale.ENGLISH keeps the lowercasing independent of the device language; under a Turkish
        // locale, for example, "I" would otherwise become a dotless i and break the match.
        KLog.e("registerPush"+manufacturer.toLowerCase(Locale.ENGLISH));
        if (manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")) {
            // Two of the branches pass an id and key, or a key and secret, while the other two
            // pass only the application.
            MiPushRegistar.register(TigerApplication.getTigerApplication(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {
            HuaWeiRegister.register(TigerApplication.getTigerApplication());
        } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("oppo")) {
            OppoRegister.register(TigerApplication.getTigerApplication(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("vivo")) {
            VivoRegister.register(TigerApplication.getTigerApplication());
        }
    }
}
