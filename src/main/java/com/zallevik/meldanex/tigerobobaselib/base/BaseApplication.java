/*
 * Application base. In onCreate it publishes itself as the static instance and gives Utils the
 * application context. It then registers lifecycle callbacks that add each activity to AppManager
 * when it is created and remove it when it is destroyed.
 */
package com.zallevik.meldanex.tigerobobaselib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zallevik.meldanex.tigerobobaselib.utils.Utils;

/**
 * 应用基类：初始化工具类，并把 Activity 登记到 AppManager
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This must run before any caller of Utils.getContext, such as SPUtils, ToastUtils or
        // ScreenUtils, or those calls throw.
        Utils.init(this);
        // Because this is registered in onCreate, every activity the process creates afterwards is
        // tracked. The other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
