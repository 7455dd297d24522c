/* Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.TranslateListener: the outcome of a lookup. */
package com.youdao.sdk.ydtranslate;

import java.util.List;

public interface TranslateListener {

    void onError(TranslateErrorCode code, String input);

    void onResult(Translate result, String input, String requestId);

    void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId);
}
