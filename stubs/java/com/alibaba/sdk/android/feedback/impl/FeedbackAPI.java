/*
 * Stand-in for Alibaba's feedback SDK, com.alibaba.sdk.android.feedback.impl.FeedbackAPI. The
 * feedback page is served by Alibaba's feedback service, which can't be reached from here, so
 * opening it only logs that it is not available.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.util.Log;

public class FeedbackAPI {

    private static Application application;

    public static void init(Application app, String appKey, String appSecret) {
        application = app;
    }

    public static void openFeedbackActivity() {
        Log.w("FeedbackAPI", application == null
                ? "feedback is not set up (FeedbackAPI.init)"
                : "the feedback service can't be reached");
    }
}
