// Stand-in for com.shuyu.gsyvideoplayer.GSYBaseActivityDetail (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * An activity with a video player on its detail page: full screen from the player's full-screen
 * button, back leaves full screen first, the video pauses while the activity is paused and is
 * closed when it is destroyed. The subclass names its player and passes itself to the player as
 * the VideoAllCallBack; these callbacks do nothing unless overridden, except as noted.
 */
public abstract class GSYBaseActivityDetail<T extends GSYVideoPlayer> extends AppCompatActivity implements VideoAllCallBack {

    protected boolean isPlay;

    protected OrientationUtils orientationUtils;

    private boolean isPausedByActivity;

    /**
     * The activity's player.
     */
    public abstract T getGSYVideoPlayer();

    /**
     * Options for the player, or null when the subclass sets the player up itself.
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * Called after the full-screen button put the player in full screen.
     */
    public abstract void clickForFullScreen();

    /**
     * Whether the video may turn with the device once it plays.
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * Sets the player's full-screen button to go full screen (landscape).
     */
    public void initVideo() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        orientationUtils.setEnable(false);
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> {
                showFull();
                clickForFullScreen();
            });
        }
    }

    /**
     * Turns the screen to landscape and shows the player full screen.
     */
    public void showFull() {
        if (!orientationUtils.isLand()) {
            orientationUtils.resolveByClick();
        }
        getGSYVideoPlayer().startWindowFullscreen(this, true, true);
    }

    @Override
    public void onBackPressed() {
        if (getGSYVideoPlayer() != null && getGSYVideoPlayer().isIfCurrentIsFullscreen()) {
            getGSYVideoPlayer().onBackFullscreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getGSYVideoPlayer() != null && getGSYVideoPlayer().getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            getGSYVideoPlayer().onVideoPause();
            isPausedByActivity = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPausedByActivity) {
            isPausedByActivity = false;
            if (getGSYVideoPlayer() != null) {
                getGSYVideoPlayer().onVideoResume();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getGSYVideoPlayer() != null) {
            // Released even when nothing played, and orientationUtils keeps its listener; the
            // library releases only once isPlay is set and calls releaseListener.
            getGSYVideoPlayer().release();
        }
    }

    /**
     * Lets the video turn with the device as getDetailOrientationRotateAuto() says.
     */
    @Override
    public void onPrepared(String url, Object... objects) {
        isPlay = true;
        if (orientationUtils != null) {
            orientationUtils.setEnable(getDetailOrientationRotateAuto());
        }
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    /**
     * Turns the screen back to portrait.
     */
    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }
}
