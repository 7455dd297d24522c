/*
 * Switches the display language by turning a language string into a Locale through
 * SupportLanguageUtil and setting it on the resources Configuration. attachBaseContext picks the
 * path by API level: from Android N it returns a new context made from the changed configuration,
 * and before N it rewrites the given context's resources in place and returns that same context.
 */
package com.news.tigerobo.utils.languageutil;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 多语言管理类
 */

public class LanguageUtil {

    /**
     * 应用语言
     *
     * @param context 上下文
     */
    public static void applyLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale targetLocale = SupportLanguageUtil.getSupportLanguage(language);
        // Before N the locale field is assigned and pushed into resources with
        // updateConfiguration; from N only setLocale is called on the configuration object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(targetLocale);
        } else {
            config.locale = targetLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    /**
     * 重写attachBaseContext
     */
   public static Context attachBaseContext(Context context,String language) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return createConfigurationResources(context, language);
        }
        applyLanguage(context, language);
        return context;
    }

    @TargetApi( Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context,String language) {
        Configuration configuration = context.getResources().getConfiguration();

        Locale locale;

        // A null or empty language falls back to the system preferred locale, a case that
        // applyLanguage does not check for.
        if(TextUtils.isEmpty(language)){
            locale = SupportLanguageUtil.getSystemPreferredLanguage();
        }else {
            locale = SupportLanguageUtil.getSupportLanguage(language);
        }
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }
}
