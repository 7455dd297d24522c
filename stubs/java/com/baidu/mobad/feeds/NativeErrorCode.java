/* Stand-in for Baidu's com.baidu.mobad.feeds.NativeErrorCode: why a native ad request failed. */
package com.baidu.mobad.feeds;

public enum NativeErrorCode {
    CONFIG_ERROR
}
