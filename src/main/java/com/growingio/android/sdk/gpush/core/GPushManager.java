/*
 * Process-wide singleton that sets up push. init() stores the push config, initialises push data
 * storage, asks PushRegisterFactory for a register that matches the device, and starts
 * registration. Until init() runs, the config is a DefaultPushConfig and the register is a
 * NullPushRegister, so the getters never return null. The shared register callback only writes
 * debug logs.
 */
package com.growingio.android.sdk.gpush.core;

import android.content.Context;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.callback.IPushRegisterCallback;
import com.growingio.android.sdk.gpush.core.config.DefaultPushConfig;
import com.growingio.android.sdk.gpush.core.config.GPushConfig;
import com.growingio.android.sdk.gpush.core.data.DataHelper;
import com.growingio.android.sdk.gpush.core.register.IPushRegister;
import com.growingio.android.sdk.gpush.core.register.NullPushRegister;
import com.growingio.android.sdk.gpush.core.register.PushRegisterFactory;

/**
 * 推送模块入口：按 ROM 选出厂商通道并注册
 */
public final class GPushManager {
    private static final String TAG = "GPushManager";
    private static final GPushManager INSTANCE = new GPushManager();

    private GPushConfig mPushConfig = new DefaultPushConfig();
    private IPushRegister mPushRegister = new NullPushRegister();
    private IPushRegisterCallback mPushRegisterCallback = new IPushRegisterCallback() {
        @Override
        public void onRegisterSuccess() {
            Logger.d(TAG, "onRegisterSuccess");
        }

        @Override
        public void onRegisterFailed() {
            Logger.d(TAG, "onRegisterFailed");
        }

        @Override
        public void onSaveTokenSuccess() {
            Logger.d(TAG, "onSaveTokenSuccess");
        }

        @Override
        public void onSaveTokenFailed() {
            Logger.d(TAG, "onSaveTokenFailed");
        }
    };

    private GPushManager() {
    }

    public static GPushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, GPushConfig pushConfig) {
        Context appContext = context.getApplicationContext();
        // Stores pushConfig.clone() rather than the caller's object; null falls back to the
        // defaults.
        mPushConfig = pushConfig == null ? new DefaultPushConfig() : pushConfig.clone();
        DataHelper.init(appContext);
        // The factory signals an unsupported or misconfigured device with
        // IllegalArgumentException; falling back to NullPushRegister keeps the registerPush call
        // below valid.
        try {
            mPushRegister = PushRegisterFactory.createPushRegister(appContext);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, e.getMessage());
            mPushRegister = new NullPushRegister();
        }
        mPushRegister.registerPush(appContext);
    }

    public GPushConfig getPushConfig() {
        return mPushConfig;
    }

    public IPushRegisterCallback getPushRegisterCallback() {
        return mPushRegisterCallback;
    }
}
