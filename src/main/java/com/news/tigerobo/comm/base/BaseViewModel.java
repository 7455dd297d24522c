/*
 * Serves as the shared view model behind the base activity and fragment. It exposes LiveData
 * channels that the views observe and holds the RxLifecycle provider they inject after creating
 * it. It clears its disposables when the model is cleared. requestException turns numeric failure
 * codes into either a no-network signal or an errorCode value, which the base views pass to
 * jumpLogin.
 */
package com.news.tigerobo.comm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel<T> extends AndroidViewModel implements LifecycleObserver {
    /**
     * Null until the base activity or fragment calls injectLifecycleProvider.
     */
    private LifecycleProvider lifecycle;

    public MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> dialogDismissLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> errorCode = new MutableLiveData<>();
    public MutableLiveData<Boolean> noNetWork = new MutableLiveData<>();

    public MutableLiveData<Boolean> getNoNetWork() {
        return noNetWork;
    }

    /**
     * 管理RxJava，主要针对RxJava异步操作造成的内存泄漏
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 注入RxLifecycle生命周期
     *
     * @param lifecycle
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    /**
     * 在ViewModel销毁时会执行，同时取消所有异步任务
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposable.clear();
    }

    public void requestException(int code) {
        // Codes 1000 and 1003 set noNetWork, code 99 goes to errorCode, and every other code is
        // ignored. setValue must be called on the main thread.
        if (code == 1003 || code == 1000) {
            //没网
            noNetWork.setValue(true);
        } else if (code == 99) {
            errorCode.setValue(code);
        }
    }
}
