/*
 * Process-wide event bus built on a serialized PublishSubject. post pushes an event, and
 * toObservable returns the events that are instances of the given class, subclasses included.
 */
package com.zallevik.meldanex.tigerobobaselib.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 的事件按类型发给 toObservable 的订阅者
 */
public class RxBus {

    private static volatile RxBus defaultInstance;
    /**
     * The subject is serialized, so posts from several threads are safe. A publish subject keeps
     * no history, so subscribers see only events posted after they subscribe.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
