/*
 * Initializes the feedback SDK once with the application object.
 */
package com.news.tigerobo.utils;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.news.tigerobo.app.TigerApplication;

public class FeedBackUtil {

    /**
     * 阿里意见反馈初始化，之后“我的-意见反馈”才能打开反馈页
     */
    public static void initFeedBack() {
        FeedbackAPI.init(TigerApplication.getTigerApplication(), "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET");
    }
}
