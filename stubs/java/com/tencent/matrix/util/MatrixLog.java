/* Stand-in for Tencent Matrix's com.tencent.matrix.util.MatrixLog: its logger, on android.util.Log. */
package com.tencent.matrix.util;

import android.util.Log;

public class MatrixLog {

    public static void e(String tag, String format, Object... params) {
        Log.e(tag, params.length == 0 ? format : String.format(format, params));
    }
}
