/*
 * Exception that carries an int code and a message. The code is either a server code from a failed
 * reply or one of the local codes 1000 to 1003. from maps any throwable onto this type.
 */
package com.zallevik.meldanex.tigerobobaselib.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 请求失败：服务端的错误码与提示，或本地的错误码
 */
public class ResponseThrowable extends Exception {

    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 返回内容解析失败 */
    public static final int PARSE_ERROR = 1001;
    /** HTTP 状态码错误 */
    public static final int HTTP_ERROR = 1002;
    /** 没有网络：连接失败、超时 */
    public static final int NETWORK_ERROR = 1003;

    /**
     * Public and mutable. getMessage returns this field.
     */
    public int code;
    public String message;

    public ResponseThrowable(int code, String message) {
        this(null, code, message);
    }

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    /**
     * 把请求过程中的任意异常转成 ResponseThrowable
     */
    public static ResponseThrowable from(Throwable e) {
        // An existing ResponseThrowable passes through unchanged, so a server code survives a
        // later conversion.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, HTTP_ERROR, "网络错误");
        }
        // This check comes before the IOException check because Gson's MalformedJsonException is
        // an IOException. In the other order, malformed JSON would be reported as NETWORK_ERROR.
        if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof JSONException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        // Anything else, such as a NullPointerException, becomes UNKNOWN.
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
