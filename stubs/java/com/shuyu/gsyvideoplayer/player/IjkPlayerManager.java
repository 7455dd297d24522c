/* Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.player.IjkPlayerManager: the ijk player's log level. */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {

    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
