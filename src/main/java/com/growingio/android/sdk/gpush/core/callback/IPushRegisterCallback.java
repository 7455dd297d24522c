package com.growingio.android.sdk.gpush.core.callback;

/**
 * push 服务注册的回调
 */
public interface IPushRegisterCallback {

    /**
     * 注册成功回调
     */
    void onRegisterSuccess();

    /**
     * 注册失败，没从服务商获取到 PUSH token 的回调
     */
    void onRegisterFailed();

    /**
     * 注册 token 保存成功的回调。
     */
    void onSaveTokenSuccess();

    /**
     * 注册 token 保存失败的回调。
     */
    void onSaveTokenFailed();
}
