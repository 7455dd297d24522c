/*
 * String codes for the languages the app can show or translate into. MultiLanguageUtil compares
 * them without regard to case against stored settings and against codes it derives from a Locale.
 * Most are bare language codes, but the two Chinese entries carry a script suffix, and CN and TW
 * are country codes.
 */
package com.news.tigerobo.utils.language;

/**
 * @Description: 数据字典
 */
public class LanguageType {



    public static final String LANGUAGE_ENGLISH = "en";
    public static final String LANGUAGE_GERMAN = "de";
    public static final String LANGUAGE_FRENCH = "fr";
    public static final String LANGUAGE_SPANISH = "es";
    public static final String LANGUAGE_PORTUGUESE = "pt";
    /**
     * Matches the code that languageDealWith builds from a zh locale whose script is Hans or whose
     * country is CN.
     */
    public static final String LANGUAGE_CHINESE_SIMPLIFIED = "zh-Hans";
    public static final String LANGUAGE_CHINESE_TRADITIONAL = "zh-Hant";
    public static final String LANGUAGE_ITALIAN = "it";
    public static final String LANGUAGE_JAPANESE = "ja";
    public static final String LANGUAGE_KOREAN = "ko";
    public static final String LANGUAGE_ROMANIAN = "ro";
    public static final String LANGUAGE_RUSSIAN = "ru";
    public static final String LANGUAGE_INDONESIAN = "in";
    public static final String LANGUAGE_ESTONIAN = "et";
    public static final String LANGUAGE_TURKISH = "tr";
    public static final String LANGUAGE_THAI = "th";
    public static final String LANGUAGE_VIETNAMESE = "vi";
    public static final String LANGUAGE_ARABIC = "ar";
    public static final String LANGUAGE_CZECH  = "cs";
    public static final String LANGUAGE_HINDI = "hi";
    public static final String LANGUAGE_MACEDONIAN = "mk";
    public static final String LANGUAGE_TSWANA = "tn";
    public static final String LANGUAGE_CHINESE_SIMPLIFIED_ZH = "zh";
    /**
     * Compared with Locale.getCountry(), not with a language code. TW gives the traditional entry
     * and CN the simplified one.
     */
    public static final String LANGUAGE_CHINESE_SIMPLIFIED_ZH_CN = "CN";
    public static final String LANGUAGE_CHINESE_SIMPLIFIED_ZH_TW = "TW";










}
