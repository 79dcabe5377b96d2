// Stand-in for com.gensee.media.VODPlayer (Gensee VOD SDK, not served by any registry here; the VOD
// service itself can't be had).
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.Locale;

/**
 * Recording player. play reports onInit with the recording's length, then, while playing, the
 * position advances with the main looper's clock and is reported about once a second until the
 * end (onPlayStop); seekTo reports the new position. Positions are in milliseconds. Callbacks
 * come on the main thread, and none after release. Nothing is decoded: the video view shows the
 * position.
 */
public class VODPlayer {

    /** Length of a recording in this stand-in. */
    public static final int DURATION_MS = 30 * 60 * 1000;

    /** onPlayError code: no VOD object id was given. */
    public static final int ERR_PARAM = 1;

    private static final long TICK_MS = 1000;

    public interface OnVODPlayListener {
        void onInit(int result, boolean haveVideo, int duration);

        void onPosition(int position);

        void onPlayPause();

        void onPlayResume();

        void onPlayStop();

        void onCaching(boolean isCaching);

        void onPlayError(int errCode);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private OnVODPlayListener listener;
    private GSVideoView videoView;
    private GSDocViewGx docViewGx;
    private String vodId;
    private boolean playing;
    private int position;
    private long lastTickAt;

    public void play(String vodId, OnVODPlayListener listener, String localPath, boolean isLocal) {
        stopTicking();
        this.listener = listener;
        if (vodId == null || vodId.isEmpty()) {
            mainHandler.post(() -> {
                if (this.listener != null) {
                    this.listener.onPlayError(ERR_PARAM);
                }
            });
            return;
        }
        this.vodId = vodId;
        position = 0;
        playing = true;
        render();
        mainHandler.post(() -> {
            if (this.listener != null) {
                this.listener.onInit(0, true, DURATION_MS);
            }
        });
        startTicking();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        advance();
        playing = false;
        stopTicking();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPlayPause();
            }
        });
    }

    public void resume() {
        if (playing || vodId == null || position >= DURATION_MS) {
            return;
        }
        playing = true;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPlayResume();
            }
        });
        startTicking();
    }

    public void seekTo(int position) {
        if (vodId == null) {
            return;
        }
        advance();
        this.position = Math.max(0, Math.min(position, DURATION_MS));
        final int seekedTo = this.position;
        render();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPosition(seekedTo);
            }
        });
    }

    public void stop() {
        if (vodId == null) {
            return;
        }
        playing = false;
        stopTicking();
        vodId = null;
        if (videoView != null) {
            videoView.renderFrame(null);
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPlayStop();
            }
        });
    }

    public void release() {
        playing = false;
        stopTicking();
        vodId = null;
        listener = null;
        videoView = null;
        docViewGx = null;
    }

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
        render();
    }

    public void setGSDocViewGx(GSDocViewGx view) {
        docViewGx = view;
    }

    private void startTicking() {
        lastTickAt = SystemClock.uptimeMillis();
        mainHandler.removeCallbacks(tick);
        mainHandler.postDelayed(tick, TICK_MS);
    }

    private void stopTicking() {
        mainHandler.removeCallbacks(tick);
    }

    private void advance() {
        if (playing) {
            long now = SystemClock.uptimeMillis();
            position = (int) Math.min(DURATION_MS, position + (now - lastTickAt));
            lastTickAt = now;
        }
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        advance();
        render();
        if (listener != null) {
            listener.onPosition(position);
        }
        if (position >= DURATION_MS) {
            stop();
        } else if (playing) {
            mainHandler.postDelayed(tick, TICK_MS);
        }
    }

    private void render() {
        if (videoView != null && vodId != null) {
            videoView.renderFrame(String.format(Locale.ROOT, "VOD %s / %s", time(position), time(DURATION_MS)));
        }
    }

    private static String time(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
