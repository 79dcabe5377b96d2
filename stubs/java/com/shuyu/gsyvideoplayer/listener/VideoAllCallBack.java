// Stand-in for com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (GSYVideoPlayer, not served by any
// registry here); only the events the stand-in player reports.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events. Every call passes the video URL first, then the title and the player view.
 */
public interface VideoAllCallBack {

    /** The video is open and starts to play. */
    void onPrepared(String url, Object... objects);

    /** Paused with the start button in the normal view. */
    void onClickStop(String url, Object... objects);

    /** Paused with the start button in the full-screen view. */
    void onClickStopFullscreen(String url, Object... objects);

    /** Resumed with the start button in the normal view. */
    void onClickResume(String url, Object... objects);

    /** Resumed with the start button in the full-screen view. */
    void onClickResumeFullscreen(String url, Object... objects);

    /** Played to the end. */
    void onAutoComplete(String url, Object... objects);

    /** The full-screen view is showing. */
    void onEnterFullscreen(String url, Object... objects);

    /** The full-screen view is gone. */
    void onQuitFullscreen(String url, Object... objects);
}
