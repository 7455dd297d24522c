/*
 * Posts delayed tasks to the main looper, holding each task strongly only in its own pending set.
 * The queued message is a WeakRunnable with weak references to both this handler and the task.
 * When it runs, it drops the task from pending and runs it, or does nothing if either reference
 * has been collected.
 */
package com.news.tigerobo.view.banner;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * 主线程上的延时执行：任务由这个 WeakHandler 持有，消息队列里只放任务的弱引用，
 * 持有 WeakHandler 的页面销毁后任务随之回收，不再执行，也不会拖住页面。
 */
public class WeakHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Strong references that keep posted tasks alive as long as this handler is reachable; a task
     * leaves the set when it runs.
     */
    private final Set<Runnable> pending = new HashSet<>();

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        pending.add(runnable);
        // Returns the result of Handler.postDelayed; the task is added to pending even if posting
        // fails.
        return handler.postDelayed(new WeakRunnable(this, runnable), delayMillis);
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> task;

        WeakRunnable(WeakHandler owner, Runnable task) {
            this.owner = new WeakReference<>(owner);
            this.task = new WeakReference<>(task);
        }

        @Override
        public void run() {
            // As a static nested class it holds no implicit outer reference, so the message queue
            // cannot keep the handler alive.
            WeakHandler weakHandler = owner.get();
            Runnable runnable = task.get();
            if (weakHandler != null && runnable != null) {
                weakHandler.pending.remove(runnable);
                runnable.run();
            }
        }
    }
}
