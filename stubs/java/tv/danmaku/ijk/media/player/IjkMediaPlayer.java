// Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer, not served by any registry
// here); only the constants the app names.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {

    /** Option category: demuxer (format) options. */
    public static final int OPT_CATEGORY_FORMAT = 1;
    /** Option category: player options. */
    public static final int OPT_CATEGORY_PLAYER = 4;

    /** Log level: no log output. */
    public static final int IJK_LOG_SILENT = 8;

    /**
     * No instances here, unlike ijkplayer.
     */
    private IjkMediaPlayer() {
    }
}
