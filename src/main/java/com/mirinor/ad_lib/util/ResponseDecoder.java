package com.mirinor.ad_lib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 广告配置接口的 data 字段为 Base64 编码的 JSON 文本
 */
public class ResponseDecoder {

    /**
     * @return 解码后的 JSON 文本，无法解码时为 "{}"
     */
    public static String decode(String data) {
        if (data == null || data.isEmpty()) {
            return "{}";
        }
        try {
            return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "{}";
        }
    }
}
