/*
 * Plays audio through GSYVideoPlayer's standard player using its own sound layout, with a custom
 * play/pause image and a seek-back button wired up in init. A click on the play image checks the
 * player state to pause, start from scratch or resume. Each branch swaps the image and reports the
 * new playing flag to an optional SoundClick listener. The base class's state-driven UI hooks are
 * overridden to keep that image in step, keep the bottom controls shown, and keep the thumbnail
 * from being hidden until the surface updates. Outside code can also drive it through startSound
 * and onSoundPause.
 */
package com.news.tigerobo.view.video;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.news.tigerobo.comm.utils.ViewUtil;
import com.news.tigerobo.utils.FontUtils;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class SoundPlayer extends StandardGSYVideoPlayer {



    public SoundPlayer(Context context) {
        super(context);
    }

    public SoundPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private ImageView startIv;

    /**
     * Set when the user starts dragging the seek bar and cleared when the UI returns to normal;
     * while true, changeUiToPlayingShow does not force the bottom container and start button
     * visible.
     */
    protected boolean byStartedClick;

    /**
     * Calls super first so the layout is inflated and mCurrentTimeTextView and mTotalTimeTextView
     * are bound before they are styled here; the rotation animation is loaded once and reused on
     * every back click.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        Typeface googleSansBold = FontUtils.getFontGoogleSansBold();
        mCurrentTimeTextView.setTypeface(googleSansBold);
        mTotalTimeTextView.setTypeface(googleSansBold);
        Animation animation = AnimationUtils.loadAnimation(context,R.anim.sound_play_rotation);
        ImageView backIv = findViewById(R.id.back_iv);
        startIv = findViewById(R.id.start_iv);
        // Night backgrounds and icons are applied only in dark mode; in light mode the layout's
        // own resources stay.
        if (TigerApplication.isDarkMode()){
            findViewById(R.id.paly_layout).setBackgroundResource(R.drawable.sound_player_bg_night);
            findViewById(R.id.play_progress_layout).setBackgroundResource(R.drawable.sound_layout_bg_night);
            ((ImageView) findViewById(R.id.back_5_iv)).setImageResource(R.drawable.sound_back_5_icon_night);
            backIv.setImageResource(R.drawable.sound_back_icon_night);
        }

        // Both time labels take the same colour, chosen by dark mode.
        mCurrentTimeTextView.setTextColor(TigerApplication.isDarkMode()? mCurrentTimeTextView.getResources().getColor(R.color.text_one_night) : mCurrentTimeTextView.getResources().getColor(R.color.text_one));
        mTotalTimeTextView.setTextColor(TigerApplication.isDarkMode()? mCurrentTimeTextView.getResources().getColor(R.color.text_one_night) : mCurrentTimeTextView.getResources().getColor(R.color.text_one));
        startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_play_icon_night : R.drawable.sound_play_icon);

        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Fast repeated taps are dropped before any seek, so a double tap does not jump
                // back twice.
                if (ViewUtil.isFastDoubleClick()){
                    return;
                }
                backIv.startAnimation(animation);
                KLog.e("getCurrentPositionWhenPlaying() " + getCurrentPositionWhenPlaying());
                // Seeks back 5000 from the current position, with a floor near the start: at 12000
                // it seeks to 7000, while at 3000 or exactly 5000 it seeks to 10.
                if (getCurrentPositionWhenPlaying() > 5000){
                    seekTo(getCurrentPositionWhenPlaying()-5000);
                }else {
                    seekTo(10);
                }
            }
        });
        startIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Playing pauses; auto-complete, normal or error start playback anew via
                // startPlayLogic; any other state resumes. The listener hears false in the pause
                // branch and true in the other two.
                if (getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                    if (soundClick != null){
                        soundClick.isPlay(false);
                    }
                    startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_pause_icon_night : R.drawable.sound_pause_icon);
                    onVideoPause();
                } else if (getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE
                        || getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                        || getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {
                    startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_play_icon_night : R.drawable.sound_play_icon);
                    startPlayLogic();
                    if (soundClick != null){
                        soundClick.isPlay(true);
                    }
                } else {
                    startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_play_icon_night : R.drawable.sound_play_icon);
                    onVideoResume();
                    if (soundClick != null){
                        soundClick.isPlay(true);
                    }
                }
            }
        });



    }

    /**
     * Once the surface updates, the thumbnail is hidden directly with setVisibility, because
     * setViewShowState below refuses to hide it; VdsAgent is told of the change.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mThumbImageViewLayout, INVISIBLE);
        }
    }

    /**
     * Requests to make the thumbnail layout anything but visible are ignored, so the cover stays
     * until onSurfaceUpdated hides it.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Clears byStartedClick so a later playing state shows the controls again.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        KLog.e("changeUiToNormal");
        byStartedClick = false;
    }

    /**
     * Forces the bottom container and start button visible after the base class has applied its
     * own preparing visibility.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        KLog.e("changeUiToPreparingShow");
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        KLog.e("changeUiToPlayingBufferingShow");
    }



    /**
     * Same idea as the preparing hook, and also shows the bottom progress bar once playback
     * starts.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        KLog.e("startAfterPrepared");
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * The flag is set before delegating, so if the base handler reaches changeUiToPlayingShow it
     * already sees it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        KLog.e("onStartTrackingTouch");
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * Pauses that come from the base class rather than a click on startIv still update the custom
     * image.
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        KLog.e("changeUiToPauseShow");
        startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_pause_icon_night : R.drawable.sound_pause_icon);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        KLog.e("changeUiToPlayingShow");
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
        startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_play_icon_night : R.drawable.sound_play_icon);
    }

    /**
     * Uses the sound drawables for the base start button and does nothing if mStartButton is not
     * an ImageView; unlike startIv, the light-mode drawables are used even in dark mode.
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.sound_pause_icon);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.sound_play_icon);
            }
        }
    }


    /**
     * At the end of playback the listener hears false and the image is set as for a pause.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        KLog.e("onAutoCompletion ");
        if (soundClick != null){
            soundClick.isPlay(false);
        }
        startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_pause_icon_night : R.drawable.sound_pause_icon);
    }

    @Override
    public int getLayoutId() {
            return R.layout.sound_play_layout;
    }

    /**
     * Left empty and without a super call, so tapping the player does not run the base class's
     * control toggling.
     */
    @Override
    protected void onClickUiToggle() {

    }


    /**
     * Starts playback without checking the current state and without notifying the SoundClick
     * listener, unlike the click handler.
     */
    public void startSound(){
        startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_play_icon_night : R.drawable.sound_play_icon);
        startPlayLogic();
    }


    /**
     * Does nothing unless playing; otherwise follows the same steps as the pause branch of the
     * startIv click.
     */
    public void onSoundPause(){
        if (getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            if (soundClick != null){
                soundClick.isPlay(false);
            }
            startIv.setImageResource(TigerApplication.isDarkMode()? R.drawable.sound_pause_icon_night : R.drawable.sound_pause_icon);
            onVideoPause();
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        KLog.e("onError");
    }

    /**
     * Optional; every call site checks it for null, so leaving it unset only skips the
     * notifications.
     */
    private SoundClick soundClick;

    public void setSoundClick(SoundClick click){
        this.soundClick = click;
    }
    /**
     * Receives true when playback is started or resumed from startIv and false when it is paused
     * or completes.
     */
    public interface SoundClick{
        void isPlay(boolean isPlay);
    }
}
