/*
 * Configures Umeng sharing and push for the app. It registers app keys for WeChat, Sina Weibo and
 * QQ, points WeChat and QQ at the app's file provider authority and turns off the QueuedWork
 * thread-pool flag. Then it creates the share API with the application context, initialises the
 * common SDK as a phone device and finally registers push.
 */
package com.news.tigerobo.utils;

import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.push.UMPush;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.common.QueuedWork;

public class YouMengutil {
    //友盟
    public static void initYouMeng() {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.news.tigerobo.fileProvider");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        //QQ appkey appsecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.news.tigerobo.fileProvider");
        QueuedWork.isUseThreadPool = false;
        UMShareAPI.get(TigerApplication.getTigerApplication());

        UMConfigure.init(TigerApplication.getTigerApplication(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");
        // Push registration comes after UMConfigure.init, so it runs against an initialised SDK.
        UMPush.registerPush();


    }
}
