/*
 * Lifecycle and RxBus registration hooks that a view model implements.
 */
package com.news.tigerobo.comm.base;

/**
 * Describe: ViewModel接口
 */
public interface IBaseViewModel {
    void onCreate();

    void onDestroy();

    void removeRxBus();

    void registerRxBus();
}
