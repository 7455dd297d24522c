/*
 * Wraps a main-looper Handler whose queue refers to the callback only weakly, while this wrapper
 * holds it strongly. The callback therefore lives as long as the wrapper, and queued messages
 * alone do not keep it alive.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler：消息队列只弱引用回调，回调由本对象（即其所在的页面）持有
 */
public class CommWeakHandler {

    private final Handler.Callback callback;
    private final Handler handler;

    public CommWeakHandler(Handler.Callback callback) {
        this.callback = callback;
        // The strong field and this weak reference point to the same callback.
        this.handler = new WeakCallbackHandler(new WeakReference<>(callback));
    }

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    private static class WeakCallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        WeakCallbackHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            // If the callback has been collected, messages are dropped. Runnables given to post
            // still run, because Handler runs them without calling handleMessage.
            Handler.Callback target = callback.get();
            if (target != null) {
                target.handleMessage(msg);
            }
        }
    }
}
