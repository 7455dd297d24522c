/*
 * Callback contract for downloads: a result, progress given as total and progress sizes, an error,
 * and an optional completion hook after success.
 */
package com.zallevik.meldanex.tigerobobaselib.http.download;

/**
 * 下载回调，均在主线程
 */
public abstract class ProgressCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void progress(long total, long progress);

    public abstract void onError(Throwable e);

    /** 成功回调之后调用 */
    public void onCompleted() {
    }
}
