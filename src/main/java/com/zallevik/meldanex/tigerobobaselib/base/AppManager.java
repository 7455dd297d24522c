/*
 * Keeps one process-wide stack of live activities, which lifecycle callbacks fill and empty.
 * Callers can look up or finish activities by exact class, or finish them all.
 */
package com.zallevik.meldanex.tigerobobaselib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 打开中的 Activity 栈（由 BaseApplication 登记）
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈中该类的 Activity，没有时为 null
     */
    public Activity getActivity(Class<?> cls) {
        // The loop runs from the bottom of the stack, so with several instances of one class the
        // earliest registered is returned. Subclasses do not match.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束该类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // The loop runs over a copy because the stack changes inside it. The later
        // onActivityDestroyed removal finds nothing and does nothing.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity，退出应用
     */
    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
