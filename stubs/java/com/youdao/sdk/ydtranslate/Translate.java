/* Stand-in for the Youdao SDK's com.youdao.sdk.ydtranslate.Translate: a lookup result (explanations, translations, phonetics, speech urls). */
package com.youdao.sdk.ydtranslate;

import java.util.List;

public class Translate {

    List<String> explains;
    List<String> translations;
    String phonetic;
    String ukPhonetic;
    String usPhonetic;
    String speakUrl;
    String ukSpeakUrl;
    String usSpeakUrl;

    public Translate(List<String> explains, List<String> translations, String phonetic, String ukPhonetic,
                     String usPhonetic, String speakUrl, String ukSpeakUrl, String usSpeakUrl) {
        this.explains = explains;
        this.translations = translations;
        this.phonetic = phonetic;
        this.ukPhonetic = ukPhonetic;
        this.usPhonetic = usPhonetic;
        this.speakUrl = speakUrl;
        this.ukSpeakUrl = ukSpeakUrl;
        this.usSpeakUrl = usSpeakUrl;
    }

    public List<String> getExplains() {
        return explains;
    }

    public List<String> getTranslations() {
        return translations;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getUkPhonetic() {
        return ukPhonetic;
    }

    public String getUsPhonetic() {
        return usPhonetic;
    }

    public String getSpeakUrl() {
        return speakUrl;
    }

    public String getUKSpeakUrl() {
        return ukSpeakUrl;
    }

    public String getUSSpeakUrl() {
        return usSpeakUrl;
    }
}
