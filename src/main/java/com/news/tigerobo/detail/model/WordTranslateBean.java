/*
 * Bundles a word with its explanation and two voice and phonetic pairs. The constructor sets all
 * six fields once, and only getters expose them, so this class's methods cannot change an instance
 * after it is built. Arguments must come in the order word, explain, voice, phonetic, usVoice,
 * usPhonetic.
 */
package com.news.tigerobo.detail.model;

public class WordTranslateBean {

    private String word;
    private String explain;
    private String voice;
    private String phonetic;
    private String usVoice;
    private String usPhonetic;

    public WordTranslateBean(String word, String explain, String voice, String phonetic, String usVoice, String usPhonetic) {
        this.word = word;
        this.explain = explain;
        this.voice = voice;
        this.phonetic = phonetic;
        this.usVoice = usVoice;
        this.usPhonetic = usPhonetic;
    }

    public String getWord() {
        return word;
    }

    public String getExplain() {
        return explain;
    }

    public String getVoice() {
        return voice;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getUsVoice() {
        return usVoice;
    }

    public String getUsPhonetic() {
        return usPhonetic;
    }
}
