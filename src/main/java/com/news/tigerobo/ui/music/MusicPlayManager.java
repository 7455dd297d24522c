/*
 * Keeps the music and MV playback state that screens share through one lazily created instance:
 * the play queue, the current index, the playing id, the play/pause flag, the bottom-bar and
 * float-window flags, and a position to resume from. The play mode is static and is stored under
 * "music_mv_play_type". It is read from the store only when the instance is first created, and it
 * is written back on every set.
 */
package com.news.tigerobo.ui.music;

import com.news.tigerobo.ui.music.model.MVBean;
import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.meldanex.base.config.kv.Store;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayManager {
    private List<MVBean> mvBeanList = new ArrayList<>();
    private int currentPlayPosition=0;
    private static int musicPlayType;//播放模式，持久化在 music_mv_play_type
    private  static MusicPlayManager musicPlayManager;
    private long currentPositionWhenPlaying;//当前播放的位置，为0时不覆盖
    private boolean isPlayStatus=true;    //暂停和播放的状态，true 播放 false 暂停
    private long mvId;    //当前播放的音乐的id
    private boolean floatWindowFlag;    //是否显示悬浮窗flag   true 显示 false:不显示
    protected boolean isBottomPlayShow;    //是否显示底部播放栏

    /**
     * The first call builds the instance and loads the stored play mode, defaulting to 0. Later
     * calls return the same object and do not re-read the store.
     */
    public static MusicPlayManager getMusicPlayManager () {
        if (musicPlayManager == null) {
            musicPlayManager = new MusicPlayManager();
            musicPlayType = Store.INSTANCE.getInt("music_mv_play_type",0);
        }
        return musicPlayManager;
    }

    public List<MVBean> getMvBeanList() {
        return mvBeanList;
    }

    public void setMvBeanList(List<MVBean> mvBeanList) {
        this.mvBeanList = mvBeanList;
    }

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    /**
     * Replaces the shared instance directly. The static play mode is not reloaded, because the
     * store is read only inside getMusicPlayManager when the instance is null.
     */
    public static void setMusicPlayManager(MusicPlayManager musicPlayManager) {
        MusicPlayManager.musicPlayManager = musicPlayManager;
    }

    public int getMusicPlayType() {
        return musicPlayType;
    }

    /**
     * Updates the in-memory static value and the store together, so the chosen mode comes back the
     * next time the instance is created.
     */
    public void setMusicPlayType(int musicPlayType) {
        MusicPlayManager.musicPlayType = musicPlayType;
        Store.INSTANCE.save("music_mv_play_type",musicPlayType);
    }

    public long getCurrentPositionWhenPlaying() {
        return currentPositionWhenPlaying;
    }

    /**
     * A 0 is ignored so that a zero report cannot wipe a saved position. For example, setting
     * 45000 and then 0 leaves 45000. Use setCurrentPositionWhenPlaying0 to reset.
     */
    public void setCurrentPositionWhenPlaying(long currentPositionWhenPlaying) {
        KLog.e("currentPositionWhenPlaying " + currentPositionWhenPlaying);
        if(currentPositionWhenPlaying != 0 ) {
            this.currentPositionWhenPlaying = currentPositionWhenPlaying;
        }

    }

    /**
     * Logs the value being discarded, then clears it unconditionally.
     */
    public void setCurrentPositionWhenPlaying0() {
        KLog.e("currentPositionWhenPlaying " + currentPositionWhenPlaying);
        currentPositionWhenPlaying = 0;
    }

    public boolean isBottomPlayShow() {
        return isBottomPlayShow;
    }

    public void setBottomPlayShow(boolean bottomPlayShow) {
        isBottomPlayShow = bottomPlayShow;
    }

    public boolean isPlayStatus() {
        return isPlayStatus;
    }

    public void setPlayStatus(boolean playStatus) {
        isPlayStatus = playStatus;
    }

    public boolean isFloatWindowFlag() {
        return floatWindowFlag;
    }

    public void setFloatWindowFlag(boolean floatWindowFlag) {
        this.floatWindowFlag = floatWindowFlag;
    }

    public long getMvId() {
        return mvId;
    }

    public void setMvId(long mvId) {
        this.mvId = mvId;
    }
}
