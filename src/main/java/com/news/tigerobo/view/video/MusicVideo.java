/*
 * The full music-video player screen: besides the base controls it exposes like, previous, next
 * and play-type buttons plus source and title text for the host to wire. init applies the night
 * styling to the text, arrows and seek bar, and shows the play-type icon that matches
 * MusicPlayManager's current type. Cover handling matches the bottom bar: the cover layout can
 * only be hidden by onSurfaceUpdated, and fullscreen copies reload the same cover. The start
 * button icon tracks playing, error and other states.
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

import androidx.appcompat.widget.AppCompatSeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class MusicVideo extends StandardGSYVideoPlayer {

    /**
     * Set to true when a seek drag starts and back to false when the UI returns to the normal
     * state.
     */
    protected boolean byStartedClick;

    public ImageView likeIv;
    public ImageView preIv;
    public ImageView nextIv;
    public ImageView playTypeIv;
    public TextView sourceNameTv;
    public TextView musicTitleTv;

    /**
     * The cover URL and resource are kept so a fullscreen copy can load the same cover.
     */
    ImageView mCoverImage;
    String mCoverOriginUrl;
    int mDefaultRes;

    /**
     * Picks night or day resources in init and updateStartImage; init sets it to true again before
     * use.
     */
    private boolean darkMode = true;

    public MusicVideo(Context context) {
        super(context);
    }

    public MusicVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        likeIv = (ImageView) findViewById(R.id.like_iv);
        preIv = (ImageView) findViewById(R.id.pre_iv);
        nextIv = (ImageView) findViewById(R.id.next_iv);
        playTypeIv = (ImageView) findViewById(R.id.play_type_iv);
        sourceNameTv = (TextView) findViewById(R.id.source_name_tv);
        musicTitleTv = (TextView) findViewById(R.id.music_title_tv);
        // Because darkMode is true here, the night branch always runs and every later ternary
        // picks the night icon.
        darkMode = true;
        if(darkMode){
            preIv.setImageResource(R.drawable.music_pre_icon_night);
            nextIv.setImageResource(R.drawable.music_next_icon_night);
            sourceNameTv.setTextColor(context.getResources().getColor(R.color.white_translucent60));
            musicTitleTv.setTextColor(context.getResources().getColor(R.color.white));
            TextView totalTv = findViewById(R.id.total);
            TextView currentTv = findViewById(R.id.current);
            totalTv.setTextColor(context.getResources().getColor(R.color.white));
            currentTv.setTextColor(context.getResources().getColor(R.color.white));
            AppCompatSeekBar seekBar = findViewById(R.id.progress);
            seekBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.music_seek_progress_night));
        }

        // 0: 列表循环, 1: 单曲循环, 2: 随机播放
        int musicPlayType = MusicPlayManager.getMusicPlayManager().getMusicPlayType();
        if(musicPlayType== 0){
            playTypeIv.setImageResource(darkMode?R.drawable.music_loop_play_icon_night:R.drawable.music_loop_play_icon);
        }else if(musicPlayType== 1){
            playTypeIv.setImageResource(darkMode?R.drawable.music_single_play_icon_night:R.drawable.music_single_play_icon);
        }else if(musicPlayType== 2){
            playTypeIv.setImageResource(darkMode?R.drawable.music_random_play_icon_night:R.drawable.music_random_play_icon);
        }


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


    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // Glide is bound to the application context and asked for the frame at 1,000,000
        // microseconds, one second in, cropped to fill the cover view.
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
        return R.layout.video_music_layout;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen player is a separate instance, so the cover has to be loaded into it
        // again.
        MusicVideo gsyVideoPlayer =(MusicVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        gsyVideoPlayer.loadCoverImage(mCoverOriginUrl ,mDefaultRes);
        return gsyVideoPlayer;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        MusicVideo myGSYLetvPlayer = (MusicVideo) super.showSmallVideo(size, actionBar, statusBar);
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
        Debuger.printfLog("Sample changeUiToPreparingShow");
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        KLog.e("changeUiToPlayingBufferingShow");
    }


    @Override
    protected void updateStartImage() {
        // With darkMode true every state shows a night icon; the error icon is the same in both
        // modes.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(darkMode?R.drawable.music_pause_detail_icon_night:R.drawable.music_pause_detail_icon);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(darkMode?R.drawable.music_play_detail_icon_night:R.drawable.music_play_detail_icon);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        byStartedClick = true;
        KLog.e("onStartTrackingTouch "+seekBar.getProgress());


    }




    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Keeps the start button visible whenever the base hides its controls.
        setViewShowState(mStartButton, VISIBLE);
    }

}
