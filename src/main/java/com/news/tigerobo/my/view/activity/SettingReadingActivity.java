/*
 * Lets the user change three settings: the reading language, the pronunciation accent (the en or
 * us option) and whether words are read automatically or only on a manual click. initData loads
 * the current values from MultiLanguageUtil and Store into three boolean fields and shows them as
 * hint text on the setting bars. Each bar opens a bottom dialog built from the same two-button
 * layout. The dialog binds its buttons into the shared oneSv/twoSv fields, a tap flips the
 * matching boolean and repaints the highlight, and the confirm button persists the choice and
 * updates the bar. Confirming a language also relaunches MainActivity.
 */
package com.news.tigerobo.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.comm.statusbar.StatusBarUtil;
import com.news.tigerobo.databinding.ActivitySettingReadingBinding;
import com.news.tigerobo.home.MainActivity;
import com.news.tigerobo.my.viewmodel.MyViewModel;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.utils.language.MultiLanguageUtil;
import com.news.tigerobo.view.dialog.CommonDialog;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.view.CommTitleBarView;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.meldanex.base.config.kv.Store;

public class SettingReadingActivity extends BaseActivity<ActivitySettingReadingBinding, MyViewModel> implements CommTitleBarView.CommTitleBarBackListener {

    /**
     * True when the current language is the Chinese option; set in initData and flipped by the
     * language dialog before confirm.
     */
    private boolean isChinese = true;
    /**
     * True selects the en option and false the us option; saved under "pronunciation_en".
     */
    private boolean isPronunciationEn = true;
    /**
     * True means automatic reading and false a manual click; saved under
     * "word_pronunciation_auto".
     */
    private boolean isWordPronunciation = true;

    /**
     * Buttons of whichever dialog was bound last. All three dialogs and the update…Ui methods
     * share them, so those methods must run only after a dialog's convert listener has assigned
     * both.
     */
    private ShapeView oneSv;
    private ShapeView twoSv;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_reading;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Dark styling is applied before the listeners and hint texts are set.
        updateDarkMode();
        binding.commTitleBar.setCommTitleBarBackListener(this);
        // Chinese is detected only by an exact match of the display name with the Simplified
        // Chinese label; any other name counts as the second option.
        isChinese = "简体中文".equals(MultiLanguageUtil.getInstance().getLanguageName());
        binding.setLanguageBar.setTvHintMessage(MultiLanguageUtil.getInstance().getLanguageName());

        // Both keys default to true when nothing has been saved, which means automatic reading and
        // the en accent.
        isWordPronunciation = Store.INSTANCE.getBoolean("word_pronunciation_auto", true);
        isPronunciationEn = Store.INSTANCE.getBoolean("pronunciation_en", true);

        binding.wordPronunciationBar.setTvHintMessage(getString(isWordPronunciation ? R.string.auto_reading : R.string.manually_click));
        binding.pronunciationSetBar.setTvHintMessage(getString(isPronunciationEn ? R.string.en : R.string.us));
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.setLanguageBar.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showLanguageTypeDialog();
        });
        binding.pronunciationSetBar.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showPronunciationSetDialog();
        });
        binding.wordPronunciationBar.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showWordPronunciationDialog();
        });
    }


    /**
     * Reuses the language dialog layout with a new title and button texts: china_sv becomes en and
     * english_sv becomes us. Taps change only isPronunciationEn and the highlight; the value
     * reaches Store when sure_tv is pressed.
     */
    private void showPronunciationSetDialog(){


        // The dialog sits at the bottom and cannot be cancelled, so the handlers here close it
        // only through sure_tv, which saves first.
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_language_type)
                .setConvertListener((holder, dialog) -> {

                    oneSv = holder.getView(R.id.china_sv);
                    twoSv = holder.getView(R.id.english_sv);
                    TextView tvMessage = ((TextView) holder.getView(R.id.tv_app));
                    tvMessage.setText(getString(R.string.pronunciation_set));
                    oneSv.setText(getString(R.string.en));
                    twoSv.setText(getString(R.string.us));
                    // Paints the starting highlight from the current field value before any tap.
                    updatePronunciationSetTypeUi();
                    oneSv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        isPronunciationEn = true;
                        updatePronunciationSetTypeUi();
                    });
                    twoSv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        isPronunciationEn = false;
                        updatePronunciationSetTypeUi();
                    });

                    holder.getView(R.id.sure_tv).setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        Store.INSTANCE.save("pronunciation_en",isPronunciationEn);
                        // Reads the saved value back only to log it.
                        KLog.e(Store.INSTANCE.getBoolean("pronunciation_en",true));
                        binding.pronunciationSetBar.setTvHintMessage(getString(isPronunciationEn?R.string.en:R.string.us));

                        dialog.dismiss();
                    });
                })
                .show(getSupportFragmentManager()).setShowBottom(true).setCancelable(false);
    }




    /**
     * Same pattern for word pronunciation: the first button means automatic reading and the second
     * a manual click, saved under "word_pronunciation_auto" on confirm.
     */
    private void showWordPronunciationDialog(){

        CommonDialog.newInstance().setLayoutId(R.layout.dialog_language_type)
                .setConvertListener((holder, dialog) -> {

                    oneSv = holder.getView(R.id.china_sv);
                    twoSv = holder.getView(R.id.english_sv);
                    TextView tvMessage = ((TextView) holder.getView(R.id.tv_app));
                    tvMessage.setText(getString(R.string.word_pronunciation));
                    oneSv.setText(getString(R.string.auto_reading));
                    twoSv.setText(getString(R.string.manually_click));
                    updateWordPronunciationTypeUi();
                    oneSv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        isWordPronunciation = true;
                        updateWordPronunciationTypeUi();
                    });
                    twoSv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        isWordPronunciation = false;
                        updateWordPronunciationTypeUi();
                    });

                    holder.getView(R.id.sure_tv).setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        Store.INSTANCE.save("word_pronunciation_auto",isWordPronunciation);
                        KLog.e(Store.INSTANCE.getBoolean("word_pronunciation_auto",true));
                        binding.wordPronunciationBar.setTvHintMessage(getString(isWordPronunciation?R.string.auto_reading:R.string.manually_click));
                        dialog.dismiss();
                    });
                })
                .show(getSupportFragmentManager()).setShowBottom(true).setCancelable(false);

    }

    /**
     * The language dialog keeps the layout's own title and button texts; the first button
     * (china_sv) selects Chinese.
     */
    private void showLanguageTypeDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_language_type)
                .setConvertListener((holder, dialog) -> {

                    oneSv = holder.getView(R.id.china_sv);
                    twoSv = holder.getView(R.id.english_sv);
                    updateLanguageTypeUi();
                    oneSv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        isChinese = true;
                        updateLanguageTypeUi();
                    });
                    twoSv.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        isChinese = false;
                        updateLanguageTypeUi();
                    });

                    holder.getView(R.id.sure_tv).setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        // Reading and translation languages are set as an opposite pair: Chinese
                        // reading uses "zh-Hans" with "en" translation, and English reading swaps
                        // the two.
                        if (isChinese) {
                            MultiLanguageUtil.getInstance().updateReadingLanguage("zh-Hans");
                            MultiLanguageUtil.getInstance().updateTranslationLanguage("en");
                        } else {
                            MultiLanguageUtil.getInstance().updateReadingLanguage("en");
                            MultiLanguageUtil.getInstance().updateTranslationLanguage("zh-Hans");
                        }
                        // Hands the player's current position to MusicPlayManager before the
                        // activity stack is replaced.
                        MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());
                        Intent intent = new Intent(SettingReadingActivity.this, MainActivity.class);
                        // The clear-top and clear-task flags relaunch MainActivity with the
                        // existing activities cleared, so screens are recreated after the language
                        // change.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    });
                })
                .show(getSupportFragmentManager()).setShowBottom(true).setCancelable(false);
    }

    /**
     * Gives the selected button a text_one fill with white text and the other a bg_two fill with
     * text_one text; when isPronunciationEn is true, the first button is the selected one.
     */
    private void updatePronunciationSetTypeUi() {
        if (isPronunciationEn) {
            twoSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            twoSv.setTextColor(getResources().getColor(R.color.text_one));

            oneSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            oneSv.setTextColor(getResources().getColor(R.color.white));
        } else {
            oneSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            oneSv.setTextColor(getResources().getColor(R.color.text_one));


            twoSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            twoSv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same two-state highlight, keyed on isWordPronunciation.
     */
    private void updateWordPronunciationTypeUi() {
        if (isWordPronunciation) {
            twoSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            twoSv.setTextColor(getResources().getColor(R.color.text_one));

            oneSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            oneSv.setTextColor(getResources().getColor(R.color.white));
        } else {
            oneSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            oneSv.setTextColor(getResources().getColor(R.color.text_one));


            twoSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            twoSv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same highlight keyed on isChinese; the three update methods differ only in the flag they
     * read.
     */
    private void updateLanguageTypeUi() {
        if (isChinese) {
            twoSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            twoSv.setTextColor(getResources().getColor(R.color.text_one));

            oneSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            oneSv.setTextColor(getResources().getColor(R.color.white));
        } else {
            oneSv.setSv_fillColor(getResources().getColor(R.color.bg_two));
            oneSv.setTextColor(getResources().getColor(R.color.text_one));


            twoSv.setSv_fillColor(getResources().getColor(R.color.text_one));
            twoSv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void backListener(View view) {
        finish();
    }

    /**
     * Switches the bars, title bar, root background and status bar to dark colours when the app is
     * in dark mode; nothing changes otherwise.
     */
    @Override
    public void updateDarkMode() {
        if (TigerApplication.isDarkMode()) {
            binding.pronunciationSetBar.setDarkMode(true);
            binding.wordPronunciationBar.setDarkMode(true);
            binding.setLanguageBar.setDarkMode(true);
            binding.commTitleBar.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            binding.commTitleBar.setBackIcon(R.drawable.dark_general_back_icon);
            binding.commTitleBar.setTitleTextColor(getResources().getColor(R.color.dark_comm_title_bar));
            binding.rootView.setBackgroundColor(getResources().getColor(R.color.dark_bg));
            StatusBarUtil.setStatusBarTextColorDark(SettingReadingActivity.this, false, getResources().getColor(R.color.dark_bg));
        }
    }
}
