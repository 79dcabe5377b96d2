// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener (GSYVideoPlayer, not served
// by any registry here).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Progress of the playing video, reported about once a second while it plays.
 */
public interface GSYVideoProgressListener {

    /**
     * @param percent           played part of the video, 0..100
     * @param secondaryProgress buffered part, 0..100
     * @param currentPosition   position in milliseconds
     * @param duration          length in milliseconds
     */
    void onProgress(int percent, int secondaryProgress, int currentPosition, int duration);
}
