/*
 * Shows one audio course by courseId: initView builds the two tabs and the play bar, initData
 * fetches the details, and the response fills the cover, title and pages and reveals the play bar
 * when there is an audio URL. A play tap passes a login check and a bought-or-free check, then
 * prepares a MediaPlayer asynchronously that starts itself once ready. A main-looper handler
 * drives a one-second progress loop and the page-fill retries. The course id is published to the
 * application while the screen is open, and an EventBus event can close it.
 */
package com.zalrevex.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.AudioEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.ActivityAudiodetailsBinding;
import com.zalrevex.dialog.SharePopWindow;
import com.zalrevex.fragment.AudioIntroduceFragment;
import com.zalrevex.fragment.CourseWareFragment;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 音频课程详情：封面、介绍 / 课件两个 tab，底部播放条播放音频。
 * 打开课件（CourseWareFragment 回调 onClick）时音频继续播放，其他时候离开界面即暂停。
 */
@Route(path = "/activity/AudioDetailsActivity")
public class AudioDetailsActivity extends BaseViewBindingActivity<ActivityAudiodetailsBinding> implements OnClickCallBack {

    /**
     * Filled by the router from the route's extras; when empty, initView closes the screen and
     * initData skips the request.
     */
    @Autowired()
    String courseId;
    @Autowired()
    boolean isLoadPage;//启动页 / 推送打开，关闭时回到首页

    /**
     * Pager pages in tab order: introduction first, courseware second, matching tabText.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private AudioIntroduceFragment audioIntroduceFragment;
    private CourseWareFragment courseWareFragment;
    private AudioEntity audioEntity;

    private MediaPlayer mediaPlayer;
    /**
     * Set in onPrepared and cleared by releasePlayer; position, duration and play state are read
     * only while it is true, since a player that is still preparing is in the wrong state for
     * those calls.
     */
    private boolean isPrepared;
    //正在看本音频的课件，此时离开界面不暂停
    private boolean isOpenCourseWare;
    /**
     * Runs the progress loop and the page-fill retries on the main thread; onDestroy drops
     * everything queued here.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run refreshes the text and reposts itself after 1000 ms only while playing, so pausing
     * or finishing ends the chain; starting again posts it anew, after removeCallbacks, so two
     * chains never overlap.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                progressHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // EventBus rejects a second registration of the same subscriber, so it is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no id nothing can load; the return keeps the rest of setup from running on a
        // closing screen.
        if (Utils.isEmpty(courseId)) {
            ToastUtil.show(getApplicationContext(), getString(R.string.course_id_null_alert));
            closeActivity();
            return;
        }
        // Publishes the open course id; onDestroy clears it only while it still equals this id.
        MyApplication.getInstance().setAudioId(courseId);

        viewBinding.iconBack.setOnClickListener(v -> closeActivity());
        viewBinding.iconShare.setOnClickListener(this::showSharePopWindow);
        viewBinding.playIconCase.setOnClickListener(v -> clickPlay());
        // Closing the bar frees the player; the next play tap prepares the audio again from its
        // URL.
        viewBinding.closeIconCase.setOnClickListener(v -> {
            releasePlayer();
            viewBinding.musicLayoutCase.setVisibility(View.GONE);
        });
        viewBinding.musicLayoutCase.setVisibility(View.GONE);

        audioIntroduceFragment = new AudioIntroduceFragment();
        courseWareFragment = new CourseWareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeView", CourseWareFragment.TYPEVIEW_AUDIO);
        bundle.putString("id", courseId);
        courseWareFragment.setArguments(bundle);
        fragmentList.add(audioIntroduceFragment);
        fragmentList.add(courseWareFragment);
        String[] tabText = {"介绍", getString(R.string.courseware_list)};
        viewBinding.viewPagerCourse.setAdapter(new ClassDetailPagerAdapter(getSupportFragmentManager(), fragmentList, tabText));
        viewBinding.introductionTabCourse.setupWithViewPager(viewBinding.viewPagerCourse);

        viewBinding.shareGetIntegral.setVisibility(View.VISIBLE);
        // The share-for-points hint disappears after 3 s; the finishing check skips the change if
        // the screen is closing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFinishing()) {
                viewBinding.shareGetIntegral.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    protected void initData() {
        super.initData();
        if (Utils.isEmpty(courseId)) {
            return;
        }
        showLoadingDialog();
        getAudioDetails();
    }

    private void getAudioDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        // Phone and user id go along only when logged in; a guest request carries just the course
        // id.
        if (Utils.isLogin()) {
            params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/sptool/audiocoursepool/audioCourseDetail", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Callbacks can land after the screen started finishing; then the views are left
                // alone.
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Only the string code 200 counts; any other code leaves the cover and title
                // unset.
                if (!Utils.getString(code).equals("200")) {
                    return;
                }
                audioEntity = JSONObject.parseObject(data, AudioEntity.class);
                if (audioEntity == null) {
                    return;
                }
                GlideLoadUtils.load(getApplicationContext(), audioEntity.getLogoUrl(), viewBinding.cover, GlideLoadUtils.PLACEHOLDER_LIST);
                // Ten tries 200 ms apart give the pager about 2 s to create both page views.
                showAudioInPages(10);
                viewBinding.titleCase.setText(Utils.getString(audioEntity.getName()));
                // The bar starts as play with 00:00/00:00, since no player exists yet.
                if (!Utils.isEmpty(audioEntity.getAudioUrl())) {
                    viewBinding.musicLayoutCase.setVisibility(View.VISIBLE);
                    showPlayState();
                    showProgress();
                }
            }
        });
    }

    /**
     * Fills the intro and courseware pages. Their views exist once the pager has laid them out,
     * so a few later tries are made while they are missing.
     */
    private void showAudioInPages(int triesLeft) {
        if (isFinishing() || audioEntity == null) {
            return;
        }
        // Both fragments need views before being filled; when the tries run out the pages simply
        // stay unfilled.
        if (audioIntroduceFragment.getView() == null || courseWareFragment.getView() == null) {
            if (triesLeft > 0) {
                progressHandler.postDelayed(() -> showAudioInPages(triesLeft - 1), 200);
            }
            return;
        }
        audioIntroduceFragment.setAudioEntity(audioEntity);
        courseWareFragment.setTopText(audioEntity.getName(), String.format(getString(R.string.place_studycount), Utils.getStudyCount(audioEntity.getStuNum())));
    }

    /**
     * Playing needs the course bought, or a price that is free for the user (VIP price for VIP).
     */
    private boolean isAllowPlay() {
        if (audioEntity == null) {
            return false;
        }
        // An isBuy of 1 means bought and allows playback whatever the price.
        if (audioEntity.getIsBuy() == 1) {
            return true;
        }
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        // A missing user counts as non-VIP, so the normal price decides; a VIP is judged by the
        // VIP price only.
        boolean isVip = appUserEntity != null && appUserEntity.getIsVip() == 1;
        return isVip ? Utils.isFreeBool(audioEntity.getVipPrice()) : Utils.isFreeBool(audioEntity.getPrice());
    }

    private void clickPlay() {
        if (audioEntity == null || Utils.isEmpty(audioEntity.getAudioUrl())) {
            return;
        }
        if (!Utils.startLogin(AudioDetailsActivity.this)) {
            return;
        }
        if (!isAllowPlay()) {
            ToastUtil.show(getApplicationContext(), "购买后才能收听");
            return;
        }
        // The first tap creates and prepares the player, which starts itself once ready; later
        // taps toggle pause and play. A tap while still preparing does nothing.
        if (mediaPlayer == null) {
            startPlay(audioEntity.getAudioUrl());
        } else if (isPrepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
                progressHandler.removeCallbacks(progressRunnable);
                progressHandler.post(progressRunnable);
            }
            showPlayState();
        }
    }

    private void startPlay(String url) {
        // Any earlier player is freed first, which also resets isPrepared and shows the stopped
        // state.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        // Runs when preparation ends: marks the player ready, starts playback and starts the
        // progress loop.
        mediaPlayer.setOnPreparedListener(mp -> {
            isPrepared = true;
            mp.start();
            showPlayState();
            progressHandler.removeCallbacks(progressRunnable);
            progressHandler.post(progressRunnable);
        });
        // The progress loop stops itself because isPlaying is now false; this last refresh shows
        // the final position and the play icon.
        mediaPlayer.setOnCompletionListener(mp -> {
            showPlayState();
            showProgress();
        });
        // Returning true marks the error handled so the completion listener is not called;
        // releasing resets the bar to 00:00/00:00.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Utils.log("MyLog MyError", "AudioDetailsActivity play error " + what + " " + extra);
            ToastUtil.show(getApplicationContext(), "音频播放失败");
            releasePlayer();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once so a network URL does not block the UI; the prepared or
            // error listener continues from here.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // setDataSource throws for an unusable URL or state; the half-built player is then
            // released.
            Utils.log("MyLog MyError", "AudioDetailsActivity setDataSource " + e.getMessage());
            ToastUtil.show(getApplicationContext(), "音频播放失败");
            releasePlayer();
        }
    }

    private void releasePlayer() {
        // Stopping the loop first leaves no pending refresh once the player is gone.
        progressHandler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Reset before the two refreshes so they show play and 00:00/00:00.
        isPrepared = false;
        showPlayState();
        showProgress();
    }

    private void showPlayState() {
        boolean isPlaying = mediaPlayer != null && isPrepared && mediaPlayer.isPlaying();
        viewBinding.playIconCase.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * "played / total", e.g. "01:05/12:30".
     */
    private void showProgress() {
        int position = 0;
        int duration = 0;
        if (mediaPlayer != null && isPrepared) {
            position = mediaPlayer.getCurrentPosition();
            duration = mediaPlayer.getDuration();
        }
        viewBinding.progressCase.setText(formatTime(position) + "/" + formatTime(duration));
    }

    private String formatTime(int milliseconds) {
        // Negative input, such as getDuration's -1 for an unknown length, becomes 0; e.g. 65000 ms
        // gives 65 s, shown as 01:05, and 750000 ms gives 12:30. Past 99 minutes the minute field
        // simply grows wider.
        int seconds = Math.max(milliseconds, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void showSharePopWindow(View view) {
        if (audioEntity == null) {
            return;
        }
        SharePopWindow sharePopWindow = new SharePopWindow(this, audioEntity.getLogoUrl(), audioEntity.getMagicChain(), audioEntity.getName(), audioEntity.getSubtitle());
        sharePopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * CourseWareFragment: a courseware file was opened; the audio keeps playing meanwhile.
     */
    @Override
    public void onClick() {
        // Keeps audio running through the courseware screen that covers this one; onResume clears
        // the flag when the user comes back.
        isOpenCourseWare = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOpenCourseWare = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving for anything but courseware pauses playback; the player is kept, so play resumes
        // from the same place.
        if (!isOpenCourseWare && mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            showPlayState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenegerEvent event) {
        if (event == null) {
            return;
        }
        // Another audio is being opened.
        if (Utils.getString(event.typeEvent).equals("关闭音频界面")) {
            // The player is freed before finishing so its sound stops at once rather than at
            // onDestroy.
            releasePlayer();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through closeActivity so a screen opened from launch or a push returns to the
        // home screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeActivity() {
        if (isLoadPage) {
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null clears every queued runnable and message, both the progress loop and any pending
        // page-fill retry.
        progressHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the published id only when it is still this course's, so a newer audio screen
        // that set its own id keeps it.
        if (Utils.getString(courseId).equals(MyApplication.getInstance().getAudioId())) {
            MyApplication.getInstance().setAudioId(null);
        }
        super.onDestroy();
    }
}
