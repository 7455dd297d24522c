/*
 * Shows a popup for a tapped word with its translation, two phonetic lines that each play their
 * own audio, and a word-notebook button. The constructor sizes the window, fills the text and
 * places an arrow at the tap. It wires both sound controls to initMusic, which shares one
 * MediaPlayer and one frame animation between them, and it can auto-play after 200 ms. The
 * button's state lives in isNewWord and wordId; the view model's add and cancel LiveData update
 * both, and newWordUi redraws the button. Closing the window through dismiss releases the player.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.detail.model.WordBean;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.my.view.activity.MyNewWordNoteBookActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.UserHelper;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;
import com.meldanex.base.config.kv.Store;

public class TranslateNewWordPopupWindow extends PopupWindow {


    private ImageView soundIv,usSoundIv;
    /**
     * One animation instance serves whichever sound icon is playing: initMusic attaches it to that
     * icon and the completion listener stops it.
     */
    private AnimationDrawable frameAnim;
    /**
     * Replaced on every playback; initMusic releases the previous player before creating the next
     * one.
     */
    private MediaPlayer mediaPlayer;
    private TextView phoneTic,usPhoneTic;
    /**
     * Optional callback run after each playback request; when it is null, nothing is notified.
     */
    private TranslateSound translateSound;
    private boolean isNewWord;//是否是新单词
    private long wordId;//单词本的wordId
    /**
     * x and y are the tap position in pixels: y is compared with half the screen height to pick an
     * arrow, and x places that arrow. A wordId of 0 means the word is not saved yet. mContext must
     * be a LifecycleOwner, because the LiveData observers below cast it.
     */
    public TranslateNewWordPopupWindow(long articleId, Context mContext, String word, String translate, String soundUrl,
                                       String phonetic, String usSoundUrl, String usPhonetic, float x, float y, long wordId) {
        super(mContext);
        DetailViewModel model = new DetailViewModel(TigerApplication.getTigerApplication());
        this.wordId = wordId;
        // Fixed 200 dp height, and width is the screen width minus 30 dp; for example, a 1080 px
        // screen at density 3 gives 1080 - 90 = 990 px.
        this.setHeight((int) ScreenUtils.dip2px(200));
        this.setWidth(ScreenUtils.getScreenWidth() - (int)ScreenUtils.dip2px(30));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));

        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_word_translate, null, false);
        setContentView(view);
        ((TextView)view.findViewById(R.id.word)).setText(word);
        ((TextView)view.findViewById(R.id.translate)).setText(translate);

        phoneTic = (TextView) view.findViewById(R.id.phone_tic);
        usPhoneTic = (TextView) view.findViewById(R.id.us_phone_tic);
        ShapeView shapeView = view.findViewById(R.id.point);
        ShapeView usShapeView = view.findViewById(R.id.us_point);

        // A blank phonetic shows only the label; otherwise the label is followed by the phonetic
        // formatted into en_symbol. The US line below follows the same rule.
        if (!StringUtils.isBlank(phonetic)){
            phoneTic.setText(mContext.getResources().getString(R.string.en) + String.format(mContext.getResources().getString(R.string.en_symbol), phonetic));
        }else {
            phoneTic.setText(mContext.getResources().getString(R.string.en));
        }
        if (!StringUtils.isBlank(usPhonetic)){
            usPhoneTic.setText(mContext.getResources().getString(R.string.us) +  String.format(mContext.getResources().getString(R.string.en_symbol), usPhonetic));
        }else {
            usPhoneTic.setText(mContext.getResources().getString(R.string.us));
        }

        ImageView positionIv = view.findViewById(R.id.position_iv);
        ImageView positionReverseIv = view.findViewById(R.id.position_reverse_iv);
        // Taps in the upper half of the screen show positionIv and taps in the lower half show
        // positionReverseIv. The visible arrow's left margin is x minus 15 dp, so x = 300 px at
        // density 2 gives 270 px.
        if (y < ScreenUtils.getScreenHeight() / 2) {
            ViewGroup.LayoutParams layoutParams = positionIv.getLayoutParams();
            // The new LinearLayout params copy the existing width and height before the margin is
            // set.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(layoutParams);
            positionReverseIv.setVisibility(View.GONE);
            positionIv.setVisibility(View.VISIBLE);
            linearLayoutParams.leftMargin = (int) (x - ScreenUtils.dip2px(15));
            positionIv.setLayoutParams(linearLayoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = positionReverseIv.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(layoutParams);
            positionIv.setVisibility(View.GONE);
            positionReverseIv.setVisibility(View.VISIBLE);
            linearLayoutParams.leftMargin = (int) (x - ScreenUtils.dip2px(15));
            positionReverseIv.setLayoutParams(linearLayoutParams);
        }

        frameAnim = (AnimationDrawable) TigerApplication.getTigerApplication().getResources().getDrawable(R.drawable.sound_anim);
        soundIv = view.findViewById(R.id.sound_iv);
        // Tapping the phonetic text plays the same audio as the icon but records no tracking
        // event.
        phoneTic.setOnClickListener(v -> {
            // Fast double taps are ignored. All four sound controls stay disabled until playback
            // completes or setup fails.
            if (!ViewUtil.isFastDoubleClick()){
                setSoundEnable(false);
                initMusic(soundUrl, soundIv,phoneTic,shapeView);
                if (translateSound != null){
                    translateSound.soundPlay();
                }
            }
        });
        soundIv.setOnClickListener(v -> {
            if (!ViewUtil.isFastDoubleClick()){
                setSoundEnable(false);
                initMusic(soundUrl, soundIv,phoneTic,shapeView);
                if (translateSound != null){
                    translateSound.soundPlay();
                }
                // Records the English-sound tap through both tracking calls; the US icon records
                // "ussound" instead.
                GrowingIOTrack.track("news_vocabulary_sound_action","sound","ensound");
                model.getTranckEvent("test","news_vocabulary_sound_action", 2,"sound","ensound");
            }

        });

        // Auto-play runs unless the stored flag is false. The choice between English and US audio
        // follows pronunciation_en, which defaults to English.
        if (Store.INSTANCE.getBoolean("word_pronunciation_auto",true)){
            // usSoundIv is assigned further down in this constructor, so it is already set when
            // this 200 ms runnable clicks it.
            soundIv.postDelayed(()->{
                // Auto-play is skipped whenever soundUrl is empty, even when the US voice is
                // chosen.
                if (!TextUtils.isEmpty(soundUrl)){
                    if (Store.INSTANCE.getBoolean("pronunciation_en",true)){
                        soundIv.performClick();
                    }else {
                        usSoundIv.performClick();
                    }
                }
               },200);
        }
        usSoundIv = view.findViewById(R.id.us_sound_iv);
        // US controls mirror the English ones, using usSoundUrl, the US views and the US dot.
        usPhoneTic.setOnClickListener(v -> {
            if (!ViewUtil.isFastDoubleClick()){
                setSoundEnable(false);
                initMusic(usSoundUrl, usSoundIv,usPhoneTic,usShapeView);
                if (translateSound != null){
                    translateSound.soundPlay();
                }
            }
        });
        usSoundIv.setOnClickListener(v -> {
            if (!ViewUtil.isFastDoubleClick()){
                setSoundEnable(false);
                initMusic(usSoundUrl, usSoundIv,usPhoneTic,usShapeView);
                if (translateSound != null){
                    translateSound.soundPlay();
                }
                GrowingIOTrack.track("news_vocabulary_sound_action","sound","ussound");
                model.getTranckEvent("test","news_vocabulary_sound_action", 2,"sound","ussound");
            }
        });

        //单词本
        isNewWord = wordId == 0;
        // The button is drawn in its initial state before its click handler and observers are
        // attached.
        ShapeView newWordSv =  view.findViewById(R.id.new_word_sv);
        newWordUi(newWordSv);
        // The click handler receives this popup together with all the word data it needs.
        newWordSv.setOnClickListener(new NewWordClickListener(this, newWordSv, model, articleId, word, translate, soundUrl, phonetic, usSoundUrl, usPhonetic, mContext));
        // A successful add stores the returned id, so a later tap opens the notebook at this word;
        // a null bean leaves the state unchanged.
        model.wordAddBeanMutableLiveData.observe((LifecycleOwner) mContext, (Observer<WordBean>) wordBean -> {
            if (wordBean != null){
                this.wordId = wordBean.getId();
                this.isNewWord = false;
                newWordUi(newWordSv);
            }
        });
        // Any cancel event, whatever its Boolean value, switches the button back to the add state.
        model.wordCancelMutableLiveData.observe((LifecycleOwner) mContext, aBoolean -> {
            this.isNewWord = true;
            newWordUi(newWordSv);
        });

    }
    /**
     * Requires login first. It then either sends an add request, when isNewWord is true, or opens
     * the notebook at the stored wordId. The add only starts a request: isNewWord changes later,
     * when wordAddBeanMutableLiveData delivers the bean.
     */
    void onNewWordClick(ShapeView newWordSv, DetailViewModel model, long articleId, String word, String translate, String soundUrl,
                                                    String phonetic, String usSoundUrl, String usPhonetic, Context mContext, View view1) {
        //没有登录的话，跳到登录界面
        if (!UserHelper.isLogin()){
            newWordSv.getContext().startActivity(new Intent(newWordSv.getContext(),LoginInputPhoneActivity.class));
            return;
        }
        //添加生词
        if (isNewWord){
            GrowingIOTrack.track("news_vocabulary_wordbank_action");
            model.getTranckEvent("test","news_vocabulary_wordbank_action", 2);
            model.requestWordAdd(articleId,word,translate,soundUrl,phonetic,usSoundUrl,usPhonetic);
        }
        //查看生词本
        else{
            MyNewWordNoteBookActivity.Companion.goActivity(mContext,"ArticleNewWordNoteBookType",articleId,this.wordId);
        }
    }
    /**
     * Toggles all four sound controls together, so neither voice can start while the other is
     * playing.
     */
    private void setSoundEnable(boolean enable){
        usSoundIv.setEnabled(enable);
        soundIv.setEnabled(enable);
        phoneTic.setEnabled(enable);
        usPhoneTic.setEnabled(enable);
    }

    /**
     * In the add state the stroke and text are translucent white with the add icon; in the saved
     * state they are color_ff6256 with no icon.
     */
    private void newWordUi(ShapeView newWordSv){
        if (isNewWord){
            newWordSv.setSv_strokeColor(newWordSv.getResources().getColor(R.color.white_translucent70));
            newWordSv.setTextColor(newWordSv.getResources().getColor(R.color.white_translucent70));
            newWordSv.setText(newWordSv.getResources().getString(R.string.new_word_notebook));
            newWordSv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.add_icon,0,0,0);
        }else {
            newWordSv.setSv_strokeColor(newWordSv.getResources().getColor(R.color.color_ff6256));
            newWordSv.setTextColor(newWordSv.getResources().getColor(R.color.color_ff6256));
            newWordSv.setText(newWordSv.getResources().getString(R.string.check_new_word_notebook));
            newWordSv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
    }


    /**
     * 初始化MediaPlayer
     */
    private void initMusic(String path, ImageView soundIv, TextView tv,ShapeView shapeView) {
        // Playback starts in the prepared listener after prepareAsync, so this method returns
        // before any audio is heard.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                KLog.e("setOnPreparedListener");
                mediaPlayer.start();
            });
            // On completion, and only while the animation is running, this re-enables the
            // controls, stops the animation and restores the grey icon, text and dot for the voice
            // that played.
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                if (frameAnim != null && frameAnim.isRunning()) {
                    setSoundEnable(true);
                    frameAnim.stop();
                    soundIv.setImageResource(R.mipmap.word_voice_unsel_icon);
                    tv.setTextColor( tv.getResources().getColor(R.color.color_ffb2bfcc));
                    shapeView.setSv_fillColor(tv.getResources().getColor(R.color.color_ffb2bfcc));
                }

            });
            mediaPlayer.prepareAsync(); // 准备
        } catch (Exception e) {
            // Any setup exception releases the partly built player, clears the field and
            // re-enables the controls, skipping the playing-state styling below.
            KLog.e(" e " + e.toString());
            e.printStackTrace();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            setSoundEnable(true);
            return;
        }
        // Reached only when setup succeeded. The shared animation moves to this icon, and the text
        // and dot take the theme color until completion.
        soundIv.setImageDrawable(frameAnim);
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
        tv.setTextColor(tv.getResources().getColor(R.color.theme_color));
        shapeView.setSv_fillColor(tv.getResources().getColor(R.color.theme_color));
    }

    @Override
    public void dismiss() {
        // After the window closes, any sound still playing is paused and the player is released.
        super.dismiss();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.release();
        }

    }

    /**
     * The callback fires on every accepted tap, including the one made by auto-play.
     */
    public void setTranslateSound(TranslateSound translateSound){
        this.translateSound = translateSound;
    }

    public interface TranslateSound{
        void soundPlay();
    }


}
