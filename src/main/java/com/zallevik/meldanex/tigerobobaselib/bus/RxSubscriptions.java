/*
 * Holds subscriptions in one static CompositeDisposable and ignores null arguments.
 */
package com.zallevik.meldanex.tigerobobaselib.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 管理 RxBus 的订阅，remove 时取消
 */
public class RxSubscriptions {

    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable != null) {
            subscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            // CompositeDisposable.remove also disposes the subscription, so it stops receiving
            // events.
            subscriptions.remove(disposable);
        }
    }
}
