/*
 * A standard player that passes three events to an optional VideoAutoCompletionListener: taps on
 * the surface container, playback finishing on its own, and playback errors. Completion and error
 * are forwarded only after the base handling has run, and each forward is skipped while no
 * listener is set.
 */
package com.news.tigerobo.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SampleVideo extends StandardGSYVideoPlayer {

    /**
     * Holds at most one listener; null until the setter is called.
     */
    private VideoAutoCompletionListener videoAutoCompletionListener;

    public void setVideoAutoCompletionListener(VideoAutoCompletionListener videoAutoCompletionListener) {
        this.videoAutoCompletionListener = videoAutoCompletionListener;
    }

    public SampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        initView();

    }

    private void initView() {
        // Tapping the video surface is forwarded to the listener's onClick.
        findViewById(R.id.surface_container).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                KLog.e("surface_container onClick");
                if(videoAutoCompletionListener!=null){
                    videoAutoCompletionListener.onClick();

                }
            }
        });
        // Applies the texture display type, then asks an existing texture view to lay out again so
        // the new type takes effect.
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }


    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if(videoAutoCompletionListener!=null){
            videoAutoCompletionListener.onAutoCompletion();

        }
        KLog.e("onAutoCompletion");
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        KLog.e("onError what "+what+" extra "+extra);

        if(videoAutoCompletionListener!=null){
            videoAutoCompletionListener.onError();

        }
    }

    /**
     * Callbacks for the host: onAutoCompletion after a natural end, onError after a playback
     * error, onClick on a surface tap.
     */
    public interface VideoAutoCompletionListener{
        void onAutoCompletion();
        void onError();
        void onClick();

    }
}
