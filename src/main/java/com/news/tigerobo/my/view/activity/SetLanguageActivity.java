/*
 * Lets the user pick a reading language or, in a second mode, a translation language from a fixed
 * list, then applies the choice and restarts the main screen. The flags passed to goActivity pick
 * the mode. In reading mode, choosing English opens a second instance in translation mode instead
 * of applying anything. That second instance posts bus event 29 before saving the translation
 * language, and the reading-mode instance, subscribed in initData, answers by saving the reading
 * language it kept in readingLanguage. currentPosition is shared by the click handlers and
 * selectUpdateUi and marks the single selected row.
 */
package com.news.tigerobo.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.rxbus.CommRxBusMediaBean;
import com.news.tigerobo.databinding.ActivitySetLanguageBinding;
import com.news.tigerobo.detail.viewmodel.CommentViewModel;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.my.model.LanguageBean;
import com.news.tigerobo.my.view.adapter.LanguageAdapter;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.language.MultiLanguageUtil;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;
import com.zallevik.meldanex.tigerobobaselib.bus.RxSubscriptions;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.SPUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SetLanguageActivity extends BaseActivity<ActivitySetLanguageBinding, CommentViewModel> {

    /**
     * Intent extra keys written by goActivity and read back in initParam.
     */
    public static String BACK_VISIBLE = "back_visible";
    public static String TRANSLATION_LANGUAGE_TYPE = "translation_language_type";

    /**
     * backVisible shows or hides the back button; translationLanguageType switches the title, the
     * top image and the list contents (no English row), and makes the next button save a
     * translation language.
     */
    private boolean backVisible;
    private boolean translationLanguageType;

    private List<LanguageBean> languageBeanList = new ArrayList<>();
    private LanguageAdapter languageAdapter;
    /**
     * Index of the selected row in the adapter's data; -1 means nothing is selected, and the next
     * button then does nothing.
     */
    private int currentPosition = -1;
    /**
     * Kept in a field so the bus handler can save it later, after the translation-mode instance
     * posts event 29.
     */
    private String readingLanguage;

    /**
     * Held so onDestroy can remove this subscription.
     */
    private Disposable disposable;

    /**
     * Reading mode calls this with (this, true, true) when English is picked, which stacks a
     * translation-mode instance on top of the current one.
     */
    public static void goActivity(Context context, boolean backVisible, boolean translationLanguageType) {
        Intent intent = new Intent();
        intent.setClass(context, SetLanguageActivity.class);
        intent.putExtra(BACK_VISIBLE, backVisible);
        intent.putExtra(TRANSLATION_LANGUAGE_TYPE, translationLanguageType);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras default to false, which gives reading mode with the back button hidden.
        backVisible = getIntent().getBooleanExtra(BACK_VISIBLE, false);
        translationLanguageType = getIntent().getBooleanExtra(TRANSLATION_LANGUAGE_TYPE, false);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        fitsSystem = false;
        return R.layout.activity_set_language;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Subscribed first, so a reading-mode instance is already listening before any
        // translation-mode instance it opens can post.
        rxBusSubscriptions();
        binding.back.setVisibility(backVisible ? View.VISIBLE : View.GONE);
        binding.titleTv.setText(getString(translationLanguageType ? R.string.select_translate_language : R.string.select_reading_language));
        binding.topIv.setImageResource(translationLanguageType ? R.drawable.set_language_translate_top : R.drawable.set_language_top);

        // The list must be filled before the adapter is built, because the adapter is given this
        // same list.
        initLanguageData();

        binding.languageRv.setLayoutManager(new LinearLayoutManager(this));
        languageAdapter = new LanguageAdapter(languageBeanList);
        binding.languageRv.setAdapter(languageAdapter);

        if (TigerApplication.isDarkMode()) {
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.languageRv.setBackgroundResource(R.drawable.bg_dark_242a32_top_radius_12dp);
            binding.profile.setBackgroundColor(getResources().getColor(R.color.dark_language_top_color));
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.back.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });

        binding.nextTv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            if (translationLanguageType) {
                // Nothing selected yet, so the tap is ignored.
                if (currentPosition == -1) return;

                trackClick("language_translatelan_action", "translatelan", languageAdapter.getData().get(currentPosition).getSimpleName());

                // Posted before the translation language is saved, so a reading-mode instance
                // below this one applies its pending reading language.
                RxBus.getDefault().post(new CommRxBusMediaBean(29));

                // This flag is written only here, on the translation-language path.
                SPUtils.getInstance().put("login_not_first", true);
                MultiLanguageUtil.getInstance().updateTranslationLanguage(languageAdapter.getData().get(currentPosition).getSimpleName());
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                if (currentPosition == -1) return;

                // English readers go on to pick a translation language
                readingLanguage = languageAdapter.getData().get(currentPosition).getSimpleName();
                KLog.e("readingLanguage " + readingLanguage);

                trackClick("language_systemlan_action", "systemlan", readingLanguage);

                // Only the exact code "en" leads to the extra step; isNotBlank guards against a
                // null or blank code before equals.
                if (StringUtils.isNotBlank(readingLanguage) && readingLanguage.equals("en")) {
                    SetLanguageActivity.goActivity(this, true, true);
                } else {

                    // Any language other than English is saved as the reading language directly,
                    // and the translation language defaults to "en".
                    MultiLanguageUtil.getInstance().updateReadingLanguage(readingLanguage);
                    MultiLanguageUtil.getInstance().updateTranslationLanguage("en");

                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }


        });

        // Clears the old row, marks the new one and redraws both rows. For example, tapping Czech
        // (index 3) after Arabic (index 0) unselects row 0, selects row 3, shows the next button
        // and, in reading mode, labels it "sure".
        languageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (currentPosition != -1) {
                languageAdapter.getData().get(currentPosition).setSelected(false);
                languageAdapter.notifyItemChanged(currentPosition);
            }

            currentPosition = position;

            languageAdapter.getData().get(currentPosition).setSelected(true);
            languageAdapter.notifyItemChanged(currentPosition);
            binding.nextTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.nextTv, View.VISIBLE);

            // In translation mode the button label is not changed here.
            if (!translationLanguageType) {
                String simpleName = languageAdapter.getData().get(currentPosition).getSimpleName();
                if (StringUtils.isNotBlank(simpleName) && simpleName.equals("en")) {
                    binding.nextTv.setText(getString(R.string.next));
                } else {
                    binding.nextTv.setText(getString(R.string.sure));
                }
            }
        });

        selectUpdateUi();
    }

    /**
     * Sends the same action, event id and language code both to the analytics SDK and to the view
     * model, which is given the fixed values "test" and 2.
     */
    private void trackClick(String actionName, String eventId, String data) {
        GrowingIOTrack.track(actionName, eventId, data);
        viewModel.getTranckEvent("test", actionName, 2, eventId, data);
    }

    /**
     * Preselects the row matching the system locale in reading mode, or the stored translation
     * language in translation mode. The language code is passed through languageDealWith so it can
     * match list codes such as "zh-Hans". Matching ignores case, and the button label follows the
     * same next/sure rule as a tap.
     */
    private void selectUpdateUi() {
        Locale sLocale;

        if (!translationLanguageType) {
            sLocale = MultiLanguageUtil.getInstance().getSysLocale();
        } else {
            sLocale = new Locale(TigerApplication.translationLanguage);
        }

        if (sLocale != null) {

            String name = sLocale.getLanguage();
            // Counts in step with the for-each loop so a match knows its adapter index.
            int i = 0;
            name = MultiLanguageUtil.getInstance().languageDealWith(name, sLocale);

            List<LanguageBean> languageBeans = languageAdapter.getData();

            for (LanguageBean languageBean : languageBeans) {
                if (name.equalsIgnoreCase(languageBean.getSimpleName())) {
                    KLog.e(" language " + languageBean.getLanguageName());
                    currentPosition = i;
                    languageAdapter.getData().get(currentPosition).setSelected(true);
                    languageAdapter.notifyItemChanged(currentPosition);

                    String simpleName = languageBean.getSimpleName();
                    if (!translationLanguageType) {
                        if (StringUtils.isNotBlank(simpleName) && simpleName.equals("en")) {
                            binding.nextTv.setText(getString(R.string.next));
                        } else {
                            binding.nextTv.setText(getString(R.string.sure));
                        }
                    }
                }
                i++;
            }
        }
    }


    /**
     * The order of entries sets the row positions. English is added only in reading mode, so
     * reading mode has 22 rows and translation mode has 21. Rows after Czech shift by one between
     * modes: for example, Estonian is index 5 in reading mode and index 4 in translation mode. The
     * last argument is the code that is matched and saved.
     */
    private void initLanguageData() {

        languageBeanList.add(new LanguageBean("العرب", getString(R.string.language_arabic), R.mipmap.arab_icon, "ar"));
        languageBeanList.add(new LanguageBean("简体中文", getString(R.string.language_chinese_simplified), R.mipmap.chinese_simplified_icon, "zh-Hans"));
        languageBeanList.add(new LanguageBean("繁體中文", getString(R.string.language_chinese_traditional), R.mipmap.chinese_traditional_icon, "zh-Hant"));
        languageBeanList.add(new LanguageBean("čeština ", getString(R.string.language_czech), R.mipmap.czech_icon, "cs"));
        if (!translationLanguageType) {
            languageBeanList.add(new LanguageBean("English", getString(R.string.language_english), R.mipmap.english_icon, "en"));
        }
        languageBeanList.add(new LanguageBean("Eestlane", getString(R.string.language_estonian), R.mipmap.estonian_icon, "et"));
        languageBeanList.add(new LanguageBean("France", getString(R.string.language_french), R.mipmap.france_icon, "fr"));
        languageBeanList.add(new LanguageBean("Deutsch", getString(R.string.language_german), R.mipmap.german_icon, "de"));
        languageBeanList.add(new LanguageBean("भारत", getString(R.string.language_hindi), R.mipmap.india_icon, "hi"));
        languageBeanList.add(new LanguageBean("Orang indonesia", getString(R.string.language_indonesian), R.mipmap.indonesian_icon, "in"));
        languageBeanList.add(new LanguageBean("Italia", getString(R.string.language_italian), R.mipmap.italy_icon, "it"));
        languageBeanList.add(new LanguageBean("日本語", getString(R.string.language_japanese), R.mipmap.japanese_icon, "ja"));
        languageBeanList.add(new LanguageBean("한국어", getString(R.string.language_korean), R.mipmap.korean_icon, "ko"));
        languageBeanList.add(new LanguageBean("Македонски", getString(R.string.language_macedonian), R.mipmap.macedonian_icon, "mk"));
        languageBeanList.add(new LanguageBean("Portugal", getString(R.string.language_portuguese), R.mipmap.portugal_icon, "pt"));
        languageBeanList.add(new LanguageBean("românesc", getString(R.string.language_romanian), R.mipmap.romanian_icon, "ro"));
        languageBeanList.add(new LanguageBean("русский", getString(R.string.language_russian), R.mipmap.russian_icon, "ru"));
        languageBeanList.add(new LanguageBean("Español ", getString(R.string.language_spanish), R.mipmap.spanish_icon, "es"));
        languageBeanList.add(new LanguageBean("ภาษาไทย", getString(R.string.language_thai), R.mipmap.thai_icon, "th"));
        languageBeanList.add(new LanguageBean("Setswana", getString(R.string.language_tswana), R.mipmap.tswana_icon, "tn"));
        languageBeanList.add(new LanguageBean("Türkiye", getString(R.string.language_turkish), R.mipmap.turkey_icon, "tr"));
        languageBeanList.add(new LanguageBean("Tiếng Việt", getString(R.string.language_vietnamese), R.mipmap.vietnamese_icon, "vi"));
    }

    /**
     * Receives every CommRxBusMediaBean on the bus but acts only on code 29.
     */
    private void rxBusSubscriptions() {
        RxSubscriptions.add(disposable = RxBus.getDefault()
                .toObservable(CommRxBusMediaBean.class)
                .subscribe(new Consumer<CommRxBusMediaBean>() {
                    @Override
                    public void accept(CommRxBusMediaBean rxBusMediaBean) throws Exception {
                        if (rxBusMediaBean != null) {
                            // translation language chosen: apply the pending reading language
                            if (rxBusMediaBean.getCode() == 29) {
                                // A translation-mode instance also receives its own post and
                                // ignores it; only a reading-mode instance saves readingLanguage.
                                if (!translationLanguageType) {
                                    MultiLanguageUtil.getInstance().updateReadingLanguage(readingLanguage);
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription so a destroyed instance no longer reacts to bus events.
        RxSubscriptions.remove(disposable);
    }
}
