/*
 * Subclasses the GSYVideoPlayer standard player to give outside code public access to its bottom
 * and top control containers, progress seek bar, orientation helper and start-icon click handling,
 * without changing how playback works.
 */
package com.zalrevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SpeedVideoPlayer extends StandardGSYVideoPlayer {

    public SpeedVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SpeedVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Declared public here and only delegates to the parent, so callers outside the player
     * hierarchy can clear the fullscreen layout.
     */
    @Override
    public void clearFullscreenLayout() {
        super.clearFullscreenLayout();
    }

    public ViewGroup getBottomContainer(){
        return mBottomContainer;
    }

    public ViewGroup getTopContainer(){
        return mTopContainer;
    }

    public SeekBar getSeekBar(){
        return mProgressBar;
    }

    public OrientationUtils getOrientationUtils(){
        return mOrientationUtils;
    }

    /**
     * Gives callers a public route to the inherited clickStartIcon handling.
     */
    public void onClickStartIcon(){
        clickStartIcon();
    }
}
