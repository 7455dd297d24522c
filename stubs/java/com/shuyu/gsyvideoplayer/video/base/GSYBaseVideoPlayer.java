/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer: a player that
 * can take its video full screen or into a small window. Either makes a new player of the same class
 * over the activity's content, hands it the source, state and callback, and makes it the manager's
 * listener; leaving full screen hands all back.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    /** The view id of the full-screen player in the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        // Here actionBar is ignored, and only the status bar is hidden, through the window flag.
        // GSYVideoPlayer also hides the support action bar when actionBar is true.
        if (statusBar && activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYBaseVideoPlayer full = takeOver(context, true, FULLSCREEN_ID,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View.OnClickListener back = v -> clearFullscreenLayout();
        if (full.mBackButton != null) {
            full.mBackButton.setVisibility(VISIBLE);
            full.mBackButton.setOnClickListener(back);
        }
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setOnClickListener(back);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small window here gets no touch handling and stays where its layout gravity puts it.
        // In GSYVideoPlayer the small window can be dragged by touch.
        return takeOver(getContext(), false, SMALL_ID,
                new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
    }

    private GSYBaseVideoPlayer takeOver(Context context, boolean fullscreen, int id, FrameLayout.LayoutParams params) {
        ViewGroup content = contentOf(context);
        View old = content.findViewById(id);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer player = newPlayer(context, fullscreen);
        player.setId(id);
        player.setUp(mOriginUrl, mCache, mCachePath, mMapHeadData, mTitle);
        player.mLooping = mLooping;
        player.mSpeed = mSpeed;
        player.mPlayTag = mPlayTag;
        player.mPlayPosition = mPlayPosition;
        player.mHadPlay = mHadPlay;
        player.mHadPrepared = mHadPrepared;
        player.mVideoAllCallBack = mVideoAllCallBack;
        content.addView(player, params);
        cancelTimers();
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(player);
        player.setStateAndUi(mCurrentState);
        return player;
    }

    private GSYBaseVideoPlayer newPlayer(Context context, boolean fullscreen) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullscreen);
        } catch (NoSuchMethodException e) {
            try {
                GSYBaseVideoPlayer player = getClass().getConstructor(Context.class).newInstance(context);
                player.mIfCurrentIsFullscreen = fullscreen;
                return player;
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("can't make a " + getClass().getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make a " + getClass().getName(), e);
        }
    }

    private ViewGroup contentOf(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            activity = CommonUtil.scanForActivity(getContext());
        }
        return activity.findViewById(android.R.id.content);
    }

    /** Takes the video back from the full-screen player and removes it. */
    protected void clearFullscreenLayout() {
        ViewGroup content = contentOf(getContext());
        View view = content.findViewById(FULLSCREEN_ID);
        if (view instanceof GSYVideoView) {
            GSYVideoView full = (GSYVideoView) view;
            full.cancelTimers();
            mCurrentState = full.mCurrentState;
            mHadPlay = full.mHadPlay;
            mHadPrepared = full.mHadPrepared;
            content.removeView(full);
        }
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Follows a rotation: landscape goes full screen, portrait comes back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        boolean hasFull = activity.findViewById(FULLSCREEN_ID) != null;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isIfCurrentIsFullscreen() && !hasFull) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (hasFull && !isIfCurrentIsFullscreen()) {
            clearFullscreenLayout();
        }
    }
}
