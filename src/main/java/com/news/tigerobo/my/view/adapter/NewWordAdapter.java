/*
 * Renders each saved vocabulary word as a card with the word, its explanation, British and US
 * phonetic labels, a notebook button, and a meaning that stays hidden until the user asks for it.
 * convert fills the text first, then shows or hides the meaning from the bean's visible flag, then
 * wires the recall and pronunciation clicks, and finally applies dark-mode colours. All rows share
 * one MediaPlayer, so starting a pronunciation releases whatever clip another row was playing.
 * Taps on the notebook button and the jump-origin text go to the base adapter's child-click
 * callback, where the owning screen handles them.
 */
package com.news.tigerobo.my.view.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.CommViewModel;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.detail.model.WordBean;
import com.news.tigerobo.track.GrowingIOTrack;
import com.news.tigerobo.utils.FontUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.zallevik.meldanex.tigerobobaselib.view.ShapeView;

public class NewWordAdapter extends BaseQuickAdapter<WordBean, BaseViewHolder> {
    /**
     * Shared by every row. initMusic replaces it on each pronunciation request, and its completion
     * listener releases it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Loaded once per adapter and applied to each word title in convert.
     */
    private Typeface typeface = FontUtils.getFontRoboto();
    /**
     * Receives the recall and sound click events, alongside the analytics library call.
     */
    private CommViewModel commViewModel;

    /**
     * Only the row layout is given here; the rows come from data set on the base adapter
     * afterwards.
     */
    public NewWordAdapter(CommViewModel mCommViewModel) {
        super(R.layout.adapter_new_word);
        this.commViewModel = mCommViewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, WordBean item) {
        helper.setText(R.id.word_tv,item.getWord())
                .setText(R.id.translate_tv,item.getExplain())
                .setTypeface(R.id.word_tv, typeface);
        // With no phonetic, the label shows only the region prefix. Otherwise the prefix is
        // followed by the en_symbol pattern filled with the phonetic string.
        if(TextUtils.isEmpty(item.getPhonetic())){
            helper.setText(R.id.phone_tic,helper.getView(R.id.word_tv).getResources().getString(R.string.en));
        }else {
            helper.setText(R.id.phone_tic, helper.getView(R.id.word_tv).getResources().getString(R.string.en) + String.format(helper.getView(R.id.word_tv).getResources().getString(R.string.en_symbol), item.getPhonetic()));
        }
        // Applies the same empty-or-formatted rule to the US label, using the US phonetic.
        if(TextUtils.isEmpty(item.getUsPhonetic())){
            helper.setText(R.id.us_phone_tic,helper.getView(R.id.word_tv).getResources().getString(R.string.us));
        }else {
            helper.setText(R.id.us_phone_tic, helper.getView(R.id.word_tv).getResources().getString(R.string.us) + String.format(helper.getView(R.id.word_tv).getResources().getString(R.string.en_symbol), item.getUsPhonetic()));
        }


        ShapeView newWordSv = helper.getView(R.id.new_word_sv);
        // isCancel true means the button shows the add prompt, and false means it shows the
        // already-added state.
        newWordUi(newWordSv,item.isCancel());
        ShapeView thinkSv = helper.getView(R.id.think_sv);
        // Reveals the meaning once. The flag is written to the bean so the revealed state survives
        // row recycling. After that the button is gone and the guard stops any repeat events.
        thinkSv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (item.isVisible() == false) {
                    GrowingIOTrack.track("wordbank_recall_action");
                    commViewModel.getTranckEvent("test","wordbank_recall_action",2);
                    item.setVisible(true);
                    thinkSv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) thinkSv, View.GONE);
                    helper.setVisible(R.id.line,true)
                            .setVisible(R.id.jump_origin_tv,true)
                            .setVisible(R.id.translate_tv,true);

                }
            }
        });

        // Rows are recycled, so both branches set the button and all three meaning views.
        // Otherwise a reused row could keep another word's revealed meaning.
        if(item.isVisible())
        {
            thinkSv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) thinkSv, View.GONE);
            helper.setVisible(R.id.line,true)
                    .setVisible(R.id.jump_origin_tv,true)
                    .setVisible(R.id.translate_tv,true);
        }else
        {
            thinkSv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) thinkSv, View.VISIBLE);
            helper.setVisible(R.id.line,false)
                    .setVisible(R.id.jump_origin_tv,false)
                    .setVisible(R.id.translate_tv,false);
        }

        // The British speaker icon and its phonetic label start the same clip. isFastDoubleClick
        // drops rapid repeat taps, so one tap does not restart playback twice.
        ImageView soundIv = helper.getView(R.id.sound_iv);
        soundIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (!ViewUtil.isFastDoubleClick()) {
                    trackClick("wordbank_sound_action", "sound","ensound");
                    initMusic(item.getVoice(), soundIv,helper.getView(R.id.phone_tic),helper.getView(R.id.point));
                }

            }
        });
        helper.getView(R.id.phone_tic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (!ViewUtil.isFastDoubleClick()) {
                    trackClick("wordbank_sound_action", "sound","ensound");
                    initMusic(item.getVoice(), soundIv,helper.getView(R.id.phone_tic),helper.getView(R.id.point));
                }

            }
        });
        // Mirrors the British pair, but uses the US voice URL and the US dot view.
        ImageView usSoundIv = helper.getView(R.id.us_sound_iv);
        usSoundIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (!ViewUtil.isFastDoubleClick()) {
                    trackClick("wordbank_sound_action","sound","ussound");
                    initMusic(item.getUsVoice(), usSoundIv,helper.getView(R.id.us_phone_tic),helper.getView(R.id.us_point));
                }

            }
        });

        helper.getView(R.id.us_phone_tic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (!ViewUtil.isFastDoubleClick()) {
                    trackClick("wordbank_sound_action","sound","ussound");
                    initMusic(item.getUsVoice(), usSoundIv,helper.getView(R.id.us_phone_tic),helper.getView(R.id.us_point));
                }

            }
        });


        // These clicks are delivered through the base adapter's child-click listener rather than
        // handled here.
        helper.addOnClickListener(R.id.new_word_sv)
                .addOnClickListener(R.id.jump_origin_tv);


        // Only dark mode restyles the card here, including the recall button and both
        // pronunciation dots.
        if(TigerApplication.isDarkMode())
        {
            helper.setBackgroundRes(R.id.cl_root, R.drawable.bg_two_night_radius_12dp)
                    .setTextColor(R.id.word_tv,thinkSv.getResources().getColor(R.color.text_one_night))
                    .setTextColor(R.id.phone_tic,thinkSv.getResources().getColor(R.color.text_two_night))
                    .setTextColor(R.id.us_phone_tic, thinkSv.getResources().getColor(R.color.text_two_night))
                    .setTextColor(R.id.translate_tv,thinkSv.getResources().getColor(R.color.text_one_night))
                    .setBackgroundRes(R.id.line,R.drawable.new_word_line_night)
                    .setTextColor(R.id.jump_origin_tv,thinkSv.getResources().getColor(R.color.text_two_night));
            thinkSv.setSv_fillColor(thinkSv.getResources().getColor(R.color.color_1AFFFFFF));
            thinkSv.setTextColor(thinkSv.getResources().getColor(R.color.color_40ffffff));
            ShapeView poinView = helper.getView(R.id.point);
            poinView.setSv_fillColor(thinkSv.getResources().getColor(R.color.text_two_night));
            ShapeView usPoinView = helper.getView(R.id.us_point);
            usPoinView.setSv_fillColor(thinkSv.getResources().getColor(R.color.text_two_night));

        }

    }

    /**
     * In the add state, the border and text use the primary text colour for the current mode, the
     * label gets a leading "+ ", and no icon is shown. In the added state, the border and text use
     * the ff6256 colour resource, with the added label and a leading icon.
     */
    private void newWordUi(ShapeView shapeView, boolean isCancel)
    {
        if(isCancel)
        {
            shapeView.setSv_strokeColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()?R.color.text_one_night:R.color.text_one));
            shapeView.setTextColor(shapeView.getResources().getColor(TigerApplication.isDarkMode()==true?R.color.text_one_night:R.color.text_one));
            shapeView.setText("+ "+shapeView.getResources().getString(R.string.new_word_notebook));
            // Clears any icon left over from the added state when a recycled view switches back.
            shapeView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);

        }else
        {
            shapeView.setSv_strokeColor(shapeView.getResources().getColor(R.color.color_ff6256));
            shapeView.setTextColor(shapeView.getResources().getColor(R.color.color_ff6256));
            shapeView.setText(shapeView.getResources().getString(R.string.added_new_word_notebook));
            shapeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.added_icon,0,0,0);

        }
    }

    /**
     * Starts the pronunciation clip at path and shows the playing state: an animated speaker icon,
     * plus the label and dot in the theme colour. When the clip completes, the player is released
     * and the static icon returns, with the colours reset to text_two_night in dark mode or
     * text_one_70 otherwise.
     */
    private void initMusic(String path, ImageView imageView, TextView textView,ShapeView shapeView) {
        // Loaded through the application's resources, so no row context is needed.
        AnimationDrawable animationDrawable = (AnimationDrawable) TigerApplication.getTigerApplication().getResources().getDrawable(R.drawable.sound_anim);
        try {
            // Releasing the previous player stops any clip another row had started.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path);
            // Playback starts only once asynchronous preparation finishes, so a remote source does
            // not block the UI thread.
            mediaPlayer.setOnPreparedListener((mediaPlayer1) -> {
                KLog.e("setOnPreparedListener");
                mediaPlayer1.start();
            });
            mediaPlayer.prepareAsync();
            // The visual reset runs only while the animation is still running.
            mediaPlayer.setOnCompletionListener((mp) -> {
                mp.release();
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    imageView.setImageResource(R.drawable.word_voice_unsel_list_icon);
                    if(TigerApplication.isDarkMode()) {
                        textView.setTextColor(textView.getResources().getColor(R.color.text_two_night));
                        shapeView.setSv_fillColor(textView.getResources().getColor(R.color.text_two_night));
                    }else
                    {
                        textView.setTextColor(textView.getResources().getColor(R.color.text_one_70));
                        shapeView.setSv_fillColor(textView.getResources().getColor(R.color.text_one_70));
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(" e " + e.toString());
            e.printStackTrace();
        }
        // Set after the try block so the animation appears whether or not setup succeeded.
        imageView.setImageDrawable(animationDrawable);

        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        textView.setTextColor(textView.getResources().getColor(R.color.theme_color));
        shapeView.setSv_fillColor(textView.getResources().getColor(R.color.theme_color));
    }
    /**
     * Sends one event to both sinks: the analytics library gets the name, point and type, and the
     * view model gets them with the fixed "test" and 2 arguments.
     */
    private void trackClick(String eventName,String point,String type){
        GrowingIOTrack.track(eventName,point,type);
        commViewModel.getTranckEvent("test",eventName,2,point,type);
    }
}
