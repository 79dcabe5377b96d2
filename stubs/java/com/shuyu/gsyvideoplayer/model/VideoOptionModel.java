// Stand-in for com.shuyu.gsyvideoplayer.model.VideoOptionModel (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.model;

/**
 * One option for the player core: a category (IjkMediaPlayer.OPT_CATEGORY_*), a name and a
 * string or int value.
 */
public class VideoOptionModel {

    private final int category;
    private final String name;
    private final Object value;

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
