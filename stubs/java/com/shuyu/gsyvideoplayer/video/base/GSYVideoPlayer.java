// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer (GSYVideoPlayer, not served by any
// registry here). It decodes nothing: it keeps the URL and the play state, and while it plays its
// position runs with the main looper's clock (SystemClock.uptimeMillis, times the speed) and is
// reported about once a second.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

/**
 * A player view on black: cover (thumb), top bar (back, title), start button, bottom bar (time,
 * seek bar, total time, full-screen button) and, in full screen, a lock button.
 *
 * <p>Full screen puts a second player of the same class (made with its (Context, Boolean)
 * constructor) over the activity's content. That player only shows: the state, the clock and the
 * listeners stay in the first (origin) player, and the calls to either one act on it.
 */
public abstract class GSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    /** Length assumed for every video, since nothing is decoded: 10 minutes. */
    private static final long DEFAULT_DURATION = 10 * 60 * 1000L;
    private static final long PROGRESS_INTERVAL = 1000L;

    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected OrientationUtils mOrientationUtils;

    private RelativeLayout mThumbImageViewLayout;
    private View mThumbImageView;
    private ImageView mStartButton;
    private ImageView mBackButton;
    private TextView mTitleTextView;
    private TextView mCurrentTimeTextView;
    private TextView mTotalTimeTextView;
    private ImageView mFullscreenButton;
    private ImageView mLockScreen;
    private boolean mTouchingProgressBar;

    // The play state; read from the origin player only.
    private String mUrl = "";
    private String mTitle = "";
    private int mCurrentState = CURRENT_STATE_NORMAL;
    private long mPosition;
    /** Uptime at which mPosition was last brought up to date while playing. */
    private long mClockAt;
    private long mDuration = DEFAULT_DURATION;
    private float mSpeed = 1f;
    private long mSeekOnStart = -1;
    private boolean mLocked;

    private boolean mIsTouchWiget;
    private boolean mRotateViewAuto;
    private boolean mLockLand;
    private boolean mShowFullAnimation;
    private boolean mAutoFullWithSize;

    private VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mGSYVideoProgressListener;
    private LockClickListener mLockClickListener;
    private View.OnClickListener mBackFromFullScreenListener;

    private boolean mIfCurrentIsFullscreen;
    private GSYVideoPlayer mOriginPlayer;
    private GSYVideoPlayer mFullPlayer;
    private boolean mHidStatusBar;
    private boolean mHidActionBar;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressRunnable = this::onProgressTick;

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);

        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageDrawable(new PlayerIcon(PlayerIcon.BACK));
        mBackButton.setPadding(dp(12), dp(12), dp(12), dp(12));
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(16);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageDrawable(new PlayerIcon(PlayerIcon.PLAY));
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mCurrentTimeTextView.setTextSize(12);
        mCurrentTimeTextView.setPadding(dp(12), 0, 0, 0);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        mTotalTimeTextView.setTextSize(12);
        mTotalTimeTextView.setPadding(0, 0, dp(12), 0);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageDrawable(new PlayerIcon(mIfCurrentIsFullscreen ? PlayerIcon.SHRINK : PlayerIcon.FULL));
        mFullscreenButton.setPadding(dp(10), dp(10), dp(10), dp(10));
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40), Gravity.BOTTOM));

        mLockScreen = new ImageView(context);
        mLockScreen.setImageDrawable(new PlayerIcon(PlayerIcon.UNLOCKED));
        mLockScreen.setPadding(dp(8), dp(8), dp(8), dp(8));
        mLockScreen.setVisibility(mIfCurrentIsFullscreen ? VISIBLE : GONE);
        LayoutParams lockParams = new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL);
        lockParams.leftMargin = dp(16);
        addView(mLockScreen, lockParams);

        mStartButton.setOnClickListener(v -> clickStartIcon());
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                origin().onBackFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        if (mIfCurrentIsFullscreen) {
            mBackButton.setOnClickListener(v -> origin().onBackFullscreen());
        }
        mLockScreen.setOnClickListener(v -> {
            GSYVideoPlayer o = origin();
            o.mLocked = !o.mLocked;
            o.refreshViews();
            if (o.mLockClickListener != null) {
                o.mLockClickListener.onClick(v, o.mLocked);
            }
        });
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = false;
                GSYVideoPlayer o = origin();
                o.seekTo(o.mDuration * seekBar.getProgress() / 100);
            }
        });
        updateViews();
    }

    // ---- set-up ----

    /**
     * Sets the video to play. Whatever played before stops, and the player returns to its
     * normal (not started) state at position 0.
     *
     * @param cacheWithPlay whether to cache while playing (nothing is loaded here)
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        GSYVideoPlayer o = origin();
        o.stopProgress();
        o.mUrl = url == null ? "" : url;
        o.mTitle = title == null ? "" : title;
        o.mPosition = 0;
        o.mDuration = DEFAULT_DURATION;
        o.mSeekOnStart = -1;
        o.mCurrentState = CURRENT_STATE_NORMAL;
        o.refreshViews();
        return true;
    }

    /**
     * Where the next start begins, in milliseconds.
     */
    public void setSeekOnStart(long seekOnStart) {
        origin().mSeekOnStart = seekOnStart;
    }

    public void setSpeed(float speed) {
        GSYVideoPlayer o = origin();
        o.syncPosition();
        o.mSpeed = speed;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        origin().mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        origin().mGSYVideoProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        origin().mLockClickListener = lockClickListener;
    }

    /**
     * Runs instead of leaving full screen directly when full screen is left by its back or
     * shrink button, or by onBackFullscreen().
     */
    public void setBackFromFullScreenListener(View.OnClickListener backFromFullScreenListener) {
        origin().mBackFromFullScreenListener = backFromFullScreenListener;
    }

    /** Whether sliding on the video seeks (kept; the stand-in seeks with its seek bar). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Whether the device's turning turns the video (kept; there is no sensor here). */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    /** Whether full screen stays landscape (kept). */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /** Whether entering full screen animates (kept; it never animates here). */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /** Whether full screen follows the video's shape (kept). */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /**
     * Shows the given view as the cover while the video is not playing.
     */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public void clearThumbImageView() {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = null;
    }

    // ---- views ----

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    // ---- playing ----

    public int getCurrentState() {
        return origin().mCurrentState;
    }

    public int getCurrentPositionWhenPlaying() {
        GSYVideoPlayer o = origin();
        o.syncPosition();
        return (int) o.mPosition;
    }

    public int getDuration() {
        return (int) origin().mDuration;
    }

    /**
     * Opens the video and plays it from the seek-on-start position (or 0). A video open in
     * another player view is closed first. Without a URL nothing happens.
     */
    public void startPlayLogic() {
        GSYVideoPlayer o = origin();
        if (TextUtils.isEmpty(o.mUrl)) {
            return;
        }
        GSYVideoPlayer last = GSYVideoManager.instance().listener();
        if (last != null && last != o) {
            last.onCompletion();
        }
        GSYVideoManager.instance().setListener(o);
        // Nothing to load: the video is ready at once.
        o.mPosition = o.mSeekOnStart > 0 ? Math.min(o.mSeekOnStart, o.mDuration) : 0;
        o.mSeekOnStart = -1;
        o.mCurrentState = CURRENT_STATE_PLAYING;
        o.refreshViews();
        o.startProgress();
        if (o.mVideoAllCallBack != null) {
            // Here onPrepared runs before startPlayLogic returns, unlike the library, where it
            // comes after the media player's asynchronous prepare.
            o.mVideoAllCallBack.onPrepared(o.mUrl, o.mTitle, o.getCurrentPlayer());
        }
    }

    /**
     * What tapping the start button does: start, pause, resume, or start again after the end.
     */
    protected void clickStartIcon() {
        GSYVideoPlayer o = origin();
        if (TextUtils.isEmpty(o.mUrl)) {
            return;
        }
        boolean full = o.mFullPlayer != null;
        switch (o.mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_AUTO_COMPLETE:
                o.startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                o.onVideoPause();
                if (o.mVideoAllCallBack != null) {
                    if (full) {
                        o.mVideoAllCallBack.onClickStopFullscreen(o.mUrl, o.mTitle, o.getCurrentPlayer());
                    } else {
                        o.mVideoAllCallBack.onClickStop(o.mUrl, o.mTitle, o.getCurrentPlayer());
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                o.onVideoResume();
                if (o.mVideoAllCallBack != null) {
                    if (full) {
                        o.mVideoAllCallBack.onClickResumeFullscreen(o.mUrl, o.mTitle, o.getCurrentPlayer());
                    } else {
                        o.mVideoAllCallBack.onClickResume(o.mUrl, o.mTitle, o.getCurrentPlayer());
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onVideoPause() {
        GSYVideoPlayer o = origin();
        if (o.mCurrentState == CURRENT_STATE_PLAYING) {
            o.syncPosition();
            o.stopProgress();
            o.mCurrentState = CURRENT_STATE_PAUSE;
            o.refreshViews();
        }
    }

    public void onVideoResume() {
        GSYVideoPlayer o = origin();
        if (o.mCurrentState == CURRENT_STATE_PAUSE) {
            o.mCurrentState = CURRENT_STATE_PLAYING;
            o.refreshViews();
            o.startProgress();
        }
    }

    /**
     * Moves the position, in milliseconds; before the video starts it sets where it will start.
     */
    public void seekTo(long position) {
        GSYVideoPlayer o = origin();
        long to = Math.max(0, Math.min(position, o.mDuration));
        if (o.mCurrentState == CURRENT_STATE_PLAYING || o.mCurrentState == CURRENT_STATE_PAUSE) {
            o.mPosition = to;
            o.mClockAt = SystemClock.uptimeMillis();
            o.refreshViews();
        } else {
            o.mSeekOnStart = to;
        }
    }

    /**
     * Closes the video: the player stops and returns to its normal state.
     */
    public void release() {
        GSYVideoPlayer o = origin();
        o.stopProgress();
        o.mCurrentState = CURRENT_STATE_NORMAL;
        o.mPosition = 0;
        if (GSYVideoManager.instance().listener() == o) {
            GSYVideoManager.instance().setListener(null);
        }
        o.refreshViews();
    }

    /** Another player view opened its video, so this one's is closed. */
    private void onCompletion() {
        stopProgress();
        mCurrentState = CURRENT_STATE_NORMAL;
        mPosition = 0;
        refreshViews();
    }

    private void startProgress() {
        mClockAt = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.postDelayed(mProgressRunnable, PROGRESS_INTERVAL);
    }

    /** Moves the position on by the clock time since the last update, times the speed. */
    private void syncPosition() {
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        mPosition = Math.min(mDuration, mPosition + Math.round((now - mClockAt) * mSpeed));
        mClockAt = now;
    }

    private void stopProgress() {
        mHandler.removeCallbacks(mProgressRunnable);
    }

    /** About a second of the main looper's clock has passed while playing. */
    private void onProgressTick() {
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return;
        }
        syncPosition();
        boolean end = mPosition >= mDuration;
        if (end) {
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        }
        refreshViews();
        if (mGSYVideoProgressListener != null) {
            int percent = (int) (mPosition * 100 / mDuration);
            // The buffered share is passed as the played share, unlike the library, which reports
            // real buffering there.
            mGSYVideoProgressListener.onProgress(percent, percent, (int) mPosition, (int) mDuration);
        }
        if (end) {
            if (GSYVideoManager.instance().listener() == this) {
                GSYVideoManager.instance().setListener(null);
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, getCurrentPlayer());
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.postDelayed(mProgressRunnable, PROGRESS_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A player that is no longer on screen stops its clock (the full-screen view only shows).
        if (mOriginPlayer == null && mFullPlayer == null) {
            onVideoPause();
        }
    }

    // ---- full screen ----

    /**
     * The player that shows now: the full-screen one while full screen is on, else this one.
     */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer o = origin();
        return o.mFullPlayer != null ? o.mFullPlayer : o;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen || mFullPlayer != null;
    }

    /**
     * Puts a full-screen player of the same class over the activity's content.
     *
     * @param actionBar whether to hide the action bar meanwhile
     * @param statusBar whether to hide the status bar meanwhile
     * @return the full-screen player
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoPlayer o = origin();
        if (o.mFullPlayer != null) {
            return o.mFullPlayer;
        }
        Activity activity = findActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        GSYVideoPlayer full;
        try {
            full = o.getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(o.getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.mOriginPlayer = o;
        o.mFullPlayer = full;
        if (o.mOrientationUtils == null) {
            o.mOrientationUtils = new OrientationUtils(activity, o);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            o.mHidStatusBar = true;
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                o.mHidActionBar = true;
            }
        }
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        o.refreshViews();
        if (o.mVideoAllCallBack != null) {
            o.mVideoAllCallBack.onEnterFullscreen(o.mUrl, o.mTitle, full);
        }
        return full;
    }

    /**
     * Leaves full screen the way its back button does: through the back-from-full-screen
     * listener if one is set, else directly.
     */
    public void onBackFullscreen() {
        GSYVideoPlayer o = origin();
        if (o.mFullPlayer == null) {
            return;
        }
        if (o.mBackFromFullScreenListener != null) {
            o.mBackFromFullScreenListener.onClick(o.mFullPlayer.mBackButton);
        } else {
            o.clearFullscreenLayout();
        }
    }

    /**
     * Takes the full-screen player away and shows this one again.
     */
    protected void clearFullscreenLayout() {
        GSYVideoPlayer o = origin();
        GSYVideoPlayer full = o.mFullPlayer;
        if (full == null) {
            return;
        }
        o.mFullPlayer = null;
        o.mLocked = false;
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        Activity activity = findActivity(full.getContext());
        if (o.mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            o.mHidStatusBar = false;
        }
        if (o.mHidActionBar) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.show();
            }
            o.mHidActionBar = false;
        }
        if (o.mOrientationUtils != null) {
            o.mOrientationUtils.backToProtVideo();
        }
        o.refreshViews();
        if (o.mVideoAllCallBack != null) {
            o.mVideoAllCallBack.onQuitFullscreen(o.mUrl, o.mTitle, o);
        }
    }

    private GSYVideoPlayer origin() {
        return mOriginPlayer != null ? mOriginPlayer : this;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("the player's context is not an activity");
    }

    // ---- showing the state ----

    /** Shows the origin's state in this player and in its full-screen player. */
    private void refreshViews() {
        updateViews();
        if (mFullPlayer != null) {
            mFullPlayer.updateViews();
        }
    }

    private void updateViews() {
        GSYVideoPlayer o = origin();
        int state = o.mCurrentState;
        mTitleTextView.setText(o.mTitle);
        mCurrentTimeTextView.setText(formatTime(o.mPosition));
        mTotalTimeTextView.setText(formatTime(o.mDuration));
        if (!mTouchingProgressBar) {
            mProgressBar.setProgress((int) (o.mPosition * 100 / o.mDuration));
        }
        if (mStartButton.getDrawable() instanceof PlayerIcon) {
            ((PlayerIcon) mStartButton.getDrawable()).setKind(
                    state == CURRENT_STATE_PLAYING ? PlayerIcon.PAUSE : PlayerIcon.PLAY);
        }
        boolean locked = mIfCurrentIsFullscreen && o.mLocked;
        if (!TextUtils.isEmpty(o.mUrl)) {
            // Without a URL the start button stays as the app set it.
            mStartButton.setVisibility(locked ? INVISIBLE : VISIBLE);
        }
        mTopContainer.setVisibility(locked ? INVISIBLE : VISIBLE);
        mBottomContainer.setVisibility(locked ? INVISIBLE : VISIBLE);
        if (mLockScreen.getDrawable() instanceof PlayerIcon) {
            ((PlayerIcon) mLockScreen.getDrawable()).setKind(locked ? PlayerIcon.LOCKED : PlayerIcon.UNLOCKED);
        }
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL
                || state == CURRENT_STATE_AUTO_COMPLETE ? VISIBLE : INVISIBLE);
    }

    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * The player's white icons, drawn with paths so the stand-in needs no resources.
     */
    private static final class PlayerIcon extends Drawable {

        static final int PLAY = 0;
        static final int PAUSE = 1;
        static final int FULL = 2;
        static final int SHRINK = 3;
        static final int BACK = 4;
        static final int LOCKED = 5;
        static final int UNLOCKED = 6;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int kind;

        PlayerIcon(int kind) {
            this.kind = kind;
            paint.setColor(Color.WHITE);
        }

        void setKind(int kind) {
            if (this.kind != kind) {
                this.kind = kind;
                invalidateSelf();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float l = b.left, t = b.top, w = b.width(), h = b.height();
            float stroke = Math.max(2f, Math.min(w, h) / 10f);
            paint.setStrokeWidth(stroke);
            Path path = new Path();
            switch (kind) {
                case PLAY:
                    paint.setStyle(Paint.Style.FILL);
                    path.moveTo(l + w * 0.3f, t + h * 0.2f);
                    path.lineTo(l + w * 0.8f, t + h * 0.5f);
                    path.lineTo(l + w * 0.3f, t + h * 0.8f);
                    path.close();
                    canvas.drawPath(path, paint);
                    break;
                case PAUSE:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(l + w * 0.28f, t + h * 0.2f, l + w * 0.43f, t + h * 0.8f, paint);
                    canvas.drawRect(l + w * 0.57f, t + h * 0.2f, l + w * 0.72f, t + h * 0.8f, paint);
                    break;
                case FULL:
                case SHRINK:
                    paint.setStyle(Paint.Style.STROKE);
                    // Four corner marks at the edges (full) or drawn in, pointing out (shrink).
                    corner(path, l + w * 0.15f, t + h * 0.15f, w * 0.25f, h * 0.25f, 1, 1);
                    corner(path, l + w * 0.85f, t + h * 0.15f, w * 0.25f, h * 0.25f, -1, 1);
                    corner(path, l + w * 0.15f, t + h * 0.85f, w * 0.25f, h * 0.25f, 1, -1);
                    corner(path, l + w * 0.85f, t + h * 0.85f, w * 0.25f, h * 0.25f, -1, -1);
                    canvas.drawPath(path, paint);
                    break;
                case BACK:
                    paint.setStyle(Paint.Style.STROKE);
                    path.moveTo(l + w * 0.65f, t + h * 0.15f);
                    path.lineTo(l + w * 0.3f, t + h * 0.5f);
                    path.lineTo(l + w * 0.65f, t + h * 0.85f);
                    canvas.drawPath(path, paint);
                    break;
                default:
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(l + w * 0.2f, t + h * 0.45f, l + w * 0.8f, t + h * 0.9f, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    float right = kind == LOCKED ? 0.7f : 0.95f;
                    path.moveTo(l + w * 0.3f, t + h * 0.45f);
                    path.lineTo(l + w * 0.3f, t + h * 0.2f);
                    path.lineTo(l + w * right, t + h * 0.2f);
                    if (kind == LOCKED) {
                        path.lineTo(l + w * right, t + h * 0.45f);
                    }
                    canvas.drawPath(path, paint);
                    break;
            }
        }

        /**
         * An L-shaped mark for the icon corner (x, y); (dx, dy) point from that corner into the
         * icon, and a, b are the arm lengths.
         */
        private void corner(Path path, float x, float y, float a, float b, int dx, int dy) {
            if (kind == FULL) {
                path.moveTo(x + dx * a, y);
                path.lineTo(x, y);
                path.lineTo(x, y + dy * b);
            } else {
                path.moveTo(x, y + dy * b);
                path.lineTo(x + dx * a, y + dy * b);
                path.lineTo(x + dx * a, y);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
