/*
 * Observer that reports each item to onResult and converts any failure with ResponseThrowable.from
 * before calling onError.
 */
package com.zallevik.meldanex.tigerobobaselib.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求结果的订阅者：成功走 onResult，失败走 onError。
 * 成功但没有 data 时（流直接结束），onResult 收到 null。
 */
public abstract class ResponseSubscriber<T> implements Observer<T> {

    /**
     * Set by the first item. It stops onComplete from reporting a null result after real data has
     * arrived.
     */
    private boolean delivered;

    public abstract void onResult(T t);

    public abstract void onError(ResponseThrowable throwable);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        delivered = true;
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ResponseThrowable.from(e));
    }

    @Override
    public void onComplete() {
        // An empty stream, which dataTransformer produces for code 0 with no data, yields exactly
        // one onResult(null).
        if (!delivered) {
            delivered = true;
            onResult(null);
        }
    }
}
