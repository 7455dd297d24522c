/*
 * Stand-in for the Youdao SDK's com.youdao.sdk.ydonlinetranslate.Translator: word lookup in a word list,
 * the "dictionary" of a JSON data file (system property youdao.words, stubs/backend/data.json by default).
 * A word answers the listener's onResult with its explanation, phonetics and speech urls from the list;
 * a word not in the list answers with no explains and no translations. An empty word ends in onError
 * INPUT_PARAM_ILLEGAL; a sentence (more than one word) can't be translated here, nor a word looked up
 * when the list can't be read: HTTP_REQUEST_ERROR.
 */
package com.youdao.sdk.ydonlinetranslate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

public class Translator {

    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    public void lookup(final String input, final String requestId, final TranslateListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            if (TextUtils.isEmpty(input)) {
                main.post(() -> listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, input));
            } else if (input.trim().split("\\s+").length > 1) {
                main.post(() -> listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, input));
            } else {
                Translate result = find(input.trim());
                main.post(() -> listener.onResult(result, input, requestId));
            }
        } catch (IOException | JSONException e) {
            main.post(() -> listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR, input));
        }
    }

    /** The word's entry in the word list, else a result with no explains and no translations. */
    private static Translate find(String word) throws IOException, JSONException {
        String path = System.getProperty("youdao.words", "stubs/backend/data.json");
        JSONArray words = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                .getJSONArray("dictionary");
        for (int i = 0; i < words.length(); i++) {
            JSONObject w = words.getJSONObject(i);
            if (w.getString("word").equalsIgnoreCase(word)) {
                String phonetic = w.optString("phonetic");
                String voice = w.optString("voice");
                return new Translate(Collections.singletonList(w.getString("explain")), new ArrayList<>(), phonetic,
                        phonetic, w.optString("usPhonetic"), voice, voice, w.optString("usVoice"));
            }
        }
        return new Translate(new ArrayList<>(), new ArrayList<>(), null, null, null, null, null, null);
    }
}
