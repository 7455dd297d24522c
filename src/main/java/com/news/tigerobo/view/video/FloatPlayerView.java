/*
 * Builds a frame that holds one floating video player and plays the MV at the music manager's
 * current position in its MV list. The constructor reads that entry and gives its URL and title to
 * the player through an option builder, then starts playback. When the player is prepared, the
 * callback marks the manager as playing, records the MV id and seeks to the given position.
 */
package com.news.tigerobo.view.video;

import android.content.Context;
import android.widget.FrameLayout;

import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.ui.music.model.MVBean;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 悬浮窗里的小播放器：接着播放列表里当前的 MV，从离开详情页时的进度继续
 */
public class FloatPlayerView extends FrameLayout {

    public FloatPlayerView(Context context, long seekPosition) {
        super(context);
        FloatingVideo videoPlayer = new FloatingVideo(context);
        addView(videoPlayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        MusicPlayManager manager = MusicPlayManager.getMusicPlayManager();
        // The MV list must be non-empty and the current position must be a valid index, or get
        // throws.
        MVBean mvBean = manager.getMvBeanList().get(manager.getCurrentPlayPosition());
        new GSYVideoOptionBuilder()
                .setUrl(mvBean.getOss_url())
                .setVideoTitle(mvBean.getTitle())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        manager.setPlayStatus(true);
                        manager.setMvId(mvBean.getId());
                        // A position of zero or less plays from the start. The seek waits for
                        // onPrepared, when the media is loaded.
                        if (seekPosition > 0) {
                            videoPlayer.seekTo(seekPosition);
                        }
                    }
                })
                .build(videoPlayer);
        videoPlayer.startPlayLogic();
    }
}
