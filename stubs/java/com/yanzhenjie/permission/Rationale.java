/* Stand-in for AndPermission's Rationale: asked to explain a permission the user refused before; it then goes on (executor.execute()). */
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
