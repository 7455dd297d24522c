/*
 * Plays the current music video from MusicPlayManager's list inside a floating window, and moves
 * through that list itself when a track ends. init builds the whole view by hand and wires two
 * close buttons: both release the shared GSYVideoManager player and destroy the FloatWindow, and
 * the second also saves the playback position and opens MusicDetailActivity for the current item.
 * onAutoCompletion reads the play type and current index from MusicPlayManager, picks the next
 * index, writes it back and restarts playback through setUp and startPlayLogic. startPrepare makes
 * this view the manager's listener before preparing the next URL.
 */
package com.news.tigerobo.view.video;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.news.tigerobo.R;
import com.news.tigerobo.ui.music.MusicPlayManager;
import com.news.tigerobo.ui.music.activity.MusicDetailActivity;
import com.news.tigerobo.ui.music.model.MVBean;
import com.news.tigerobo.utils.floatUtil.FloatWindow;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;
import java.util.Random;
import java.util.Timer;

public class FloatingVideo extends StandardGSYVideoPlayer {


    protected Timer mDismissControlViewTimer;
    /**
     * Mirrors the seek bar; onProgressChanged copies each progress value into it.
     */
    private ProgressBar topProgressbar;

    public FloatingVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FloatingVideo(Context context) {
        super(context);
    }

    public FloatingVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_floating_video;
    }

    @Override
    protected void init(Context context) {
        // getActivityContext is overridden below to return getContext(), so mContext ends up as
        // this view's own context.
        if (getActivityContext() != null) {
            mContext = getActivityContext();
        } else {
            mContext = context;
        }
        // super.init is not called, so inflation, the surface container, the start button and all
        // click listeners exist only because they are set up here.
        initInflate(mContext);
        mTextureViewContainer = (ViewGroup) findViewById(R.id.surface_container);
        mStartButton = findViewById(R.id.start);
        topProgressbar = findViewById(R.id.top_progressbar);
        findViewById(R.id.close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                GSYVideoManager.instance().releaseMediaPlayer();
                FloatWindow.destroy();
            }
        });

        findViewById(R.id.close_small_window_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The position is read before releaseMediaPlayer, while the player still holds the
                // track, so the detail screen can resume from it.
                MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying(GSYVideoManager.instance().getCurrentPosition());
                GSYVideoManager.instance().releaseMediaPlayer();
                FloatWindow.destroy();

                List<MVBean> mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList();
                int currentPlayPosition = MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition();
                // The item is looked up by the stored index; get throws if the list is empty or
                // the index is out of range.
                MusicDetailActivity.goActivityNewTask(mStartButton.getContext(),0, mvBeanList.get(currentPlayPosition).getId(), false);
            }
        });


        // In the layout editor the rest is skipped, so screen size and the audio manager are only
        // set on a real device.
        if (isInEditMode()) return;
        mScreenWidth = getActivityContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getActivityContext().getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) getActivityContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        mStartButton = findViewById(R.id.start);
        // Taps on the start button go to clickStartIcon.
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                clickStartIcon();
            }
        });

    }


    protected boolean isShowNetConfirm() {
        return false;
    }


    @Override
    protected void startPrepare() {
        // A player that is still registered as listener gets onCompletion first, so it stops
        // before this view takes the shared manager over.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        // The listener, tag and position are set before prepare so the prepare callbacks reach
        // this view.
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Clears any saved buffering state from the previous item.
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    public void onAutoCompletion() {
        KLog.e("onAutoCompletion");
        // Resets the saved position so the next item starts from its beginning.
        MusicPlayManager.getMusicPlayManager().setCurrentPositionWhenPlaying0();
        List<MVBean> mvBeanList = MusicPlayManager.getMusicPlayManager().getMvBeanList();
        int currentPlayPosition = MusicPlayManager.getMusicPlayManager().getCurrentPlayPosition();
        // With an empty list nothing is set up and playback stays stopped.
        if (mvBeanList.size() > 0) {
            int musicPlayType = MusicPlayManager.getMusicPlayManager().getMusicPlayType();
            // 0: 列表循环, 2: 随机播放
            if (musicPlayType == 0) {
                // List loop: with 5 items, index 2 becomes 3 and index 4 wraps to 0.
                if (currentPlayPosition < mvBeanList.size()-1) {
                    currentPlayPosition = currentPlayPosition + 1;
                } else {
                    currentPlayPosition = 0;
                }
                MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(currentPlayPosition);

            } else if (musicPlayType == 2) {
                Random random = new Random();
                currentPlayPosition = random.nextInt(mvBeanList.size());
                MusicPlayManager.getMusicPlayManager().setCurrentPlayPosition(currentPlayPosition);
            }
            setUp(MusicPlayManager.getMusicPlayManager().getMvBeanList().get(currentPlayPosition).getOss_url(), true, "视频");
            startPlayLogic();
            KLog.e("currentPosition " + currentPlayPosition);
        }

    }

    @Override
    protected Context getActivityContext() {
        return getContext();
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        KLog.e("onProgressChanged "+progress);
        // The start button is hidden while progress updates arrive; hideAllWidget makes it visible
        // again.
        setViewShowState(mStartButton, INVISIBLE);


        topProgressbar.setProgress(progress);
    }


    @Override
    protected void updateStartImage() {
        // Only night icons are used here, whatever the app's theme.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.music_pause_detail_icon_night);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.music_play_detail_icon_night);
            }
        }
    }



    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Keeps the start button visible whenever the base hides its controls.
        setViewShowState(mStartButton, VISIBLE);
    }


}
