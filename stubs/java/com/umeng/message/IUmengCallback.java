/* Stand-in for UMeng push's com.umeng.message.IUmengCallback: the result of turning push on or off. */
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String code, String message);
}
