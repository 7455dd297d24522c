/* Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.TranslateParameters: what to look up words with (languages, voice, timeout). */
package com.youdao.sdk.ydtranslate;

import com.youdao.sdk.app.Language;

public class TranslateParameters {

    String source;
    Language from;
    Language to;
    String sound;
    String voice;
    int timeout;

    public static class Builder {

        private final TranslateParameters parameters = new TranslateParameters();

        public Builder source(String source) {
            parameters.source = source;
            return this;
        }

        public Builder from(Language from) {
            parameters.from = from;
            return this;
        }

        public Builder to(Language to) {
            parameters.to = to;
            return this;
        }

        public Builder sound(String sound) {
            parameters.sound = sound;
            return this;
        }

        public Builder voice(String voice) {
            parameters.voice = voice;
            return this;
        }

        public Builder timeout(int timeout) {
            parameters.timeout = timeout;
            return this;
        }

        public TranslateParameters build() {
            return parameters;
        }
    }
}
