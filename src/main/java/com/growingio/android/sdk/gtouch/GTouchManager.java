/*
 * Core of the touch SDK. start() initialises the helpers, tracks the resumed activity and fetches
 * popup config over HTTP. Each tracked event goes to a single worker thread, where it is stored.
 * If no config is loaded yet, the event is kept as pending and a fetch starts; otherwise the rules
 * are checked at once. A successful fetch installs the config on the same worker and re-checks the
 * pending event, while a failed fetch reports it to the EventPopupListener. A chosen popup is
 * posted to the main thread, where only one dialog is tracked at a time.
 */
package com.growingio.android.sdk.gtouch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.growingio.android.sdk.common.http.DataCallback;
import com.growingio.android.sdk.common.http.HttpRequest;
import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.GPushManager;
import com.growingio.android.sdk.gtouch.adapter.bury.base.BuryService;
import com.growingio.android.sdk.gtouch.config.GTouchConfig;
import com.growingio.android.sdk.gtouch.data.DataHelper;
import com.growingio.android.sdk.gtouch.data.RuleChecker;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.event.ActiveTrackEvent;
import com.growingio.android.sdk.gtouch.event.TrackEvent;
import com.growingio.android.sdk.gtouch.listener.EventPopupListener;
import com.growingio.android.sdk.gtouch.utils.CertificationUtil;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;
import com.growingio.android.sdk.gtouch.widget.EventPopupDialog;
import com.growingio.android.sdk.gtouch.widget.webview.WebViewPool;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.internal.http.HttpDate;

/**
 * 触达 SDK 的核心：拉取弹窗配置，收到事件后按规则选出弹窗并在前台 Activity 上弹出
 */
public final class GTouchManager {
    private static final String TAG = "GTouchManager";
    private static final GTouchManager INSTANCE = new GTouchManager();

    /**
     * All UI work is posted to the main looper through this handler.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread serialises every access to mPendingEvent and every rule check without
     * locks.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private Context mContext;
    private GTouchConfig mTouchConfig = new GTouchConfig();
    // 弹窗配置，拉取成功前为 null
    private volatile List<PopupWindowEvent> mPopupWindows;
    // 配置到达前发生的事件，到达后若未过期再判断是否弹窗
    private ActiveTrackEvent mPendingEvent;
    /**
     * Non-null while a dialog is loading or showing. showPopup sets it on the main thread, the
     * dialog's load-failed and dismiss callbacks clear it, and start() resets it.
     */
    private EventPopupDialog mShowingDialog;
    /**
     * Weak, so a finished activity can be garbage collected; it is null when no activity is
     * resumed.
     */
    private WeakReference<Activity> mForegroundActivity = new WeakReference<>(null);
    private boolean mStarted = false;

    private GTouchManager() {
    }

    public static GTouchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context, GTouchConfig touchConfig) {
        // 每个 Application 启动一次；换了新的 Application 则按新进程重新开始
        if (mStarted && mContext == context.getApplicationContext()) {
            Logger.e(TAG, "GrowingTouch is already started");
            return;
        }
        // A fresh start drops any loaded config and dialog reference, and the config is loaded
        // again below.
        mStarted = true;
        mContext = context.getApplicationContext();
        mPopupWindows = null;
        mShowingDialog = null;
        mTouchConfig = touchConfig == null ? new GTouchConfig() : touchConfig;
        Logger.setDebug(mTouchConfig.isDebugEnable());
        DataHelper.init(mContext);
        CertificationUtil.init(mContext);
        BuryService.init(mContext);
        WebViewPool.init(mContext);
        // Only an Application can register lifecycle callbacks; for any other context
        // getForegroundActivity stays null.
        if (mContext instanceof Application) {
            ((Application) mContext).registerActivityLifecycleCallbacks(new ForegroundTracker());
        }
        // Push is initialised only when enabled, and it gets the push config held by this touch
        // config.
        if (mTouchConfig.isPushEnable()) {
            GPushManager.getInstance().init(mContext, mTouchConfig.getPushConfig());
        }
        DataHelper.cleanHistoryTrackEvent();
        loadTouchEventConfig();
    }

    public Context getContext() {
        return mContext;
    }

    public GTouchConfig getTouchConfig() {
        return mTouchConfig;
    }

    public Activity getForegroundActivity() {
        return mForegroundActivity.get();
    }

    public void setEventPopupEnable(boolean enable) {
        mTouchConfig.setEventPopupEnable(enable);
    }

    /**
     * 记录事件，并在有弹窗配置时判断是否弹窗
     */
    public void onTrackEvent(final TrackEvent event) {
        if (!mStarted) {
            Logger.e(TAG, "GrowingTouch is not started, ignore " + event);
            return;
        }
        // The expiry is fixed at tracking time. With the default timeout of 5000, an event tracked
        // at measuring time T can pop only until T+5000, even if config arrives later.
        final ActiveTrackEvent activeEvent = new ActiveTrackEvent(event,
                TimeUtil.getMeasuringTime() + mTouchConfig.getEventPopupShowTimeout());
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Every event is stored, including while no config is loaded.
                DataHelper.saveTrackEvent(event);
                if (mPopupWindows == null) {
                    // Only the latest waiting event is kept: an earlier one is overwritten, and
                    // each such event starts another fetch.
                    mPendingEvent = activeEvent;
                    // 启动时没有拉到配置（如消息服务地址还未设置），事件到来时再拉取
                    loadTouchEventConfig();
                } else {
                    checkPopup(activeEvent);
                }
            }
        });
    }

    /**
     * 在工作线程中调用
     */
    void setTouchEventConfig(TouchEventConfig config) {
        // Called on mExecutor, the thread that also writes mPendingEvent in onTrackEvent, so
        // taking and clearing the pending event cannot interleave with it.
        if (config.getIdMappings() != null) {
            DataHelper.saveIdMappings(config.getIdMappings());
        }
        mPopupWindows = config.getPopupWindows();
        ActiveTrackEvent pending = mPendingEvent;
        mPendingEvent = null;
        if (pending != null) {
            checkPopup(pending);
        }
    }

    private void checkPopup(final ActiveTrackEvent event) {
        // Checked again here because a pending event can reach this point after its expiry, and
        // popups can be disabled at runtime.
        if (!mTouchConfig.isEventPopupEnable() || TimeUtil.getMeasuringTime() > event.getExpiringTime()) {
            return;
        }
        // The rules run on the worker thread; only the chosen popup is handed to the main thread.
        final PopupWindowEvent popupWindow = RuleChecker.choosePopupWindow(mPopupWindows, event);
        Logger.d(TAG, "Popup for " + event + ": " + popupWindow);
        if (popupWindow == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                showPopup(event, popupWindow);
            }
        });
    }

    private void showPopup(ActiveTrackEvent event, PopupWindowEvent popupWindow) {
        // At most one dialog at a time: a popup chosen while another is loading or showing is
        // dropped, not queued.
        if (mShowingDialog != null) {
            Logger.d(TAG, "Another popup is showing, skip " + popupWindow.getId());
            return;
        }
        // Load failure and dismissal both clear the slot, so the next event can show a popup.
        mShowingDialog = EventPopupDialog.create(event, popupWindow, new EventPopupDialog.OnStateChangedListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onLoadFailed() {
                mShowingDialog = null;
            }

            @Override
            public void onDismiss() {
                mShowingDialog = null;
            }
        });
        mShowingDialog.loadAndShow();
    }

    /**
     * 弹窗配置从推送配置的消息服务地址拉取，地址未设置时按拉取失败处理
     */
    private void loadTouchEventConfig() {
        // Requests messageHost/marketing/projects/<projectId>/touch?u=<deviceId> with a retry
        // count of 2.
        HttpRequest.get(mTouchConfig.getPushConfig().getMessageHost())
                .addPath("marketing")
                .addPath("projects")
                .addPath(String.valueOf(CertificationUtil.getProjectId()))
                .addPath("touch")
                .addParam("u", String.valueOf(CertificationUtil.getDeviceId()))
                .setRetryTimes(2)
                .build()
                .enqueueForBody(new DataCallback<String>() {
                    @Override
                    public void onSuccess(String data, Map<String, List<String>> headers) {
                        // toMultimap lower-cases header names, so the Date header is looked up as
                        // "date"; an unparsable date syncs with 0.
                        List<String> dates = headers.get("date");
                        if (dates != null && !dates.isEmpty()) {
                            Date serverDate = HttpDate.parse(dates.get(0));
                            TimeUtil.syncServerTime(serverDate == null ? 0 : serverDate.getTime());
                        }
                        // An unparsable body counts as a failure with code 0, so the listener sees
                        // 0 for bad data, the HTTP status for server errors and -1 for network
                        // errors.
                        final TouchEventConfig config = TouchEventConfig.fromJson(data);
                        if (config == null) {
                            onFailed(0);
                            return;
                        }
                        // Moves to the worker thread so that the pending event is only touched
                        // there.
                        mExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                setTouchEventConfig(config);
                            }
                        });
                    }

                    @Override
                    public void onFailed(final int code) {
                        Logger.e(TAG, "Load touch event config failed, code = " + code);
                        // Failures also move to the worker thread, for the same reason.
                        mExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                notifyPendingFailed(code);
                            }
                        });
                    }
                });
    }

    private void notifyPendingFailed(final int code) {
        final ActiveTrackEvent pending = mPendingEvent;
        // Cleared even when there is no listener, so a later config does not pop an event whose
        // fetch already failed.
        mPendingEvent = null;
        final EventPopupListener listener = mTouchConfig.getEventPopupListener();
        if (pending == null || listener == null) {
            return;
        }
        // The listener is always invoked on the main thread.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadFailed(pending.getEventName(), pending.getType(), code, "Load touch event config failed");
            }
        });
    }

    /**
     * Tracks the resumed activity. A pause clears the reference only if it still points to that
     * activity, so a pause arriving after the next activity's resume leaves the newer reference in
     * place.
     */
    private class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mForegroundActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (mForegroundActivity.get() == activity) {
                mForegroundActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
