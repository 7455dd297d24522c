/*
 * Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.Translator: online word lookup.
 * The Youdao service can't be reached from here, so every lookup ends in the listener's onError:
 * INPUT_PARAM_ILLEGAL for an empty word, else HTTP_REQUEST_ERROR.
 */
package com.youdao.sdk.ydonlinetranslate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

public class Translator {

    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(final String input, String requestId, final TranslateListener listener) {
        final TranslateErrorCode code = TextUtils.isEmpty(input)
                ? TranslateErrorCode.INPUT_PARAM_ILLEGAL
                : TranslateErrorCode.HTTP_REQUEST_ERROR;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(code, input));
    }
}
