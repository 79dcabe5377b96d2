// Stand-in for com.shuyu.gsyvideoplayer.utils.GSYVideoType (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.utils;

/**
 * How videos are scaled and which view renders them.
 */
public class GSYVideoType {

    /** Scale type: keep the video's own aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;

    /** Render type: TextureView. */
    public static final int TEXTURE = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;
    private static int sRenderType = TEXTURE;

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static void setRenderType(int renderType) {
        sRenderType = renderType;
    }
}
