/*
 * Sets process-wide video defaults: the default screen scaling type for GSY player views and
 * silent ijk native logging.
 */
package com.news.tigerobo.utils;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoUtil {
    public static void initVideo(){
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
    }
}
