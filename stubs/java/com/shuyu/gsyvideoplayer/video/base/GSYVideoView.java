/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoView (with its control
 * layer, GSYVideoControlView): a player view. It inflates the layout its subclass names
 * (getLayoutId) and binds the widgets found there by the library's ids (surface_container, start,
 * back, fullscreen, progress, current, total, layout_top, layout_bottom, bottom_progressbar, thumb,
 * title, loading; any may be missing). It keeps the play state (normal, preparing, playing, paused,
 * buffering, complete, error), drives the shared GSYVideoManager, moves the widgets for each state,
 * shows the position every second while playing and tells the app's VideoAllCallBack. No frames are
 * drawn (nothing is decoded), so the surface stays empty and the cover stays up.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL = 1000;
    private static final long DISMISS_CONTROL_TIME = 2500;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::onProgressTick;
    private final Runnable dismissControlTask = this::onDismissControl;

    protected int mCurrentState = -1;
    protected int mPlayPosition = -22;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mBackUpPlayingBufferState = -1;
    protected long mCurrentPosition;
    protected float mSpeed = 1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLooping;
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    protected boolean mPauseBeforePrepared;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected boolean mTouchingProgressBar;
    protected String mPlayTag = "";
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected Context mContext;
    protected AudioManager mAudioManager;
    protected VideoAllCallBack mVideoAllCallBack;

    protected ViewGroup mTextureViewContainer;
    /** The render view; none here, as no frames are drawn. */
    protected View mTextureView;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;

    /**
     * A full audio-focus loss only pauses playback in this stub; in the library a full loss
     * releases the video by default, and only a transient loss pauses it.
     */
    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            mHandler.post(this::onVideoPause);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = getActivityContext() != null ? getActivityContext() : context;
        initInflate(mContext);
        mTextureViewContainer = (ViewGroup) findByName("surface_container");
        mStartButton = findByName("start");
        mLoadingProgressBar = findByName("loading");
        mThumbImageViewLayout = (ViewGroup) findByName("thumb");
        mTopContainer = (ViewGroup) findByName("layout_top");
        mBottomContainer = (ViewGroup) findByName("layout_bottom");
        mBackButton = (ImageView) findByName("back");
        mFullscreenButton = (ImageView) findByName("fullscreen");
        mProgressBar = (SeekBar) findByName("progress");
        mBottomProgressBar = (ProgressBar) findByName("bottom_progressbar");
        mCurrentTimeTextView = (TextView) findByName("current");
        mTotalTimeTextView = (TextView) findByName("total");
        mTitleTextView = (TextView) findByName("title");
        if (isInEditMode()) {
            return;
        }
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(v -> onClickUiToggle());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
    }

    protected void initInflate(Context context) {
        View.inflate(context, getLayoutId(), this);
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    // ---- set-up -------------------------------------------------------------------------------

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        mMapHeadData.clear();
        if (mapHeadData != null) {
            mMapHeadData.putAll(mapHeadData);
        }
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // ---- playing -----------------------------------------------------------------------------

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        startPrepare();
    }

    /**
     * The library's version can return true for a remote URL on a non-wifi connection when its
     * wifi tip is enabled, and clickStartIcon then waits on a confirm dialog; here the start click
     * always goes on to startButtonLogic.
     */
    protected boolean isShowNetConfirm() {
        // the stand-in player fetches nothing, so no mobile-data warning is due
        return false;
    }

    protected void startPrepare() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // This stub sets no keep-screen-on flag on the activity window before preparing, while the
        // library adds that flag here, so the screen may turn off during playback.
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        startAfterPrepared();
    }

    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    private void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
        }
        prepareVideo();
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (isCurrentMediaListener() && getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Plays on after a pause, from where it was paused if seek. */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            if (seek && mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mAudioManager != null) {
                mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            mCurrentPosition = 0;
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        mHadPlay = false;
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mOriginUrl, mTitle, this);
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    @Override
    public void onError(int what, int extra) {
        // The what and extra codes are ignored in this stub, so every error report sets the error
        // state and fires onPlayError; the library passes over some code pairs and also deletes
        // the cached file on error.
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onBackFullscreen() {
    }

    public void seekTo(long position) {
        if (position > 0) {
            getGSYVideoManager().seekTo(position);
        }
    }

    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            position = getGSYVideoManager().getCurrentPosition();
        }
        if (position == 0 && mCurrentPosition > 0) {
            return mCurrentPosition;
        }
        return position;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void release() {
        cancelTimers();
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
        mHadPlay = false;
    }

    public void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // ---- state and widgets -------------------------------------------------------------------

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if ((state == CURRENT_STATE_NORMAL && isCurrentMediaListener())
                || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR) {
            mHadPrepared = false;
        }
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR) {
            if (isCurrentMediaListener()) {
                getGSYVideoManager().releaseMediaPlayer();
            }
        }
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE) {
            startProgressTimer();
        } else {
            mHandler.removeCallbacks(progressTask);
        }
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING) {
            resetProgressAndTime();
        } else if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mProgressBar != null) {
                mProgressBar.setProgress(100);
            }
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress(100);
            }
            if (mCurrentTimeTextView != null && mTotalTimeTextView != null) {
                mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
            }
        }
        mHandler.removeCallbacks(dismissControlTask);
        if (state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(dismissControlTask, DISMISS_CONTROL_TIME);
        }
        resolveUIState(state);
    }

    protected void resolveUIState(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /**
     * The state hooks from here to changeUiToError do nothing in this stub, so no widget is moved
     * on a state change unless a subclass overrides them; in the library's control view these
     * hooks are abstract.
     */
    protected void changeUiToNormal() {
    }

    protected void changeUiToPreparingShow() {
    }

    protected void changeUiToPlayingShow() {
    }

    protected void changeUiToPauseShow() {
    }

    protected void changeUiToPlayingBufferingShow() {
    }

    protected void changeUiToCompleteShow() {
    }

    protected void changeUiToError() {
    }

    /**
     * This is empty in this stub, so neither onClickUiToggle nor the dismiss timer hides anything
     * unless a subclass overrides it; in the library's control view it is abstract.
     */
    protected void hideAllWidget() {
    }

    protected void updateStartImage() {
    }

    /** A click on the surface shows the widgets, or hides them when they are up. */
    protected void onClickUiToggle() {
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            resolveUIState(mCurrentState);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Called when a video frame reaches the surface; none do, as nothing is decoded. */
    public void onSurfaceUpdated(Surface surface) {
    }

    /** Fits the render view to the show type; there is no render view here. */
    protected void changeTextureViewShowType() {
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    // ---- progress ------------------------------------------------------------------------------

    private void startProgressTimer() {
        mHandler.removeCallbacks(progressTask);
        onProgressTick();
    }

    private void onProgressTick() {
        if (!isCurrentMediaListener() || (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE)) {
            return;
        }
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (!mTouchingProgressBar && mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null && duration > 0) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(progressTask, PROGRESS_INTERVAL);
        }
    }

    private void resetProgressAndTime() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        }
    }

    private void onDismissControl() {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            hideAllWidget();
        }
    }

    protected void cancelTimers() {
        mHandler.removeCallbacks(progressTask);
        mHandler.removeCallbacks(dismissControlTask);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        mHandler.removeCallbacks(dismissControlTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (isCurrentMediaListener() && mHadPlay) {
            getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
        }
        mTouchingProgressBar = false;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(dismissControlTask, DISMISS_CONTROL_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimers();
    }
}
