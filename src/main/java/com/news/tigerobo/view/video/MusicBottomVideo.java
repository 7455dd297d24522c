/*
 * A compact music-video player bar with a name label and a close button left public for the host
 * to wire. The cover image stays visible until a video surface exists: setViewShowState refuses
 * any request to hide the cover layout, and only onSurfaceUpdated sets it to INVISIBLE directly.
 * The start button icon follows the play state and the app's dark mode. Tapping the video area
 * does not toggle controls because onClickUiToggle is empty; most other overrides call the base
 * and then log.
 */
package com.news.tigerobo.view.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.app.TigerApplication;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class MusicBottomVideo extends StandardGSYVideoPlayer {

    /**
     * Set to true when a seek drag starts and back to false when the UI returns to the normal
     * state.
     */
    protected boolean byStartedClick;

    public ImageView closeIv;
    public TextView mvNameTv;

    /**
     * The cover URL and resource are kept so a fullscreen copy can load the same cover.
     */
    int mDefaultRes;
    ImageView mCoverImage;
    String mCoverOriginUrl;

    public MusicBottomVideo(Context context) {
        super(context);
    }

    public MusicBottomVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        mvNameTv = findViewById(R.id.mv_name_tv);
        closeIv = findViewById(R.id.close_iv);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        // The cover is shown when the state is still -1 (never set), normal or error, so the
        // player never opens on a blank surface.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mThumbImageViewLayout, VISIBLE);
        }
    }

    public int getEnlargeImageRes() {
        return R.mipmap.video_enlarge;
    }

    public int getShrinkImageRes() {
        return R.mipmap.video_enlarge;
    }

    /**
     * Glide is bound to the application context rather than this view.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop())
                .load(url)
                .into(mCoverImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_music_bottom_layout;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen player is a separate instance, so the cover has to be loaded into it
        // again.
        MusicBottomVideo gsyVideoPlayer =(MusicBottomVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyVideoPlayer.loadCoverImage(mCoverOriginUrl ,mDefaultRes);
        return gsyVideoPlayer;
    }


    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        MusicBottomVideo myGSYLetvPlayer = (MusicBottomVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy loses its start button; once it is null, updateStartImage's
        // instanceof check fails and no icon is set on that copy.
        myGSYLetvPlayer.mStartButton.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(myGSYLetvPlayer.mStartButton, GONE);
        myGSYLetvPlayer.mStartButton = null;
        return myGSYLetvPlayer;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Sets visibility directly because setViewShowState would reject hiding the cover layout.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mThumbImageViewLayout, INVISIBLE);
        }
    }

    /**
     * Left empty, so the base's show/hide toggle of the controls never runs here.
     */
    @Override
    protected void onClickUiToggle() {

    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        //封面布局在这里只允许设为可见，不做隐藏
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }


    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        KLog.e("changeUiToPreparingShow");
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        KLog.e("changeUiToPlayingBufferingShow");
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        KLog.e("startAfterPrepared");
    }



    @Override
    public void updateStartImage() {
        // Icons switch between normal and night variants through TigerApplication.isDarkMode();
        // the error icon is the same in both.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(TigerApplication.isDarkMode()? R.drawable.music_pause_icon_night:R.drawable.music_pause_icon);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(TigerApplication.isDarkMode()?R.drawable.music_play_icon_night:R.drawable.music_play_icon);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        byStartedClick = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        KLog.e("onProgressChanged");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The click is reported to VdsAgent before the base applies the seek.
        VdsAgent.onStopTrackingTouch(this, seekBar);
        super.onStopTrackingTouch(seekBar);
        KLog.e("onStopTrackingTouch  ");
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        KLog.e("onAutoCompletion");
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        KLog.e("onPrepared");
    }



    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        KLog.e("changeUiToPauseShow");
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        KLog.e("changeUiToPlayingShow");
        Debuger.printfLog("Sample changeUiToPlayingShow");
    }


    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Keeps the start button visible whenever the base hides its controls.
        setViewShowState(mStartButton, VISIBLE);
    }

}
