/*
 * A RuntimeException with three constructors that pass straight to the superclass, plus a static
 * debug flag shared by all callers, written by setIsDebug and read by isDebug.
 */
package com.growingio.android.sdk.common.exception;

public class GTouchSDKException extends RuntimeException {
    private static boolean sIsDebug;

    public static void setIsDebug(boolean isDebug) {
        sIsDebug = isDebug;
    }

    public static boolean isDebug() {
        return sIsDebug;
    }

    public GTouchSDKException(String message) {
        super(message);
    }

    public GTouchSDKException(Throwable cause) {
        super(cause);
    }

    public GTouchSDKException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
