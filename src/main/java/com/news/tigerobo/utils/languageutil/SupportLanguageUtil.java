/*
 * Maps the app's language keys to Locales. Any key not in the map, null included, falls back to
 * the system's first preferred locale. The fallback reads Resources.getSystem, so it reflects the
 * device setting rather than a locale the app applied to its own resources.
 */
package com.news.tigerobo.utils.languageutil;

import android.content.res.Resources;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 应用支持的语言：英语、简体中文、繁体中文，其他语言跟随系统
 */
public class SupportLanguageUtil {

    private static final Map<String, Locale> SUPPORT_LANGUAGES = new HashMap<>(3);

    static {
        SUPPORT_LANGUAGES.put(LanguageConstants.ENGLISH, Locale.ENGLISH);
        SUPPORT_LANGUAGES.put(LanguageConstants.SIMPLIFIED_CHINESE, Locale.SIMPLIFIED_CHINESE);
        SUPPORT_LANGUAGES.put(LanguageConstants.TRADITIONAL_CHINESE, Locale.TRADITIONAL_CHINESE);
    }

    public static Locale getSupportLanguage(String language) {
        Locale locale = SUPPORT_LANGUAGES.get(language);
        return locale != null ? locale : getSystemPreferredLanguage();
    }

    /**
     * 系统设置的首选语言（不受应用自己切换的语言影响）
     */
    public static Locale getSystemPreferredLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the configuration holds a list of locales, and index 0 is the top
            // preference.
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return Resources.getSystem().getConfiguration().locale;
    }
}
