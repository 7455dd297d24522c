/*
 * Extends the GSY standard player with a cover frame, a small play key and a mute key. init binds
 * the extra views from video_layout_cover, and the play key goes through the player's own start
 * handling. The mute key flips a state shared by every CoverVideo and pushes it to
 * GSYVideoManager. The cover URL and placeholder are stored so a fullscreen copy loads the same
 * cover. The thumbnail is hidden once a video surface is updated.
 */
package com.news.tigerobo.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 视频详情页的播放器：封面取视频的一帧，底部有小播放键和静音键，
 * 全屏时的标题、字幕、收藏、分享、推荐列表和播完后的重播、分享都在 control_layout 里，由页面控制。
 */
public class CoverVideo extends StandardGSYVideoPlayer {

    /** 静音是整个播放器管理的状态，小窗和全屏两个播放器共用 */
    private static boolean needMute;

    private ImageView coverImage;
    /**
     * Kept so startWindowFullscreen can load the same cover into the new player.
     */
    private String coverOriginUrl;
    private int defaultRes;

    private View controlLayout;
    private RelativeLayout shareLayout;
    private ImageView playViewIv;
    private ImageView voiceIv;

    public CoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverVideo(Context context) {
        super(context);
    }

    public CoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
        controlLayout = findViewById(R.id.control_layout);
        shareLayout = findViewById(R.id.share_layout);
        playViewIv = findViewById(R.id.play_view_iv);
        voiceIv = findViewById(R.id.voice_iv);
        playViewIv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Same path as tapping the player's own start button.
            clickStartIcon();
        });
        voiceIv.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            needMute = !needMute;
            updateVoiceIv();
        });
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
            // Each visibility change is passed to VdsAgent right after it is made.
            VdsAgent.onSetViewVisibility(mThumbImageViewLayout, VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * 封面：取视频里的一帧
     */
    public void loadCoverImage(String url, int res) {
        coverOriginUrl = url;
        defaultRes = res;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
                .load(url)
                .into(coverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The parent creates the fullscreen player as this class; loading the cover again gives it
        // the stored URL and drawable.
        CoverVideo fullPlayer = (CoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        fullPlayer.loadCoverImage(coverOriginUrl, defaultRes);
        return fullPlayer;
    }

    /**
     * 按静音键选的状态设置播放器静音，静音时静音键半透明
     */
    public void updateVoiceIv() {
        // The mute state goes to the shared manager, so it holds for whichever player is playing.
        GSYVideoManager.instance().setNeedMute(needMute);
        // Half opacity marks the muted state.
        voiceIv.setAlpha(needMute ? 0.5f : 1f);
    }

    /**
     * 播完后收起底部的进度和按钮，让位给重播和分享
     */
    public void setBottomInVisible() {
        // Delegates to the parent's hideAllWidget.
        hideAllWidget();
    }

    public View getControlLayout() {
        return controlLayout;
    }

    public RelativeLayout getShareLayout() {
        return shareLayout;
    }

    public ImageView getFullScreenIv() {
        // Returns the parent's fullscreen button, not a view bound here.
        return getFullscreenButton();
    }

    public ImageView getPlayViewIv() {
        return playViewIv;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once the surface updates, the cover is hidden so the video shows through; INVISIBLE
        // keeps its layout space.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mThumbImageViewLayout, INVISIBLE);
        }
    }

    @Override
    protected void updateStartImage() {
        // The pause icon shows only while playing and the play icon in every other state.
        int res = mCurrentState == CURRENT_STATE_PLAYING ? R.drawable.music_pause_detail_icon_night : R.mipmap.video_play_small_icon;
        if (playViewIv != null) {
            playViewIv.setImageResource(res);
        }
        // The main start button shows the error selector in the error state and otherwise the same
        // icon as the small key.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_ERROR ? R.drawable.video_click_error_selector : res);
        }
    }
}
