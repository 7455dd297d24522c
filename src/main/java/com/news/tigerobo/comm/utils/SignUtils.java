/*
 * getTime gives whole seconds, e.g. 1234567 ms becomes "1234", and getSign hashes the content
 * together with that time string.
 */
package com.news.tigerobo.comm.utils;

/**
 * 登录、改密等请求的签名：time 为秒级时间戳，sign 为 MD5(内容 + time)
 */
public class SignUtils {

    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getSign(String content, String time) {
        return MD5Utils.MD5Encode(content + time, "utf-8");
    }
}
