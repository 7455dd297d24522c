/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager: the one media player shared
 * by the player views, and the view (listener) it currently plays for. Nothing is decoded: the player
 * keeps its state (prepared, playing, paused) and a clock-driven position. A local file source gets
 * its length from the platform's metadata reader, and ends (or loops) when the position reaches it;
 * a stream's length is unknown here (nothing is fetched), so it plays until paused or released. A
 * missing source or local file fails with an error.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

public class GSYVideoManager {

    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final int MEDIA_ERROR_IO = -1004;

    private static GSYVideoManager videoManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable endTask = this::onReachedEnd;

    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;

    private int generation;
    private boolean prepared;
    private boolean playing;
    private boolean looping;
    private float speed = 1f;
    private long duration;
    private long basePosition;
    private long startedAt;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    /** Leaves the full-screen player of the activity, if one is shown; true if there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null || activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) == null) {
            return false;
        }
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * Nothing in this stub reads this flag, so playback is never muted. In GSYVideoPlayer, setting
     * it mutes the underlying player.
     */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Opens a source; the current listener hears onPrepared (or onError) on the main thread. */
    public void prepare(String url, Map<String, String> mapHeadData, boolean looping, float speed,
                        boolean cache, File cachePath, String overrideExtension) {
        // Here mapHeadData, cache and cachePath take no part. GSYVideoPlayer sends the headers
        // with the request, and with cache set it plays through a local caching proxy that stores
        // under cachePath.
        releaseMediaPlayer();
        final int token = generation;
        this.looping = looping;
        this.speed = speed > 0 ? speed : 1f;
        final long length = lengthOf(url);
        mainHandler.post(() -> {
            if (token != generation) {
                return;
            }
            GSYMediaPlayerListener l = listener();
            if (length < 0) {
                if (l != null) {
                    l.onError(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                }
                return;
            }
            prepared = true;
            duration = length;
            if (l != null) {
                l.onPrepared();
            }
        });
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (duration > 0 && basePosition >= duration) {
            basePosition = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        basePosition = getCurrentPosition();
        playing = false;
        mainHandler.removeCallbacks(endTask);
    }

    public void seekTo(long position) {
        if (!prepared) {
            return;
        }
        basePosition = duration > 0 ? Math.min(Math.max(0, position), duration) : Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            scheduleEnd();
        }
    }

    public long getCurrentPosition() {
        if (!prepared) {
            return 0;
        }
        long position = basePosition;
        if (playing) {
            position += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        }
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public long getDuration() {
        return prepared ? duration : 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void releaseMediaPlayer() {
        generation++;
        mainHandler.removeCallbacks(endTask);
        prepared = false;
        playing = false;
        duration = 0;
        basePosition = 0;
    }

    private void scheduleEnd() {
        mainHandler.removeCallbacks(endTask);
        if (duration > 0) {
            mainHandler.postDelayed(endTask, (long) ((duration - basePosition) / speed));
        }
    }

    private void onReachedEnd() {
        if (looping) {
            basePosition = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
            return;
        }
        basePosition = duration;
        playing = false;
        if (listener() != null) {
            listener().onAutoCompletion();
        }
    }

    /** The length in ms of a local file (0 if unknown), 0 for a stream, -1 if there is nothing to open. */
    private static long lengthOf(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() != null && !"file".equals(uri.getScheme())) {
            return 0;
        }
        String path = uri.getScheme() == null ? url : uri.getPath();
        if (path == null || !new File(path).isFile()) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was held
            }
        }
    }
}
