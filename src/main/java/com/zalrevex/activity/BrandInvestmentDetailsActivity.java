/*
 * Shows one detail screen in two modes chosen by the injected typeView: a brand investment
 * project, whose video, text and publisher data are fetched from the server by courseId, or an
 * offline course, whose data arrive ready in the injected entity. initView hides or wires the
 * mode's widgets and configures the video player and WebView, and initData fills them. Both modes
 * pair a video player, extended with a playback-speed label and popup, with an HTML body in a
 * WebView, and bottom buttons that open a contact form, post likes or dial a phone number. Leaving
 * through the title bar, the back key or the player's back button pauses and releases the player
 * before finishing.
 */
package com.zalrevex.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.bean.BrandInvestmentConnectEntity;
import com.zalrevex.bean.BrandInvestmentEntity;
import com.zalrevex.bean.UnonlineCourseEntity;
import com.zalrevex.bean.UnonlineCourseSignUpEntity;
import com.zalrevex.databinding.ActivityBrandinvestmentDetailsBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.dialog.SeizeBrandDialog;
import com.zalrevex.dialog.VideoSpeedPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.SpeedVideoPlayer;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class BrandInvestmentDetailsActivity extends BaseViewBindingActivity<ActivityBrandinvestmentDetailsBinding> implements View.OnClickListener {
    /**
     * Compared against typeView: initView treats every value other than TYPEVIEW_UNONLINECOURSE as
     * brand mode, while initData loads content only for these two exact values.
     */
    public static final String TYPEVIEW_BRANDINVESTMENT = "项目招商详情";//想应TypeView
    public static final String TYPEVIEW_UNONLINECOURSE ="线下课程详情";
    /**
     * Project id, sent as "id" in the detail and like requests and copied into the brand contact
     * form; brand mode refuses to open without it.
     */
    String courseId;

    String typeView;//当前展示类型类型
    String title;

    /**
     * Offline course data from the intent; required in offline mode, where it supplies the video,
     * HTML body, phone number and the course id used for sign-up.
     */
    UnonlineCourseEntity unonlineCourseEntity;

    /**
     * btnSpeed is the label made by showSpeedView; btnSpeedHor is used for landscape labeling only
     * while it is non-null.
     */
    private TextView btnSpeed, btnSpeedHor;

    @Override
    protected void initView() {
        if (Utils.getString(typeView).equals(TYPEVIEW_UNONLINECOURSE)) {
            // Without the entity there is nothing to show, so the screen closes before any layout
            // is changed.
            if (unonlineCourseEntity == null) {
                finish();
                return;
            }
            viewBinding.titleBar.setTitle(Utils.getString(unonlineCourseEntity.getTitle()));
            viewBinding.titleBar.setVisibility(View.VISIBLE);
            viewBinding.bottomLayout2.getRoot().setVisibility(View.VISIBLE);
            viewBinding.bottomLayout2.button1.setText(getString(R.string.signupnow));
            viewBinding.bottomLayout2.button2.setText(getString(R.string.consultnow));
            viewBinding.bottomLayout2.button1.setOnClickListener(this);
            viewBinding.bottomLayout2.button2.setOnClickListener(this);
            viewBinding.titleLayout.setVisibility(View.GONE);
            viewBinding.publisherTitle.setVisibility(View.GONE);
            viewBinding.companyLayout.setVisibility(View.GONE);
            viewBinding.bottomLayout.getRoot().setVisibility(View.GONE);
            // A width of 0 on a ConstraintLayout child means match constraints, so with the zeroed
            // margins the WebView stretches edge to edge between its constraints once the
            // brand-only title, publisher and company rows are hidden.
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.webview.getLayoutParams();
            constraintLayoutParams.width = 0;
            constraintLayoutParams.topMargin = 0;
            constraintLayoutParams.leftMargin = 0;
            constraintLayoutParams.rightMargin = 0;
            viewBinding.webview.setLayoutParams(constraintLayoutParams);

        } else {
            // Brand mode needs an id for the detail request; without one a toast explains it and
            // the screen closes.
            if (Utils.isEmpty(courseId)) {
                ToastUtil.show(getApplicationContext(), getString(R.string.course_id_null_alert));
                finish();
                return;
            }
            viewBinding.bottomLayout.consultLayout.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.bottomLayout.joinStudyLayout.getLayoutParams();
            // Raises the join button's share of its chain so it takes the room left by hiding the
            // consult layout.
            constraintLayoutParams.horizontalWeight = 460;
            viewBinding.bottomLayout.joinStudyLayout.setLayoutParams(constraintLayoutParams);
            viewBinding.bottomLayout.foolowLayout.setOnClickListener(this);
            viewBinding.bottomLayout.followTv.setText(getString(R.string.praise));
            viewBinding.bottomLayout.joinStudy.setText(getString(R.string.seize_brandinvest));
            viewBinding.bottomLayout.joinStudyLayout.setOnClickListener(this);
        }
        // Player setup runs for both modes, but only after the mode checks above have passed
        // without finishing.
        initPlayerParams();
        //启动支持JavaScript
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        viewBinding.webview.getSettings().setBlockNetworkImage(false);//显示图片
        //支持js和自动窗口
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //启用或禁止wevView中的内容混合http与https内有多媒体文件,比如video标签
        viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        viewBinding.webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        //设置是否支持viewport属性，默认值false
        viewBinding.webview.getSettings().setUseWideViewPort(true);
        //设置是否使用过览模式加载页面，默认值false。
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        // onPageFinished adds nothing beyond the default handling.
        viewBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true marks every URL as handled by the app, so taps on links inside
                // the loaded HTML never navigate the WebView away from the body.
                return true;
            }
        });
    }


    /**
     * 填充数据
     */
    @Override
    protected void initData() {
        super.initData();
        // Brand mode fetches from the server, offline mode fills from the intent entity, and any
        // other typeView leaves the views empty.
        if (Utils.getString(typeView).equals(TYPEVIEW_BRANDINVESTMENT)) {
            getCourseDetails();
        } else if (Utils.getString(typeView).equals(TYPEVIEW_UNONLINECOURSE)) {
            // Same guard as initView, so a missing entity never reaches the getters below.
            if (unonlineCourseEntity == null) {
                return;
            }
            // A fresh ImageView replaces the previous thumbnail; in offline mode it always shows
            // the local placeholder resource.
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewBinding.detailPlayer.clearThumbImageView();
            viewBinding.detailPlayer.setThumbImageView(imageView);
            GlideLoadUtils.load(getApplicationContext(),
                    imageView,
                    R.mipmap.place_holder_fengmian);
            // With no video URL the player is set up with an empty URL and its start button hidden
            // so playback can't be tried; otherwise the button is shown and playback starts at
            // once.
            if (Utils.isEmpty(unonlineCourseEntity.getVideoUrl())) {
                viewBinding.detailPlayer.setUp("", true, "");
                View view = viewBinding.detailPlayer.getStartButton();
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                View view = viewBinding.detailPlayer.getStartButton();
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                viewBinding.detailPlayer.setUp(unonlineCourseEntity.getVideoUrl(), true, "");
                viewBinding.detailPlayer.startPlayLogic();
            }

            if (!Utils.isEmpty(unonlineCourseEntity.getVideoInfo())) {
                StringBuilder url = new StringBuilder(unonlineCourseEntity.getVideoInfo());
                // Prepending the wrapper adds a device-width viewport with zoom disabled and caps
                // images at 100% width, so wide pictures in the server HTML scale down instead of
                // scrolling sideways.
                url.insert(0, "<html><head>" +
                        "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                        "<style type=\"text/css\"> body{margin:auto auto;text-align:center;} img{display: inline-block;max-width:100%;border:0;margin:0;padding:0;}" +
                        "</style></head><body></body></html> ");
                viewBinding.webview.loadDataWithBaseURL(null, url.toString(), "text/html", "utf-8", null);
            }

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing video is paused, so other player states are left untouched.
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            viewBinding.detailPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the paused state is resumed, so a video that never started or already ended is not
        // restarted.
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
            viewBinding.detailPlayer.onVideoResume();
        }
    }

    /**
     * -1 means no speed picked yet, so the label shows the generic text; 0, 1 and 2 match 1x,
     * 1.25x and 1.5x in showSpeedPopWindow.
     */
    private int currentSpeedIndex = -1;
    private void initPlayerParams() {
        //增加倍速按钮
        btnSpeed = showSpeedView();
        // Offline mode shows a title bar with its own back button, so the player's back button is
        // hidden.
        if (Utils.getString(typeView).equals(TYPEVIEW_UNONLINECOURSE)){
            viewBinding.detailPlayer.getBackButton().setVisibility(View.GONE);
        }
        viewBinding.detailPlayer.getBackButton().setImageResource(R.mipmap.back_class_detail);
        // Same exit path as the back key and the title bar, so the player is always released.
        viewBinding.detailPlayer.getBackButton().setOnClickListener(v -> logOutActivity());
        viewBinding.detailPlayer.setIsTouchWiget(true);

        //设置旋转
        viewBinding.detailPlayer.setRotateViewAuto(false);
        viewBinding.detailPlayer.setLockLand(false);
        viewBinding.detailPlayer.setShowFullAnimation(false);
        viewBinding.detailPlayer.setAutoFullWithSize(false);
        //设置全屏按键功能
        viewBinding.detailPlayer.getFullscreenButton().setOnClickListener(v -> {
            viewBinding.detailPlayer.startWindowFullscreen(this, true, true);
            // After the fullscreen window opens, orientation handling is applied as for a user
            // click.
            viewBinding.detailPlayer.getOrientationUtils().resolveByClick();
        });
        //全屏状态下返回的处理
        viewBinding.detailPlayer.setBackFromFullScreenListener(v -> viewBinding.detailPlayer.clearFullscreenLayout());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In fullscreen, back only leaves fullscreen and is consumed; otherwise logOutActivity
        // finishes the screen and the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断是否是全屏
            if (viewBinding.detailPlayer.isIfCurrentIsFullscreen()) {
                viewBinding.detailPlayer.onBackFullscreen();
                return true;
            }
            logOutActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backTitleBar://退出当前界面
                logOutActivity();
                break;
            case R.id.button1://立即报名
                // Offline sign-up: the callback joins start and end times as "start-end" (e.g. "9"
                // and "18" give "9-18") and sets courseId, but postUnonlineCourse builds its own
                // body and reads only the times, mobile and name from this entity.
                SeizeBrandDialog seizeBrandDialog = new SeizeBrandDialog(this, new OnClickCallBack() {
                    @Override
                    public void onCallBack(BrandInvestmentConnectEntity entity) {
                        entity.setConvenientTime(entity.getStartTime() + "-" + entity.getEndTime());
                        entity.setAttractInvestmentId(courseId);//课程id
                        postUnonlineCourse(entity);
                    }
                });
                seizeBrandDialog.show();
                break;
            case R.id.button2://联系客服
                // Dials only in offline mode with a non-empty phone number; in every other case
                // the tap does nothing.
                if (Utils.getString(typeView).equals(TYPEVIEW_UNONLINECOURSE)) {
                    if (unonlineCourseEntity == null) {
                        return;
                    }
                    if (!Utils.isEmpty(unonlineCourseEntity.getTel())) {
                        Utils.callHotline(BrandInvestmentDetailsActivity.this, unonlineCourseEntity.getTel());
                    }
                }
                break;
            case R.id.foolowLayout://关注，即点赞
                // Every tap animates a like, but a request fires only when the counter reaches 5:
                // starting from 4, the first tap posts and resets to 0, then taps 6, 11 and so on
                // post again.
                priseCountLimit++;
                if (priseCountLimit == 5) {
                    postPraise();
                    priseCountLimit = 0;   //控制连续点赞上限
                }
                viewBinding.flowLikeView.addLikeView();
                break;

            case R.id.joinStudyLayout://抢占品牌
                // Brand contact form: same field preparation, but the whole entity is posted as
                // JSON.
                SeizeBrandDialog seizeBrandDialog1 = new SeizeBrandDialog(this, new OnClickCallBack() {
                    @Override
                    public void onCallBack(BrandInvestmentConnectEntity entity) {
                        entity.setConvenientTime(entity.getStartTime() + "-" + entity.getEndTime());
                        entity.setAttractInvestmentId(courseId);//课程id
                        postBrandinvestmentInfo(entity);
                    }
                });
                seizeBrandDialog1.show();
                break;
        }
    }

    /**
     * 项目招商详情
     */
    private void getCourseDetails() {
        Map<String, String> params = new HashMap<>();
        // The project id is the only query parameter.
        params.put("id", courseId);//课程id
        NetWorkUtils.getRequest(getApplicationContext(),
                "http://a.example/shop-api/recruit/attractinvestment/info",
                params,
                new NetWorkCallback() {

                    @Override
                    public void onResponse(String code, String result) {
                        // The response can arrive after the screen started closing; this check
                        // keeps the callback from touching views then.
                        if (BrandInvestmentDetailsActivity.this.isFinishing()) {
                            return;
                        }
                        // Only code "200" with a parsable body updates the screen; any other code
                        // or a null parse result leaves the layout as initView set it.
                        if (Utils.getString(code).equals("200")) {
                            BrandInvestmentEntity brandInvestmentEntity = JSONObject.parseObject(result, BrandInvestmentEntity.class);
                            if (brandInvestmentEntity == null) {
                                return;
                            }

                            ImageView imageView = new ImageView(getApplicationContext());
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewBinding.detailPlayer.clearThumbImageView();
                            viewBinding.detailPlayer.setThumbImageView(imageView);
                            // Thumbnail comes from the server image URL, with the named
                            // placeholder while it loads or if it fails.
                            GlideLoadUtils.load(getApplicationContext(),
                                    brandInvestmentEntity.getImgUrl(),
                                    imageView,
                                    "列表占位图");
                            if (Utils.isEmpty(brandInvestmentEntity.getVideoUrl())) {
                                viewBinding.detailPlayer.setUp("", true, "");
                                View view = viewBinding.detailPlayer.getStartButton();
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                            } else {
                                View view = viewBinding.detailPlayer.getStartButton();
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }
                                viewBinding.detailPlayer.setUp(brandInvestmentEntity.getVideoUrl(), true, "");
                                viewBinding.detailPlayer.startPlayLogic();
                            }

                            // getCourseDetails is called only from brand mode in initData, so this
                            // check always passes here.
                            if (Utils.getString(typeView).equals(TYPEVIEW_BRANDINVESTMENT)) {//填充项目招商数据
                                viewBinding.titleBrandInv.setText(Utils.getString(brandInvestmentEntity.getBrandDetails()));
                                viewBinding.countLook.setText(String.format(getString(R.string.place_lookcount), Utils.getString(brandInvestmentEntity.getLookNum())));
                                viewBinding.timePost.setText(Utils.getString(brandInvestmentEntity.getCreateTime()));//注意格式问题
                                GlideLoadUtils.load(getApplicationContext(), brandInvestmentEntity.getLogoUrl(), viewBinding.publisherIcon, "公司logo占位图");
                                viewBinding.publisherCompany.setText(Utils.getString(brandInvestmentEntity.getName()));
                            }

                            if (!Utils.isEmpty(brandInvestmentEntity.getProductIntroduction())) {
                                StringBuilder url = new StringBuilder(brandInvestmentEntity.getProductIntroduction());
                                url.insert(0, "<html><head>" +
                                        "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                                        "<style type=\"text/css\"> body{margin:auto auto;text-align:center;} img{display: inline-block;max-width:100%;border:0;margin:0;padding:0;}" +
                                        "</style></head><body></body></html> ");
                                viewBinding.webview.loadDataWithBaseURL(null, url.toString(), "text/html", "utf-8", null);
                            }
                        }
                    }
                });
    }

    /**
     * 展示播放速度控件
     */
    private TextView showSpeedView() {
        // The label is added to the bottom bar of the player that is currently active.
        SpeedVideoPlayer detailPlayer = ((SpeedVideoPlayer) viewBinding.detailPlayer.getCurrentPlayer());
        LinearLayout bottomContainer = (LinearLayout) detailPlayer.getBottomContainer();
        final TextView mSpeed = new TextView(this);
        if (bottomContainer != null) {
            // The label reflects any speed already chosen; at the first build currentSpeedIndex is
            // -1, so the generic text shows.
            switch (currentSpeedIndex) {
                case 0:
                    mSpeed.setText(getString(R.string.speed_1));
                    break;
                case 1:
                    mSpeed.setText(getString(R.string.speed_125));
                    break;
                case 2:
                    mSpeed.setText(getString(R.string.speed_150));
                    break;
                default:
                    mSpeed.setText(getString(R.string.speed));
                    break;
            }
            mSpeed.setGravity(Gravity.CENTER);
            mSpeed.setTextSize(12);
            mSpeed.setTextColor(Color.WHITE);
            // Index childCount - 1 puts the label just before the last child; with 4 children it
            // goes in at index 3, ahead of the former last child.
            bottomContainer.addView(mSpeed, bottomContainer.getChildCount() - 1);
            mSpeed.setOnClickListener(v -> showSpeedPopWindow());

            // Layout params exist only after addView; copying the bar's height lets the gravity
            // center the text vertically, and right padding spaces it from the next child.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mSpeed.getLayoutParams();
            linearParams.height = bottomContainer.getLayoutParams().height;
            mSpeed.setPadding(0, 0, (int) getResources().getDimension(R.dimen.px30), 0);
            mSpeed.setLayoutParams(linearParams);
        }
        // If the bottom bar is missing, the label is returned unattached but still receives text
        // updates.
        return mSpeed;
    }

    /**
     * 展示速度选择窗
     */
    private void showSpeedPopWindow() {
        // Captured once when the popup opens, so which label gets updated depends on the
        // orientation at that moment, not when a speed is picked.
        final boolean isLandscapeAtOpen = btnSpeedHor != null && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The lambda parameter shadows the field; storing it keeps the choice for a later rebuild
        // of the label.
        VideoSpeedPopWindow popRate = new VideoSpeedPopWindow(this, currentSpeedIndex -> {
            if (viewBinding.detailPlayer != null) {
                this.currentSpeedIndex = currentSpeedIndex;
                switch (currentSpeedIndex) {
                    case 0:
                        viewBinding.detailPlayer.setSpeed(1f);
                        if (isLandscapeAtOpen) {
                            btnSpeedHor.setText(getString(R.string.speed_1));
                        } else {
                            btnSpeed.setText(getString(R.string.speed_1));
                        }
                        break;
                    case 1:
                        viewBinding.detailPlayer.setSpeed(1.25f);
                        if (isLandscapeAtOpen) {
                            btnSpeedHor.setText(getString(R.string.speed_125));
                        } else {
                            btnSpeed.setText(getString(R.string.speed_125));
                        }
                        break;
                    case 2:
                        viewBinding.detailPlayer.setSpeed(1.5f);
                        if (isLandscapeAtOpen) {
                            btnSpeedHor.setText(getString(R.string.speed_150));
                        } else {
                            btnSpeed.setText(getString(R.string.speed_150));
                        }
                        break;
                    // Any other index is stored, but speed and label stay as they were.
                    default:
                        break;
                }
            }
        });

        int[] location = new int[2];//用来存放坐标
        if (isLandscapeAtOpen) {
            btnSpeedHor.getLocationOnScreen(location);
            if (!popRate.isShowing()) {
                // Centers the popup over the label and puts it just above: label at x 500 and
                // width 60 with popup width 200 gives x = 500 + 30 - 100 = 430, and y is the
                // label's top minus the popup height.
                popRate.showAtLocation(btnSpeedHor, Gravity.NO_GRAVITY, location[0] + btnSpeedHor.getWidth() / 2 - popRate.getPopWindowWidth() / 2, location[1] - popRate.getPopWindowHeigth());
            }
        } else {
            btnSpeed.getLocationOnScreen(location);
            if (!popRate.isShowing()) {
                popRate.showAtLocation(btnSpeed, Gravity.NO_GRAVITY, location[0] + btnSpeed.getWidth() / 2 - popRate.getPopWindowWidth() / 2, location[1] - popRate.getPopWindowHeigth());
            }
        }
    }

    /**
     * Starts at 4 so the first like tap posts at once; logOutActivity reports RESULT_OK only while
     * it equals 4, e.g. with no taps yet or four taps since the last post.
     */
    private int priseCountLimit = 4;

    /**
     * 项目招商点赞
     */
    private void postPraise() {
        Map<String, String> params = new HashMap<>();
        params.put("id", courseId);//课程id
        // Passes a null callback, so the response is never read.
        NetWorkUtils.postRequest(getApplicationContext(),
                "http://a.example/shop-api/recruit/attractinvestment/addLikeNum",
                params,
                null);
    }

    /**
     * 项目招商Post表单 - 《抢占品牌》
     *
     * @param entity
     */
    private void postBrandinvestmentInfo(BrandInvestmentConnectEntity entity) {
        // The form entity is serialized with Gson and sent as the JSON body.
        NetWorkUtils.postJson(getApplicationContext(),
                "http://a.example/shop-api/recruit/attractinvestment/save",
                new Gson().toJson(entity),
                new NetWorkCallback() {

                    @Override
                    public void onResponse(String code, String result) {
                        if (BrandInvestmentDetailsActivity.this.isFinishing()) {
                            return;
                        }
                        if (Utils.getString(code).equals("200")) {//成功
                            MyCustomDialog.Builder builder = new MyCustomDialog.Builder(BrandInvestmentDetailsActivity.this);
                            builder.setMessage(getString(R.string.alert_connect_msg));
                            builder.setTitle(getString(R.string.success_submit));
                            builder.setNegativeButtonGone();
                            // Only an OK button is shown, and its handler adds no action.
                            builder.setPositiveButton(getString(R.string.ok),(dialog, which) -> {
                                    });
                            MyCustomDialog seizeMarketDialog = builder.create();
                            seizeMarketDialog.show();
                        }
                    }
                });
    }

    /**
     * 线下课程表单提交
     *
     * @param entity
     */
    private void postUnonlineCourse(BrandInvestmentConnectEntity entity) {
        // Builds a separate sign-up body: call date as "start-end", course id from
        // unonlineCourseEntity, plus the form's mobile and name.
        UnonlineCourseSignUpEntity unonlineCourseSignUpEntity = new UnonlineCourseSignUpEntity();
        unonlineCourseSignUpEntity.setCallDate(entity.getStartTime() + "-" + entity.getEndTime());
        // unonlineCourseEntity is non-null here, since button1 is wired only in offline mode after
        // initView checked it.
        unonlineCourseSignUpEntity.setCourseId(unonlineCourseEntity.getId());
        unonlineCourseSignUpEntity.setMobile(entity.getMobile());
        unonlineCourseSignUpEntity.setName(entity.getName());
        NetWorkUtils.postJson(getApplicationContext(),
                "http://a.example/shop-api/offline/courceinfo/signUp",
                new Gson().toJson(unonlineCourseSignUpEntity),
                new NetWorkCallback() {
                    @Override
                    public void onResponse(String code, String result) {
                        if (BrandInvestmentDetailsActivity.this.isFinishing()) {
                            return;
                        }
                        if (Utils.getString(code).equals("200")) {//成功
                            MyAlertDialog myAlertDialog = new MyAlertDialog(BrandInvestmentDetailsActivity.this, null);
                            myAlertDialog.setMsg(getString(R.string.alert_unonlinecourse_connect_msg));
                            myAlertDialog.setTitle(getString(R.string.success_submit));
                            // With both buttons hidden, the timer below is what closes the dialog.
                            myAlertDialog.setPositiveButtonGone(true);

                            myAlertDialog.setNegativeButtonGone(true);
                            myAlertDialog.show();

                            //2秒后自动关闭提示框
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();

                                    try {
                                        Thread.sleep(2000);

                                        runOnUiThread(() -> {
                                            if (myAlertDialog.isShowing()) {
                                                myAlertDialog.dismiss();

                                            }
                                        });
                                    } catch (InterruptedException e) {
                                        // An interrupted sleep skips the dismissal and leaves the
                                        // dialog open.
                                        e.printStackTrace();
                                    }
                                }
                            }.start();


                        }
                    }
                });
    }

    private void logOutActivity(){
        // Pauses a playing video before release so playback stops before the player is freed.
        if (viewBinding.detailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            viewBinding.detailPlayer.onVideoPause();
        }
        viewBinding.detailPlayer.release();
        // RESULT_OK is set only while the like counter sits at 4; otherwise the result is left
        // unset.
        if (priseCountLimit == 4) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
