/*
 * Shows a full-screen popup for a tracked event by loading its content into a pooled web view and
 * attaching the dialog only after the page has loaded. loadAndShow borrows a web view, wires the
 * load client and JS callbacks, starts the load, and schedules a timeout at the event's expiry
 * time. A load that finishes in time with a page title calls show, which attaches the dialog to
 * the foreground activity and reports success. Timeouts, failures and cancels stop loading,
 * dismiss, and hand the web view back to the pool. The flags mIsLoading, mIsCancelShowing and
 * mIsLoadFailed are shared by these callbacks so that a cancelled popup is not shown later and a
 * load failure is reported once.
 */
package com.growingio.android.sdk.gtouch.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.common.monitor.MonitorManager;
import com.growingio.android.sdk.gtouch.GTouchManager;
import com.growingio.android.sdk.gtouch.data.DataHelper;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.event.ActiveTrackEvent;
import com.growingio.android.sdk.gtouch.listener.EventPopupListener;
import com.growingio.android.sdk.gtouch.listener.JsEventCallback;
import com.growingio.android.sdk.gtouch.utils.DebugTrackHelper;
import com.growingio.android.sdk.gtouch.utils.OpenPageUtil;
import com.growingio.android.sdk.gtouch.utils.TimeUtil;
import com.growingio.android.sdk.gtouch.widget.webview.CacheWebViewClient;
import com.growingio.android.sdk.gtouch.widget.webview.PopupWindowInjectedJs;
import com.growingio.android.sdk.gtouch.widget.webview.TouchWebView;
import com.growingio.android.sdk.gtouch.widget.webview.WebViewPool;

public class EventPopupDialog extends FullScreenDialog {
    private static final String TAG = "EventPopupDialog";
    /**
     * Message code for the expiry timeout posted in loadAndShow and removed once the dialog is
     * shown or cancelled.
     */
    private static final int CANCEL_LOADING = 1;

    /**
     * Wrapper page used when the content is an image; the popup data reaches it through the
     * injected JS object.
     */
    private static final String POPUP_WINDOW_HTML_FILE = "file:///android_asset/growingTouchPopupWindow.html";
    /**
     * Matched with a case-sensitive endsWith, so a URL ending in ".PNG" is not treated as an image
     * and is loaded directly.
     */
    private static final String[] SUPPORTED_IMAGE_SUFFIX = {".gif", ".jpeg", ".png", ".jpg", ".bmp"};

    private TouchWebView mTouchWebView;
    private OnStateChangedListener mChangedListener;
    private EventPopupListener mEventPopupListener;

    private ActiveTrackEvent mActiveTrackEvent;
    private PopupWindowEvent mPopupWindow;

    private boolean mIsLoading = false;
    private boolean mIsCancelShowing = false;
    private boolean mIsLoadFailed = false;

    /**
     * The popup listener is read from the global touch config once, at creation. mIsLoading starts
     * true because loading begins in loadAndShow.
     */
    public static EventPopupDialog create(ActiveTrackEvent activeTrackEvent, PopupWindowEvent popupWindow, OnStateChangedListener listener) {
        EventPopupDialog eventPopupDialog = new EventPopupDialog();
        eventPopupDialog.mActiveTrackEvent = activeTrackEvent;
        eventPopupDialog.mIsCancelShowing = false;
        eventPopupDialog.mIsLoading = true;
        eventPopupDialog.mPopupWindow = popupWindow;
        eventPopupDialog.mChangedListener = listener;
        eventPopupDialog.mEventPopupListener = GTouchManager.getInstance().getTouchConfig().getEventPopupListener();
        return eventPopupDialog;
    }

    // Cancels the popup when it has not been shown before the event expires
    private final Handler mDelayInterruptHandler = new Handler(Looper.getMainLooper()) {
        // Overrides dispatchMessage rather than handleMessage, so only CANCEL_LOADING has any
        // effect. If the dialog is already showing when the message arrives, nothing happens.
        @SuppressWarnings("MissingSuperCall")
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == CANCEL_LOADING) {
                Logger.e(TAG, "Time out, Delay Interrupt working, cancel showing");
                if (!isShowing()) {
                    cancelShow();
                    if (mChangedListener != null) {
                        mChangedListener.onLoadFailed();
                    }
                }
            }
        }
    };

    /**
     * Only the first call does work; once a web view has been taken, later calls log and return.
     */
    public void loadAndShow() {
        if (mTouchWebView != null || isShowing()) {
            Logger.e(TAG, "This EventPopupDialog is already shown");
            return;
        }
        mTouchWebView = WebViewPool.getWebView();
        if (mTouchWebView == null) {
            Logger.e(TAG, "TouchWebView can not created");
            return;
        }
        setWebViewClient();
        setJsEventCallback();
        loadContent(mPopupWindow.getContent());
        // The delay is the time left until expiry, e.g. expiry 5000 and now 3000 gives 2000 ms. A
        // past expiry gives a negative delay, which Handler treats as zero, so cancellation runs
        // at once.
        mDelayInterruptHandler.sendEmptyMessageDelayed(CANCEL_LOADING, mActiveTrackEvent.getExpiringTime() - TimeUtil.getMeasuringTime());
    }

    private boolean isImageUrl(String url) {
        for (String suffix : SUPPORTED_IMAGE_SUFFIX) {
            if (url.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    private void loadContent(String url) {
        Logger.d(TAG, "Start load " + url);
        if (isImageUrl(url)) {
            mTouchWebView.addJavascriptInterface(new PopupWindowInjectedJs(mPopupWindow),
                    PopupWindowInjectedJs.getJsObjectName());
            mTouchWebView.loadUrl(POPUP_WINDOW_HTML_FILE);
        } else {
            mTouchWebView.loadUrl(url);
        }
    }

    /**
     * Runs only from a successful, in-time load. After cancelShow it does nothing, so a late load
     * cannot bring the popup back.
     */
    private void show() {
        if (isShowing() || mIsCancelShowing) {
            return;
        }
        Activity activity = GTouchManager.getInstance().getForegroundActivity();
        if (isActivityInvalid(activity)) {
            Logger.e(TAG, "Current foreground activity is destroyed");
            DebugTrackHelper.exceptionStage("Current activity is destroyed");
            if (mEventPopupListener != null) {
                mEventPopupListener.onLoadFailed(mActiveTrackEvent.getEventName(), mActiveTrackEvent.getType(),
                        999, "Current activity is destroyed");
            }
            return;
        }
        if (show(activity)) {
            if (mEventPopupListener != null) {
                mEventPopupListener.onLoadSuccess(mActiveTrackEvent.getEventName(), mActiveTrackEvent.getType());
            }
            if (mChangedListener != null) {
                mChangedListener.onShow();
            }
            // The popup id is recorded as shown only after the fragment transaction succeeds.
            DataHelper.addShowedEvent(mPopupWindow.getId());
            mTouchWebView.startShowing();
        }
    }

    private boolean show(Activity activity) {
        if (isActivityInvalid(activity)) {
            return false;
        }
        try {
            // show throws IllegalStateException when a transaction is not allowed, for example
            // after the activity saved its state. In that case false is returned and the timeout
            // stays pending.
            show(activity.getFragmentManager(), getWindowDialogName());
            mDelayInterruptHandler.removeMessages(CANCEL_LOADING);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private String getWindowDialogName() {
        // The tag is unique per popup id, so different popups do not share a fragment tag.
        return getClass().getSimpleName() + mPopupWindow.getId();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Cancels the timeout and marks the popup cancelled so that a later load success will not show
     * it.
     */
    public void cancelShow() {
        Logger.d(TAG, "Cancel showing");
        mDelayInterruptHandler.removeMessages(CANCEL_LOADING);
        mIsCancelShowing = true;
        if (mIsLoading) {
            mTouchWebView.stopLoading();
            mIsLoading = false;
        }
        if (isShowing()){
            dismissSelf();
        }
        // The web view goes back to the pool whether or not the dialog was showing.
        WebViewPool.recycleWebView(mTouchWebView);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal through any path returns the web view to the pool and notifies the state
        // listener.
        WebViewPool.recycleWebView(mTouchWebView);
        if (mChangedListener != null) {
            mChangedListener.onDismiss();
        }
    }

    /**
     * onCancel is reported only when a visible dialog is actually dismissed.
     */
    private void dismissSelf() {
        if (isShowing()) {
            dismissAllowingStateLoss();
            if (mEventPopupListener != null) {
                mEventPopupListener.onCancel(mActiveTrackEvent.getEventName(), mActiveTrackEvent.getType());
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // With no fragment manager (the fragment is not added), the problem is reported to the
        // monitor and the method returns instead of calling super.
        if (getFragmentManager() == null){
            Logger.e(TAG, "getFragmentManager is NULL, can not call dismissAllowingStateLoss");
            MonitorManager.sendException(new NullPointerException("getFragmentManager is NULL, can not call dismissAllowingStateLoss"));
            return;
        }
        super.dismissAllowingStateLoss();
    }

    private void setWebViewClient() {
        final String action = mActiveTrackEvent.getEventName();
        mTouchWebView.setWrapWebViewClient(new CacheWebViewClient() {
            @Override
            public void onLoadSuccess(WebView view, String url) {
                mIsLoading = false;
                Logger.d(TAG, "Load success url: " + url);
                // A load that completes after expiry only reports a timeout and never shows. The
                // timeout message may already have cancelled the popup.
                if (TimeUtil.getMeasuringTime() > mActiveTrackEvent.getExpiringTime()) {
                    Logger.e(TAG, "Action " + action + " is timeout");
                    if (mEventPopupListener != null) {
                        mEventPopupListener.onTimeout(action, mActiveTrackEvent.getType());
                        DebugTrackHelper.exceptionStage("弹窗显示超时");
                    }
                } else if (TextUtils.isEmpty(mTouchWebView.getTitle())) {
                    Logger.e(TAG, "TouchWebView Title is NULL");
                    if (isShowing()) {
                        dismissSelf();
                    }
                    DebugTrackHelper.exceptionStage("Html is NULL");
                    if (mEventPopupListener != null) {
                        mEventPopupListener.onLoadFailed(action, mActiveTrackEvent.getType(),
                                998, "Html is NULL");
                    }
                } else {
                    show();
                }
            }

            @Override
            public void onLoadFailed(WebView view, int errorCode, String description, String failingUrl) {
                mIsLoading = false;
                Logger.e(TAG, "action " + action + " load failed, description = " + description + ", failingUrl = " + failingUrl);
                if (isShowing()){
                    Logger.e(TAG, "Load failed but Dialog is showing");
                    dismissSelf();
                }
                // Only the first failure is reported to the listeners; any later failure only
                // dismisses.
                if (!mIsLoadFailed) {
                    mIsLoadFailed = true;
                    DebugTrackHelper.exceptionStage(description);
                    if (mEventPopupListener != null) {
                        mEventPopupListener.onLoadFailed(action, mActiveTrackEvent.getType(), errorCode, description);
                    }
                    if (mChangedListener != null) {
                        mChangedListener.onLoadFailed();
                    }
                }
            }
        });
    }

    private void setJsEventCallback() {
        mTouchWebView.setJsEventCallback(new JsEventCallback() {
            @Override
            public void closeSelf() {
                dismissSelf();
            }

            @Override
            public void openUrl(String url) {
                // If the listener returns true, it has handled the URL. Otherwise OpenPageUtil
                // opens it. The dialog is dismissed and the click saved in both cases.
                boolean ret = false;
                if (mEventPopupListener != null) {
                    ret = mEventPopupListener.onClicked(mActiveTrackEvent.getEventName(), mActiveTrackEvent.getType(), url);
                }
                dismissAllowingStateLoss();
                if (!ret) {
                    OpenPageUtil.showDetails(url);
                }
                DataHelper.saveClickedEvent(mPopupWindow.getId());
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed on both down and up while showing. closeWindow runs
                // only on up, so the page handles closing once.
                if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        mTouchWebView.closeWindow();
                    }
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a loaded page there is nothing to display, so the dialog is dismissed and no
        // view is created.
        if (mTouchWebView == null || TextUtils.isEmpty(mTouchWebView.getTitle())) {
            dismissAllowingStateLoss();
            return null;
        }
        if (getDialog().getWindow() != null) {
            final ViewGroup decorView = (ViewGroup) getDialog().getWindow().getDecorView();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The web view is added straight into the decor view at full size, not into the
            // fragment's content view.
            decorView.addView(mTouchWebView, params);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When no dialog exists (onCreateView dismissed early), dialog mode is turned off so
        // DialogFragment does not set up a missing dialog.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
    }

    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Lets the owner of this dialog follow its lifecycle: shown, load failed or timed out before
     * showing, and dismissed.
     */
    public interface OnStateChangedListener {
        void onShow();
        void onLoadFailed();
        void onDismiss();
    }
}
