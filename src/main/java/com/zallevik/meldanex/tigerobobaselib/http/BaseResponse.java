/*
 * Server reply with a typed data payload on top of the code and message. isOk compares the code
 * with CODE_SUCCESS.
 */
package com.zallevik.meldanex.tigerobobaselib.http;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

/**
 * 带 data 的服务端返回
 */
public class BaseResponse<T> extends BaseBean {

    public static final int CODE_SUCCESS = 0;

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return getMsg();
    }

    /**
     * A code that was never set reads 0 and so counts as success.
     */
    public boolean isOk() {
        return getCode() == CODE_SUCCESS;
    }
}
