package com.zalrevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.CourseCatalogEntity;
import com.zalrevex.bean.HXUserInfo;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.bean.TeacherEntity;
import com.zalrevex.databinding.ActivityCourseDetailBinding;
import com.zalrevex.dialog.LoadingDialog;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.dialog.PosterPopWindow;
import com.zalrevex.dialog.SharePopWindow;
import com.zalrevex.dialog.VideoSpeedPopWindow;
import com.zalrevex.fragment.CourseCataLogFragment;
import com.zalrevex.fragment.CourseCommentFragment;
import com.zalrevex.fragment.CourseIntroduceFragment;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.SpeedVideoPlayer;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts a course's video player above a tab pager of introduction, catalog and comment fragments,
 * loads the course detail and catalog from two separate requests, and keeps a per-second watch
 * timer whose count is uploaded whenever a lesson changes, completes or the screen closes.
 */
public class CourseDetailActivity extends GSYBaseActivityDetail<GSYVideoPlayer> implements GSYVideoProgressListener, OnClickCallBack, View.OnClickListener {

    /**
     * These three labels are compared with typeView throughout to pick the request type code ("1"
     * class, "2" certification, "3" single course) and which controls are shown.
     */
    public static final String TYPE_CERVEDUCTION = "认证教育课程";
    public static final String TYPE_CLASS = "专题课程";
    public static final String TYPE_COURSE = "单课";

    /**
     * Injected by ARouter in onCreate; when empty the activity shows a toast and closes before any
     * view or request is set up.
     */
    @Autowired
    String courseId;
    /**
     * Sent as the related id for class and certification requests, passed back to
     * ClassDetailsActivity, and included in every watch-time upload.
     */
    @Autowired
    String classId;
    /**
     * Every comparison wraps this value in Utils.getString before calling equals against the TYPE
     * constants.
     */
    @Autowired
    String typeView;
    @Autowired
    boolean isFreeClass = false;
    /**
     * When true, confirming the class free-look prompt opens ClassDetailsActivity for classId
     * before this screen closes.
     */
    @Autowired
    boolean isFromFindCourseList = false;//是否是从找课程列表点击进入

    /**
     * Copied into specialBean only for TYPE_CLASS once the detail arrives, replacing the server
     * value; 0 prevents both autoplay and manual play.
     */
    @Autowired
    int isUnlock; //专题课程是否已解锁

    /**
     * When true, closeCurrentActivity opens NewMainActivity before finishing this screen.
     */
    @Autowired
    boolean isLoadPage;//首页加载页面调用过来


    /**
     * Used when opening OrderDetailsActivity; a RESULT_OK reply with this code marks the course as
     * bought in onActivityResult.
     */
    public static final int REQUEST_CODE_ORDER = 1000;

    private ActivityCourseDetailBinding viewBinding;
    /**
     * Holds introduction, catalog and comment fragments in that order, matching the
     * courseDetailTab titles; other methods find each one with instanceof loops.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Null until loadCourseDetail succeeds, so most click handlers return early while it is null.
     */
    private SpecialBean specialBean;
    /**
     * Filled by getCourseCatalog; positionCurrentPlay indexes into it when lessons are set up on
     * the player.
     */
    private List<CourseCatalogEntity> courseCatalogEntityList;
    /**
     * -1 means no lesson has been played yet; postCourseLookTime refuses to upload while it stays
     * -1.
     */
    private int positionCurrentPlay = -1;
    /**
     * -1 shows the default speed label; 0, 1 and 2 map to 1.0x, 1.25x and 1.5x in
     * showSpeedPopWindow.
     */
    private int currentSpeedIndex = -1;
    /**
     * Kept in seconds: onProgress divides milliseconds by 1000, and playVideo/startPlayVideo
     * multiply by 1000 again for the seek.
     */
    private int currentProgress;//当前播放进度
    /**
     * Decided in loadCourseDetail for logged-in users who have not bought; while true, lesson
     * switching is blocked and no watch time is uploaded.
     */
    private boolean is3MinutesFreeLook;//是否3分钟试看
    /**
     * Set by onProgress once the position passes 180 seconds of a free look; the start button then
     * shows a join prompt instead of playing.
     */
    private boolean is3MinutesFreeLookEnd;//3分钟试看是否结束
    /**
     * Raised before a watch-time request and cleared in each of its callbacks so a second upload
     * cannot start meanwhile.
     */
    private boolean isPostLookTime; //是否正在提交课程的观看时长信息
    /**
     * Incremented once per second by the TimerTask from startTimer and reset to 0 as soon as an
     * upload is sent.
     */
    private int lookVideoTime; //视频在当前集的观看时长，用来上传课程的学习时长

    /**
     * Reported by onProgress; above 95 the previous lesson is reported as finished when switching
     * lessons.
     */
    private int playPercent; //当前课程播放的百分比
    /**
     * Reassigned when entering and leaving fullscreen, because each player instance gets its own
     * speed TextView.
     */
    private TextView btnSpeed;
    private Timer timer;
    /**
     * Assigned to every speed TextView so onQuitFullscreen can find the inline one again with
     * findViewById.
     */
    private static final int SPEEDID = 99986452;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content is set before ARouter injection so the binding exists for every later step, and
        // injection must run before courseId is checked.
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        ActivityCollector.addActivity(this);
        ARouter.getInstance().inject(this);

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        MyStatusBarUtils.setTransparent(this, true);

        if (TextUtils.isEmpty(courseId)) {
            ToastUtil.show(getApplicationContext(), getString(R.string.course_id_null_alert));
            closeCurrentActivity();
            return;
        }
        // Dismissed by the detail request's response or error callback, not by the catalog
        // request.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // Views and tabs are built first, then the player is configured, then both network
        // requests start in parallel.
        initView();
        initPlayuer();
        initData();
    }

    private void initView() {
        // The share-for-points banner appears only for single courses and is hidden again after
        // three seconds by hideShareGetIntegral.
        if (Utils.getString(typeView).equals(TYPE_COURSE)) {
            viewBinding.shareGetIntegral.setVisibility(View.VISIBLE);
        } else {
            viewBinding.shareGetIntegral.setVisibility(View.GONE);
        }

        viewBinding.bottomLayout.joinStudyLayout.setOnClickListener(this);
        viewBinding.bottomLayout.foolowLayout.setOnClickListener(this);
        viewBinding.bottomLayout.consultLayout.setOnClickListener(this);
        viewBinding.includeNoLayoutClass.getRoot().setOnClickListener(this);
        int screenWidth = MyApplication.getInstance().getScreenWidth();
        // Width 0 lets the constraints fill the width; height keeps 16:9, e.g. a 1080 px screen
        // gives 1080 * 9 / 16 = 607 px.
        viewBinding.detailPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(0, screenWidth * 9 / 16));

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Closes the soft keyboard whenever the pager starts or stops scrolling, e.g.
                // after typing in the comment tab.
                Utils.hideSoftInputFromWindow(CourseDetailActivity.this, viewBinding.viewPager);
            }
        });

        CourseIntroduceFragment courseIntroduceFragment = new CourseIntroduceFragment();
        // Class and certification courses get a flag that hides the price in the introduction tab;
        // single courses show it.
        if (Utils.getString(typeView).equals(TYPE_CLASS) || Utils.getString(typeView).equals(TYPE_CERVEDUCTION)) {
            Bundle bundle = new Bundle();
            bundle.putString("界面类型", "课程介绍");
            bundle.putBoolean("是否隐藏价格", true);
            courseIntroduceFragment.setArguments(bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("界面类型", "课程介绍");
            courseIntroduceFragment.setArguments(bundle);
        }
        fragmentList.add(courseIntroduceFragment);
        // The catalog fragment starts with no arguments; its title and lesson list are added later
        // by the two network callbacks.
        fragmentList.add(new CourseCataLogFragment());
        CourseCommentFragment courseCommentFragment = new CourseCommentFragment();
        Bundle bundleEvaluat = new Bundle();
        bundleEvaluat.putString("类型", "课程评价");
        bundleEvaluat.putString("课程id", courseId);
        courseCommentFragment.setArguments(bundleEvaluat);
        fragmentList.add(courseCommentFragment);

        String[] tabText = getResources().getStringArray(R.array.courseDetailTab);

        viewBinding.viewPager.setAdapter(new ClassDetailPagerAdapter(getSupportFragmentManager(), fragmentList, tabText));
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        // Opens on index 1, the catalog tab.
        viewBinding.viewPager.setCurrentItem(1);
        hideShareGetIntegral();
    }

    @Override
    public void onCommentClick() {
        if (!Utils.startLogin(getApplicationContext())) return;
        if (specialBean == null) return;
        if (specialBean.getIsBuy() == 0) {
            ToastUtil.show(getApplicationContext(), getString(R.string.alert_buy_course));
            return;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof CourseCommentFragment) {
                ((CourseCommentFragment) fragment).showCommentDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the bottom bar's consult, join and follow buttons plus the no-data layout, which
        // acts as a retry.
        switch (v.getId()) {
            case R.id.consultLayout:
                if (!Utils.startLogin(getApplicationContext())) return;
                AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                if (userEntity == null) return;
                // Without stored chat credentials, the app first registers a chat account, saves
                // the returned username and password to the user entity, then logs into the chat
                // client with them.
                if (Utils.isEmpty(userEntity.getImUsername()) || Utils.isEmpty(userEntity.getImPassword())) {
                    String url = "http://api.example/app-api/app/IMRegister";
                    HashMap<String, String> params = new HashMap<>();
                    NetWorkUtils.getRequest(getApplicationContext(), url, params, new NetWorkCallback() {
                        @Override
                        public void onResponse(String code, String data) {
                            super.onResponse(code, data);
                            // The response can arrive after the screen has closed, so it is
                            // dropped then.
                            if (isFinishing()) return;
                            if (Utils.getString(code).equals("200")) {
                                HXUserInfo hxUserInfo = JSONObject.parseObject(data, HXUserInfo.class);
                                if (hxUserInfo != null) {
                                    userEntity.setImUsername(hxUserInfo.getUsername());
                                    userEntity.setImPassword(hxUserInfo.getPassword());
                                    MyApplication.getInstance().saveUserEntity(userEntity);
                                    loginChatClient(userEntity);
                                }
                            }
                        }
                    });
                } else if (!Utils.isEmpty(userEntity.getImUsername()) && !Utils.isEmpty(userEntity.getImPassword())) {
                    loginChatClient(userEntity);
                }
                break;
            case R.id.includeNoLayoutClass:
                // Retry reruns both the detail and catalog requests.
                initData();
                break;
            case R.id.joinStudyLayout:
                joinStudy();
                break;
            case R.id.foolowLayout:
                if (specialBean == null) return;
                if (!Utils.startLogin(getApplicationContext())) return;
                // The button is updated optimistically before the request; postFollowState
                // restores the old look if the request fails.
                if (specialBean.getIsFocus() == 1) {
                    setFollowState(0);
                    postFollowState(0);
                } else {
                    setFollowState(1);
                    postFollowState(1);
                }
                break;
        }
    }

    @Override
    public void onClick(int position) { //目录列表点击切换课节
        if (!Utils.startLogin(getApplicationContext())) return;
        // Tapping the lesson already playing does nothing.
        if (positionCurrentPlay == position) return;
        // During a free look, switching lessons is replaced by a dialog: single courses offer
        // joinStudy, classes close this screen (optionally reopening the class detail).
        if (is3MinutesFreeLook) {
            MyAlertDialog myAlertDialog = new MyAlertDialog(this, new MyDialogCallback() {
                @Override
                public void onPositiveClick(MyAlertDialog myAlertDialog) {
                    super.onPositiveClick(myAlertDialog);
                    if (Utils.getString(typeView).equals(TYPE_CLASS)) {
                        if (isFromFindCourseList) {
                            ARouter.getInstance()
                                    .build("/activity/ClassDetailsActivity")
                                    .withString("typeView", "专题")
                                    .withString("classId", classId)
                                    .navigation();
                        }
                        closeCurrentActivity();
                    } else if (Utils.getString(typeView).equals(TYPE_COURSE)) {
                        joinStudy();
                    }
                }
            });
            if (Utils.getString(typeView).equals(TYPE_COURSE)) {
                myAlertDialog.setMsg(getString(R.string.alert_add_study_course));
            } else {
                myAlertDialog.setMsg(getString(R.string.alert_add_study_class));
            }
            myAlertDialog.show();
            return;
        }

        // Starting from -1 the old index becomes 0 so refreshLookTime and the upload receive a
        // valid position.
        if (positionCurrentPlay == -1) {
            positionCurrentPlay = 0;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // startTimer cancels any running timer itself, so this restart begins counting the new
        // lesson.
        startTimer();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof CourseCataLogFragment) {
                ((CourseCataLogFragment) fragment).refreshLookTime(positionCurrentPlay, position, currentProgress, playPercent > 95);
            }
        }

        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            // Upload happens only while playing and before positionCurrentPlay changes, so the
            // time is credited to the lesson being left.
            postCourseLookTime();
        }
        positionCurrentPlay = position;
        // The new lesson is set up by URL and name, and playVideo seeks to its saved progress.
        viewBinding.detailPlayer.setUp(courseCatalogEntityList.get(positionCurrentPlay).getVideoUrl(), true, courseCatalogEntityList.get(positionCurrentPlay).getName());
        playVideo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful order hides the bottom bar, ends the free look and removes the free-look
        // end overlay.
        if (requestCode == REQUEST_CODE_ORDER && resultCode == RESULT_OK) {
            if (specialBean != null) {
                specialBean.setIsBuy(1);
                viewBinding.bottomLayout.getRoot().setVisibility(View.GONE);
                is3MinutesFreeLook = false;
                viewBinding.testLooklayoutEnd.setVisibility(View.GONE);
            }
        } else if (requestCode == 1015) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof CourseIntroduceFragment) {
                    ((CourseIntroduceFragment) fragment).updateVipView();
                }
            }
        }
    }

    private void initPlayuer() {
        //初始化Video
        initVideo();

        // Single courses get a share icon on the player's top bar; a zero-size spacer with weight
        // 1 pushes the icon to the right end.
        if (Utils.getString(typeView).equals(TYPE_COURSE)) {
            //增加分享按钮
            ViewGroup topViewGroup = viewBinding.detailPlayer.getTopContainer();
            if (topViewGroup != null) {
                View topTextView = new View(getApplicationContext());
                topViewGroup.addView(topTextView);
                // The cast to LinearLayout.LayoutParams depends on the top container being a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topTextView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = 0;
                layoutParams.weight = 1.0f;
                topTextView.setLayoutParams(layoutParams);

                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setImageResource(R.mipmap.share_details);
                topViewGroup.addView(imageView);
                LinearLayout.LayoutParams layoutParamsImage = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParamsImage.rightMargin = (int) getResources().getDimension(R.dimen.left_app);
                imageView.setLayoutParams(layoutParamsImage);
                // Sharing needs a login and a loaded detail, because the popup reads its texts
                // from specialBean.
                imageView.setOnClickListener(view -> {
                    if (Utils.startLogin(getApplicationContext()) && specialBean != null) {
                        showSharePopWndow(imageView);
                    }
                });
            }
        }
        //显示倍速按钮
        btnSpeed = showSpeedView();


        viewBinding.detailPlayer.setGSYVideoProgressListener(this);
        viewBinding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        viewBinding.detailPlayer.getStartButton().setVisibility(View.GONE);
        viewBinding.detailPlayer.setIsTouchWiget(true);

        viewBinding.detailPlayer.getBackButton().setImageResource(R.mipmap.back_class_detail);
        //设置返回按键功能
        viewBinding.detailPlayer.getBackButton().setOnClickListener(v -> closeCurrentActivity());
        // The start button routes through initOnclickPlayData, which applies the purchase, lock
        // and free-look rules.
        viewBinding.detailPlayer.getStartButton().setOnClickListener(v -> initOnclickPlayData());

        viewBinding.detailPlayer.setRotateViewAuto(false);
        viewBinding.detailPlayer.setLockLand(false);
        viewBinding.detailPlayer.setShowFullAnimation(false);// 全屏动画
        viewBinding.detailPlayer.setAutoFullWithSize(false);

        viewBinding.detailPlayer.setVideoAllCallBack(this);
        viewBinding.detailPlayer.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                // Locking the player disables orientation handling so the screen does not rotate
                // while locked.
                orientationUtils.setEnable(!lock);
            }
        });
        viewBinding.detailPlayer.setBackFromFullScreenListener(view -> {
            viewBinding.detailPlayer.clearFullscreenLayout();
            // After leaving fullscreen the inline speed label is rewritten from currentSpeedIndex,
            // so a speed picked in fullscreen shows here too.
            switch (currentSpeedIndex) {
                case 0:
                    btnSpeed.setText(getString(R.string.speed_1));
                    break;
                case 1:
                    btnSpeed.setText(getString(R.string.speed_125));
                    break;
                case 2:
                    btnSpeed.setText(getString(R.string.speed_150));
                    break;
                default:
                    btnSpeed.setText(getString(R.string.speed));
                    break;
            }
        });
    }

    private void initOnclickPlayData() {
        // Acts as a play/pause toggle: while playing it pauses and stops counting; otherwise the
        // course type decides whether to play or show a dialog.
        if (specialBean == null) return;
        if (!Utils.startLogin(getApplicationContext())) return;

        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            viewBinding.detailPlayer.onVideoPause();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

        } else {
            // Certification courses always play, with no free-look check.
            if (Utils.getString(typeView).equals(TYPE_CERVEDUCTION)) {
                restartPlayVideo();
            } else if (Utils.getString(typeView).equals(TYPE_COURSE)) {
                if (is3MinutesFreeLookEnd) { //试看结束，提示加入学习
                    MyAlertDialog myAlertDialog = new MyAlertDialog(this, new MyDialogCallback() {
                        @Override
                        public void onPositiveClick(MyAlertDialog myAlertDialog) {
                            super.onPositiveClick(myAlertDialog);
                            joinStudy();
                        }
                    });
                    myAlertDialog.setMsg(getString(R.string.alert_add_study_course));
                    myAlertDialog.show();
                } else {
                    restartPlayVideo();
                }
            } else if (specialBean.getIsUnlock() == 0) {//专题课程未解锁
                MyAlertDialog myAlertDialog = new MyAlertDialog(this, getString(R.string.alert_course_lock), null);
                myAlertDialog.show();
            } else {
                // For an unlocked class whose free look has ended, confirming closes this screen,
                // first reopening the class detail when entered from the course list.
                if (is3MinutesFreeLookEnd) { //试看结束，提示加入学习
                    MyAlertDialog myAlertDialog = new MyAlertDialog(this, new MyDialogCallback() {
                        @Override
                        public void onPositiveClick(MyAlertDialog myAlertDialog) {
                            super.onPositiveClick(myAlertDialog);
                            if (isFromFindCourseList) {
                                ARouter.getInstance()
                                        .build("/activity/ClassDetailsActivity")
                                        .withString("typeView", "专题")
                                        .withString("classId", classId)
                                        .navigation();
                            }
                            closeCurrentActivity();
                        }
                    });
                    myAlertDialog.setMsg(getString(R.string.alert_add_study_class));
                    myAlertDialog.show();
                } else {
                    restartPlayVideo();
                }
            }
        }
    }

    private void restartPlayVideo() {
        // Counting restarts before playback; a paused player resumes in place, any other state
        // starts over from the current setup.
        startTimer();
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
            viewBinding.detailPlayer.onVideoResume();
        } else {
            viewBinding.detailPlayer.startPlayLogic();
        }
    }

    private void initData() {
        // The two requests finish in either order; both callbacks call startPlayVideo, which only
        // proceeds once detail and catalog are both present.
        loadCourseDetail();
        getCourseCatalog();
    }

    @Override
    public void onClickOpenVip() {
        if (!Utils.startLogin(getApplicationContext())) return;
        // Request code 1015 makes onActivityResult refresh the introduction's VIP view on return.
        ARouter.getInstance().build("/activity/VipDetailsActivity").navigation(this, 1015);
    }

    @Override
    protected void onPause() {
        // Counting stops only if the player is still playing when the screen is paused; onResume
        // restarts it in the same case.
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            startTimer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through closeCurrentActivity so fullscreen exits first and watch time
        // is uploaded before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeCurrentActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters EventBus and stops the timer so neither keeps working after the screen is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        ActivityCollector.removeActivity(this);
    }

    @Override
    public GSYVideoPlayer getGSYVideoPlayer() {
        return viewBinding.detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // No option builder is supplied; the player is configured directly in initPlayuer.
        return null;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }


    @Override
    public void clickForFullScreen() {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

        // The fullscreen speed view is discarded with the fullscreen player, so the inline one is
        // looked up again by SPEEDID.
        super.onQuitFullscreen(url, objects);


        //重新获取倍速按钮
        btnSpeed = findViewById(SPEEDID);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);//全屏播放
        // The fullscreen player has its own bottom bar, so it gets a fresh speed view labelled
        // from currentSpeedIndex.
        btnSpeed = showSpeedView();
    }

    @Override
    public void onProgress(int percent, int secondaryProgress, int currentPosition, int duration) { //视频总时长和当前播放进度
        // Milliseconds become whole seconds, e.g. 181500 ms gives 181, which passes the 180 second
        // free-look limit; 180999 ms gives 180 and does not.
        currentProgress = currentPosition / 1000;
        playPercent = percent;
        if (currentProgress > 180 && is3MinutesFreeLook) {
            is3MinutesFreeLookEnd = true;
            // Ending the free look pauses playback, shows the end overlay and drops out of
            // fullscreen so the overlay is visible.
            viewBinding.detailPlayer.onVideoPause();
            viewBinding.testLooklayoutEnd.setVisibility(View.VISIBLE);
            if (viewBinding.detailPlayer.isIfCurrentIsFullscreen()) {
                viewBinding.detailPlayer.onBackFullscreen();
            }
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // On completion the lesson's time is uploaded, and the catalog marks it finished with the
        // next index as current.
        postCourseLookTime();
        for (Fragment tempFragment : fragmentList) {
            if (tempFragment instanceof CourseCataLogFragment) {
                ((CourseCataLogFragment) tempFragment).refreshLookTime(positionCurrentPlay, positionCurrentPlay + 1, currentProgress, true);
            }
        }
        // At the last index (size - 1) counting stops; otherwise the next lesson is set up and
        // played from its saved progress.
        if (positionCurrentPlay == courseCatalogEntityList.size() - 1) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } else {
            positionCurrentPlay += 1;
            viewBinding.detailPlayer.setUp(courseCatalogEntityList.get(positionCurrentPlay).getVideoUrl(), true, courseCatalogEntityList.get(positionCurrentPlay).getName());
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            startTimer();
            playVideo();
        }
    }

    private void playVideo() {
        // Only from the idle or completed state is the lesson's saved progress (seconds) turned
        // into a start seek in milliseconds, e.g. 75 s becomes 75000.
        if ((viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_NORMAL) || (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE)) {
            if (viewBinding.detailPlayer.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                currentProgress = courseCatalogEntityList.get(positionCurrentPlay).getPlayProgress();
                viewBinding.detailPlayer.setSeekOnStart(currentProgress * 1000L);
            }
        }
        viewBinding.detailPlayer.onClickStartIcon();
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
        super.onClickResumeFullscreen(url, objects);
        // Resuming from the player's own controls restarts the watch counter, in fullscreen and
        // inline alike.
        startTimer();
    }

    @Override
    public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        startTimer();
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
        super.onClickStopFullscreen(url, objects);
        // Stopping from the player's controls cancels counting, so time is not counted while
        // paused.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * EventBus 会调到对应的方法 信息管理
     *
     * @param menegerEvent EventBus 用接收信息对象
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent menegerEvent) {
        if (menegerEvent != null) {
            // A successful login reloads detail and catalog, so login-dependent fields such as
            // purchase, VIP state and saved progress are refreshed.
            if (Utils.getString(menegerEvent.typeEvent).equals("登录成功")) {
                initData();
            }
        }
    }

    private void showSpeedPopWindow() {
        VideoSpeedPopWindow videoSpeedPopWindow = new VideoSpeedPopWindow(this, speedIndex -> {
            // The chosen index is stored first so later speed views and the post-fullscreen label
            // match the chosen speed.
            currentSpeedIndex = speedIndex;
            switch (speedIndex) {
                case 0:
                    viewBinding.detailPlayer.setSpeed(1.0f);
                    btnSpeed.setText(getString(R.string.speed_1));
                    break;
                case 1:
                    viewBinding.detailPlayer.setSpeed(1.25f);
                    btnSpeed.setText(getString(R.string.speed_125));
                    break;
                case 2:
                    viewBinding.detailPlayer.setSpeed(1.5f);
                    btnSpeed.setText(getString(R.string.speed_150));
                    break;
            }
        });
        int[] location = new int[2];
        btnSpeed.getLocationOnScreen(location);
        if (!videoSpeedPopWindow.isShowing()) {
            // The popup is centred above the button: e.g. button at x 900, width 120, popup width
            // 200 gives x 900 + 60 - 100 = 860, and y is the button top minus the popup height.
            videoSpeedPopWindow.showAtLocation(btnSpeed,
                    Gravity.NO_GRAVITY,
                    location[0] + btnSpeed.getWidth() / 2 - videoSpeedPopWindow.getPopWindowWidth() / 2,
                    location[1] - videoSpeedPopWindow.getPopWindowHeigth());
        }
    }

    /*加载课程详情*/
    private void loadCourseDetail() {
        // Type codes follow the TYPE constants; single courses send an empty related id here,
        // unlike the catalog request which sends courseId.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("courseId", courseId);
        if (Utils.getString(typeView).equals(TYPE_CLASS)) {
            hashMap.put("type", "1");
            hashMap.put("rId", classId);
        } else if (Utils.getString(typeView).equals(TYPE_CERVEDUCTION)) {
            hashMap.put("type", "2");
            hashMap.put("rId", classId);
        } else {
            hashMap.put("type", "3");
            hashMap.put("rId", "");
        }
        // Phone and userId are added only when logged in, so the server can return purchase and
        // follow state for this user.
        if (Utils.isLogin()) {
            hashMap.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            hashMap.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        String url = "http://api.example/app-api/course/coursepool/getCourseDetail";
        NetWorkUtils.getRequest(getApplicationContext(), url, hashMap, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()) {
                    // When the server asks for a new login, this screen closes.
                    finish();
                }
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // On failure the no-data layout replaces the content; tapping it reruns initData.
                viewBinding.includeNoLayoutClass.noDataLayout.setVisibility(View.VISIBLE);
                viewBinding.layoutContent.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (Utils.getString(code).equals("200")) {
                    specialBean = JSONObject.parseObject(data, SpecialBean.class);
                    if (specialBean == null) {
                        viewBinding.includeNoLayoutClass.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.layoutContent.setVisibility(View.GONE);
                        return;
                    }
                    if (Utils.getString(typeView).equals(CourseDetailActivity.TYPE_CLASS)) {
                        // For classes the unlock state passed by the caller replaces the parsed
                        // value before any rule reads it.
                        specialBean.setIsUnlock(isUnlock);
                    }
                    viewBinding.includeNoLayoutClass.noDataLayout.setVisibility(View.GONE);
                    viewBinding.layoutContent.setVisibility(View.VISIBLE);
                    // A new thumbnail view is created on each load and filled with the course
                    // logo.
                    ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewBinding.detailPlayer.clearThumbImageView();
                    viewBinding.detailPlayer.setThumbImageView(imageView);
                    GlideLoadUtils.load(getApplicationContext(), specialBean.getLogoUrl(), imageView, "列表占位图");

                    for (Fragment tempFragment : fragmentList) {
                        if (tempFragment instanceof CourseIntroduceFragment) {
                            ((CourseIntroduceFragment) tempFragment).setSpecialBean(specialBean);
                        } else if (tempFragment instanceof CourseCataLogFragment) {
                            // The catalog fragment's existing arguments are kept so the lesson
                            // list put there by getCourseCatalog is not lost when the title is
                            // added.
                            Bundle bundle = tempFragment.getArguments();
                            if (bundle == null) {
                                bundle = new Bundle();
                            }
                            bundle.putString("标题", specialBean.getName());
                            tempFragment.setArguments(bundle);
                            ((CourseCataLogFragment) tempFragment).updateCatalogTitle();
                        }
                    }
                    // The join/follow/consult bar shows only for single courses not yet bought,
                    // with the follow icon set from isFocus.
                    if (Utils.getString(typeView).equals(TYPE_COURSE)) {
                        if (specialBean.getIsBuy() == 1) {
                            viewBinding.bottomLayout.getRoot().setVisibility(View.GONE);
                        } else {
                            viewBinding.bottomLayout.getRoot().setVisibility(View.VISIBLE);
                            setFollowState(specialBean.getIsFocus());
                        }
                    } else {
                        viewBinding.bottomLayout.getRoot().setVisibility(View.GONE);
                    }

                    is3MinutesFreeLook = false;
                    // Free look applies to logged-in users who have not bought: a non-VIP when
                    // price > 0, a VIP when vipprice > 0; classes must also be unlocked;
                    // certification courses never. E.g. a VIP with vipprice 0 and price 99 gets no
                    // free look.
                    if (Utils.isLogin() && specialBean.getIsBuy() == 0) {
                        AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                        if (Utils.getString(typeView).equals(TYPE_COURSE)) {
                            if (userEntity != null && userEntity.getIsVip() == 0 && specialBean.getPrice() > 0) {
                                is3MinutesFreeLook = true;
                            } else
                                if (userEntity != null && userEntity.getIsVip() == 1 && specialBean.getVipprice() > 0) {
                                    is3MinutesFreeLook = true;
                                }
                        } else if (Utils.getString(typeView).equals(TYPE_CLASS)) {
                            if (specialBean.getIsUnlock() == 1) {
                                if (userEntity != null && userEntity.getIsVip() == 0 && specialBean.getPrice() > 0) {
                                    is3MinutesFreeLook = true;
                                } else
                                    if (userEntity != null && userEntity.getIsVip() == 1 && specialBean.getVipprice() > 0) {
                                        is3MinutesFreeLook = true;
                                    }
                            }
                        }
                    }
                    boolean isStartPlay = false;
                    // Autoplay is attempted only when logged in, and for classes only when
                    // unlocked.
                    if (Utils.isLogin()) {
                        isStartPlay = true;
                        if (Utils.getString(typeView).equals(TYPE_CLASS)) {
                            if (specialBean.getIsUnlock() == 0) {
                                isStartPlay = false;
                            }
                        }
                    }
                    if (isStartPlay) {
                        startPlayVideo();
                    }
                }
            }
        });
    }

    /*课程关注*/
    private void postFollowState(int isAdd) {
        // The follow request always uses type "3" with courseId; on any failure the button is
        // switched back to the state before the tap.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("rid", courseId);
        hashMap.put("status", "" + isAdd);
        hashMap.put("type", "3");
        hashMap.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        hashMap.put("userId", MyApplication.getInstance().getAppUserEntity().getId());

        String url = "http://api.example/app-api/mine/usercollection/collection";
        NetWorkUtils.postRequest(getApplicationContext(), url, hashMap, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                if (isAdd == 1) {
                    setFollowState(0);
                } else {
                    setFollowState(1);
                }
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                if (Utils.getString(code).equals("200")) {
                    // isFocus changes only after a 200 reply, so the next tap toggles from the
                    // confirmed state.
                    specialBean.setIsFocus(isAdd);
                    if (isAdd == 1) {
                        ToastUtil.show(getApplicationContext(), getString(R.string.follow_success));
                    } else {
                        ToastUtil.show(getApplicationContext(), getString(R.string.course_cancel_success));
                    }
                } else {
                    if (isAdd == 1) {
                        setFollowState(0);
                    } else {
                        setFollowState(1);
                    }
                }
            }
        });
    }

    private void setFollowState(int fouseState) {
        // Only updates the button; any value other than 1 shows the not-followed icon and text.
        if (fouseState == 1) {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.mipmap.followed_course);
            // Bounds must be set here because setCompoundDrawables uses the drawable's bounds as
            // they are.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.bottomLayout.followTv.setCompoundDrawables(drawable, null, null, null);
            viewBinding.bottomLayout.followTv.setText(getString(R.string.followed));
        } else {
            Drawable drawable = AppCompatResources.getDrawable(getApplicationContext(), R.mipmap.follow_course);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.bottomLayout.followTv.setCompoundDrawables(drawable, null, null, null);
            viewBinding.bottomLayout.followTv.setText(getString(R.string.follow));
        }
    }

    /*获取课程目录*/
    private void getCourseCatalog() {
        // Same type codes as the detail request, but a single course sends courseId as the related
        // id.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("courseId", courseId);
        if (Utils.getString(typeView).equals(TYPE_CLASS)) {
            hashMap.put("type", "1");
            hashMap.put("rId", classId);
        } else if (Utils.getString(typeView).equals(TYPE_CERVEDUCTION)) {
            hashMap.put("type", "2");
            hashMap.put("rId", classId);
        } else {
            hashMap.put("type", "3");
            hashMap.put("rId", courseId);
        }
        if (Utils.isLogin()) {
            hashMap.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            hashMap.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        String url = "http://api.example/app-api/course/coursepool/getCourseCatalog";
        NetWorkUtils.getRequestDataList(getApplicationContext(), url, hashMap, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                if (Utils.getString(code).equals("200")) {
                    courseCatalogEntityList = JSONArray.parseArray(data, CourseCatalogEntity.class);
                    for (Fragment tempFragment : fragmentList) {
                        if (tempFragment instanceof CourseCataLogFragment) {
                            Bundle bundle = tempFragment.getArguments();
                            if (bundle == null) {
                                bundle = new Bundle();
                            }
                            // The parsed list is copied into an ArrayList because the Bundle
                            // accepts only ArrayList for parcelable lists.
                            ArrayList<CourseCatalogEntity> catalogList = new ArrayList<>();
                            catalogList.addAll(courseCatalogEntityList);
                            bundle.putParcelableArrayList("目录列表", catalogList);
                            tempFragment.setArguments(bundle);
                            ((CourseCataLogFragment) tempFragment).updateCatalogList();
                        }
                    }

                    // A non-empty catalog loads the first lesson into the player and tries to
                    // start it.
                    if (courseCatalogEntityList != null && courseCatalogEntityList.size() > 0) {
                        viewBinding.detailPlayer.setUp(courseCatalogEntityList.get(0).getVideoUrl(), true, courseCatalogEntityList.get(0).getName());
                        startPlayVideo();
                    }
                }
            }
        });
    }

    private void startPlayVideo() {
        // Needs both catalog and detail; whichever response arrives second starts playback.
        if (courseCatalogEntityList == null || courseCatalogEntityList.size() <= 0) return;
        if (specialBean == null) return;
        // Always restarts from the first lesson, seeking to its saved progress in milliseconds
        // before the timer and player start.
        positionCurrentPlay = 0;
        if ((viewBinding.detailPlayer.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PLAYING) || (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE)) {
            currentProgress = courseCatalogEntityList.get(positionCurrentPlay).getPlayProgress();
            viewBinding.detailPlayer.setSeekOnStart(currentProgress * 1000L);
        }
        startTimer();
        viewBinding.detailPlayer.startPlayLogic();
    }

    private void joinStudy() {
        // Only single courses are handled: free for the user's tier (non-VIP by price, VIP by
        // vipprice via Utils.isFreeBool) joins directly, otherwise the order screen opens.
        if (Utils.startLogin(getApplicationContext())) {
            if (specialBean == null) return;
            if (Utils.getString(typeView).equals(TYPE_COURSE)) {
                AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                if ((Utils.isFreeBool(specialBean.getPrice()) && userEntity.getIsVip() == 0) || (Utils.isFreeBool(specialBean.getVipprice()) && userEntity.getIsVip() == 1)) {
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
                    hashMap.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
                    if (Utils.getString(typeView).equals(TYPE_CLASS)) {
                        hashMap.put("rid", classId);
                        hashMap.put("type", "1");
                    } else if (Utils.getString(typeView).equals(TYPE_CERVEDUCTION)) {
                        hashMap.put("rid", classId);
                        hashMap.put("type", "2");
                    } else {
                        hashMap.put("rid", courseId);
                        hashMap.put("type", "3");
                    }
                    String url = "http://api.example/app-api/mine/usercourse/joinStudy";
                    NetWorkUtils.postRequest(getApplicationContext(), url, hashMap, new NetWorkCallback() {
                        @Override
                        public void onReLogin(Context context) {
                            super.onReLogin(context);
                            if (!isFinishing()) {
                                finish();
                            }
                        }

                        @Override
                        public void onResponse(String code, String data) {
                            if (isFinishing()) return;
                            // A successful join ends the free look, hides the bottom bar and marks
                            // the course bought.
                            if (Utils.getString(code).equals("200")) {
                                is3MinutesFreeLook = false;
                                viewBinding.bottomLayout.getRoot().setVisibility(View.GONE);
                                specialBean.setIsBuy(1);
                            }
                        }
                    });
                } else {
                    // The order screen's reply with REQUEST_CODE_ORDER is handled in
                    // onActivityResult.
                    ARouter.getInstance().build("/activity/OrderDetailsActivity").withString("rId", specialBean.getId()).withString("orderType", "3").navigation(this, REQUEST_CODE_ORDER);
                }
            }
        }
    }

    private TextView showSpeedView() {
        // getCurrentPlayer returns whichever player is showing, so this works for both the inline
        // and fullscreen bars.
        SpeedVideoPlayer videoPlayer = (SpeedVideoPlayer) viewBinding.detailPlayer.getCurrentPlayer();
        LinearLayout bottomContainer = (LinearLayout) videoPlayer.getBottomContainer();
        //增加倍速按钮
        TextView speedTextView = new TextView(this);
        speedTextView.setId(SPEEDID);
        if (bottomContainer != null) {
            // The label follows currentSpeedIndex, so a newly built view shows the speed already
            // chosen.
            switch (currentSpeedIndex) {
                case 0:
                    speedTextView.setText(getString(R.string.speed_1));
                    break;
                case 1:
                    speedTextView.setText(getString(R.string.speed_125));
                    break;
                case 2:
                    speedTextView.setText(getString(R.string.speed_150));
                    break;
                default:
                    speedTextView.setText(getString(R.string.speed));
                    break;
            }
            speedTextView.setGravity(Gravity.CENTER);
            speedTextView.setTextSize(12f);
            speedTextView.setTextColor(Color.WHITE);
            // Inserting at childCount - 1 places the speed button just before the bar's last
            // child.
            bottomContainer.addView(speedTextView, bottomContainer.getChildCount() - 1);
            speedTextView.setOnClickListener(v -> showSpeedPopWindow());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) speedTextView.getLayoutParams();
            // Height copies the bottom bar's so the text centres vertically; if the bar is null
            // the view is returned unattached.
            layoutParams.height = bottomContainer.getLayoutParams().height;
            speedTextView.setPadding(0, 0, (int) getResources().getDimension(R.dimen.px30), 0);
            speedTextView.setLayoutParams(layoutParams);
        }
        return speedTextView;
    }

    private void startTimer() {
        // Any previous timer is cancelled so only one task counts at a time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                lookVideoTime = lookVideoTime + 1;
            }
        };
        // The first tick runs at once and then every second, so starting adds 1 immediately and
        // each further second adds 1.
        timer.schedule(timerTask, 0, 1000);
    }

    private void showSharePopWndow(final View view) {
        // The share popup gets the course logo, link, name and subtitle; its poster callback
        // builds a poster from the same course data.
        SharePopWindow sharePopWindow = new SharePopWindow(this, specialBean.getLogoUrl(), specialBean.getMagicChain(), specialBean.getName(), specialBean.getSubtitle());
        sharePopWindow.showHaiBao();
        sharePopWindow.setOnClickCallBack(new OnClickCallBack() {
            @Override
            public void onClick() {
                PosterDataBean posterDataBean = new PosterDataBean();
                posterDataBean.setQrcode(specialBean.getShareCode());
                posterDataBean.setPostermap(specialBean.getLogoUrl());
                posterDataBean.setPostermap_subtitle(specialBean.getSubtitle());
                posterDataBean.setTitle(specialBean.getName());
                posterDataBean.setCountStudy("" + specialBean.getStuNum());
                // The teacher name comes from the first teacher in the list, only when that entry
                // exists.
                if (specialBean.getTeacherList() != null && specialBean.getTeacherList().size() > 0 && specialBean.getTeacherList().get(0) != null) {
                    posterDataBean.setTeacher(((TeacherEntity) specialBean.getTeacherList().get(0)).getName());
                }
                PosterPopWindow posterPopWindow = new PosterPopWindow(CourseDetailActivity.this, posterDataBean);
                posterPopWindow.show();
            }
        });
        sharePopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void closeCurrentActivity() {
        // In fullscreen the first close only leaves fullscreen; a second close uploads time and
        // finishes.
        if (viewBinding.detailPlayer.isIfCurrentIsFullscreen()) {
            viewBinding.detailPlayer.onBackFullscreen();
            return;
        }
        postCourseLookTime();
        if (isLoadPage) {
            ARouter.getInstance()
                    .build("/activity/NewMainActivity")
                    .navigation();
        }

        finish();
    }

    private void postCourseLookTime() {
        // Nothing is sent with no counted seconds, no lesson played, during a free look, or while
        // a previous upload is running.
        if (lookVideoTime == 0 || positionCurrentPlay == -1 || is3MinutesFreeLook || isPostLookTime)
            return;
        // This local typeView holds the numeric type code and shadows the field, which is read as
        // this.typeView; 3 is the default for single courses.
        int typeView = 3;
        if (Utils.getString(this.typeView).equals(TYPE_CERVEDUCTION))
            typeView = 2;
        else if (Utils.getString(this.typeView).equals(TYPE_CLASS))
            typeView = 1;
        isPostLookTime = true;
        // Sends the course, current lesson id, class id, position in seconds, counted seconds and
        // percent.
        NetWorkUtils.postCourseLookTime(getApplicationContext(), typeView, courseId, courseCatalogEntityList.get(positionCurrentPlay).getId(), classId, currentProgress, lookVideoTime, playPercent, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                isPostLookTime = false;
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onRequestError() {
                super.onRequestError();
                isPostLookTime = false;
            }

            @Override
            public void onResponse(String code, String data) {
                super.onResponse(code, data);
                isPostLookTime = false;
            }
        });
        // The counter resets right after sending, so seconds counted while the request runs go
        // into the next upload; e.g. 45 seconds are sent and counting restarts from 0.
        lookVideoTime = 0;

    }

    public void hideShareGetIntegral() {
        // The Handler is created on the thread calling this, here the main thread from initView,
        // and runs after 3000 ms.
        Handler handle = new Handler();
        handle.postDelayed(() -> {
            runOnUiThread(() -> {
                if (viewBinding.shareGetIntegral.getVisibility() == View.VISIBLE) {
                    viewBinding.shareGetIntegral.setVisibility(View.GONE);
                }
            });
        }, 3000);
    }

    private void loginChatClient(AppUserEntity userEntity) {
        // An existing chat login goes straight to the chat screen; otherwise the client logs in
        // first and opens chat on success.
        if (EMClient.getInstance().isLoggedInBefore()) {
            //已经登录过了 直接进入聊天界面
            joinChatActivity();
        } else {
            //登录
            EMClient.getInstance().login(userEntity.getImUsername(), userEntity.getImPassword(), new EMCallBack() {

                @Override
                public void onSuccess() {
                    Utils.log("MyLog ChatClient", "login onSuccess");
                    joinChatActivity();
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(final int code, final String message) {
                    if (!isFinishing()) {
                        // The error toast is posted to the UI thread and skipped once the screen
                        // is finishing.
                        runOnUiThread(() -> ToastUtil.show(getApplicationContext(), "在线客服登录失败"));
                    }
                    Utils.log("MyLog ChatClient", "login code=" + code + " error=" + message);
                }
            });
        }
    }

    private void joinChatActivity() {
        if (!isFinishing()) {
            // Work is posted to the UI thread before touching the player and starting the chat
            // screen.
            runOnUiThread(() -> {
                if (viewBinding.detailPlayer.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    viewBinding.detailPlayer.onVideoPause();
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                }
                // The chat screen opens with a fixed conversation id and chat type 1, then the
                // points-for-consulting request is sent without a callback.
                Intent intent = new Intent(this, HxChatClientActivity.class);
                intent.putExtra("conversationId", "YOUR_KEFU_IM_ID");
                intent.putExtra("chatType", 1);
                startActivity(intent);
                /*在线咨询增加积分请求  无返回值*/
                NetWorkUtils.consultAddIntegral(getApplicationContext(), null);
            });
        }
    }
}
