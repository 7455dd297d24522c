/*
 * Singleton bridge to the tracking SDK. It sends events immediately through the tracking singleton
 * and keeps a merged set of visitor variables that RuleChecker reads for visitor filters. getSPN
 * returns the package name only after init(); before that it returns an empty string.
 */
package com.growingio.android.sdk.gtouch.adapter.bury.base;

import android.content.Context;

import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.common.log.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于 GrowingIO 埋点 SDK 的 {@link IBuryService}；访问用户变量合并保存在这里，也用于弹窗规则的访客筛选
 */
public final class BuryService implements IBuryService {
    private static final String TAG = "BuryService";
    private static final String EVENT_VISITOR = "vstr";
    public static final int ERROR_NOT_STARTED = -1;

    private static final BuryService INSTANCE = new BuryService();

    private Context mContext;
    private final JSONObject mVisitor = new JSONObject();

    private BuryService() {
    }

    public static IBuryService get() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.mContext = context.getApplicationContext();
    }

    /**
     * 已设置的访问用户变量
     */
    public static JSONObject getVisitor() {
        // Copies by serialising and reparsing under the lock, so callers get a snapshot they can
        // read without locking, and later setVisitor calls do not change it.
        synchronized (INSTANCE.mVisitor) {
            try {
                return new JSONObject(INSTANCE.mVisitor.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }

    @Override
    public String getSPN() {
        return mContext == null ? "" : mContext.getPackageName();
    }

    @Override
    public void setVisitor(JSONObject visitor) {
        if (visitor == null) {
            return;
        }
        // Merges key by key: new keys are added, existing keys are overwritten and keys absent
        // from the argument are kept; for example {a:1,b:2} then {b:3} gives {a:1,b:3}.
        synchronized (mVisitor) {
            Iterator<String> keys = visitor.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    mVisitor.put(key, visitor.opt(key));
                } catch (JSONException e) {
                    Logger.e(TAG, e);
                }
            }
        }
    }

    @Override
    public void setVisitorImmediately(JSONObject visitor, Callback callback) {
        // A null visitor changes nothing locally but is still passed as the event's attributes.
        setVisitor(visitor);
        trackImmediately(EVENT_VISITOR, visitor, callback);
    }

    /**
     * GrowingIO 未启动（没有设备 ID）时回调失败
     */
    @Override
    public void trackImmediately(String eventName, JSONObject attributes, Callback callback) {
        // A null device id is the not-started signal; the callback then gets ERROR_NOT_STARTED
        // (-1).
        if (GrowingIO.getInstance().getDeviceId() == null) {
            Logger.e(TAG, "GrowingIO is not started, can not track " + eventName);
            if (callback != null) {
                callback.onFailed(ERROR_NOT_STARTED);
            }
            return;
        }
        GrowingIO.getInstance().track(eventName, attributes);
        // Success means the event was handed to track(), not that it was delivered.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
