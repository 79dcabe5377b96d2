/*
 * Shows one course bundle's detail screen, for either a special topic or a certification-education
 * bundle as chosen by typeView, with a video header and four tabbed fragments. initView builds the
 * tabs and player chrome, then initData sends a detail request and a catalog request in parallel.
 * Their responses fill specialBean and hand data to the fragments. The bottom bar's join, consult
 * and follow actions and the share, QR-code, order and VIP flows read that shared bean. Each
 * network callback returns early once the activity is finishing, so late responses never touch
 * views that are being torn down.
 */
package com.zalrevex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.ClassDetailPagerAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.ClassCatalogEntity;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.HXUserInfo;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.bean.TeacherEntity;
import com.zalrevex.databinding.ActivityClassDetailsBinding;
import com.zalrevex.dialog.PosterPopWindow;
import com.zalrevex.dialog.QRCodeDialog;
import com.zalrevex.dialog.SharePopWindow;
import com.zalrevex.fragment.CerEduCatalogFragment;
import com.zalrevex.fragment.ClassCatalogFragment;
import com.zalrevex.fragment.CourseCommentFragment;
import com.zalrevex.fragment.CourseIntroduceFragment;
import com.zalrevex.fragment.ExercisesParentFragment;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/ClassDetailsActivity")
public class ClassDetailsActivity extends BaseViewBindingActivity<ActivityClassDetailsBinding> implements
        View.OnClickListener, OnClickCallBack {

    /**
     * typeView is compared by string equality against these two values, so a route must pass
     * exactly one of these strings; any other value is handled as the special-topic case.
     */
    public static final String TYPEVIEW_CLASS = "专题"; // 专题
    public static final String TYPEVIEW_CEREDUCTION = "认证教育"; // 认证教育

    /**
     * Null until the detail request returns code 200 with parseable JSON, so every click handler
     * that reads it checks for null first.
     */
    private SpecialBean specialBean;
    /**
     * Order is fixed by initView as introduction, catalog, exercises, comments;
     * requestClassCatalog depends on the catalog fragment being at index 1.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * When true, closing this screen also navigates to the main activity before finishing.
     */
    @Autowired
    boolean isLoadPage;

    //来自专题或认证教育之类的，注意需要id值（即专题id/认证教育id...）防止传错参数
    @Autowired
    String classId;

    /**
     * Defaults to the special-topic type when the route does not supply one.
     */
    @Autowired
    String typeView = TYPEVIEW_CLASS; //标记界面类型

    /**
     * Builds the four tabs, binds click listeners and sizes the player, then shows the loading
     * dialog; the network requests that dismiss it are started by initData.
     */
    @Override
    protected void initView() {
        super.initView();
        // A missing id cannot load anything, so the user is told and the screen starts to close.
        if (Utils.isEmpty(classId)) {
            ToastUtil.show(getApplicationContext(), getString(R.string.class_id_null_alert));
            closeActivity();
        }
        // Guarded because registering the same subscriber twice throws in EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewBinding.bottomClass.joinStudyLayout.setOnClickListener(this);
        viewBinding.bottomClass.consultLayout.setOnClickListener(this);
        viewBinding.bottomClass.foolowLayout.setOnClickListener(this);
        viewBinding.includeNoLayoutClass.getRoot().setOnClickListener(this);

        //设置视频为宽高比16:9
        ConstraintLayout.LayoutParams rlParams =
                (ConstraintLayout.LayoutParams) viewBinding.detailPlayer.getLayoutParams();
        // Gives the player a 16:9 box from screen width, e.g. width 1080 gives 1080 * 9 / 16 =
        // 607.5, cast down to 607 pixels.
        rlParams.height = (int) (MyApplication.getInstance().getScreenWidth() * 9d / 16d);
        viewBinding.detailPlayer.setLayoutParams(rlParams);

        CourseIntroduceFragment courseIntroduceFragment = new CourseIntroduceFragment();
        Bundle bundle = new Bundle();
        // The introduction fragment reads this argument to tell which kind of bundle it is
        // describing.
        if (Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION)) {
            bundle.putString("界面类型", "认证教育介绍");
        } else {
            bundle.putString("界面类型", "专题介绍");
        }
        courseIntroduceFragment.setArguments(bundle);
        fragmentList.add(courseIntroduceFragment);

        // Only one of the two catalog fragment types is created, and either way it lands at index
        // 1 of fragmentList.
        if (Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION)) {
            // 认证教育目录
            CerEduCatalogFragment cerEduCatalogFragment = new CerEduCatalogFragment();
            fragmentList.add(cerEduCatalogFragment);
        } else {
            //专题目录
            ClassCatalogFragment classCatalogFragment = new ClassCatalogFragment();
            fragmentList.add(classCatalogFragment);
        }
        // Exercises and comments both receive the bundle id through their arguments instead of
        // waiting for the detail response.
        ExercisesParentFragment exercisesParentFragment = new ExercisesParentFragment();
        Bundle bundleParent = new Bundle();
        bundleParent.putString("专题、认证教育id", classId);
        exercisesParentFragment.setArguments(bundleParent);
        fragmentList.add(exercisesParentFragment);
        //专题评价tab
        CourseCommentFragment courseCommentFragment = new CourseCommentFragment();
        // The comment tab is told to hide its own review button; reviews are opened through
        // onCommentClick instead.
        Bundle bundle2 = new Bundle();
        bundle2.putString("类型", "专题评价");
        bundle2.putString("课程id", classId);
        bundle2.putBoolean("是否显示评价按钮", false);
        courseCommentFragment.setArguments(bundle2);
        fragmentList.add(courseCommentFragment);

        // Tab titles come from a string array, so its length and order must match the four
        // fragments added above.
        String[] classDetailsTab = getResources().getStringArray(R.array.classDetailsTab);
        ClassDetailPagerAdapter classDetailPagerAdapter =
                new ClassDetailPagerAdapter(getSupportFragmentManager(), fragmentList, classDetailsTab);
        viewBinding.viewPagerClass.setAdapter(classDetailPagerAdapter);
        viewBinding.tableLayout.setupWithViewPager(viewBinding.viewPagerClass);
        // Index 1 is the catalog tab, given the fragment order built above.
        viewBinding.viewPagerClass.setCurrentItem(1); // 默认显示第二个tab
        // Starts the delayed hide of the share banner; initPlayerParams then adds the share icon
        // and wires the player buttons.
        hideShareGetIntegral();
        initPlayerParams();
        showLoadingDialog(); //网络请求前
    }

    /**
     * Pauses playback when leaving the foreground, but only if the player is currently playing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 2 = 播放中
        if (viewBinding.detailPlayer.getCurrentState() == 2) {
            viewBinding.detailPlayer.onVideoPause();
        }
    }

    /**
     * Resumes only from the paused state, so a video the user never started is not started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 5 = 已暂停
        if (viewBinding.detailPlayer.getCurrentState() == 5) {
            viewBinding.detailPlayer.onVideoResume();
        }
    }

    /**
     * Opens the review dialog only for a logged-in user who has bought the bundle; without login
     * it sends the user to log in, and before details load it does nothing.
     */
    @Override
    public void onCommentClick() {
        if (!Utils.isLogin()) {
            Utils.startLogin(this);
            return;
        }
        if (specialBean == null) {
            return;
        }
        if (specialBean.getIsBuy() == 0) {
            ToastUtil.show(getApplicationContext(), getString(R.string.alert_buy_course));
            return;
        }
        // Asks every comment fragment in the list to open its dialog; with the fragments built in
        // initView that is exactly one.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof CourseCommentFragment) {
                ((CourseCommentFragment) fragment).showCommentDialog();
            }
        }
    }

    /**
     * Held as a field because the save callback below must reach the dialog that is being
     * constructed in the same statement, which a local variable could not do.
     */
    private QRCodeDialog qrCodeDialog;

    /**
     * Join-class callback: after the bean, login, purchase and class-code checks pass, it shows
     * the class QR code in a dialog that can save the image.
     */
    @Override
    public void onClick() {
        if (specialBean == null) {
            return;
        }
        if (!Utils.isLogin()) {
            Utils.startLogin(this);
            return;
        }
        if (specialBean.getIsBuy() == 0) {
            ToastUtil.show(getApplicationContext(), getString(R.string.alert_joinclass));
            return;
        }
        if (Utils.isEmpty(specialBean.getClassTwoCode())) {
            ToastUtil.show(getApplicationContext(), getString(R.string.alert_joinclass_nocode));
            return;
        }

        // The callback passed here runs when the user asks to save the QR image, by which time the
        // field has already been assigned.
        qrCodeDialog = new QRCodeDialog(this, specialBean.getClassTwoCode(), new OnClickCallBack() {
            @Override
            public void onClick() {
                String[] pemissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Saves at once when both storage permissions are held; otherwise asks for them,
                // saves on grant and shows an explanation on refusal.
                if (isAllowedPermission(pemissions)) {
                    qrCodeDialog.saveBitmapToAlbum();
                } else {
                    //申请权限
                    requestPermissions(pemissions, new RequestPermissionCallBack() {
                        @Override
                        public void granted() {
                            qrCodeDialog.saveBitmapToAlbum();
                        }

                        @Override
                        public void refused() {
                            showPermissionAlert(ClassDetailsActivity.this,
                                    getString(R.string.album_permission_alert));
                        }
                    });
                }
            }
        });
        qrCodeDialog.show();
    }

    /**
     * Opens the VIP page only when the login check returns true; request code 1015 is matched in
     * onActivityResult to refresh the VIP views.
     */
    @Override
    public void onClickOpenVip() {
        boolean isCanClick = Utils.startLogin(getApplicationContext());
        if (isCanClick) {
            ARouter.getInstance().build("/activity/VipDetailsActivity").navigation(this, 1015);
        }
    }

    /**
     * Handles the bottom bar (join, consult, follow) and the no-data view, which reloads the page
     * when tapped.
     */
    @Override
    public void onClick(View v) {
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        switch (v.getId()) {
            // Free-join rule: a non-VIP joins free when the normal price is free, and a VIP when
            // the VIP price is free; any other case goes to the order screen.
            case R.id.joinStudyLayout:
                // 课程详情
                boolean isCanClick = Utils.startLogin(
                        ClassDetailsActivity.this);
                if (!isCanClick || specialBean == null) {
                    return;
                }
                //免费或购买会员
                if ((Utils.isFreeBool(specialBean.getPrice()) && appUserEntity.getIsVip() == 0)
                        || (Utils.isFreeBool(specialBean.getVipprice()) && appUserEntity.getIsVip() == 1)) {
                    //免费加入
                    freeJoinClass();
                } else {
                    // Request code 1012 links the order result back to onActivityResult, which
                    // marks the bundle as bought.
                    ARouter.getInstance().build("/activity/OrderDetailsActivity")
                            .withString("rId", classId)
                            .withString("orderType", Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION) ? "2" : "1") // 订单类型 1=专题 2=认证教育
                            .navigation(ClassDetailsActivity.this, 1012);
                }
                break;
            case R.id.consultLayout: // 在线客服
                isCanClick =
                        Utils.startLogin(getApplicationContext());
                if (!isCanClick) {
                    return;
                }
                // The consult path reads the user object directly, so it stops if no user entity
                // is cached.
                if (appUserEntity == null) {
                    return;
                }
                if (Utils.isEmpty(appUserEntity.getImUsername())
                        || Utils.isEmpty(appUserEntity.getImPassword())) {
                    // 从服务器获取IM用户名、密码
                    Map<String, String> params = new HashMap<>();
                    // Missing chat credentials are fetched from the server, written into the
                    // cached user and saved, then used to log in; a non-200 reply or unparseable
                    // body ends the flow silently.
                    NetWorkUtils.getRequest(getApplicationContext(),
                            "http://api.example/course-api/app/IMRegister", params, new NetWorkCallback() {
                                @Override
                                public void onResponse(String code, String message) {
                                    super.onResponse(code, message);
                                    if (isFinishing()) {
                                        return;
                                    }
                                    // Only code 200 is handled; other codes leave the user on this
                                    // screen with no chat opened.
                                    if (Utils.getString(code).equals("200")) {
                                        HXUserInfo hxUserInfo =
                                                JSONObject.parseObject(message, HXUserInfo.class);
                                        if (hxUserInfo != null) {
                                            appUserEntity.setImUsername(hxUserInfo.getUsername());
                                            appUserEntity.setImPassword(hxUserInfo.getPassword());
                                            // 缓存保存IM用户名、密码等信息
                                            MyApplication.getInstance()
                                                    .saveUserEntity(appUserEntity);
                                            // 用户信息都获取到了，登录IM
                                            loginChatClient(appUserEntity);
                                        }
                                    }
                                }
                            });
                } else if (!Utils.isEmpty(appUserEntity.getImUsername())
                        && !Utils.isEmpty(appUserEntity.getImPassword())) {
                    // 登录IM
                    loginChatClient(appUserEntity);
                }
                break;
            // Follow toggle: the icon flips at once and postFollowState sends the new state,
            // flipping the icon back if the request fails.
            case R.id.foolowLayout:
                isCanClick =
                        Utils.startLogin(ClassDetailsActivity.this);
                if (!isCanClick || specialBean == null) {
                    return;
                }
                // The current state comes from specialBean, which postFollowState updates only
                // after the server accepts the change.
                if (specialBean.getIsFocus() == 1) {
                    setFollowState(0);
                    postFollowState(0);
                } else {
                    setFollowState(1);
                    postFollowState(1);
                }
                break;
            // This view is shown after a failed or empty detail load, so a tap re-runs both
            // requests.
            case R.id.includeNoLayoutClass:
                //加载页面
                initData();
                break;
        }
    }

    /**
     * Routes the back key through closeActivity so that fullscreen video is exited first instead
     * of the screen closing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听到按返回按钮时触发
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Unregisters so the event bus no longer holds this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Refreshes only the catalog, not the details, when the activity comes back from being
     * stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //重新回到界面需刷新课程目录
        requestClassCatalog();
    }

    /**
     * Both requests are sent at once with no ordering between them, so the catalog response may
     * arrive before the details.
     */
    @Override
    protected void initData() {
        super.initData();
        requestClassDetails();
        requestClassCatalog();
    }

    /**
     * Request codes match the navigations above: 1012 from the order screen and 1015 from the VIP
     * screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful order the local bean is marked bought and the bottom bar hidden
        // without reloading; the VIP branch refreshes the introduction and special-topic catalog
        // fragments whatever the result code.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            // 下单返回
            if (specialBean != null) {
                specialBean.setIsBuy(1); // 更新是否购买课程
                viewBinding.bottomClass.getRoot().setVisibility(View.GONE);
            }
        } else if (requestCode == 1015) {
            // 开通vip返回
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof CourseIntroduceFragment) {
                    ((CourseIntroduceFragment) fragment).updateVipView();
                } else if (fragment instanceof ClassCatalogFragment) {
                    ((ClassCatalogFragment) fragment).updateVipView();
                }
            }
        }
    }

    /**
     * POSTING runs this handler on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event) {
        if (event == null) {
            return;
        }
        // A login elsewhere reloads both requests so purchase, follow and catalog state reflect
        // the new user.
        if (Utils.getString(event.typeEvent).equals("登录成功")) {
            initData();
        }
    }

    /**
     * Loads the catalog for the current bundle type and passes the parsed list to the catalog
     * fragment at index 1.
     */
    public void requestClassCatalog() {
        Map<String, String> params = new HashMap<>();
        params.put("specialId", classId);
        String http;
        // Certification catalogs also send the user's phone and id when logged in; special-topic
        // catalogs send only the bundle id.
        if (Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION)) {
            // 认证教育
            if (Utils.isLogin()) {
                params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
                params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
            }
            http = "http://api.example/course-api/course/certificationeducation/educationCatalog";
        } else {
            // 专题
            http = "http://api.example/course-api/course/specialsubject/getSpecialCatalog";
        }

        // Uses the list variant of the request helper, since the body is parsed as a JSON array.
        NetWorkUtils.getRequestList(getApplicationContext(), http, params, new NetWorkCallback() {
            // When the session needs a fresh login, this screen closes.
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (isFinishing()) {
                    return;
                }
                finish();
            }

            // Non-200 codes leave the catalog fragment unchanged.
            @Override
            public void onResponse(String code, String message) {
                if (isFinishing()) {
                    return;
                }
                if (Utils.getString(code).equals("200")) {
                    if (Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION)) {
                        // 认证教育目录
                        List<ClassCatalogEntity> classCatalogEntityList =
                                JSONArray.parseArray(message, ClassCatalogEntity.class);
                        // A null parse result becomes an empty list, so the fragment always
                        // receives a non-null list on success.
                        if (classCatalogEntityList == null) {
                            classCatalogEntityList = new ArrayList<>();
                        }
                        // The instanceof check keeps a type mismatch at index 1 from throwing if
                        // the fragment order ever changes.
                        if (fragmentList.get(1) instanceof CerEduCatalogFragment) {
                            ((CerEduCatalogFragment) fragmentList.get(1))
                                    .setClassCatalogEntityList(classCatalogEntityList);
                        }

                    } else {
                        // 专题目录
                        List<CourseSingleBean> classCatalogEntityList =
                                JSONArray.parseArray(message, CourseSingleBean.class);
                        if (classCatalogEntityList == null) {
                            classCatalogEntityList = new ArrayList<>();
                        }
                        if (fragmentList.get(1) instanceof ClassCatalogFragment) {
                            ((ClassCatalogFragment) fragmentList.get(1))
                                    .setClassCatalogEntityList(classCatalogEntityList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the bundle details, stores them in specialBean and sets up the player, the fragments
     * and the bottom bar from them.
     */
    private void requestClassDetails() {
        String http;
        Map<String, String> params = new HashMap<>();
        if (Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION)) {
            // 认证教育
            params.put("educationId", classId);
            http = "http://api.example/course-api/course/certificationeducation/getEducationDetail";
        } else {
            // 专题
            params.put("specialId", classId);
            http = "http://api.example/course-api/course/specialsubject/getSpecialDetail";
        }
        // Phone and user id are sent when logged in so the reply can carry per-user purchase and
        // follow flags.
        if (Utils.isLogin()) {
            params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
            params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        }
        // The loading dialog from initView is dismissed in both the error and the response
        // callbacks.
        NetWorkUtils.getRequest(getApplicationContext(), http, params,
                new NetWorkCallback() {
                    @Override
                    public void onReLogin(Context context) {
                        super.onReLogin(context);
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }

                    // A failed request swaps the content for the no-data view, which retries when
                    // tapped.
                    @Override
                    public void onRequestError() {
                        if (isFinishing()) {
                            return;
                        }
                        dismissLoadingDialog();
                        viewBinding.includeNoLayoutClass.noDataLayout.setVisibility(View.VISIBLE);
                        viewBinding.layoutContent.setVisibility(View.GONE);
                    }

                    // Any non-200 code or unparseable body also shows the no-data view.
                    @Override
                    public void onResponse(String code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        dismissLoadingDialog();
                        if (Utils.getString(code).equals("200")) {
                            specialBean = JSONObject.parseObject(message, SpecialBean.class);
                            if (specialBean == null) {
                                viewBinding.includeNoLayoutClass.noDataLayout.setVisibility(View.VISIBLE);
                                viewBinding.layoutContent.setVisibility(View.GONE);
                                return;
                            }

                            //设置播放状态
                            ImageView imageView = new ImageView(getApplicationContext());
                            // A fresh cropped thumbnail replaces any earlier one, so reloading the
                            // page does not stack thumbnails.
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewBinding.detailPlayer.clearThumbImageView();
                            viewBinding.detailPlayer.setThumbImageView(imageView);
                            ViewGroup.LayoutParams rlParams = imageView.getLayoutParams();
                            // Same 16:9 height as the player, e.g. 720 wide gives 720 * 9 / 16 =
                            // 405.
                            rlParams.height =
                                    (int) (MyApplication.getInstance().getScreenWidth() * 9d / 16d);
                            imageView.setLayoutParams(rlParams);
                            // 设置占位图
                            GlideLoadUtils.load(getApplicationContext(), specialBean.getLogoUrl(), imageView, "列表占位图");

                            // 视频
                            if (Utils.isEmpty(specialBean.getVideoUrl())) {
                                // 没有视频时，设置一个空地址并隐藏播放按钮
                                viewBinding.detailPlayer.setUp("", true, "");
                                // With no video the player gets an empty source and its start
                                // button is hidden, leaving only the thumbnail.
                                View thumb = viewBinding.detailPlayer.getStartButton();
                                if (thumb != null) {
                                    thumb.setVisibility(View.GONE);
                                }
                            } else {
                                // With a video the start button is shown again, since an earlier
                                // load may have hidden it, and playback starts at once.
                                View thumb = viewBinding.detailPlayer.getStartButton();
                                if (thumb != null) {
                                    thumb.setVisibility(View.VISIBLE);
                                }
                                viewBinding.detailPlayer.setUp(specialBean.getVideoUrl(), true, "");
                                viewBinding.detailPlayer.startPlayLogic();
                            }

                            //加载页面
                            viewBinding.includeNoLayoutClass.noDataLayout.setVisibility(View.GONE);
                            viewBinding.layoutContent.setVisibility(View.VISIBLE);

                            // The exercises and comment fragments are skipped here; they got the
                            // id through their arguments.
                            for (Fragment fragment : fragmentList) {
                                if (fragment instanceof CourseIntroduceFragment) {
                                    ((CourseIntroduceFragment) fragment).setSpecialBean(specialBean);
                                } else if (fragment instanceof CerEduCatalogFragment) {
                                    ((CerEduCatalogFragment) fragment).setSpecialBean(specialBean);
                                } else if (fragment instanceof ClassCatalogFragment) {
                                    ((ClassCatalogFragment) fragment).setSpecialBean(specialBean);
                                }
                            }
                            // The follow state is applied only while the bottom bar is visible,
                            // because a bought bundle hides the bar and its follow button.
                            if (specialBean.getIsBuy() == 1) {
                                // 已经购买此课程
                                viewBinding.bottomClass.getRoot().setVisibility(View.GONE);
                            } else {
                                viewBinding.bottomClass.getRoot().setVisibility(View.VISIBLE);
                                setFollowState(specialBean.getIsFocus());
                            }
                        } else {
                            viewBinding.includeNoLayoutClass.noDataLayout.setVisibility(View.VISIBLE);
                            viewBinding.layoutContent.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Joins a free bundle for the logged-in user; on success the bottom bar is hidden and the
     * local bean marked bought.
     */
    private void freeJoinClass() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        params.put("rid", classId);
        // Type code shared with the order and follow requests: "2" for certification, "1" for
        // special topic.
        String type = Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION) ? "2" : "1";
        params.put("type", type);
        NetWorkUtils.postRequest(getApplicationContext(),
                "http://api.example/course-api/mine/usercourse/joinStudy", params,
                new NetWorkCallback() {
                    @Override
                    public void onReLogin(Context context) {
                        super.onReLogin(context);
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }

                    @Override
                    public void onResponse(String code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        // Non-200 codes leave the bar visible so the user can try again.
                        if (Utils.getString(code).equals("200")) {
                            viewBinding.bottomClass.getRoot().setVisibility(View.GONE);
                            specialBean.setIsBuy(1);
                            ToastUtil.show(getApplicationContext(),
                                    getString(R.string.course_join_success));
                        }
                    }
                });
    }

    /**
     * Sends the follow state chosen by the user; the caller has already updated the icon to that
     * state.
     */
    private void postFollowState(int state) {
        Map<String, String> params = new HashMap<>();
        params.put("rid", classId);
        params.put("status", state + "");
        String type = Utils.getString(typeView).equals(TYPEVIEW_CEREDUCTION) ? "2" : "1";
        params.put("type", type);
        params.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        // The response and error callbacks capture state, so each reply is checked against the
        // state it sent.
        NetWorkUtils.postRequest(getApplicationContext(),
                "http://api.example/course-api/mine/usercollection/collection", params,
                new NetWorkCallback() {
                    @Override
                    public void onReLogin(Context context) {
                        super.onReLogin(context);
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }

                    // On network failure the icon is set back to the opposite of the state that
                    // was sent.
                    @Override
                    public void onRequestError() {
                        if (isFinishing()) {
                            return;
                        }
                        if (state == 1) {
                            setFollowState(0);
                        } else {
                            setFollowState(1);
                        }
                    }

                    @Override
                    public void onResponse(String code, String message) {
                        if (isFinishing()) {
                            return;
                        }
                        // Only an accepted request updates the bean, so the next toggle starts
                        // from the state the server holds.
                        if (Utils.getString(code).equals("200")) {
                            specialBean.setIsFocus(state);
                            if (state == 1) {
                                ToastUtil.show(getApplicationContext(),
                                        getString(R.string.follow_success));
                            } else {
                                ToastUtil.show(getApplicationContext(),
                                        getString(R.string.course_cancel_success));
                            }
                        } else {
                            if (state == 1) {
                                setFollowState(0);
                            } else {
                                setFollowState(1);
                            }
                        }
                    }
                });
    }

    /**
     * Shows 1 as followed; any other value, including 0, shows not followed.
     */
    private void setFollowState(int state) {
        if (state == 1) {
            // 已关注
            Drawable drawable =
                    AppCompatResources.getDrawable(getApplicationContext(), R.mipmap.followed_course);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // intrinsic minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.bottomClass.followTv.setCompoundDrawables(drawable, null, null, null);
            }
            viewBinding.bottomClass.followTv.setText(getString(R.string.followed));
        } else {
            // 未关注
            Drawable drawable =
                    AppCompatResources.getDrawable(getApplicationContext(), R.mipmap.follow_course);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.bottomClass.followTv.setCompoundDrawables(drawable, null, null, null);
            }
            viewBinding.bottomClass.followTv.setText(getString(R.string.follow));
        }
    }

    /**
     * Opens the share sheet anchored to the bottom of the screen; its poster option builds poster
     * data from specialBean.
     */
    private void showSharePopWndow(View view) {
        SharePopWindow sharePopWindow =
                new SharePopWindow(ClassDetailsActivity.this, specialBean.getLogoUrl(),
                        specialBean.getMagicChain(), specialBean.getName(), specialBean.getSubtitle());
        // 显示海报选项，点击后生成海报
        sharePopWindow.showHaiBao();
        // Runs when the poster option is chosen and builds the poster from the current bean.
        sharePopWindow.setOnClickCallBack(new OnClickCallBack() {
            @Override
            public void onClick() {
                PosterDataBean data = new PosterDataBean();
                data.setQrcode(specialBean.getShareCode());
                data.setPostermap(specialBean.getLogoUrl());
                data.setPostermap_subtitle(specialBean.getSubtitle());
                data.setTitle(specialBean.getName());
                data.setCountStudy(specialBean.getStuNum() + "");
                // Teacher name is taken only from the first list entry, and only when that entry
                // exists and is not null.
                if (specialBean.getTeacherList() != null && specialBean.getTeacherList().size() > 0
                        && specialBean.getTeacherList().get(0) != null) {
                    data.setTeacher(((TeacherEntity) specialBean.getTeacherList().get(0)).getName());
                }

                PosterPopWindow posterPopWindow =
                        new PosterPopWindow(ClassDetailsActivity.this, data);
                posterPopWindow.show();
            }
        });
        sharePopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Leaving fullscreen takes the first back press; a later call pauses playback, releases the
     * player and finishes the screen.
     */
    private void closeActivity() {
        // 先返回正常状态
        if (viewBinding.detailPlayer.isIfCurrentIsFullscreen()) {
            // Returns so the activity stays open while only the fullscreen view closes.
            viewBinding.detailPlayer.onBackFullscreen();
            return;
        }
        if (viewBinding.detailPlayer.getCurrentState() == 2) {
            viewBinding.detailPlayer.onVideoPause();
        }
        // Releases the player before finishing so playback does not outlive the screen.
        viewBinding.detailPlayer.release();

        // Set by the caller; when true, the main screen is opened before this one finishes.
        if (isLoadPage) {
            //主页面进入
            ARouter.getInstance().build("/activity/NewMainActivity").navigation();
        }
        finish();
    }

    /**
     * Hides the share-for-points banner 3000 ms after the screen is built, if it is still visible
     * then.
     */
    private void hideShareGetIntegral() {
        Handler handler = new Handler();
        // The viewBinding null check covers the delayed task running after the binding is gone.
        handler.postDelayed(() -> runOnUiThread(() -> {
            if (viewBinding == null) {
                return;
            }
            if (viewBinding.shareGetIntegral.getVisibility() == View.VISIBLE) {
                viewBinding.shareGetIntegral.setVisibility(View.GONE);
            }
        }), 3000);
    }

    /**
     * Adds a share icon to the player's top bar and sets the back, fullscreen and rotation
     * behaviour.
     */
    private void initPlayerParams() {
        //增加标题，分享按钮
        ViewGroup topContainer = viewBinding.detailPlayer.getTopContainer();
        if (topContainer != null) {
            // A zero-size spacer with weight 1 takes up the top bar's free space ahead of the
            // share icon.
            View contentView = new View(getApplicationContext());
            topContainer.addView(contentView);
            LinearLayout.LayoutParams linearLayoutParams =
                    (LinearLayout.LayoutParams) contentView.getLayoutParams();
            linearLayoutParams.height = 0;
            linearLayoutParams.width = 0;
            linearLayoutParams.weight = 1f;
            contentView.setLayoutParams(linearLayoutParams);

            ImageView shareView = new ImageView(getApplicationContext());
            shareView.setImageResource(R.mipmap.share_details);
            topContainer.addView(shareView);
            linearLayoutParams = (LinearLayout.LayoutParams) shareView.getLayoutParams();
            // The right margin uses the app's left-margin dimension so the icon lines up with the
            // page edges.
            linearLayoutParams.rightMargin = (int) getResources().getDimension(R.dimen.left_app);
            shareView.setLayoutParams(linearLayoutParams);
            shareView.setOnClickListener(v -> {
                boolean isCanClick = Utils.startLogin(getApplicationContext());
                // 分享
                if (isCanClick && specialBean != null) {
                    showSharePopWndow(shareView);
                }
            });
        }
        // The player's back button uses the same close path as the back key.
        viewBinding.detailPlayer.getBackButton().setImageResource(R.mipmap.back_class_detail);
        viewBinding.detailPlayer.getBackButton().setOnClickListener(v -> closeActivity());
        viewBinding.detailPlayer.setIsTouchWiget(true);
        // 视频播放无需根据重力感应自动旋转
        viewBinding.detailPlayer.setRotateViewAuto(false);
        // Rotation and fullscreen are driven only by the fullscreen button, not by sensor or video
        // size.
        viewBinding.detailPlayer.setLockLand(false);
        viewBinding.detailPlayer.setShowFullAnimation(false);
        viewBinding.detailPlayer.setAutoFullWithSize(false);
        // Enters fullscreen and then lets the orientation helper turn the screen as for a manual
        // click.
        viewBinding.detailPlayer.getFullscreenButton().setOnClickListener(v -> {
            viewBinding.detailPlayer.startWindowFullscreen(ClassDetailsActivity.this, true, true);
            viewBinding.detailPlayer.getOrientationUtils().resolveByClick();
        });
        // Clears the fullscreen layout when the user comes back from fullscreen.
        viewBinding.detailPlayer.setBackFromFullScreenListener(v -> viewBinding.detailPlayer.clearFullscreenLayout());
    }

    /**
     * Opens the support chat on the UI thread and reports the consultation for points; it does
     * nothing once the activity is finishing.
     */
    private void joinChatActivity() {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                if (viewBinding.detailPlayer.getCurrentState() != 2) {
                    // 跳转聊天界面，暂停播放
                    viewBinding.detailPlayer.onVideoPause();
                }
                // 进入聊天页面
                Intent intent = new Intent(ClassDetailsActivity.this, HxChatClientActivity.class);
                // The chat target is a fixed conversation id with chat type 1, so every user
                // reaches the same support channel.
                intent.putExtra("conversationId", "support_channel_im_id");
                intent.putExtra("chatType", 1);
                startActivity(intent);
                // 图文咨询 计趣享积分新增
                NetWorkUtils.consultAddIntegral(getApplicationContext(), null);
            });
        }
    }

    /**
     * Skips the chat login when the client reports an earlier login and goes straight to the chat
     * screen.
     */
    private void loginChatClient(AppUserEntity appUserEntity) {
        // Otherwise logs in with the cached chat credentials and opens the chat on success.
        if (EMClient.getInstance().isLoggedInBefore()) {
            joinChatActivity();
        } else {
            EMClient.getInstance().login(appUserEntity.getImUsername(), appUserEntity.getImPassword(),
                    new EMCallBack() {//回调
                        @Override
                        public void onSuccess() {
                            Utils.log("MyLog ChatClient", "login onSuccess");
                            joinChatActivity();
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }

                        // A failed login shows a toast only while the screen is alive and always
                        // logs the error code and message.
                        @Override
                        public void onError(int code, String error) {

                            if (!isFinishing()) {
                                runOnUiThread(() -> ToastUtil.show(getApplicationContext(), "在线客服登录失败"));
                            }
                            Utils.log("MyLog ChatClient", "login code=" + code + " error=" + error);
                        }
                    });
        }
    }
}
