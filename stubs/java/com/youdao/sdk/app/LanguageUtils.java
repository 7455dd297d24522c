/* Stand-in for the Youdao SDK's com.youdao.sdk.app.LanguageUtils: finds a translation language by its (Chinese) name. */
package com.youdao.sdk.app;

public class LanguageUtils {

    private static final Language[] LANGUAGES = {
            new Language("自动", "auto"),
            new Language("中文", "zh-CHS"),
            new Language("英文", "en"),
    };

    public static Language getLangByName(String name) {
        for (Language language : LANGUAGES) {
            if (language.getName().equals(name)) {
                return language;
            }
        }
        return null;
    }
}
