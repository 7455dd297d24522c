/* Stand-in for UMeng share's com.umeng.socialize.common.QueuedWork: whether share work runs on a thread pool. */
package com.umeng.socialize.common;

public class QueuedWork {

    public static boolean isUseThreadPool = true;
}
