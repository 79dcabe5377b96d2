/*
 * Plays one video from the injected videoUrl in a player that fills the whole screen. initView
 * sets the player up once, and initData then starts playback or closes with a toast when the URL
 * is empty. The lifecycle callbacks pause and resume playback. The player is released on destroy,
 * and also before the screen closes from the back button or the back key.
 */
package com.zalrevex.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrevex.R;
import com.zalrevex.databinding.ActivityVideofullscreenBinding;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * 视频全屏播放（优秀学员视频、答疑里的视频）
 */
@Route(path = "/activity/VideoFullScreenActivity")
public class VideoFullScreenActivity extends BaseViewBindingActivity<ActivityVideofullscreenBinding> {

    /**
     * Filled by ARouter from the route's extras; initData closes the screen when it is empty.
     */
    @Autowired()
    String videoUrl;

    @Override
    protected void initView() {
        super.initView();
        // The player fills the whole screen.
        viewBinding.detailPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        viewBinding.detailPlayer.getBackButton().setImageResource(R.mipmap.back_class_detail);
        viewBinding.detailPlayer.getBackButton().setOnClickListener(v -> closeActivity());
        // Already full screen, so the full-screen button has nothing to do.
        viewBinding.detailPlayer.getFullscreenButton().setVisibility(View.GONE);
        // Gestures on the player stay on, while sensor rotation, the landscape lock and the
        // full-screen animation are off, since the view already fills the screen.
        viewBinding.detailPlayer.setIsTouchWiget(true);
        viewBinding.detailPlayer.setRotateViewAuto(false);
        viewBinding.detailPlayer.setLockLand(false);
        viewBinding.detailPlayer.setShowFullAnimation(false);
    }

    @Override
    protected void initData() {
        super.initData();
        if (Utils.isEmpty(videoUrl)) {
            ToastUtil.show(getApplicationContext(), "视频地址不存在");
            finish();
            return;
        }
        viewBinding.detailPlayer.setUp(videoUrl, true, "");
        viewBinding.detailPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing video; every other state is left as it is.
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            viewBinding.detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only from the paused state, which is the state onPause leaves behind.
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
            viewBinding.detailPlayer.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        viewBinding.detailPlayer.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeActivity() {
        // Released before finish so playback stops at once instead of waiting for onDestroy, which
        // releases again.
        viewBinding.detailPlayer.release();
        finish();
    }
}
