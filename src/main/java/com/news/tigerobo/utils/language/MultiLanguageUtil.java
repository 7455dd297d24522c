/*
 * Picks the app's display locale from a stored reading-language code, falling back to the device's
 * first locale, and applies it to Resources. It also maps locales to a fixed list of supported
 * languages to get names and icons. init must run once before getInstance, and the constructor
 * fills the list. updateReadingLanguage stores the code, copies it into TigerApplication and
 * reapplies the configuration. attachBaseContext either wraps a new context or updates the
 * singleton's resources, depending on API level. Each name and icon lookup passes its code through
 * languageDealWith, so Chinese locales become zh-Hans or zh-Hant before being matched with
 * simpleName.
 */
package com.news.tigerobo.utils.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.my.model.LanguageBean;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description: 多语言工具类
 */
public class MultiLanguageUtil {

    private static final String TAG = "MultiLanguageUtil";
    /**
     * SPUtils key for the translation language code, written by updateTranslationLanguage.
     */
    public static final String SAVE_TRANSLATION_LANGUAGE = "translation_language";
    public static final String SAVE_COUNTRY = "country";
    /**
     * SPUtils key for the reading language code; getLanguageLocale reads it on every call.
     */
    public static final String SAVE_READING_LANGUAGE = "reading_language";

    private static MultiLanguageUtil instance;

    /**
     * Context given to the first init call. setConfiguration updates this context's Resources, not
     * those of the context passed to attachBaseContext.
     */
    private Context mContext;

    private MultiLanguageUtil(Context context) {
        mContext = context;
        initLanguageData();
    }

    /**
     * Only the first call builds the singleton; later calls are ignored, even with a different
     * context.
     */
    public static void init(Context context){
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil(context);
                }
            }
        }
    }



    /**
     * Throws until init has run. This includes the static attachBaseContext path.
     */
    public static MultiLanguageUtil getInstance() {
        if(instance == null){
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        }
        return instance;
    }

    /**
     * Changes the Configuration object returned by getResources in place, then pushes it back with
     * updateConfiguration. It uses setLocale on API 17 and up, and the public locale field below
     * that.
     */
    public void setConfiguration(){
        Locale targetLocale = getLanguageLocale();
        KLog.e("targetLocale " + targetLocale.getLanguage());
        Configuration configuration = mContext.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(targetLocale);
        } else {
            configuration.locale = targetLocale;
        }
        Resources resources = mContext.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }


    /**
     * A blank stored code returns the device locale. zh and zh-Hans both return simplified
     * Chinese. A stored "in" returns new Locale("id"). Any code not listed, such as "xx", is
     * logged and returns simplified Chinese.
     */
    public Locale getLanguageLocale(){
        String language = SPUtils.getInstance().getString(SAVE_READING_LANGUAGE);

        if(StringUtils.isBlank(language)){
            return getSysLocale();
        }else{
            switch (language){
                case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED_ZH:
                case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED:
                    return Locale.SIMPLIFIED_CHINESE;
                case LanguageType.LANGUAGE_CHINESE_TRADITIONAL:
                    return Locale.TRADITIONAL_CHINESE;
                case LanguageType.LANGUAGE_ENGLISH:
                    return Locale.ENGLISH;
                case LanguageType.LANGUAGE_GERMAN:
                    return Locale.GERMAN;
                case LanguageType.LANGUAGE_FRENCH:
                    return Locale.FRENCH;
                case LanguageType.LANGUAGE_KOREAN:
                    return Locale.KOREAN;
                case LanguageType.LANGUAGE_JAPANESE:
                    return Locale.JAPANESE;
                case LanguageType.LANGUAGE_SPANISH:
                    // These languages have no Locale constant, so the locale is built from the
                    // bare code.
                    return new Locale(LanguageType.LANGUAGE_SPANISH);
                case LanguageType.LANGUAGE_ITALIAN:
                    return new Locale(LanguageType.LANGUAGE_ITALIAN);
                case LanguageType.LANGUAGE_RUSSIAN:
                    return new Locale(LanguageType.LANGUAGE_RUSSIAN);
                case LanguageType.LANGUAGE_PORTUGUESE:
                    return new Locale(LanguageType.LANGUAGE_PORTUGUESE);
               //印尼
                case LanguageType.LANGUAGE_INDONESIAN:
                    return new Locale("id");

                case LanguageType.LANGUAGE_TURKISH:
                    return new Locale(LanguageType.LANGUAGE_TURKISH);
                case LanguageType.LANGUAGE_ARABIC:
                    return new Locale(LanguageType.LANGUAGE_ARABIC);
                case LanguageType.LANGUAGE_HINDI:
                    return new Locale(LanguageType.LANGUAGE_HINDI);
                case LanguageType.LANGUAGE_TSWANA:
                    return new Locale(LanguageType.LANGUAGE_TSWANA);
                case LanguageType.LANGUAGE_ROMANIAN:
                    return new Locale(LanguageType.LANGUAGE_ROMANIAN);
                case LanguageType.LANGUAGE_MACEDONIAN:
                    return new Locale(LanguageType.LANGUAGE_MACEDONIAN);
                case LanguageType.LANGUAGE_VIETNAMESE:
                    return new Locale(LanguageType.LANGUAGE_VIETNAMESE);
                case LanguageType.LANGUAGE_ESTONIAN:
                    return new Locale(LanguageType.LANGUAGE_ESTONIAN);
                case LanguageType.LANGUAGE_CZECH:
                    return new Locale(LanguageType.LANGUAGE_CZECH);
                case LanguageType.LANGUAGE_THAI:
                    return new Locale(LanguageType.LANGUAGE_THAI);
                // Unknown codes fall back to simplified Chinese rather than to the device locale.
                default:
                    KLog.e(TAG, "getLanguageLocale default " + language + language);
                    return Locale.SIMPLIFIED_CHINESE;
            }
        }
    }


    /**
     * Filled once by the constructor. The lookups walk it in order and return the first entry
     * whose simpleName equals the normalized code, ignoring case, so codes must stay unique.
     */
    private List<LanguageBean> languageBeanList = new ArrayList<>();
    private void initLanguageData(){

        languageBeanList.add(new LanguageBean("العرب","Arab", R.mipmap.arab_icon,LanguageType.LANGUAGE_ARABIC));

        languageBeanList.add(new LanguageBean("简体中文","Chinese Simplified",R.mipmap.chinese_simplified_icon,LanguageType.LANGUAGE_CHINESE_SIMPLIFIED));

        languageBeanList.add(new LanguageBean("繁體中文","Chinese Traditional",R.mipmap.chinese_traditional_icon, LanguageType.LANGUAGE_CHINESE_TRADITIONAL));

        languageBeanList.add(new LanguageBean("čeština ","Czech", R.mipmap.czech_icon, LanguageType.LANGUAGE_CZECH));

        languageBeanList.add(new LanguageBean("English (US)","English", R.mipmap.english_icon, LanguageType.LANGUAGE_ENGLISH));

        languageBeanList.add(new LanguageBean("Eestlane","Estonian", R.mipmap.estonian_icon, LanguageType.LANGUAGE_ESTONIAN));

        languageBeanList.add(new LanguageBean("France","France", R.mipmap.france_icon, LanguageType.LANGUAGE_FRENCH));

        languageBeanList.add(new LanguageBean("Deutsch","German", R.mipmap.german_icon, LanguageType.LANGUAGE_GERMAN));

        languageBeanList.add(new LanguageBean("भारत","India",R.mipmap.india_icon, LanguageType.LANGUAGE_HINDI));

        languageBeanList.add(new LanguageBean("Orang indonesia","Indonesian",R.mipmap.indonesian_icon,LanguageType.LANGUAGE_INDONESIAN));

        languageBeanList.add(new LanguageBean("Italia","Italy", R.mipmap.italy_icon,LanguageType.LANGUAGE_ITALIAN));

        languageBeanList.add(new LanguageBean("日本語","Japanese",R.mipmap.japanese_icon,LanguageType.LANGUAGE_JAPANESE));

        languageBeanList.add(new LanguageBean("한국어","Korean", R.mipmap.korean_icon,LanguageType.LANGUAGE_KOREAN));

        languageBeanList.add(new LanguageBean("Македонски","Macedonian", R.mipmap.macedonian_icon, LanguageType.LANGUAGE_MACEDONIAN));

        languageBeanList.add(new LanguageBean("Portugal","Portugal", R.mipmap.portugal_icon, LanguageType.LANGUAGE_PORTUGUESE));

        languageBeanList.add(new LanguageBean("românesc","Romanian", R.mipmap.romanian_icon, LanguageType.LANGUAGE_ROMANIAN));

        languageBeanList.add(new LanguageBean("русский","Russian", R.mipmap.russian_icon, LanguageType.LANGUAGE_RUSSIAN));

        languageBeanList.add(new LanguageBean("Español ","Spanish", R.mipmap.spanish_icon, LanguageType.LANGUAGE_SPANISH));

        languageBeanList.add(new LanguageBean("ภาษาไทย","Thai", R.mipmap.thai_icon, LanguageType.LANGUAGE_THAI));

        languageBeanList.add(new LanguageBean("Setswana","Tswana", R.mipmap.tswana_icon, LanguageType.LANGUAGE_TSWANA));

        languageBeanList.add(new LanguageBean("Türkiye","Turkey", R.mipmap.turkey_icon, LanguageType.LANGUAGE_TURKISH));

        languageBeanList.add(new LanguageBean("Tiếng Việt","Vietnamese", R.mipmap.vietnamese_icon, LanguageType.LANGUAGE_VIETNAMESE));

    }

        /**
         * 获取支持的语言
         */
    public List<LanguageBean> getLanguageList(){
        // Returns the field itself, so a caller that changes the list also changes every lookup
        // below.
        return languageBeanList;
    }

    /**
     * 是否有这种语言
     */
    public boolean getContainLanguage(Locale locale) {
        // A null locale gives false. Locale("zh","TW") normalizes to zh-Hant and matches, so it
        // gives true. A plain zh locale with no script or country stays "zh", matches no entry and
        // gives false.
        if(locale != null){

            String language = languageDealWith(locale.getLanguage(), locale);

            for (LanguageBean languageBean : languageBeanList) {
                if(language.equalsIgnoreCase(languageBean.getSimpleName())){
                    KLog.e(" language " + languageBean.getLanguageName());
                    return true;
                }
            }
        }

        return false;
    }

        /**
         * Display name of the entry that matches the device locale, or an empty string if nothing
         * matches.
         */
        public String getLanguageName(){
            Locale locale = getSysLocale();
            if(locale != null){
                String language = locale.getLanguage();
                KLog.e("language " + language);
                language = languageDealWith(language,locale);
                KLog.e("languageDealWith language " + language);

               for (LanguageBean languageBean : languageBeanList) {
                   if(language.equalsIgnoreCase(languageBean.getSimpleName())){
                      KLog.e(" language " + languageBean.getLanguageName());
                       return languageBean.getLanguageName();
                   }
               }
            }

            return "";
    }

    public String getLanguageTranslateName(){
            // The Locale constructor lowercases the code, so "zh-Hans" becomes "zh-hans". It is
            // not "zh", so languageDealWith leaves it unchanged, and the case-insensitive
            // comparison still matches the zh-Hans entry.
            Locale locale  = new Locale(TigerApplication.translationLanguage);
            String language = locale.getLanguage();
            language = languageDealWith(language,locale);
            for (LanguageBean languageBean : languageBeanList) {
                if(language.equalsIgnoreCase(languageBean.getSimpleName())){
                    KLog.e(" language " + languageBean.getLanguageName());
                    return languageBean.getLanguageName();
                }
            }

            return "";
        }


        /**
         * Icon resource for the translation language. Returns 0 below Lollipop or when no entry
         * matches.
         */
        public int getLanguageTranslatePicRes(){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Locale locale = new Locale(TigerApplication.translationLanguage);
                KLog.e(" language  " + locale.getLanguage());
                String language  = locale.getLanguage();
                language = languageDealWith(language,locale);
                for (LanguageBean languageBean : languageBeanList) {
                    if(language.equalsIgnoreCase(languageBean.getSimpleName())){
                        return languageBean.getPic();
                    }
                }
            }
            return 0;
        }

    /**
     * Icon resource for the device locale, with the same 0 result below Lollipop or on no match.
     */
    public int getLanguagePicRes(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Locale locale = getSysLocale();
            KLog.e(" language  " + locale.getLanguage());
            if(locale != null){
                String language = locale.getLanguage();
                language = languageDealWith(language,locale);
                for (LanguageBean languageBean : languageBeanList) {
                    if(language.equalsIgnoreCase(languageBean.getSimpleName())){
                        return languageBean.getPic();
                    }
                }
            }
        }
        return 0;
    }


    /**
     * Only a zh language is rewritten, and only on Lollipop or later, where Locale.getScript
     * exists. Script Hans gives "zh-Hans". With no script, country TW gives "zh-Hant" and CN gives
     * "zh-Hans". Another country such as HK leaves "zh". All other languages are returned
     * unchanged.
     */
    public String languageDealWith(String language,Locale locale){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(language.equalsIgnoreCase(LanguageType.LANGUAGE_CHINESE_SIMPLIFIED_ZH)){
                if(StringUtils.isNotBlank(locale.getScript())){
                    language = language + "-" + locale.getScript();
                }else if(StringUtils.isNotBlank(locale.getCountry())){
                    if(locale.getCountry().equalsIgnoreCase(LanguageType.LANGUAGE_CHINESE_SIMPLIFIED_ZH_TW)){
                        language =LanguageType.LANGUAGE_CHINESE_TRADITIONAL;
                    }else if(locale.getCountry().equalsIgnoreCase(LanguageType.LANGUAGE_CHINESE_SIMPLIFIED_ZH_CN)){
                        language = LanguageType.LANGUAGE_CHINESE_SIMPLIFIED;
                    }
                }

            }
        }
        return language;
    }



    /**
     * Joins language and country with an underscore: Locale.US gives "en_US", and a locale with no
     * country gives "en_".
     */
    public String getSystemLanguage(Locale local){
        String language = local.getLanguage();
        String country = local.getCountry();
        return language + "_" + country;
    }

    /**
     * On Nougat and later this is the first entry of the user's locale list; earlier versions use
     * the JVM default locale.
     */
    public Locale getSysLocale() {

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            return LocaleList.getDefault().get(0);
        }else{
            return Locale.getDefault();
        }
    }

    /**
     *
     * @param language /"reading_language"
     */
    public void updateReadingLanguage(String language){
        // The code is stored first, so that setConfiguration, which reads it back through
        // getLanguageLocale, applies the new value.
        SPUtils.getInstance().put(SAVE_READING_LANGUAGE,language);
        TigerApplication.readingLanguage = language;
        MultiLanguageUtil.getInstance().setConfiguration();

    }

    /***
     *
     * @param language /"translation_language"
     */
    public void updateTranslationLanguage(String language){
        // Stored and mirrored only; no configuration change, because the display locale depends on
        // the reading language alone.
        TigerApplication.translationLanguage = language;
        SPUtils.getInstance().put(SAVE_TRANSLATION_LANGUAGE,language);
    }


    /**
     * Call with a context before it is attached. On Nougat and later it returns a new context that
     * carries the target locale. Earlier versions update the singleton's resources and return the
     * given context unchanged.
     */
    public static Context attachBaseContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context);
        } else {
            getInstance().setConfiguration();
            return context;
        }
    }

    @TargetApi(17)
    private static Context createConfigurationResources(Context context){
        Locale targetLocale = getInstance().getLanguageLocale();
        // Also moves the JVM default locale, so code that formats with Locale.getDefault() follows
        // the chosen language.
        Locale.setDefault(targetLocale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(targetLocale);
        // Returns a context whose resources use the edited configuration; the caller must use this
        // returned context for the locale to apply.
        return context.createConfigurationContext(configuration);
    }
}
