/*
 * Tracks RxBus subscriptions per recipient object, so one unregister call disposes every
 * subscription that recipient made. All access to the map is synchronized.
 */
package com.zallevik.meldanex.tigerobobaselib.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 按接收者登记的消息：register 的接收者收到 RxBus 上的同类消息，unregister 后不再收到
 */
public class Messenger {

    private static final Messenger defaultInstance = new Messenger();
    private final Map<Object, List<Disposable>> recipients = new HashMap<>();

    public static Messenger getDefault() {
        return defaultInstance;
    }

    public synchronized <T> void register(Object recipient, Class<T> type, Consumer<T> action) {
        List<Disposable> list = recipients.get(recipient);
        if (list == null) {
            list = new ArrayList<>();
            recipients.put(recipient, list);
        }
        // Each call adds a new subscription, so registering twice for one type runs the action
        // twice per event. The action runs on the thread that posts.
        list.add(RxBus.getDefault().toObservable(type).subscribe(action));
    }

    public synchronized void unregister(Object recipient) {
        // An unknown recipient is a no-op.
        List<Disposable> list = recipients.remove(recipient);
        if (list != null) {
            for (Disposable disposable : list) {
                disposable.dispose();
            }
        }
    }
}
