/*
 * Supplies the ObservableTransformers that request chains compose: thread switching, error
 * conversion, unwrapping of BaseResponse, and lifecycle binding. Because from leaves a
 * ResponseThrowable unchanged, exceptionTransformer can come after dataTransformer and a server
 * code still reaches ResponseSubscriber.
 */
package com.zallevik.meldanex.tigerobobaselib.utils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.zallevik.meldanex.tigerobobaselib.http.BaseResponse;
import com.zallevik.meldanex.tigerobobaselib.http.ResponseThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的公共变换：线程切换、异常转换、取出 data、绑定生命周期
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * 随 Activity/Fragment 的生命周期结束
     */
    public static LifecycleTransformer bindToLifecycle(LifecycleProvider lifecycle) {
        // The stream ends at the provider's matching lifecycle event.
        return lifecycle.bindToLifecycle();
    }

    /**
     * io 线程请求，主线程回调
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Subscribing on the io scheduler runs the request off the main thread. observeOn
                // delivers results, errors included, on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 任何错误都转成 ResponseThrowable
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Replaces the error with its converted form. The stream still ends in error and
                // does not recover.
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable e) {
                        return Observable.error(ResponseThrowable.from(e));
                    }
                });
            }
        };
    }

    /**
     * 取出 BaseResponse 的 data：code 为 0 时发出 data（没有 data 时只结束），
     * 否则以服务端的 code 与 msg 报 ResponseThrowable
     */
    public static ObservableTransformer dataTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // flatMap lets each response become an error, an empty stream or one item.
                return upstream.flatMap(new Function<BaseResponse, ObservableSource>() {
                    @Override
                    public ObservableSource apply(BaseResponse response) {
                        return unwrap(response);
                    }
                });
            }
        };
    }

    /**
     * 广告服务的返回，外层与规则同 dataTransformer
     */
    public static ObservableTransformer dataTransformerAD() {
        return dataTransformer();
    }

    /**
     * Example: code 0 with data emits the data. Code 0 with null data completes empty, so
     * ResponseSubscriber gets onResult(null). Code 7 with msg "x" fails with ResponseThrowable(7,
     * "x").
     */
    static Observable unwrap(BaseResponse response) {
        // A null response is reported as PARSE_ERROR.
        if (response == null) {
            return Observable.error(new ResponseThrowable(ResponseThrowable.PARSE_ERROR, "解析错误"));
        }
        if (!response.isOk()) {
            return Observable.error(new ResponseThrowable(response.getCode(), response.getMsg()));
        }
        return response.getData() == null ? Observable.empty() : Observable.just(response.getData());
    }
}
