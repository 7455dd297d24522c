/*
 * Counts how many activities are started and turns that count into foreground and background
 * events for a single listener. Callers must report every onStart and onStop of each activity. The
 * listener hears true when the count goes from 0 to 1, and false when it returns to 0.
 */
package com.news.tigerobo.utils;

/**
 * 前后台切换监听：按已启动（onStart）的 Activity 计数，
 * 计数从 0 变 1 时回到前台，从 1 变 0 时进入后台。
 */
public class AppBackgroundManager {

    private static AppBackgroundManager manager;

    private IAppStateChangeListener appStateListener;
    private int startedActivityCount;

    public static synchronized AppBackgroundManager getInstance() {
        if (manager == null) {
            manager = new AppBackgroundManager();
        }
        return manager;
    }

    public void setAppStateListener(IAppStateChangeListener appStateListener) {
        this.appStateListener = appStateListener;
    }

    public void onActivityStarted(String activityName) {
        startedActivityCount++;
        if (startedActivityCount == 1) {
            notifyState(true);
        }
    }

    public void onActivityStopped() {
        // A stop with no matching start is ignored, so the count never goes below 0. This happens,
        // for example, when counting began after an activity had already started.
        if (startedActivityCount <= 0) {
            return;
        }
        startedActivityCount--;
        if (startedActivityCount == 0) {
            notifyState(false);
        }
    }

    private void notifyState(boolean isAppForceground) {
        if (appStateListener != null) {
            appStateListener.onAppStateChanged(isAppForceground);
        }
    }

    public interface IAppStateChangeListener {
        void onAppStateChanged(boolean isAppForceground);
    }
}
