// Stand-in for com.shuyu.gsyvideoplayer.utils.OrientationUtils (GSYVideoPlayer, not served by any
// registry here). There is no gravity sensor here, so it turns the screen only when asked.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Turns the player's activity between portrait and landscape.
 */
public class OrientationUtils {

    private final Activity activity;
    private final GSYVideoPlayer videoPlayer;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Whether turning the device turns the video (kept; there is no sensor to follow).
     */
    public void setEnable(boolean enable) {
        // Only stored here, unlike the library's OrientationUtils, which turns its orientation
        // listener on or off with it.
        this.enable = enable;
    }

    /**
     * Turns the screen to landscape, or back to portrait if it is landscape already.
     */
    public void resolveByClick() {
        if (isLand()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Turns the screen back to portrait if it is landscape.
     */
    public void backToProtVideo() {
        if (isLand()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Whether the screen has been turned to landscape.
     */
    public boolean isLand() {
        return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }
}
