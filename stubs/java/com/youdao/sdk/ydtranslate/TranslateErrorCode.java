/* Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.TranslateErrorCode: why a lookup failed. */
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_PARAM_ILLEGAL,
    HTTP_REQUEST_ERROR
}
