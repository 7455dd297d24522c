/* Stand-in for AndPermission's Action: run with the granted, or the denied, permissions. */
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
