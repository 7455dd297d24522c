/* Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer: its log levels (the stand-in player decodes nothing, see GSYVideoManager). */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    public static final int IJK_LOG_SILENT = 8;
}
