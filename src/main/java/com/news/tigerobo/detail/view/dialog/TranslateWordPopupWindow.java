/*
 * Shows a popup with a word, its translation and its en and us phonetic labels, plays
 * pronunciation audio, and lets a logged-in user add the word to a vocabulary notebook or open it
 * there. The constructor builds the layout, points an arrow at the word, and wires every click.
 * Each sound click goes through initMusic, which replaces the one shared MediaPlayer and runs a
 * frame animation until playback completes. The saved state lives in isNewWord and wordId, which
 * view-model LiveData observers update, and newWordUi repaints the notebook button to match;
 * dismiss releases the player.
 */
package com.news.tigerobo.detail.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.login.view.LoginInputPhoneActivity;
import com.news.tigerobo.my.view.activity.MyNewWordNoteBookActivity;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.UserHelper;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.utils.ScreenUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class TranslateWordPopupWindow extends PopupWindow {
    /**
     * Shared by both accents; initMusic releases the previous player before creating a new one, so
     * only the most recent tap keeps playing.
     */
    private MediaPlayer mediaPlayer;
    /**
     * One animation instance serves both sound icons, so whichever icon started playback last is
     * the one that shows it.
     */
    private AnimationDrawable frameAnim;
    private TranslateSound translateSound;
    private ImageView soundIv;
    private ImageView usSoundIv;
    /**
     * Zero means the word is not yet in the notebook; a nonzero id comes from the caller or from
     * the add response observed below.
     */
    private long wordId;
    private boolean isNewWord;
    /**
     * arrowsX becomes the arrow's left margin in pixels and y picks the arrow direction; context
     * is cast to LifecycleOwner further down, so passing a non-lifecycle context throws
     * ClassCastException.
     */
    public TranslateWordPopupWindow(long articleId, Context context, String word, String translate, String enSoundUrl, String enPhoneTic, String usSoundUrl
            , String usPhoneTic,  float arrowsX, float y,long wordId) {
        super(context);
        DetailViewModel viewModel = new DetailViewModel(TigerApplication.getTigerApplication());
        this.wordId = wordId;
        // Fixed 200dp tall, and 30dp narrower than the screen.
        setHeight((int) ScreenUtils.dip2px(200));
        setWidth(ScreenUtils.getScreenWidth() - (int) ScreenUtils.dip2px(30));
        // A background drawable is set along with outside-touchable and focusable so a touch
        // outside the popup dismisses it; the colour 0 is fully transparent, leaving only the
        // inflated layout visible.
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable drawable = new ColorDrawable(0);
        setBackgroundDrawable(drawable);

        View view = LayoutInflater.from(context).inflate(R.layout.popup_word_translate, null, false);
        setContentView(view);
        TextView tvWord = view.findViewById(R.id.word);
        tvWord.setText(word);
        TextView tvTranslate = view.findViewById(R.id.translate);
        tvTranslate.setText(translate);

        TextView tvEnTic = view.findViewById(R.id.phone_tic);
        TextView tvUSTic = view.findViewById(R.id.us_phone_tic);
        ShapeView point = view.findViewById(R.id.point);
        ShapeView usPoint = view.findViewById(R.id.us_point);

        // A blank phonetic shows only the label; otherwise the phonetic is formatted through
        // en_symbol, a string that the us label below uses as well.
        if (StringUtils.isBlank(enPhoneTic)) {
            tvEnTic.setText(context.getResources().getString(R.string.en));
        } else {
            tvEnTic.setText(context.getResources().getString(R.string.en) + (String.format(context.getResources().getString(R.string.en_symbol), enPhoneTic)));

        }
        if (StringUtils.isBlank(usPhoneTic)) {
            tvUSTic.setText(context.getResources().getString(R.string.us));
        } else {
            tvUSTic.setText(context.getResources().getString(R.string.us) + (String.format(context.getResources().getString(R.string.en_symbol), usPhoneTic)));
        }
        ImageView positionIv = view.findViewById(R.id.position_iv);
        ImageView positionReverseIv = view.findViewById(R.id.position_reverse_iv);
        // Point the arrow down or up depending on which half of the screen the word is in
        if (y < ScreenUtils.getScreenHeight()/2){
            // The layout params are copied so the arrow keeps its size, and only the left margin
            // changes; for example, arrowsX 120.7 truncates to a 120px margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(positionIv.getLayoutParams());
            positionReverseIv.setVisibility(View.GONE);
            positionIv.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = (int) arrowsX;
            positionIv.setLayoutParams(layoutParams);
        }else{
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(positionReverseIv.getLayoutParams());
            positionIv.setVisibility(View.GONE);
            positionReverseIv.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = (int) arrowsX;
            positionReverseIv.setLayoutParams(layoutParams);
        }
        // The cast requires sound_anim to be an animation-list drawable.
        frameAnim = (AnimationDrawable) TigerApplication.getTigerApplication().getResources().getDrawable(R.drawable.sound_anim);
        soundIv = view.findViewById(R.id.sound_iv);
        // Tapping the en phonetic text plays the same audio as the en icon, with no fast-click
        // filter and no tracking event.
        tvEnTic.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            initMusic(enSoundUrl, soundIv, tvEnTic, point);
            if (translateSound != null) {
                translateSound.soundPlay();
            }

        });
        soundIv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Taps that come too soon after the previous one are ignored, so the player is not
            // rebuilt repeatedly.
            if (!ViewUtil.isFastDoubleClick()) {
            initMusic(enSoundUrl, soundIv, tvEnTic, point);
            if (translateSound != null) {
                translateSound.soundPlay();
            }

            GrowingIOTrack.track("news_vocabulary_sound_action","sound","ensound");
            // The same action is reported both to GrowingIO and through the view model.
            viewModel.getTranckEvent("test", "news_vocabulary_sound_action", 2, "sound", "ensound");
            }
        });

        usSoundIv = view.findViewById(R.id.us_sound_iv);
        tvUSTic.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!ViewUtil.isFastDoubleClick()) {
            initMusic(usSoundUrl, usSoundIv, tvUSTic, usPoint);
            if (translateSound != null) {
                translateSound.soundPlay();
            }

            }
        });
        usSoundIv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!ViewUtil.isFastDoubleClick()) {
            initMusic(usSoundUrl, usSoundIv, tvUSTic, usPoint);
            if (translateSound != null) {
                translateSound.soundPlay();
            }
            GrowingIOTrack.track("news_vocabulary_sound_action","sound","ussound");
            viewModel.getTranckEvent("test", "news_vocabulary_sound_action", 2, "sound", "ussound");
            }

        });
        // A wordId of 0 from the caller means the button starts in the add state.
        isNewWord = this.wordId == 0;
        ShapeView newWordSv = view.findViewById(R.id.new_word_sv);
        newWordUi(newWordSv);
        newWordSv.setOnClickListener(v ->{
            VdsAgent.lambdaOnClick(v);
            // A guest is sent to the login screen, and the notebook state stays unchanged.
            if (!UserHelper.isLogin()) {
                newWordSv.getContext().startActivity(new Intent(newWordSv.getContext(), LoginInputPhoneActivity.class));
                return;
            }
            if (isNewWord) {
                GrowingIOTrack.track("news_vocabulary_wordbank_action");
                viewModel.getTranckEvent("test", "news_vocabulary_wordbank_action", 2);
                // The button is not flipped here; it changes only when wordAddBeanMutableLiveData
                // delivers the saved word.
                viewModel.requestWordAdd(articleId,word,translate,enSoundUrl,enPhoneTic,usSoundUrl,usPhoneTic);
            }else {
                // For a word that is already saved, this opens the notebook positioned on it.
                MyNewWordNoteBookActivity.Companion.goActivity(context, "ArticleNewWordNoteBookType", articleId,this.wordId);

            }

        });
        LifecycleOwner owner = (LifecycleOwner)context;
        // These observers are bound to the host's lifecycle, and a null bean leaves the state
        // unchanged.
        viewModel.wordAddBeanMutableLiveData.observe(owner, wordBean -> {
            if (wordBean != null) {
                this.wordId = wordBean.getId();
                isNewWord = false;
                newWordUi(newWordSv);
            }
        });
        // A cancel event returns the button to the add state, but wordId keeps its last value.
        viewModel.wordCancelMutableLiveData.observe(owner,o -> {
            isNewWord = true;
            newWordUi(newWordSv);

        });

    }

    /**
     * The add state uses a translucent white outline with the add icon; the saved state uses the
     * accent colour and shows no icon.
     */
    private void newWordUi(ShapeView newWordSv) {
        if (isNewWord) {
            newWordSv.setSv_strokeColor(newWordSv.getResources().getColor(R.color.white_translucent70));
            newWordSv.setTextColor(newWordSv.getResources().getColor(R.color.white_translucent70));
            newWordSv.setText(newWordSv.getResources().getString(R.string.new_word_notebook));
            newWordSv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.add_icon,0,0,0);
        } else {
            newWordSv.setSv_strokeColor(newWordSv.getResources().getColor(R.color.color_ff6256));
            newWordSv.setTextColor(newWordSv.getResources().getColor(R.color.color_ff6256));
            newWordSv.setText(newWordSv.getResources().getString(R.string.check_new_word_notebook));
            newWordSv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
    }


    /**
     * The old player is released before the new one is created, and the new one prepares
     * asynchronously so playback starts in onPrepared; an exception, for example from
     * setDataSource, returns before the animation and colours change.
     */
    private void initMusic(String url,ImageView soundIv, TextView tvWordTic, ShapeView point) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(mp -> {
                KLog.e("setOnPreparedListener");
                mp.start();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                // The reset runs only if the animation is still running, and it restores the icon
                // and colours of the views passed to this call.
                if (frameAnim != null && frameAnim.isRunning()) {
                    frameAnim.stop();
                    soundIv.setImageResource(R.mipmap.word_voice_unsel_icon);
                    tvWordTic.setTextColor(tvWordTic.getResources().getColor(R.color.color_ffb2bfcc));
                    point.setSv_fillColor(tvWordTic.getResources().getColor(R.color.color_ffb2bfcc));
                }
            });
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            KLog.e(" e " + e.toString());
            e.printStackTrace();
            return;
        }

        // The animation starts right away, before any audio is ready, so it covers the loading
        // time.
        soundIv.setImageDrawable(frameAnim);

        // The isRunning check avoids restarting an animation that is already playing when the
        // other accent is tapped mid-playback.
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
        tvWordTic.setTextColor(tvWordTic.getResources().getColor(R.color.theme_color));
        point.setSv_fillColor(tvWordTic.getResources().getColor(R.color.theme_color));
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // A playing player is paused before release so the sound stops along with the popup.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Each sound tap calls this callback right after initMusic; a null callback is skipped.
     */
    public void setTranslateSound(TranslateSound translateSound) {
        this.translateSound = translateSound;
    }

    /**
     * The host implements this to react when the popup requests a pronunciation.
     */
    public interface TranslateSound {
        void soundPlay();
    }
}
