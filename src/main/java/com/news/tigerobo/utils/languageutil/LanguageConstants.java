/*
 * Language code strings for the app's supported languages: English, Simplified Chinese and
 * Traditional Chinese.
 */
package com.news.tigerobo.utils.languageutil;

public class LanguageConstants {
    /** 英语 */
    public final static String ENGLISH = "en";
    /** 简体中文 */
    public final static String SIMPLIFIED_CHINESE = "zh";
    /** 繁体中文 */
    public final static String TRADITIONAL_CHINESE = "zh-hant";
}
