/*
 * Plain holder for the code and message that every reply carries. BaseResponse adds the data
 * payload and compares the code with 0.
 */
package com.zallevik.meldanex.tigerobobaselib.base;

/**
 * 服务端返回的外层：code 为 0 表示成功，msg 为提示文字
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
