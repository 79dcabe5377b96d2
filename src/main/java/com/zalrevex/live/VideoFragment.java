package com.zalrevex.live;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gensee.entity.ChatMsg;
import com.gensee.media.VODPlayer;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.vod.VodSite;
import com.zalrevex.R;
import com.zalrevex.bean.LiveEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.FragmentVideoBinding;
import com.zalrevex.interfaceUtils.LiveStateCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The player area of MyLiveActivity (layout fragment_video). It shows the broadcast's cover with a
 * play button, the count of reservations or views, and, for a broadcast that has not started, the
 * countdown to its start; a tap on play goes to the activity, which checks the rules and starts the
 * Gensee player. The video itself is drawn by the GSVideoView handed to the live Player or the
 * replay VODPlayer.
 * Live: the player's callbacks show loading, the start of the video ("开始播放直播") and errors;
 * leaving the room closes the page. Replay: VodSite reports the replay id and the chat history,
 * the VODPlayer its length and position, which move the progress bar and feed the replay chat;
 * the bar pauses, resumes and seeks. At the end of a replay the activity is asked for a fresh
 * player, so the replay can be played again.
 */
public class VideoFragment extends Fragment implements View.OnClickListener {

    /**
     * Each posted MenegerEvent carries only this text as its kind, so receivers have to match
     * these strings character for character.
     */
    private static final String EVENT_START_LIVE = "开始播放直播";
    private static final String EVENT_START_VOD = "开始播放回放";
    private static final String EVENT_SCREEN_ORIENTATION = "直播回放视频横竖屏切换";
    /**
     * Replay progress for the chat (ChatFragment shows the messages stamped before it); the name
     * is written as ChatFragment writes it.
     */
    private static final String EVENT_VOD_PROGRESS = "\u5b9e\u65f6\u66f4\u65b0\u56de\u653e\u6d88\u606f";

    /**
     * This is null when the fragment was built with the no-argument constructor, so every use
     * checks it first and taps do nothing then.
     */
    private final LiveStateCallBack liveStateCallBack;
    private FragmentVideoBinding viewBinding;
    private LiveEntity liveEntity;
    private Player mPlayer;
    private VODPlayer mVodPlayer;
    private boolean isLiving;
    private String vodId;
    private boolean isVodPlaying;
    private boolean isVodPaused;
    private boolean isSeekBarTouching;
    private CountDownTimer countDownTimer;

    /**
     * The framework re-creates a fragment through this constructor. Such a copy has no callback,
     * so back, play, share and leaving the room reach nobody.
     */
    public VideoFragment() {
        this(null);
    }

    public VideoFragment(LiveStateCallBack liveStateCallBack) {
        this.liveStateCallBack = liveStateCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentVideoBinding.inflate(inflater, container, false);
        initView();
        return viewBinding.getRoot();
    }

    private void initView() {
        viewBinding.iconBack.setOnClickListener(this);
        viewBinding.iconPlay.setOnClickListener(this);
        viewBinding.iconShare.setOnClickListener(this);
        viewBinding.fullscreenBtn.setOnClickListener(this);
        viewBinding.fullscreenLivingBtn.setOnClickListener(this);
        viewBinding.playVodBtn.setOnClickListener(this);
        viewBinding.loadingIcon.setVisibility(View.GONE);
        viewBinding.tvPauseing.setVisibility(View.GONE);
        viewBinding.layoutProgress.setVisibility(View.GONE);
        viewBinding.fullscreenLivingBtn.setVisibility(View.GONE);
        viewBinding.countDownTime.setVisibility(View.GONE);
        // Progress is in milliseconds, because onInit sets the maximum to the replay length. That
        // is the unit seekTo receives on release.
        viewBinding.seekbarplayviedo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a drag moves the time text here. Player updates go through onPosition,
                // which writes the text itself.
                if (fromUser) {
                    viewBinding.playnowtime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this is true, onPosition leaves the thumb alone, so the player does not
                // pull it back during a drag.
                isSeekBarTouching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekBarTouching = false;
                // A drag before onInit or after the replay stopped moves the bar but seeks
                // nothing.
                if (mVodPlayer != null && isVodPlaying) {
                    mVodPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        // The data may have come before the view.
        if (mPlayer != null) {
            mPlayer.setGSVideoView(viewBinding.myGSVideoView);
        }
        if (mVodPlayer != null) {
            mVodPlayer.setGSVideoView(viewBinding.myGSVideoView);
        }
        // This returns at once if no broadcast data has come yet.
        showLiveData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks and onFinish once the view is gone. Without it the activity would still get
        // onFinishCountDown for a page no longer shown.
        cancelCountDown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iconBack) {
            if (liveStateCallBack != null) {
                liveStateCallBack.onBackClickVideo();
            }
        } else if (id == R.id.iconPlay) {
            if (liveStateCallBack != null) {
                liveStateCallBack.onPlayClickListener();
            }
        } else if (id == R.id.iconShare) {
            if (liveStateCallBack != null) {
                liveStateCallBack.onShareClickListener(v);
            }
        } else if (id == R.id.fullscreenBtn || id == R.id.fullscreenLivingBtn) {
            setScreenOriention();
        } else if (id == R.id.playVodBtn) {
            // Taps count only between onInit and onPlayStop.
            if (mVodPlayer == null || !isVodPlaying) {
                return;
            }
            // isVodPaused is flipped only by the player's pause and resume callbacks, never here,
            // so the button icon follows what the player reports.
            if (isVodPaused) {
                mVodPlayer.resume();
            } else {
                mVodPlayer.pause();
            }
        }
    }

    // ------------------------------------------------ 数据 ------------------------------------------------

    /**
     * 直播: the live player gets this fragment's video view.
     */
    public void setLiveDataBean(Player player, LiveEntity liveEntity) {
        this.mPlayer = player;
        this.liveEntity = liveEntity;
        this.isLiving = true;
        if (viewBinding != null) {
            // The player must not be null once the view exists.
            mPlayer.setGSVideoView(viewBinding.myGSVideoView);
            showLiveData();
        }
    }

    /**
     * 回放: the replay player gets this fragment's video view; the replay id arrives later through
     * getVodListener().
     */
    public void setVodDataBean(VODPlayer vodPlayer, LiveEntity liveEntity) {
        // A replay that plays (the page reloads after a login) goes on with its own player.
        if (!isVodPlaying) {
            // Otherwise the new player is dropped, and the kept one is bound to the view below.
            this.mVodPlayer = vodPlayer;
        }
        this.liveEntity = liveEntity;
        this.isLiving = false;
        if (viewBinding != null) {
            mVodPlayer.setGSVideoView(viewBinding.myGSVideoView);
            showLiveData();
        }
    }

    /**
     * The same broadcast with changed purchase, reservation or VIP state.
     */
    public void updataLiveDataBean(LiveEntity liveEntity) {
        // Only the count is redrawn. The cover, the countdown and the player stay as they are.
        this.liveEntity = liveEntity;
        if (viewBinding != null) {
            showLiveCount();
        }
    }

    /**
     * A new replay player after the last one finished; the page goes back to its cover.
     */
    public void resetVodPlayer(VODPlayer vodPlayer) {
        this.mVodPlayer = vodPlayer;
        // With both flags false, the play button and the seek bar ignore input until the new
        // player's onInit.
        isVodPlaying = false;
        isVodPaused = false;
        if (viewBinding != null) {
            mVodPlayer.setGSVideoView(viewBinding.myGSVideoView);
            viewBinding.seekbarplayviedo.setProgress(0);
            viewBinding.playnowtime.setText(formatTime(0));
            viewBinding.layoutProgress.setVisibility(View.GONE);
            viewBinding.tvPauseing.setVisibility(View.GONE);
            showOrHideLoadingView(false);
            showCoverView();
        }
    }

    /**
     * This is null until VodSite calls onVodObject.
     */
    public String getVodId() {
        return vodId;
    }

    private void showLiveData() {
        if (liveEntity == null || viewBinding == null) {
            return;
        }
        GlideLoadUtils.load(getContext(), liveEntity.getCoverImgUrl(), viewBinding.iconCover, "列表占位图");
        showLiveCount();
        // While a replay plays, the video keeps the area and the cover stays hidden.
        if (!isVodPlaying) {
            showCoverView();
        }
        // Called before any new timer is made, so repeated calls from initView and the setters
        // never leave two timers running.
        cancelCountDown();
        // A broadcast that has not started counts down to its start time.
        if (liveEntity.getStatus() == 0) {
            long startTime = parseTime(liveEntity.getStartDate());
            long leftTime = startTime - System.currentTimeMillis();
            // An unreadable start time gives 0, so it lands in the else branch and is treated as
            // already started.
            if (leftTime > 0) {
                viewBinding.countDownTime.setVisibility(View.VISIBLE);
                viewBinding.countDownTime.setText(formatCountDown(leftTime));
                countDownTimer = new CountDownTimer(leftTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (viewBinding != null) {
                            viewBinding.countDownTime.setText(formatCountDown(millisUntilFinished));
                        }
                    }

                    @Override
                    public void onFinish() {
                        finishCountDown();
                    }
                };
                countDownTimer.start();
            } else {
                // A start time already past hides the countdown and tells the activity at once,
                // with no timer.
                finishCountDown();
            }
        }
    }

    private void finishCountDown() {
        if (viewBinding != null) {
            viewBinding.countDownTime.setVisibility(View.GONE);
        }
        if (liveStateCallBack != null) {
            liveStateCallBack.onFinishCountDown();
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reservations while live or upcoming (status 0/1), views of a replay (2/3).
     */
    private void showLiveCount() {
        // Both texts use getYudingNumber. Only the wording changes between views (status 2 or 3)
        // and reservations (any other status).
        if (liveEntity.getStatus() == 2 || liveEntity.getStatus() == 3) {
            viewBinding.tvCountSub.setText(String.format(getString(R.string.playbackNum), Utils.getStudyCount(liveEntity.getYudingNumber())));
        } else {
            viewBinding.tvCountSub.setText(String.format(getString(R.string.subscribeNum), Utils.getStudyCount(liveEntity.getYudingNumber())));
        }
    }

    // ------------------------------------------------ 界面 ------------------------------------------------

    public void hideShareGetIntegral(boolean isHide) {
        if (viewBinding != null) {
            // true hides, false shows.
            viewBinding.shareGetIntegral.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Playing: the cover, the play button, the count and the countdown give way to the video.
     */
    public void hideCoverView() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.iconCover.setVisibility(View.GONE);
        viewBinding.iconPlay.setVisibility(View.GONE);
        viewBinding.tvCountSub.setVisibility(View.GONE);
        viewBinding.countDownTime.setVisibility(View.GONE);
        viewBinding.myGSVideoView.setVisibility(View.VISIBLE);
    }

    /**
     * This has no null check; every caller has already checked viewBinding.
     */
    private void showCoverView() {
        viewBinding.iconCover.setVisibility(View.VISIBLE);
        viewBinding.iconPlay.setVisibility(View.VISIBLE);
        viewBinding.tvCountSub.setVisibility(View.VISIBLE);
    }

    public void showOrHideLoadingView(boolean isShow) {
        if (viewBinding != null) {
            viewBinding.loadingIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Turns the page between portrait and landscape (the activity resizes the player area in
     * onConfigurationChanged), and tells the document tab, which hides in landscape.
     */
    public void setScreenOriention() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Landscape turns to portrait; any other orientation turns to landscape. The event carries
        // the target orientation.
        boolean toPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(toPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        MenegerEvent event = new MenegerEvent(EVENT_SCREEN_ORIENTATION);
        event.setPortrait(toPortrait);
        EventBus.getDefault().post(event);
    }

    /**
     * Player callbacks arrive off the main thread. Work is dropped when the activity is gone or
     * finishing, or when the view or the attachment is gone by the time it runs. That is why the
     * lambdas use viewBinding unchecked.
     */
    private void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> {
                if (viewBinding != null && isAdded()) {
                    runnable.run();
                }
            });
        }
    }

    // ------------------------------------------------ 直播回调 ------------------------------------------------

    /**
     * Callbacks of the live player (Player.join); they arrive off the main thread.
     */
    public OnPlayListener getPlayListener() {
        return playListener;
    }

    private final OnPlayListener playListener = new OnPlayListener() {
        @Override
        public void onJoin(boolean success) {
            // A successful join shows nothing here. The video appears with onVideoBegin.
            if (!success) {
                runOnUi(() -> {
                    showOrHideLoadingView(false);
                    showCoverView();
                    ToastUtil.show(getContext(), "进入直播间失败，请稍后重试");
                });
            }
        }

        @Override
        public void onVideoBegin() {
            runOnUi(() -> {
                showOrHideLoadingView(false);
                viewBinding.tvPauseing.setVisibility(View.GONE);
                viewBinding.fullscreenLivingBtn.setVisibility(View.VISIBLE);
            });
            // Posted from the callback thread outside runOnUi, so it goes out even when the page
            // is gone.
            EventBus.getDefault().post(new MenegerEvent(EVENT_START_LIVE));
        }

        @Override
        public void onVideoEnd() {
            // The teacher stopped the video; the room stays open.
            runOnUi(() -> viewBinding.tvPauseing.setVisibility(View.VISIBLE));
        }

        @Override
        public void onCaching(boolean isCaching) {
            runOnUi(() -> showOrHideLoadingView(isCaching));
        }

        @Override
        public void onErr(int errCode) {
            runOnUi(() -> {
                showOrHideLoadingView(false);
                showCoverView();
                ToastUtil.show(getContext(), "直播加载失败(" + errCode + ")");
            });
        }

        @Override
        public void onLeave(int reason) {
            runOnUi(() -> {
                if (liveStateCallBack != null) {
                    liveStateCallBack.onLeaveLivingRoom();
                }
            });
        }
    };

    // ------------------------------------------------ 回放回调 ------------------------------------------------

    /**
     * Callbacks of the replay site (VodSite): the replay id and the pages of chat history.
     */
    public VodSite.VodListener getVodListener() {
        return vodListener;
    }

    private final VodSite.VodListener vodListener = new VodSite.VodListener() {
        @Override
        public void onVodObject(String id) {
            // Stored straight from the callback, not through runOnUi, so getVodId has it even
            // without a view.
            vodId = id;
        }

        @Override
        public void onChatHistory(String id, List<ChatMsg> list, int pageIndex, boolean more) {
            runOnUi(() -> {
                if (liveStateCallBack != null) {
                    // History pages are passed on one by one as they arrive. more tells whether
                    // another page follows.
                    liveStateCallBack.onChatHistory(id, list, pageIndex, more);
                }
            });
        }

        @Override
        public void onVodErr(int errCode) {
            runOnUi(() -> {
                // Unlike the live error, the cover is not brought back.
                showOrHideLoadingView(false);
                ToastUtil.show(getContext(), getString(R.string.trail_details_no_video));
            });
        }
    };

    /**
     * Callbacks of the replay player (VODPlayer.play); positions and lengths are in milliseconds.
     */
    public VODPlayer.OnVODPlayListener getOLPlayListener() {
        return vodPlayListener;
    }

    private final VODPlayer.OnVODPlayListener vodPlayListener = new VODPlayer.OnVODPlayListener() {
        @Override
        public void onInit(int result, boolean haveVideo, int duration) {
            // result and haveVideo are not read; every onInit counts as a start. The flags are set
            // inside runOnUi, so they stay false when the page is gone.
            runOnUi(() -> {
                isVodPlaying = true;
                isVodPaused = false;
                showOrHideLoadingView(false);
                hideCoverView();
                viewBinding.layoutProgress.setVisibility(View.VISIBLE);
                viewBinding.seekbarplayviedo.setMax(duration);
                viewBinding.playalltime.setText(formatTime(duration));
                viewBinding.playnowtime.setText(formatTime(0));
                viewBinding.playVodBtn.setImageResource(android.R.drawable.ic_media_pause);
            });
            EventBus.getDefault().post(new MenegerEvent(EVENT_START_VOD));
        }

        @Override
        public void onPosition(int position) {
            runOnUi(() -> {
                // The chat event below still goes out during a drag.
                if (!isSeekBarTouching) {
                    viewBinding.seekbarplayviedo.setProgress(position);
                    viewBinding.playnowtime.setText(formatTime(position));
                }
            });
            // Sent for every reported position, from the callback thread, whether or not the view
            // exists.
            MenegerEvent event = new MenegerEvent(EVENT_VOD_PROGRESS);
            event.setProgressCurrentVod(position);
            EventBus.getDefault().post(event);
        }

        @Override
        public void onPlayPause() {
            runOnUi(() -> {
                isVodPaused = true;
                viewBinding.tvPauseing.setVisibility(View.VISIBLE);
                viewBinding.playVodBtn.setImageResource(android.R.drawable.ic_media_play);
            });
        }

        @Override
        public void onPlayResume() {
            runOnUi(() -> {
                isVodPaused = false;
                viewBinding.tvPauseing.setVisibility(View.GONE);
                viewBinding.playVodBtn.setImageResource(android.R.drawable.ic_media_pause);
            });
        }

        @Override
        public void onPlayStop() {
            // The replay ended: a fresh player lets it be played again from the cover.
            runOnUi(() -> {
                // Cleared before the activity is asked for a new player, so the old player's
                // controls go dead first.
                isVodPlaying = false;
                if (liveStateCallBack != null) {
                    liveStateCallBack.onVodPlayerReset();
                }
            });
        }

        @Override
        public void onCaching(boolean isCaching) {
            runOnUi(() -> showOrHideLoadingView(isCaching));
        }

        @Override
        public void onPlayError(int errCode) {
            runOnUi(() -> {
                showOrHideLoadingView(false);
                ToastUtil.show(getContext(), "回放播放失败(" + errCode + ")");
            });
        }
    };

    // ------------------------------------------------ 工具 ------------------------------------------------

    /**
     * "mm:ss", or "H:mm:ss" from one hour on, e.g. 3725000 ms gives "1:02:05".
     */
    private static String formatTime(int millis) {
        // Negative values clamp to 0. Under an hour, 65000 ms gives "01:05".
        int totalSeconds = Math.max(millis, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * e.g. 1 day 2 h 3 min 4 s gives "距离开播 1天 02:03:04".
     */
    private static String formatCountDown(long millis) {
        // Partial seconds are dropped: 59999 ms gives "距离开播 00:00:59". Negative input is not
        // clamped; the timer only passes positive values.
        long totalSeconds = millis / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (days > 0) {
            return String.format(Locale.CHINA, "距离开播 %d天 %02d:%02d:%02d", days, hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "距离开播 %02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * The start time as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or milliseconds; 0 if unreadable.
     */
    private static long parseTime(String time) {
        if (Utils.isEmpty(time)) {
            return 0;
        }
        String value = time.trim();
        // An all-digit string is taken as epoch milliseconds.
        if (value.matches("\\d+")) {
            return Long.parseLong(value);
        }
        // The seconds pattern must come first. parse reads only a leading match, so "yyyy-MM-dd
        // HH:mm" would also accept a string with seconds and silently drop them. Times are read in
        // the device's time zone.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        // 0 means unreadable, and the caller then takes the start as past.
        return 0;
    }
}
