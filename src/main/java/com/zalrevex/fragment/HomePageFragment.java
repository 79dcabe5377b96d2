/*
 * Builds a home screen fragment that fills its sections from a set of list requests and sends taps
 * to other screens through ARouter paths. initData fires the requests for app version, system
 * params, categories, top banner, showcase videos, guess-you-like list, the first course tab and
 * offline courses, and most callbacks check that the host activity is still alive before touching
 * viewBinding. The app-version reply starts a chain of popups: a forced-update dialog, or else a
 * coupon dialog whose dismissal leads to a once-a-day picture ad. Callbacks and UI handlers share
 * several fields: bannerList drives the status-bar colour, goodStudentList the showcase arrows,
 * isAutoLoopBanner the autoplay toggling, and fragmentCourseList with lastFragmentIndex the two
 * course tabs. showFragment indexes fragmentCourseList, which initView fills, so initView has to
 * run before initData.
 */
package com.zalrevex.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.activity.HxChatClientActivity;
import com.zalrevex.adapter.ClassifyFirstpageAdapter;
import com.zalrevex.adapter.CourseStaggeredAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.AppVersionEntity;
import com.zalrevex.bean.BannerRecruitBean;
import com.zalrevex.bean.ClassifyEntity;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.bean.GoodStudentEntity;
import com.zalrevex.bean.HXUserInfo;
import com.zalrevex.bean.ListPagerDataBean;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.FragmentHomepagerBinding;
import com.zalrevex.dialog.CouponGiveDialog;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.dialog.NewPeopleRewardDialog;
import com.zalrevex.dialog.PictureAdsDialog;
import com.zalrevex.interfaceUtils.ApkDownloadResult;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.ApkDownloadUtils;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.utils.ViewPagerListManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every view it registers and as the pull-to-refresh listener, so
 * one onClick switch and onRefresh handle all those events.
 */
public class HomePageFragment extends BaseFragment<FragmentHomepagerBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * True while the first showcase tab (request type 1) is selected and false for the second
     * (type 2); onClick uses it to ignore taps on the tab already selected and to pick the
     * analytics name recorded for a played video.
     */
    private boolean isPrefectStaff = true;
    /**
     * Mirrors whether the top banner is autoplaying, so the scroll listener and onHiddenChanged
     * call isAutoLoop only when the state actually has to change.
     */
    private boolean isAutoLoopBanner = true;
    /**
     * Set when a forced-update dialog opens and cleared when the download fails or finishes; while
     * it is true the dialog's negative action shows a toast instead of dismissing.
     */
    private boolean isUpdateing;

    /**
     * Top banner entries from the last successful banner reply; onHiddenChanged and the
     * page-change listener read background colours from it by position. It stays null until that
     * reply arrives.
     */
    private List<BannerRecruitBean> bannerList;
    /**
     * Showcase entries for the selected tab; the arrow buttons compare against its size to decide
     * when to hide, and the play button maps the banner position into it.
     */
    private List<GoodStudentEntity> goodStudentList;

    /**
     * On show, with banners loaded, repaints the status bar and root background with the current
     * banner's colour and restarts autoplay; on hide, or with no banners, it stops autoplay so the
     * carousel doesn't keep cycling offscreen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && bannerList != null && bannerList.size() != 0) {
            // The top banner's current item is treated as one-based, so subtracting one gives the
            // bannerList index; e.g. with three banners and the second on screen, current item 2
            // reads bannerList.get(1).
            String bannerColor = bannerList.get(viewBinding.bannerTop.getCurrentItem() - 1).getBgColor();
            // A missing colour falls back to the default #19adfa; a non-empty value must be a
            // string Color.parseColor accepts, such as #RRGGBB, or parseColor throws
            // IllegalArgumentException.
            if (Utils.isEmpty(bannerColor)) {
                bannerColor = "#19adfa";
            }
            MyStatusBarUtils.setColor(getActivity(), Color.parseColor(bannerColor), 0);
            viewBinding.rootLayoutHomePage.setBackgroundColor(Color.parseColor(bannerColor));
            if (viewBinding != null) {
                viewBinding.bannerTop.isAutoLoop(true);
                viewBinding.bannerTop.start();
                isAutoLoopBanner = true;
            }
        } else {
            if (viewBinding != null) {
                viewBinding.bannerTop.isAutoLoop(false);
                isAutoLoopBanner = false;
            }
        }

        // Kept outside the banner branch, so the chat unread badge is refreshed on every show even
        // when no banners were loaded.
        if (!hidden) {
            getHxChatClientUnReadMsgCount();
        }
    }

    /**
     * Wires click listeners, sizes both banners from the screen width, sets up scroll-driven
     * autoplay and builds the two course-tab fragments; the loading dialog it opens at the end
     * stays up until guessYouLikeData receives a reply.
     */
    @Override
    protected void initView() {
        super.initView();
        viewBinding.chatClientLayout.setOnClickListener(this);
        viewBinding.lookMore.setOnClickListener(this);
        viewBinding.prefectStaff.setOnClickListener(this);
        viewBinding.companyTv.setOnClickListener(this);
        viewBinding.searchLayout.setOnClickListener(this);
        viewBinding.updateLikeData.setOnClickListener(this);
        // Two-column vertical staggered grid, so guess-you-like cards of different heights pack
        // into columns instead of aligned rows.
        viewBinding.recyclerViewLike.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) viewBinding.bannerTop.getLayoutParams();
        // Keeps the top banner at a 697:264 width-to-height ratio across the screen width minus
        // the left_app margin on both sides; e.g. a 1080px screen with a 30px margin gives (1080 -
        // 60) * 264 / 697 = 386 after the int cast.
        layoutParams1.height = (int) ((MyApplication.getInstance().getScreenWidth() - getResources().getDimension(R.dimen.left_app) * 2) * 264 / 697);
        viewBinding.bannerTop.setLayoutParams(layoutParams1);
        viewBinding.swipeRefreshHomePage.setOnRefreshListener(this);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.prefectStaffBanner.getLayoutParams();
        // Sizes the showcase banner to 16:9 over the width left after subtracting two left_app and
        // two px15 margins; e.g. 1080px with 30px and 15px margins gives (1080 - 60 - 30) * 9 / 16
        // = 556.875, cut to 556.
        layoutParams.height = (int) ((MyApplication.getInstance().getScreenWidth() - getResources().getDimension(R.dimen.left_app) * 2 - getResources().getDimension(R.dimen.px15) * 2) * 9 / 16);
        viewBinding.prefectStaffBanner.setLayoutParams(layoutParams);
        // The showcase opens on its first entry, so there is nothing to go back to and the back
        // arrow stays hidden until nextOne is tapped.
        viewBinding.lastOne.setVisibility(View.GONE);
        // Swiping is disabled, so entries change only through the arrow buttons, which keep their
        // own visibility in step with the position.
        viewBinding.prefectStaffBanner.setUserInputEnabled(false);
        // Starts at item 1, which is why this banner's getCurrentItem is read as one-based in
        // onClick.
        viewBinding.prefectStaffBanner.setStartPosition(1);

        viewBinding.lastOne.setOnClickListener(this);
        viewBinding.nextOne.setOnClickListener(this);
        viewBinding.playPrefectStaff.setOnClickListener(this);
        viewBinding.chatIcon.setOnClickListener(this);

        // Stops top-banner autoplay once the page is scrolled 500px or more and resumes it when
        // scrolled back above that line; the isAutoLoopBanner checks mean isAutoLoop and start run
        // only when the threshold is crossed, not on every scroll event.
        viewBinding.nestedScrollViewHomePage.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= 500 && isAutoLoopBanner) {
                viewBinding.bannerTop.isAutoLoop(false);
                isAutoLoopBanner = false;
            } else {
                if (scrollY < 500 && !isAutoLoopBanner) {
                    viewBinding.bannerTop.isAutoLoop(true);
                    viewBinding.bannerTop.start();
                    isAutoLoopBanner = true;
                }
            }
        });

        // Cleared first so the list holds exactly these two fragments after initView; showFragment
        // relies on index 0 being the new-course fragment and index 1 the hot-course fragment.
        fragmentCourseList.clear();
        GoodNewCouseFragment goodNewCouseFragment = new GoodNewCouseFragment();
        Bundle goodNewCouseBundle = new Bundle();
        // Both tabs use the same fragment class; the string stored under this key picks which list
        // it shows, new courses here and hot courses below.
        goodNewCouseBundle.putString("界面类型", "好课上新");
        goodNewCouseFragment.setArguments(goodNewCouseBundle);
        fragmentCourseList.add(goodNewCouseFragment);
        GoodNewCouseFragment hotCourseFragment = new GoodNewCouseFragment();
        Bundle hotCourseBundle = new Bundle();
        hotCourseBundle.putString("界面类型", "热门课程");
        hotCourseFragment.setArguments(hotCourseBundle);
        fragmentCourseList.add(hotCourseFragment);

        viewBinding.goodNewCourse.setOnClickListener(this);
        viewBinding.hotCourse.setOnClickListener(this);
        getHxChatClientUnReadMsgCount();

        showLoadingDialog();
    }

    /**
     * Dispatches each registered view by id; several cases return early to ignore a tap that would
     * change nothing, such as choosing the tab already selected.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lastOne:
                // With one-based positions, tapping back while on item 2 lands on item 1, the
                // first entry, so the back arrow hides itself; the forward arrow is always shown
                // again because moving back leaves at least one entry ahead.
                int banerCurrentItem = viewBinding.prefectStaffBanner.getCurrentItem();
                if (banerCurrentItem == 2) {
                    viewBinding.lastOne.setVisibility(View.GONE);
                }
                viewBinding.prefectStaffBanner.setCurrentItem(banerCurrentItem - 1);
                viewBinding.nextOne.setVisibility(View.VISIBLE);
                break;
            case R.id.nextOne:
                // The forward arrow hides when this step reaches the last entry; e.g. with 3
                // entries, tapping while on item 2 (equal to size - 1) moves to item 3 and hides
                // the arrow. The back arrow is shown again because an entry now lies behind.
                int currentItem = viewBinding.prefectStaffBanner.getCurrentItem();
                if (currentItem == goodStudentList.size() - 1) {
                    viewBinding.nextOne.setVisibility(View.GONE);
                }
                viewBinding.prefectStaffBanner.setCurrentItem(currentItem + 1);
                viewBinding.lastOne.setVisibility(View.VISIBLE);
                break;
            case R.id.playPrefectStaff:
                if (goodStudentList == null || goodStudentList.size() == 0) {
                    return;
                }
                // Subtracts one to turn the one-based banner position into a list index; the
                // analytics name recorded afterwards follows the selected tab.
                GoodStudentEntity studentEntity = goodStudentList.get(viewBinding.prefectStaffBanner.getCurrentItem() - 1);
                if (studentEntity == null) {
                    return;
                }
                ARouter.getInstance().build("/activity/VideoFullScreenActivity").withString("videoUrl", studentEntity.getVideoUrl()).navigation();
                NetWorkUtils.requestRecordData(getContext(), isPrefectStaff ? "you_xiu_xue_yuan" : "he_zuo_qi_ye");
                break;
            case R.id.prefectStaff:
                // Switching tabs flips the flag, restyles the tab headers and reloads the showcase
                // with the matching request type: 1 for this tab, 2 for companyTv.
                if (isPrefectStaff) {
                    return;
                }
                isPrefectStaff = true;
                setPrefectStaffState();
                getGoodStudentData(1);
                break;
            case R.id.companyTv:
                if (!isPrefectStaff) {
                    return;
                }
                isPrefectStaff = false;
                setPrefectStaffState();
                getGoodStudentData(2);
                break;
            case R.id.goodNewCourse:
                // A tap on the tab already showing is ignored; otherwise showFragment swaps the
                // visible child fragment.
                if (lastFragmentIndex == 0) {
                    return;
                }
                showFragment(0);
                break;
            case R.id.hotCourse:
                if (lastFragmentIndex == 1) {
                    return;
                }
                showFragment(1);
                break;
            case R.id.lookMore:
                // Nothing is opened here; the change to the course-finding screen is left to
                // whichever subscriber handles this event on the default EventBus.
                EventBus.getDefault().post(new MenegerEvent("跳转找课"));
                break;
            case R.id.searchLayout:
                ARouter.getInstance().build("/activity/SearchActivity").withString("typeView", "首页搜索").navigation();
                break;
            case R.id.updateLikeData:
                // Scrolls the guess-you-like header into view before requesting a fresh list, so
                // the replaced adapter appears on screen.
                viewBinding.nestedScrollViewHomePage.scrollTo((int) viewBinding.guessLike.getX(), (int) viewBinding.guessLike.getY());
                guessYouLikeData();
                break;
            case R.id.chatClientLayout:
                // Chat needs a logged-in user with IM credentials. When either credential is
                // missing, the account is first registered through IMRegister, the returned
                // username and password are saved on the user entity, and only then does
                // loginChatClient run; the early return keeps the login path from running with the
                // empty credentials.
                if (!Utils.startLogin(getContext())) {
                    return;
                }
                AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
                if (userEntity == null) {
                    return;
                }
                if (Utils.isEmpty(userEntity.getImUsername()) || Utils.isEmpty(userEntity.getImPassword())) {
                    Map<String, String> params = new HashMap<>();
                    NetWorkUtils.getRequest(getContext(), "http://api.example/app-api/app/IMRegister", params, new NetWorkCallback() {
                        @Override
                        public void onResponse(String body, String msg) {
                            super.onResponse(body, msg);
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            // Across the class the first callback argument is compared with "200"
                            // as the status code, and msg carries the JSON payload that is parsed.
                            if (Utils.getString(body).equals("200")) {
                                HXUserInfo hxUserInfo = JSONObject.parseObject(msg, HXUserInfo.class);
                                if (hxUserInfo == null) {
                                    return;
                                }
                                userEntity.setImUsername(hxUserInfo.getUsername());
                                userEntity.setImPassword(hxUserInfo.getPassword());
                                // Both fields are stored on the user entity and saved, so a later
                                // tap finds them filled and skips registration.
                                MyApplication.getInstance().saveUserEntity(userEntity);
                                loginChatClient(userEntity);
                            }
                        }
                    });
                    return;
                }
                if (!Utils.isEmpty(userEntity.getImUsername()) && !Utils.isEmpty(userEntity.getImPassword())) {
                    loginChatClient(userEntity);
                }
                break;
            case R.id.chatIcon:
                // The system-message screen needs login; the postcard is handed to startLogin and
                // navigation happens here only when it returns true. The badge is hidden whether
                // or not navigation happened.
                Postcard postcard = ARouter.getInstance().build("/activity/IntegralActivity ").withString("typeView", "系统消息");
                if (Utils.startLogin(getActivity(), postcard)) {
                    postcard.navigation();
                }
                viewBinding.msgCount.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Pull-to-refresh resets the showcase to the first tab to match the type 1 request in
     * initData, reruns every home request and asks each course-tab fragment to reload its own
     * list; guessYouLikeData's response handler turns the spinner off.
     */
    @Override
    public void onRefresh() {
        isPrefectStaff = true;
        setPrefectStaffState();
        viewBinding.swipeRefreshHomePage.setRefreshing(true);
        // Because this reuses initData, the popup chain of update check, coupons and ad also
        // reruns on each pull.
        initData();
        if (fragmentCourseList.size() > 0) {
            for (Fragment fragment : fragmentCourseList) {
                if (fragment instanceof GoodNewCouseFragment) {
                    GoodNewCouseFragment goodNewCouseFragment = (GoodNewCouseFragment) fragment;
                    goodNewCouseFragment.initData();
                }
            }
        }
    }

    /**
     * Refreshes the system-message badge and checks the new-user gift on every resume, so both
     * reflect a login that happened on another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSystemMsgCout();
        getNewPeopleWelfare();
    }

    /**
     * Fires the home requests; their replies can arrive in any order and each updates only its own
     * section. getAppVersion also starts the popup chain, and showFragment(0) puts the new-course
     * tab on screen.
     */
    @Override
    protected void initData() {
        super.initData();
        getAppVersion();
        getSystemParams();
        getClassifyData();
        getBannerData();
        getGoodStudentData(1);
        guessYouLikeData();
        showFragment(0);
        getUnonlineCourseData();
    }

    //获取服务器是否有最新版本
    private void getAppVersion() {
        // A forced update is offered only when the server's newNum is above the installed version
        // code and isMust is 1; e.g. installed 12 with newNum 13 and isMust 1 opens the update
        // dialog, while isMust 0 or newNum 12 moves on to the coupon popup. A request error also
        // moves on to coupons, but a non-200 reply ends the chain here.
        ApkDownloadUtils.getVersionInfo(getContext(), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                getCouponListData();
            }

            @Override
            public void onResponse(String body, String msg) {
                if (Utils.getString(body).equals("200")) {
                    AppVersionEntity versionEntity = JSONObject.parseObject(msg, AppVersionEntity.class);
                    int versionCode = Utils.getVersionCode(getContext());
                    if (versionEntity != null && versionCode < versionEntity.getNewNum() && (versionEntity.getIsMust() == 1)) {
                        // Set before the dialog opens, so its negative action refuses to dismiss
                        // while the update is required.
                        isUpdateing = true;
                        showUpdateDialog(true, versionEntity);
                    } else {
                        getCouponListData();
                    }
                }
            }
        });
    }

    //获取分类数据
    private void getClassifyData() {
        // type 2 selects the category set requested; the reply decides both whether the section
        // shows and which grid layout it gets.
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/broadcast/broadcastcategory/list", params, new NetWorkCallback() {
            @Override
            public void onResponse(String body, String msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (!Utils.getString(body).equals("200")) {
                    viewBinding.layoutClassifyHP.setVisibility(View.GONE);
                    return;
                }
                // A null parse counts as an empty list; the copy into finalEntityList exists
                // because entityList is reassigned, and Java lets the listeners below capture only
                // effectively final locals.
                List<ClassifyEntity> entityList = JSONArray.parseArray(msg, ClassifyEntity.class);
                if (entityList == null) {
                    entityList = new ArrayList<>();
                }
                List<ClassifyEntity> finalEntityList = entityList;
                // Layout by count: zero hides the section; up to 4 gives one row with a column per
                // item; 5 to 8 gives a 4-column vertical grid (e.g. 6 items make rows of 4 and 2);
                // more than 8 gives a two-row horizontal grid that scrolls sideways with arrow
                // buttons.
                if (entityList.size() == 0) {
                    viewBinding.layoutClassifyHP.setVisibility(View.GONE);
                    viewBinding.classifyRightArrow.setVisibility(View.GONE);
                    viewBinding.classifyLeftArrow.setVisibility(View.GONE);
                } else {
                    if (entityList.size() <= 4) {
                        viewBinding.layoutClassifyHP.setVisibility(View.VISIBLE);
                        // The column count equals the item count, so 1 to 4 items share one row
                        // evenly.
                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), entityList.size());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);

                        viewBinding.classifyFirstpage.setLayoutManager(layoutManager);
                        viewBinding.classifyFirstpage.setNestedScrollingEnabled(false);

                        viewBinding.classifyRightArrow.setVisibility(View.GONE);
                        viewBinding.classifyLeftArrow.setVisibility(View.GONE);
                    } else if (entityList.size() <= 8) {
                        viewBinding.layoutClassifyHP.setVisibility(View.VISIBLE);
                        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 4);
                        layoutManager1.setOrientation(RecyclerView.VERTICAL);

                        viewBinding.classifyFirstpage.setLayoutManager(layoutManager1);
                        viewBinding.classifyFirstpage.setNestedScrollingEnabled(false);
                        viewBinding.classifyRightArrow.setVisibility(View.GONE);
                        viewBinding.classifyLeftArrow.setVisibility(View.GONE);

                    } else {
                        // Keeps the arrows in step with manual scrolling: at the far left only the
                        // right arrow shows, and once the last item is fully visible only the left
                        // arrow shows; in between both keep their last state.
                        viewBinding.classifyFirstpage.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                                if (layoutManager == null) {
                                    return;
                                }
                                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                                if (firstCompletelyVisibleItemPosition == 0) {
                                    viewBinding.classifyRightArrow.setVisibility(View.VISIBLE);
                                    viewBinding.classifyLeftArrow.setVisibility(View.GONE);
                                } else if (lastCompletelyVisibleItemPosition == finalEntityList.size() - 1) {
                                    viewBinding.classifyLeftArrow.setVisibility(View.VISIBLE);
                                    viewBinding.classifyRightArrow.setVisibility(View.GONE);
                                }
                            }
                        });
                        // Scrolls toward the adapter position equal to the number of attached
                        // child views, about a screen's worth of items further on; e.g. with 10
                        // item views attached it scrolls toward position 10.
                        viewBinding.classifyRightArrow.setOnClickListener(v -> {
                            viewBinding.classifyLeftArrow.setVisibility(View.VISIBLE);
                            viewBinding.classifyRightArrow.setVisibility(View.GONE);
                            viewBinding.classifyFirstpage.smoothScrollToPosition(viewBinding.classifyFirstpage.getChildCount());
                        });
                        viewBinding.classifyLeftArrow.setOnClickListener(v -> {
                            viewBinding.classifyRightArrow.setVisibility(View.VISIBLE);
                            viewBinding.classifyLeftArrow.setVisibility(View.GONE);
                            viewBinding.classifyFirstpage.smoothScrollToPosition(0);
                        });

                        viewBinding.layoutClassifyHP.setVisibility(View.VISIBLE);
                        // Two rows laid out horizontally, so items fill column by column; e.g. 12
                        // items make 6 columns of 2, wide enough to scroll.
                        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 2);
                        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);

                        viewBinding.classifyFirstpage.setLayoutManager(layoutManager1);
                        viewBinding.classifyFirstpage.setNestedScrollingEnabled(true);
                    }
                    // Each category's type picks the destination screen and the analytics name
                    // recorded after the tap. Types 2, 5 and 8 need login: the postcard goes to
                    // startLogin and navigation happens only when it returns true. A type with no
                    // branch neither navigates nor records, since recordName stays null.
                    ClassifyFirstpageAdapter firstpageAdapter = new ClassifyFirstpageAdapter(getContext(), new OnClickCallBack() {
                        @Override
                        public void onClick(int position) {
                            ClassifyEntity entity = finalEntityList.get(position);
                            if (entity == null) {
                                return;
                            }
                            String recordName = null;
                            if (entity.getType() == 1) {
                                ARouter.getInstance().build("/activity/CerEduListActivity").withString("title", entity.getLabelName()).navigation();
                                recordName = "ren_zheng_jiao_yu";
                            } else if (entity.getType() == 2) {
                                Postcard postcard = ARouter.getInstance().build("/activity/VipDetailsActivity").withString("title", entity.getLabelName());
                                if (Utils.startLogin(getActivity(), postcard)) {
                                    postcard.navigation();
                                }
                                recordName = "hui_yuan_zhong_xin";
                            } else if (entity.getType() == 3) {
                                ARouter.getInstance().build("/activity/BrandInvestmentActivity").withString("title", entity.getLabelName()).navigation();
                                recordName = "xiang_mu_zhao_shang";
                            } else if (entity.getType() == 4) {
                                ARouter.getInstance().build("/activity/CourseCenterActivity").withString("typeView", "音频中心").withString("title", entity.getLabelName()).navigation();
                                recordName = "men_dian_gong_ju";
                            } else if (entity.getType() == 5) {
                                Postcard postcard = ARouter.getInstance().build("/activity/ShoppingMallActivity").withString("title", entity.getLabelName());
                                if (Utils.startLogin(getActivity(), postcard)) {
                                    postcard.navigation();
                                }
                                recordName = "ji_fen_shang_cheng";
                            } else if (entity.getType() == 6) {
                                ARouter.getInstance().build("/activity/OldStaffActivity").withString("title", entity.getLabelName()).navigation();
                                recordName = "jing_ying_bang";
                            } else if (entity.getType() == 7) {
                                ARouter.getInstance().build("/activity/SpecialTrainingActivity").withString("title", entity.getLabelName()).navigation();
                                recordName = "gao_xiao_zhuan_qu";
                            } else if (entity.getType() == 8) {
                                Postcard loginPostcard = ARouter.getInstance().build("/activity/SignInActivity").withString("title", entity.getLabelName());
                                if (Utils.startLogin(getActivity(), loginPostcard)) {
                                    loginPostcard.navigation();
                                }
                                recordName = "xiang_mu_zhao_shang";
                            } else if (entity.getType() == 9) {
                                ARouter.getInstance().build("/activity/FreeCourseActivity").withString("title", entity.getLabelName()).navigation();
                                recordName = "mian_fei_zhuan_qu";
                            }
                            if (!Utils.isEmpty(recordName)) {
                                NetWorkUtils.requestRecordData(getContext(), recordName);
                            }
                        }
                    });
                    firstpageAdapter.setmList(entityList);
                    viewBinding.classifyFirstpage.setAdapter(firstpageAdapter);
                }
            }

            @Override
            public void onRequestError() {
                // A failed request hides the whole category section.
                viewBinding.layoutClassifyHP.setVisibility(View.GONE);
            }
        });
    }

    //获取你的喜欢数据
    private void guessYouLikeData() {
        // Phone and userId are sent only for a logged-in user; type 1 is always sent, so a guest
        // still gets a list.
        Map<String, String> params = new HashMap<>();
        AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
        if (userEntity != null) {
            params.put("phone", userEntity.getPhone());
            params.put("userId", userEntity.getId());
        }
        params.put("type", "1");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/course/newercourse/guessYouLikeList", params, new NetWorkCallback() {
            @Override
            public void onResponse(String body, String msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The loading dialog from initView and the pull-to-refresh spinner both end with
                // this reply, whatever its status.
                dismissLoadingDialog();
                viewBinding.swipeRefreshHomePage.setRefreshing(false);
                if (!Utils.getString(body).equals("200")) {
                    // showNullListView gets true here for a failed request and false below for an
                    // empty list; in both cases the updateLikeData button is hidden.
                    showNullListView(true, viewBinding.swipeRefreshHomePage, viewBinding.recyclerViewLike, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    viewBinding.updateLikeData.setVisibility(View.GONE);
                    return;
                }
                List<SpecialBean> listEntity = JSONArray.parseArray(msg, SpecialBean.class);
                if (listEntity == null) {
                    listEntity = new ArrayList<>();
                }
                List<SpecialBean> finalListEntity = listEntity;
                if (listEntity.size() == 0) {
                    showNullListView(false, viewBinding.swipeRefreshHomePage, viewBinding.recyclerViewLike, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    viewBinding.updateLikeData.setVisibility(View.GONE);
                } else {
                    viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                    viewBinding.recyclerViewLike.setVisibility(View.VISIBLE);
                    viewBinding.updateLikeData.setVisibility(View.VISIBLE);
                    // A new adapter is built on each reply, so a refresh replaces the previous
                    // list instead of adding to it.
                    CourseStaggeredAdapter adapter = new CourseStaggeredAdapter(getContext(), new OnClickCallBack() {
                        @Override
                        public void onClick(int position) {
                            SpecialBean entity = finalListEntity.get(position);
                            if (entity == null) {
                                return;
                            }
                            NetWorkUtils.requestRecordData(getContext(), "cai_ni_xi_huan");
                            // type picks the detail screen: 1 topic, 3 single course, 4 live room,
                            // 7 audio; any other value only records the tap. For audio behind
                            // login, a course id different from MyApplication's current audio id
                            // first posts an event to close the audio screen, while reopening the
                            // same course skips that event.
                            if (Utils.getString(entity.getType()).equals("1")) {
                                ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "专题").withString("classId", entity.getId()).navigation();
                            } else if (Utils.getString(entity.getType()).equals("3")) {
                                ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课").withString("courseId", entity.getId()).navigation();
                            } else if (Utils.getString(entity.getType()).equals("4")) {
                                ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", entity.getId()).navigation();
                            } else if (Utils.getString(entity.getType()).equals("7")) {
                                Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", entity.getId());
                                if (Utils.startLogin(getActivity(), postcard)) {
                                    if (!Utils.getString(entity.getId()).equals(MyApplication.getInstance().getAudioId())) {
                                        EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                                    }
                                    postcard.navigation();
                                }
                            }
                        }
                    });
                    adapter.setmList(listEntity);
                    viewBinding.recyclerViewLike.setAdapter(adapter);
                }
            }

            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showNullListView(true, viewBinding.swipeRefreshHomePage, viewBinding.recyclerViewLike, viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                viewBinding.updateLikeData.setVisibility(View.GONE);
            }
        });
    }

    //获取banner刷新数据
    private void getBannerData() {
        // Loads the top carousel for showPosition app_first_top into the bannerList field; the
        // first entry's colour paints the status bar, root background and tinted homepageBg before
        // any page change fires.
        Map<String, String> params = new HashMap<>();
        params.put("showPosition", "app_first_top");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/recruit/gfbannerinfo/list", params, new NetWorkCallback() {
            @Override
            public void onResponse(String body, String msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (Utils.getString(body).equals("200")) {
                    bannerList = JSONArray.parseArray(msg, BannerRecruitBean.class);
                    // An empty or unparsable reply leaves the carousel and colours as they were.
                    if (bannerList == null || bannerList.size() == 0) {
                        return;
                    }
                    MyStatusBarUtils.setStatusBar(getActivity(), true);
                    String bannerColor = bannerList.get(0).getBgColor();
                    if (Utils.isEmpty(bannerColor)) {
                        bannerColor = "#19adfa";
                    }
                    MyStatusBarUtils.setColor(getActivity(), Color.parseColor(bannerColor), 0);
                    viewBinding.rootLayoutHomePage.setBackgroundColor(Color.parseColor(bannerColor));

                    // homepageBg's drawable is wrapped and tinted so the header artwork takes the
                    // banner colour; the page-change listener repeats the same steps for each new
                    // page.
                    Drawable tintDrawable = DrawableCompat.wrap(viewBinding.homepageBg.getDrawable());
                    DrawableCompat.setTint(DrawableCompat.wrap(tintDrawable), Color.parseColor(bannerColor));
                    viewBinding.homepageBg.setImageDrawable(tintDrawable);

                    viewBinding.bannerTop.setAdapter(new BannerImageAdapter<BannerRecruitBean>(bannerList) {

                        @Override
                        public void onBindView(BannerImageHolder holder, BannerRecruitBean bean, int position, int size) {
                            GlideLoadUtils.load(getContext(), bean.getImgUrl(), holder.imageView, "列表占位图");
                        }
                    }).addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(getContext()));
                    viewBinding.bannerTop.addOnPageChangeListener(new OnPageChangeListener() {

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            MyStatusBarUtils.setStatusBar(getActivity(), true);
                            String bannerColor1 = bannerList.get(position).getBgColor();
                            if (Utils.isEmpty(bannerColor1)) {
                                bannerColor1 = "#19adfa";
                            }
                            if (!isHidden()) {
                                MyStatusBarUtils.setColor(getActivity(), Color.parseColor(bannerColor1), 0);
                            }
                            Drawable tintDrawable1 = DrawableCompat.wrap(viewBinding.homepageBg.getDrawable());
                            DrawableCompat.setTint(DrawableCompat.wrap(tintDrawable1), Color.parseColor(bannerColor1));
                            viewBinding.homepageBg.setImageDrawable(tintDrawable1);
                            viewBinding.rootLayoutHomePage.setBackgroundColor(Color.parseColor(bannerColor1));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    // Only BannerRecruitBean items are handled; a tap goes through jumpToDetails,
                    // the same path the picture ad uses, and records a banner visit.
                    viewBinding.bannerTop.setOnBannerListener((data, position) -> {
                        if (data == null) {
                            return;
                        }
                        if (data instanceof BannerRecruitBean) {
                            BannerRecruitBean bannerBean = (BannerRecruitBean) data;
                            jumpToDetails(bannerBean);
                            NetWorkUtils.requestRecordData(getContext(), "banner");
                        }

                    });
                }
            }
        });
    }

    //获取完美员工和合作团队数据
    private void getGoodStudentData(int type) {
        // type 1 loads the first showcase tab and 2 the second; a request error, a non-200 reply
        // or an empty list hides the whole showcase section.
        Map<String, String> params = new HashMap<>();
        params.put("type", "" + type);
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/gf/excellentproducts/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                viewBinding.layoutPrefectStaff.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String body, String msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (Utils.getString(body).equals("200")) {
                    // Overwrites the shared goodStudentList, so the arrow and play handlers always
                    // act on the tab loaded last.
                    goodStudentList = JSONArray.parseArray(msg, GoodStudentEntity.class);
                    if (goodStudentList == null || goodStudentList.size() == 0) {
                        viewBinding.layoutPrefectStaff.setVisibility(View.GONE);
                        return;
                    }

                    viewBinding.layoutPrefectStaff.setVisibility(View.VISIBLE);
                    // Each load resets the arrows to the first entry: the back arrow hides, and
                    // the forward arrow shows only if a second entry exists.
                    viewBinding.lastOne.setVisibility(View.GONE);
                    if (goodStudentList.size() == 1) {
                        viewBinding.nextOne.setVisibility(View.GONE);
                    } else {
                        viewBinding.nextOne.setVisibility(View.VISIBLE);
                    }

                    viewBinding.prefectStaffBanner.setAdapter(new BannerImageAdapter<GoodStudentEntity>(goodStudentList) {

                        @Override
                        public void onBindView(BannerImageHolder holder, GoodStudentEntity bean, int position, int size) {
                            GlideLoadUtils.load(getContext(), bean.getImgUrl(), holder.imageView, "列表占位图");
                        }
                    });

                    // Here position indexes goodStudentList directly, while the play button
                    // subtracts one from getCurrentItem; the captured type picks the analytics
                    // name.
                    viewBinding.prefectStaffBanner.setOnBannerListener((data, position) -> {
                        GoodStudentEntity studentEntity = goodStudentList.get(position);
                        if (studentEntity == null) {
                            return;
                        }
                        ARouter.getInstance().build("/activity/VideoFullScreenActivity").withString("videoUrl", studentEntity.getVideoUrl()).navigation();
                        NetWorkUtils.requestRecordData(getContext(), type == 1 ? "you_xiu_xue_yuan" : "he_zuo_qi_ye");
                    });
                    // The showcase has no page dots; the arrow buttons show the position instead.
                    viewBinding.prefectStaffBanner.removeIndicator();
                } else {
                    viewBinding.layoutPrefectStaff.setVisibility(View.GONE);
                }
            }
        });
    }

    //获取新用户福利数据
    private void getNewPeopleWelfare() {
        // Runs only for logged-in users whose entity still has the new-user flag set; the flag
        // check relies on isLogin() implying a stored user entity.
        if (!Utils.isLogin()) {
            return;
        }
        if (MyApplication.getInstance().getAppUserEntity().isShowNewPeopleWelfareDialog()) {
            NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/course/newercourse/list", new HashMap<>(), new NetWorkCallback() {
                @Override
                public void onResponse(String body, String msg) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    if (Utils.getString(body).equals("200")) {
                        // The flag is cleared and saved on any 200 reply, before the list is
                        // checked, so once such a reply arrives the request isn't made again for
                        // that entity, even when the list is empty.
                        AppUserEntity entity = MyApplication.getInstance().getAppUserEntity();
                        entity.setIsShowNewPeopleWelfareDialog(false);
                        MyApplication.getInstance().saveUserEntity(entity);
                        List<SpecialBean> entityList = JSONArray.parseArray(msg, SpecialBean.class);
                        if (entityList == null || entityList.size() == 0) {
                            return;
                        }
                        // The dialog's only handled action dismisses it.
                        new NewPeopleRewardDialog(getActivity(), entityList, new OnClickCallBack() {

                            @Override
                            public void onClickDialog(int position, Dialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
            });
        }
    }

    /**
     * Styles the two showcase tab headers from isPrefectStaff: the selected one gets dark text and
     * the white rounded-top background, the other grey text and no background, and lineStaff is
     * constrained to both edges of the selected header so the underline sits centred under it.
     */
    private void setPrefectStaffState() {
        // Skipped without an activity because the drawable lookup reads the activity's theme.
        if (getActivity() == null) {
            return;
        }
        if (isPrefectStaff) {
            viewBinding.prefectStaff.setTextColor(getResources().getColor(R.color.color_30));
            viewBinding.prefectStaff.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape14_white_top, getActivity().getTheme()));
            viewBinding.companyTv.setTextColor(getResources().getColor(R.color.color_67));
            viewBinding.companyTv.setBackground(null);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.lineStaff.getLayoutParams();
            layoutParams.leftToLeft = viewBinding.prefectStaff.getId();
            layoutParams.rightToRight = viewBinding.prefectStaff.getId();
            viewBinding.lineStaff.setLayoutParams(layoutParams);
        } else {
            viewBinding.companyTv.setTextColor(getResources().getColor(R.color.color_30));
            viewBinding.companyTv.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape14_white_top, getActivity().getTheme()));
            viewBinding.prefectStaff.setTextColor(getResources().getColor(R.color.color_67));
            viewBinding.prefectStaff.setBackground(null);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.lineStaff.getLayoutParams();
            layoutParams.leftToLeft = viewBinding.companyTv.getId();
            layoutParams.rightToRight = viewBinding.companyTv.getId();
            viewBinding.lineStaff.setLayoutParams(layoutParams);
        }
    }

    //获取未读系统消息数量
    private void getSystemMsgCout() {
        // Only logged-in users have a count to fetch; otherwise the badge keeps its current state.
        if (!Utils.isLogin()) {
            return;
        }
        NetWorkUtils.getSystemMsgCout(getContext(), new NetWorkCallback() {

            @Override
            public void onResponse(String body, String msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (Utils.getString(body).equals("200") && !Utils.isEmpty(msg)) {
                    // msg is expected to be a decimal count: zero hides the badge and any other
                    // value is shown as text, e.g. "3". A non-numeric msg makes parseInt throw
                    // NumberFormatException.
                    if (Integer.parseInt(msg) == 0) {
                        viewBinding.msgCount.setVisibility(View.GONE);
                    } else {
                        viewBinding.msgCount.setVisibility(View.VISIBLE);
                        viewBinding.msgCount.setText(msg);
                    }
                } else {
                    viewBinding.msgCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                viewBinding.msgCount.setVisibility(View.GONE);
            }
        });
    }

    //获取是否有最新版本显示弹窗
    private void showUpdateDialog(boolean isNeedUpdate, AppVersionEntity versionEntity) {
        // Builds an update dialog that can't be cancelled: outside touches and the back key
        // (keyCode 4, KeyEvent.KEYCODE_BACK) are swallowed and the negative button is hidden, so
        // the positive action is the only way forward.
        MyAlertDialog alertDialog = new MyAlertDialog(getActivity(), new MyDialogCallback() {
            @Override
            public void onNegativeClick(MyAlertDialog dialog) {
                if (isUpdateing) {
                    ToastUtil.show(getContext(), getString(R.string.updateing_alert));
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onPositiveClick(MyAlertDialog dialog) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (isNeedUpdate) {
                    // During download the positive button is disabled and relabelled and the
                    // progress bar shown; a failure clears isUpdateing and shows the error with
                    // the button re-enabled, so tapping it again starts a new download.
                    dialog.setShowSeekBar(true);
                    dialog.setPositiveText(getString(R.string.update_alert_installing));
                    dialog.setPositivateClickAble(false);
                    ApkDownloadUtils.downloadApk(getActivity(), new ApkDownloadResult() {
                        @Override
                        public void onFailDownload(String errorStr) {
                            isUpdateing = false;
                            dialog.setMessage(errorStr);
                            dialog.setPositiveText(getString(R.string.confirm2));
                            dialog.setPositivateClickAble(true);
                        }

                        @Override
                        public void onProgressDownload(float progress) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> {
                                    // Progress is scaled by 100 and rounded, so 0.456 sets the bar
                                    // to 46; runOnUiThread ensures the dialog is touched on the
                                    // main thread whichever thread reports progress.
                                    dialog.setSeekBarProgress(Math.round(progress * 100));
                                });
                            }
                        }

                        @Override
                        public void finishActivity() {
                            isUpdateing = false;
                            // On finish the saved user entity is cleared, then this activity and
                            // every activity held by ActivityCollector are closed.
                            MyApplication.getInstance().saveUserEntity(null);
                            getActivity().finish();
                            ActivityCollector.finishAllActivity();
                        }
                    });
                } else {
                    dialog.dismiss();
                }
            }
        });
        alertDialog.setTitle(getString(R.string.update_alert));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setNegativeButtonGone(true);
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == 4) {
                return true;
            }
            return false;
        });
        // A server remark replaces the default message; without one, update_alert_old is formatted
        // with the new version name.
        if (isNeedUpdate) {
            if (Utils.isEmpty(versionEntity.getRemark())) {
                alertDialog.setMsg(String.format(getString(R.string.update_alert_old), versionEntity.getNewVersion()));
            } else {
                alertDialog.setMsg(versionEntity.getRemark());
            }
        } else {
            alertDialog.setMsg(getString(R.string.update_alert_new));
        }
        alertDialog.show();
    }

    //获取优惠券数据
    private void getCouponListData() {
        // Second step of the popup chain. Guests go straight to the picture ad; logged-in users
        // first see any pending coupons, and getAdsContent runs after the coupon dialog is
        // dismissed, or on an empty or non-200 reply or a request error, so the ad never opens
        // while the coupon dialog is showing.
        if (getActivity() != null) {
            if (!Utils.isLogin()) {
                getAdsContent();
            } else {
                Map<String, String> params = new HashMap<>();
                NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/coupon/couponuser/popupList", params, new NetWorkCallback() {
                    @Override
                    public void onRequestError() {
                        super.onRequestError();
                        getAdsContent();
                    }

                    @Override
                    public void onResponse(String body, String msg) {
                        super.onResponse(body, msg);
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (Utils.getString(body).equals("200")) {
                            List<CouponEntity> couponEntityList = JSONArray.parseArray(msg, CouponEntity.class);
                            if (couponEntityList == null || couponEntityList.size() == 0) {
                                getAdsContent();
                                return;
                            }
                            CouponGiveDialog couponGiveDialog = new CouponGiveDialog(getActivity(), couponEntityList);
                            couponGiveDialog.setOnDismissListener(dialog -> {
                                getAdsContent();
                            });

                            couponGiveDialog.setCanceledOnTouchOutside(false);
                            // As with the update dialog, back-key presses and outside touches are
                            // blocked.
                            couponGiveDialog.setOnKeyListener((dialog, keyCode, event) -> {
                                if (keyCode == 4) {
                                    return true;
                                }
                                return false;
                            });
                            couponGiveDialog.show();
                        } else {
                            getAdsContent();
                        }
                    }
                });
            }
        }
    }

    //获取广告图片内容
    private void getAdsContent() {
        // Shows the ad at most once per day: both timestamps become whole days since the epoch by
        // integer division by 86,400,000 ms, and an equal day means the ad was already shown; e.g.
        // a saved 1,000,000,000 ms is day 11 and a current 1,050,000,000 ms is day 12, so the ad
        // shows. Day boundaries fall at UTC midnight.
        if (MyApplication.getInstance().getHomePageAdsDialogTime() / (1000 * 60 * 60 * 24) == System.currentTimeMillis() / (1000 * 60 * 60 * 24)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("showPosition", "app_first_ads_img");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/recruit/gfbannerinfo/list", params, new NetWorkCallback() {
            @Override
            public void onResponse(String body, String msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (Utils.getString(body).equals("200")) {
                    // This local list shadows the bannerList field, so loading the ad leaves the
                    // top carousel's colour data untouched.
                    List<BannerRecruitBean> bannerList = JSONArray.parseArray(msg, BannerRecruitBean.class);
                    if (bannerList == null || bannerList.size() <= 0) {
                        return;
                    }
                    // Only the first entry is used, and only when it has an image URL.
                    BannerRecruitBean bannerRecruitBean = bannerList.get(0);
                    if (bannerRecruitBean == null || Utils.isEmpty(bannerRecruitBean.getImgUrl())) {
                        return;
                    }
                    new PictureAdsDialog(getActivity(), bannerRecruitBean.getImgUrl(), new MyDialogCallback() {
                        @Override
                        public void onClickContent(Dialog dialog) {
                            super.onClickContent(dialog);
                            jumpToDetails(bannerRecruitBean);
                        }
                    }).show();
                    // The day is stamped right after show(), so it counts even if the user closes
                    // the ad without tapping it.
                    MyApplication.getInstance().saveHomePageAdsDialogTime();
                }
            }
        });
    }

    //点击跳转广告或者banner详情
    private void jumpToDetails(BannerRecruitBean bannerRecruitBean) {
        // jumpUrl carries the target id or URL for types 1 to 8, and an empty jumpUrl makes the
        // tap do nothing for every type, including type 9, which doesn't read it.
        if (!Utils.isEmpty(bannerRecruitBean.getJumpUrl())) {
            //type1：跳转职位
            if (Utils.getString(bannerRecruitBean.getType()).equals("1")) {
                //判断是否登录
                if (Utils.startLogin(getActivity())) {
                    ARouter.getInstance().build("/activity/RecruitPositionDetailsActivity").withString("idPosition", bannerRecruitBean.getJumpUrl()).navigation();
                }

            }
            //type2：跳转企业
            else if (Utils.getString(bannerRecruitBean.getType()).equals("2")) {
                ARouter.getInstance().build("/activity/EnterpriseActivity").withString("id", bannerRecruitBean.getJumpUrl()).navigation();
            }
            //type3：跳转外部链接
            else if (Utils.getString(bannerRecruitBean.getType()).equals("3")) {
                String urlPath = bannerRecruitBean.getJumpUrl();
                // This one exact contest URL gets the user's phone appended as a query parameter,
                // so it needs login first; other external URLs open as they are.
                if (Utils.getString(urlPath).equals("http://contest.example/?type=2")) {
                    if (!Utils.startLogin(getContext())) {
                        return;
                    }
                    urlPath += "&phone=" + MyApplication.getInstance().getAppUserEntity().getPhone();
                    ARouter.getInstance().build("/activity/WebViewActivity").withString("url", urlPath).navigation();
                } else {
                    ARouter.getInstance().build("/activity/WebViewActivity").withString("url", bannerRecruitBean.getJumpUrl()).navigation();
                }

            }
            //type4：跳转专题
            else if (Utils.getString(bannerRecruitBean.getType()).equals("4")) {
                ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "专题").withString("classId", bannerRecruitBean.getJumpUrl()).navigation();
            }
            //type5：跳转认证教育
            else if (Utils.getString(bannerRecruitBean.getType()).equals("5")) {
                ARouter.getInstance().build("/activity/ClassDetailsActivity").withString("typeView", "认证教育").withString("classId", bannerRecruitBean.getJumpUrl()).navigation();
            }
            //type6：跳转单课
            else if (Utils.getString(bannerRecruitBean.getType()).equals("6")) {
                ARouter.getInstance().build("/activity/CourseDetailActivity").withString("typeView", "单课").withString("courseId", bannerRecruitBean.getJumpUrl()).navigation();
            }
            //type7: 直播间
            else if (Utils.getString(bannerRecruitBean.getType()).equals("7")) {
                ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", bannerRecruitBean.getJumpUrl()).navigation();
            } else if (Utils.getString(bannerRecruitBean.getType()).equals("8")) {
                // type8: audio details behind login; a course id different from the current audio
                // id first posts the event that closes the audio screen, the same rule the
                // guess-you-like audio cards follow.
                Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity").withString("courseId", bannerRecruitBean.getJumpUrl());
                if (Utils.startLogin(getActivity(), postcard)) {
                    if (!Utils.getString(bannerRecruitBean.getJumpUrl()).equals(MyApplication.getInstance().getAudioId())) {
                        EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                    }
                    postcard.navigation();
                }
            } else if (Utils.getString(bannerRecruitBean.getType()).equals("9")) {
                // type9: VIP details after login; jumpUrl is only checked for emptiness and isn't
                // passed along.
                Postcard postcard = ARouter.getInstance().build("/activity/VipDetailsActivity");
                if (Utils.startLogin(getContext(), postcard)) {
                    postcard.navigation();
                }
            }
        }
    }

    //获取线下课程
    private void getUnonlineCourseData() {
        // type 2 requests the offline course list; a request error, a non-200 reply or an empty
        // list hides the section, otherwise ViewPagerListManager pages the items through the view
        // pager and its indicator.
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/offline/courceinfo/list", params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                viewBinding.unonlineCourseLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String body, String msg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (!Utils.getString(body).equals("200")) {
                    viewBinding.unonlineCourseLayout.setVisibility(View.GONE);
                    return;
                }
                List<ListPagerDataBean> listData = JSONArray.parseArray(msg, ListPagerDataBean.class);
                if (listData == null) {
                    listData = new ArrayList<>();
                }
                if (listData.size() == 0) {
                    viewBinding.unonlineCourseLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.unonlineCourseLayout.setVisibility(View.VISIBLE);
                    ViewPagerListManager mViewPagerListManager = new ViewPagerListManager(getActivity(), getChildFragmentManager(), viewBinding.unonlineCourseViewPager, viewBinding.unonlineCourseIndicator, 1, "首页-线下课程");
                    mViewPagerListManager.setmList(listData);
                }
            }
        });
    }

    /**
     * initView fixes the order: index 0 new courses, index 1 hot courses; showFragment and the tab
     * clicks address the fragments by these indexes.
     */
    private final List<Fragment> fragmentCourseList = new ArrayList<>();
    /**
     * Index of the tab fragment shown last; it starts at 0, so the first showFragment(0) finds
     * neither fragment added and simply adds fragment 0.
     */
    private int lastFragmentIndex;

    //切换好课上新和热门课程
    private void showFragment(int fragmentIndex) {
        // A context is needed for the colour lookups; the text styling runs before the transaction
        // checks, so the headers follow the requested tab even when that fragment is already
        // showing.
        if (getContext() == null) {
            return;
        }
        if (fragmentIndex == 0) {
            viewBinding.goodNewCourse.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.black));
            viewBinding.goodNewCourse.setTextSize(16f);
            viewBinding.hotCourse.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.color_66));
            viewBinding.hotCourse.setTextSize(13f);
        } else {
            viewBinding.hotCourse.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.black));
            viewBinding.hotCourse.setTextSize(16f);
            viewBinding.goodNewCourse.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.color_66));
            viewBinding.goodNewCourse.setTextSize(13f);
        }
        // Traced from the start: showFragment(0) with nothing added adds fragment 0;
        // showFragment(1) then adds fragment 1 and hides 0; showFragment(0) then shows 0 and hides
        // 1, both already added. Asking again for the tab already showing returns without a
        // transaction, as on a refresh while the new-course tab is up.
        FragmentTransaction goodNewCouseTransaction = getChildFragmentManager().beginTransaction();
        if (fragmentCourseList.get(fragmentIndex).isAdded()) {
            if (fragmentIndex == lastFragmentIndex) {
                return;
            }
            if (fragmentCourseList.get(lastFragmentIndex).isAdded()) {
                goodNewCouseTransaction.show(fragmentCourseList.get(fragmentIndex)).hide(fragmentCourseList.get(lastFragmentIndex)).commit();
            } else {
                goodNewCouseTransaction.show(fragmentCourseList.get(fragmentIndex)).commit();
            }
        } else if (fragmentCourseList.get(lastFragmentIndex).isAdded()) {
            goodNewCouseTransaction.add(R.id.fragmentGoodNewCourse, fragmentCourseList.get(fragmentIndex)).hide(fragmentCourseList.get(lastFragmentIndex)).commit();
        } else {
            goodNewCouseTransaction.add(R.id.fragmentGoodNewCourse, fragmentCourseList.get(fragmentIndex)).commit();
        }
        lastFragmentIndex = fragmentIndex;
    }

    /**
     * Reuses an existing IM session when the SDK reports one; otherwise logs in with the entity's
     * IM credentials. A failed login only shows a toast and logs the code and error, so the user
     * can simply tap again.
     */
    private void loginChatClient(AppUserEntity userEntity) {
        if (EMClient.getInstance().isLoggedInBefore()) {
            //已登录直接进入聊天界面
            joinChatActivity();
        } else {
            EMClient.getInstance().login(userEntity.getImUsername(), userEntity.getImPassword(), new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    Utils.log("MyLog ChatClient", "login onSuccess");
                    joinChatActivity();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String error) {
                    // UI work from these callbacks is posted with runOnUiThread and skipped once
                    // the activity is gone or finishing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().runOnUiThread(() -> ToastUtil.show(getContext(), "在线客服登录失败"));
                    }
                    Utils.log("MyLog ChatClient", "login code=" + code + " error=" + error);
                }
            });
        }
    }

    /**
     * Opens the chat screen for a fixed conversation id with chatType 1 and hides the unread badge
     * at once; getHxChatClientUnReadMsgCount recomputes the badge the next time the fragment is
     * shown.
     */
    private void joinChatActivity() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            Intent intent = new Intent(getActivity(), HxChatClientActivity.class);
            intent.putExtra("conversationId", "YOUR_KEFU_IM_ID");
            intent.putExtra("chatType", 1);
            startActivity(intent);
            viewBinding.chatClientMsgCount.setVisibility(View.GONE);
        });
    }

    /**
     * Reads the IM chat manager's unread message count: zero hides the badge, and any other count
     * is shown as text, e.g. 5 shows "5". Called from initView and each time the fragment becomes
     * visible.
     */
    private void getHxChatClientUnReadMsgCount() {
        int unRead = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (unRead == 0) {
            viewBinding.chatClientMsgCount.setVisibility(View.GONE);
        } else {
            viewBinding.chatClientMsgCount.setVisibility(View.VISIBLE);
            viewBinding.chatClientMsgCount.setText("" + unRead);
        }
    }

    //获取自定义参数
    private void getSystemParams() {
        // Applies server-set labels: the first search parameter becomes the search bar text,
        // good_student entries 0 and 1 rename the two showcase tabs, and sy_title_params entries 0
        // to 3 title the new-course tab, hot-course tab, offline section and guess-you-like
        // header, in that order.
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean myArgument) {
                if (myArgument != null) {
                    // Blank entries are skipped, so the layout's own text stays in place.
                    if (myArgument.getZk_search_params() != null && myArgument.getZk_search_params().size() > 0) {
                        if (!Utils.isEmpty(myArgument.getZk_search_params().get(0))) {
                            viewBinding.searchText.setText(Utils.getString(myArgument.getZk_search_params().get(0)));
                        }
                    }
                    if (myArgument.getGood_student() != null) {
                        if (myArgument.getGood_student().size() > 0) {
                            if (!Utils.isEmpty(myArgument.getGood_student().get(0))) {
                                viewBinding.prefectStaff.setText(myArgument.getGood_student().get(0));
                            }
                        }
                        if (myArgument.getGood_student().size() > 1) {
                            if (!Utils.isEmpty(myArgument.getGood_student().get(1))) {
                                viewBinding.companyTv.setText(myArgument.getGood_student().get(1));
                            }
                        }
                    }
                }

                // Each title falls back to a string resource when the list is missing or too
                // short; e.g. a two-entry sy_title_params sets both course tabs from the server
                // and leaves the offline and guess-you-like headers on their defaults. These
                // entries aren't checked for blank values.
                if (myArgument != null && myArgument.getSy_title_params() != null && myArgument.getSy_title_params().size() > 0) {
                    viewBinding.goodNewCourse.setText(myArgument.getSy_title_params().get(0));
                } else {
                    viewBinding.goodNewCourse.setText(getString(R.string.perfectcourse_new));
                }

                if (myArgument != null && myArgument.getSy_title_params() != null && myArgument.getSy_title_params().size() > 1) {
                    viewBinding.hotCourse.setText(myArgument.getSy_title_params().get(1));
                } else {
                    viewBinding.hotCourse.setText(getString(R.string.hot_course));
                }

                if (myArgument != null && myArgument.getSy_title_params() != null && myArgument.getSy_title_params().size() > 2) {
                    viewBinding.unonlineCourse.setText(myArgument.getSy_title_params().get(2));
                } else {
                    viewBinding.unonlineCourse.setText(getString(R.string.unonline_course));
                }

                if (myArgument != null && myArgument.getSy_title_params() != null && myArgument.getSy_title_params().size() > 3) {
                    viewBinding.guessLike.setText(myArgument.getSy_title_params().get(3));
                } else {
                    viewBinding.guessLike.setText(getString(R.string.guess_you_like));
                }
            }
        });
    }
}
