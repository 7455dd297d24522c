/*
 * Plays one fixed video URL in a data-bound activity. After the base class binds the layout,
 * initData builds the player options onto the bound CoverVideo, wires its fullscreen button to
 * rotate the screen and enter window fullscreen, hides the start button and starts playback right
 * away. onDestroy releases the player and the orientation listener before the base teardown runs.
 */
package com.news.tigerobo.video;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.BR;
import com.news.tigerobo.R;
import com.news.tigerobo.comm.base.BaseActivity;
import com.news.tigerobo.databinding.ActivityVideoPlayBinding;
import com.news.tigerobo.detail.viewmodel.DetailViewModel;
import com.news.tigerobo.view.video.CoverVideo;
import com.zallevik.meldanex.tigerobobaselib.utils.StringUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.Map;

public class PlayActivity extends BaseActivity<ActivityVideoPlayBinding, DetailViewModel> {

    /**
     * The only source that gets played; if it were blank, initVideo would return before any setup,
     * leaving orientationUtils null and the player unbuilt.
     */
    private String videoUrl = "https://oss.media.example/202011242048592013505d721bad6ec9.mp4";
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Created in initVideo, used by the fullscreen click and released in onDestroy; it stays null
     * when initVideo returns early.
     */
    private OrientationUtils orientationUtils;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        initVideo();
    }

    private void initVideo() {

        if(StringUtils.isBlank(videoUrl)){
            return;
        }
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

        Map<String, String> header = new HashMap<>();
        header.put("ee","33");
        CoverVideo coverVideo = binding.coverVideo;

        gsyVideoOptionBuilder.setUrl(videoUrl)
                .build(coverVideo);

        // The null check keeps a single OrientationUtils instance if initVideo runs more than
        // once.
        if(orientationUtils == null){
            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(this, coverVideo);
        }

        coverVideo.getFullscreenButton().setOnClickListener((v) -> {
            VdsAgent.lambdaOnClick(v);
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            coverVideo.startWindowFullscreen(this, true, true);
        });

        // The start button is hidden because playback begins automatically below; the second call
        // reports the same visibility change to the tracking agent.
        coverVideo.getStartButton().setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(coverVideo.getStartButton(), View.INVISIBLE);

        coverVideo.startPlayLogic();
    }

    @Override
    protected void onDestroy() {
        // Guards against a destroy that happens before the binding exists.
        if (binding != null) {
            binding.coverVideo.release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }
}
