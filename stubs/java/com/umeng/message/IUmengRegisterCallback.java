/* Stand-in for UMeng push's com.umeng.message.IUmengRegisterCallback: the result of registering for push. */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
