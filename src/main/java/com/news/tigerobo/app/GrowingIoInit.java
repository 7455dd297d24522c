/*
 * Starts GrowingIO analytics and then the GrowingTouch popup and push component. growingInit
 * configures the SDK with the channel from AppInfoUtils.getChannelByMeta. It then turns data
 * collection on or off from TigerApplication.privacyAgreementFlag and calls showDialog with popups
 * disabled. showDialog builds a GTouchConfig whose listener logs each popup event and opens
 * clicked URLs in CommRouterActivity.
 */
package com.news.tigerobo.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.gtouch.GrowingTouch;
import com.growingio.android.sdk.gtouch.config.GTouchConfig;
import com.growingio.android.sdk.gtouch.listener.EventPopupListener;
import com.news.tigerobo.comm.base.CommRouterActivity;
import com.news.tigerobo.comm.utils.AppInfoUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;

public class GrowingIoInit {

    public static String TAG = GrowingIoInit.class.getSimpleName();

    /**
     * enableDialog toggles event popups. Push stays on, debug stays off and the popup show timeout
     * is 5,000 ms.
     */
    public static void showDialog(Context context, boolean enableDialog) {

        GTouchConfig config = new GTouchConfig()
                .setEventPopupShowTimeout(5_000L)
                .setEventPopupEnable(enableDialog)
                .setPushEnable(true)
                .setDebugEnable(false)
                .setEventPopupListener(new EventPopupListener() {
                    @Override
                    public void onLoadSuccess(String s, String s1) {
                        KLog.e("onLoadSuccess: eventId = " + s + ", eventType = " + s1);
                    }

                    @Override
                    public void onLoadFailed(String s, String s1, int errorCode, String errorMessage) {
                        KLog.e("onLoadFailed: eventId = " + s + ", eventType = " + s1);
                    }

                    @Override
                    public boolean onClicked(String s, String s1, String url) {
                        Log.e(TAG, "onClicked: eventId = " + s + ", eventType = " + s1);

                        // A non-empty URL becomes the Intent data for CommRouterActivity, and true
                        // marks the click as handled. FLAG_ACTIVITY_NEW_TASK is required because
                        // growingInit passes the Application, not an Activity, as context. An
                        // empty URL returns false and leaves the click to the SDK.
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(context,CommRouterActivity.class);
                            intent.setData(Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onCancel(String s, String s1) {

                        KLog.e("onCancel: eventId = " + s + ", eventType = " + s1);
                    }

                    @Override
                    public void onTimeout(String s, String s1) {
                        KLog.e("onTimeout: eventId = " + s + ", eventType = " + s1);

                    }
                });
        GTouchConfig gTouchConfig = config;
        GrowingTouch.startWithConfig(context, gTouchConfig );
    }

    public static void growingInit() {
        GrowingIO.startWithConfiguration(TigerApplication.getInstance(), new Configuration()
                // test模式，生产环境务必关闭！！！
                .setTestMode(false)
                // Debug日志，生产环境务必关闭！！！
                .setDebugMode(false)
                // 主渠道号
                .setChannel(AppInfoUtils.getChannelByMeta(TigerApplication.getInstance()))
                // 自动采集fragment事件
                .trackAllFragments());

        // Follows the consent flag that TigerApplication.onCreate reads before calling this.
        // Without consent, collection is disabled right after the SDK starts.
        if (!TigerApplication.privacyAgreementFlag) {
            KLog.e(" GrowingIO.getInstance().disableDataCollect() ");
            GrowingIO.getInstance().disableDataCollect();
        } else {
            GrowingIO.getInstance().enableDataCollect();
        }

        // GrowingTouch starts with popups disabled, using the application instance as context.
        showDialog(TigerApplication.getInstance(), false);

    }

}
