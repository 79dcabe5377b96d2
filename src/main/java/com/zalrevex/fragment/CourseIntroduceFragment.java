/*
 * Shows the introduction tab of a course, topic or certification-education detail screen. initView
 * reads the screen type and the price-hiding flag from the arguments and sets up the layout.
 * initData fills the title, subtitle, prices, web description and teacher section from the
 * SpecialBean, and setSpecialBean runs it again whenever new data is supplied. The screen type
 * decides whether teachers appear as a horizontal clickable list or as a single card for the first
 * teacher with a follow button. Following updates the button at once; postFollowState then sends
 * the change and flips the button back if the request fails or returns a code other than 200,
 * while a 200 reply writes the new flag into the bean's first teacher.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.adapter.TeacherClassAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.bean.TeacherEntity;
import com.zalrevex.databinding.FragmentCourseIntroduceBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程详情 - 课程介绍
 */
public class CourseIntroduceFragment extends BaseFragment<FragmentCourseIntroduceBinding> implements View.OnClickListener {

    /**
     * Screen type; it stays TYPE_VIEW_CLASS unless the arguments carry KEY_TYPEVIEW, and it
     * selects the layout branches in initView and initData.
     */
    private String typeView = TYPE_VIEW_CLASS;
    public final static String TYPE_VIEW_CLASS = "专题介绍";
    public final static String TYPE_VIEW_COURSE = "课程介绍";
    public final static String TYPE_VIEW_CERVEDUCTION = "认证教育介绍";
    /**
     * Argument keys read in initView; KEY_TYPEVIEW is expected to hold one of the three TYPE_VIEW
     * values.
     */
    public final static String KEY_TYPEVIEW = "界面类型";
    public final static String KEY_ISPRICELAYOUTGONE = "是否隐藏价格";

    /**
     * Data source for initData and the follow handlers; the follow logic reads and updates only
     * element 0 of its teacher list.
     */
    private SpecialBean specialBean;
    /**
     * When true, initView hides the price and the VIP price views.
     */
    private boolean isPriceLayoutGone;

    /**
     * Replacing the bean re-renders right away; initData writes into viewBinding, so this expects
     * the view to be bound already.
     */
    public void setSpecialBean(SpecialBean specialBean) {
        this.specialBean = specialBean;
        initData();
    }

    /**
     * 更新会员动态UI
     */
    public void updateVipView() {
        // Returns quietly while the view is not bound, so the host can call this at any point in
        // the lifecycle.
        if (viewBinding == null)
            return;
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        // Only getIsVip() == 1 counts as VIP; a missing user entity or any other value shows the
        // open-VIP button.
        if (appUserEntity != null && appUserEntity.getIsVip() == 1) {
            //如果已经开通vip
            //隐藏“开通权益”按钮
            viewBinding.layoutTop.openVipImg.setVisibility(View.GONE);
        } else {
            viewBinding.layoutTop.openVipImg.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every call; with no host callback the tap does nothing.
        viewBinding.layoutTop.openVipImg.setOnClickListener(v -> {
            if (onClickCallBack != null) {
                onClickCallBack.onClickOpenVip();
            }
        });
    }

    /**
     * Host activity as click receiver; set in onAttach and left null for any other host.
     */
    private OnClickCallBack onClickCallBack;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() == null)
            return;
        // Only these two detail activities are wired up; any other host leaves onClickCallBack
        // null, and each use checks for null.
        if (getActivity() instanceof ClassDetailsActivity) {
            onClickCallBack = (ClassDetailsActivity) getActivity();
        }else if (getActivity() instanceof CourseDetailActivity){
            onClickCallBack = (CourseDetailActivity)getActivity();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            // Missing keys fall back to the class screen with the price visible.
            typeView = getArguments().getString(KEY_TYPEVIEW, TYPE_VIEW_CLASS);
            isPriceLayoutGone = getArguments().getBoolean(KEY_ISPRICELAYOUTGONE, false);
        }
        // Course screen: a single-teacher card with a follow button replaces the horizontal list.
        // The certification screen instead shows the extra top button layout, and the class screen
        // keeps the defaults.
        if (Utils.getString(typeView).equals(TYPE_VIEW_COURSE)) {
            viewBinding.teacherTitle.setText(getString(R.string.course_teacher_title));
            viewBinding.courseTitle.setText(getString(R.string.course_title));
            viewBinding.layoutCourseTeacher.setVisibility(View.VISIBLE);
            viewBinding.recyclerViewTeacher.setVisibility(View.GONE);
            viewBinding.teacherInfoLayout.btnFollow.setOnClickListener(this);
        } else if (Utils.getString(typeView).equals(TYPE_VIEW_CERVEDUCTION)) {
            viewBinding.layoutTop.buttonLayout.setVisibility(View.VISIBLE);
        }
        // The layout manager is set for every type, but only the class and certification types
        // give the list an adapter in initData.
        viewBinding.recyclerViewTeacher.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        if (isPriceLayoutGone) {
            viewBinding.layoutTop.price.setVisibility(View.GONE);
            viewBinding.layoutTop.vipLinearLayout.setVisibility(View.GONE);
        }
        viewBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        viewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);
        viewBinding.webview.getSettings().setBlockNetworkImage(false);
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBinding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        viewBinding.webview.loadUrl("");
        viewBinding.layoutTop.includeButton.button.setOnClickListener(v -> {
            if (this.onClickCallBack != null){
                this.onClickCallBack.onClick();
            }
        });
        // VIP state is applied after the other views are configured.
        updateVipView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnFollow) {
            // Utils.startLogin returning false ends the tap here, so the follow state is left
            // unchanged.
            if (!Utils.startLogin(getActivity()))
                return;
            // Acts on the first teacher only, matching the single-teacher card; with no teachers
            // the tap is ignored.
            if (specialBean != null && specialBean.getTeacherList() != null && specialBean.getTeacherList().size() != 0) {
                String isFollow = specialBean.getTeacherList().get(0).getIsFocus();
                // The button shows the new state before the request is sent, and postFollowState
                // reverts it on failure. For example, isFocus "1" makes the button show "follow"
                // and sends status "0".
                if (Utils.getString(isFollow).equals("1")) {
                    // 取消关注老师
                    setFollowState("0");
                    postFollowState("0");
                } else {
                    // 关注老师
                    setFollowState("1");
                    postFollowState("1");
                }
            }
        }
    }

    @Override
    protected void initData() {
        // With no bean nothing is drawn; setSpecialBean calls this again once data arrives.
        if (specialBean != null) {
            viewBinding.layoutTop.title.setText(Utils.getString(specialBean.getName()));
            // The course screen shows the bean's own subtitle. Other types fill
            // class_subtitle_place with course count, hours and student count as strings, for
            // example 12, 30 and 500 become "12", "30" and "500".
            if (Utils.getString(typeView).equals(TYPE_VIEW_COURSE)) {
                viewBinding.layoutTop.subtitle.setText(Utils.getString(specialBean.getSubtitle()));
            } else {
                viewBinding.layoutTop.subtitle.setText(String.format(getString(R.string.class_subtitle_place),
                        specialBean.getCourseNum() + "",
                        specialBean.getCourseHours() + "",
                        specialBean.getStuNum() + ""));
            }
            // The VIP price is formatted through Utils.isFree and the normal price through
            // Utils.getPrice.
            viewBinding.layoutTop.vipLayoutClass.vipPriceBig.setText(Utils.isFree(specialBean.getVipprice()));
            viewBinding.layoutTop.price.setText(Utils.getPrice(specialBean.getPrice()));
            // A fixed HTML head with viewport and image-width style rules is put in front of the
            // introduction text, and the result is loaded as HTML with no base URL.
            if (!Utils.isEmpty(specialBean.getIntroductionUrl())) {
                StringBuilder urlBuilder = new StringBuilder(specialBean.getIntroductionUrl());
                urlBuilder.insert(0, "<html><head><meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><style type=\"text/css\"> body{margin:auto auto;text-align:center;} img{display: inline-block;max-width:100%;border:0;margin:0;padding:0;}</style></head><body></body></html> ");
                viewBinding.webview.loadDataWithBaseURL(null, urlBuilder.toString(), "text/html", "utf-8", null);
            }
            //老师列表
            if (specialBean.getTeacherList() != null && specialBean.getTeacherList().size() != 0) {
                // A non-empty teacher list shows the section; an empty or null list hides it and
                // returns before any teacher view is touched.
                viewBinding.layoutTeacher.setVisibility(View.VISIBLE);
            } else {
                viewBinding.layoutTeacher.setVisibility(View.GONE);
                return;
            }
            // Class and certification screens list every teacher; tapping position n opens the
            // teacher detail page with the id of teacher n.
            if (Utils.getString(typeView).equals(TYPE_VIEW_CLASS)
                    || Utils.getString(typeView).equals(TYPE_VIEW_CERVEDUCTION)) {
                TeacherClassAdapter teacherAdapter = new TeacherClassAdapter(getContext(), specialBean.getTeacherList(), new OnClickCallBack() {
                    @Override
                    public void onClick(int position) {
                        if (specialBean.getTeacherList() != null) {
                            ARouter.getInstance().build("/activity/TeacherDetailsActivity")
                                    .withString("teacherId", specialBean.getTeacherList().get(position).getId())
                                    .navigation();
                        }
                    }
                });
                viewBinding.recyclerViewTeacher.setAdapter(teacherAdapter);
            } else {
                // The course screen shows only the first teacher; a null first entry hides the
                // whole section.
                TeacherEntity teacherClassBeen = specialBean.getTeacherList().get(0);
                if (teacherClassBeen == null) {
                    // teacherClassBeen 相等于 null 则隐藏老师布局
                    viewBinding.layoutTeacher.setVisibility(View.GONE);
                    return;
                }
                viewBinding.layoutTeacher.setVisibility(View.VISIBLE);
                GlideLoadUtils.load(getContext(), teacherClassBeen.getLogoUrl(), viewBinding.teacherInfoLayout.headIcon, "头像占位图");
                viewBinding.teacherInfoLayout.teacherName.setText(Utils.getString(teacherClassBeen.getName()));
                viewBinding.teacherInfoLayout.tvTeacherFlag.setText(Utils.getString(teacherClassBeen.getTitle()));
                viewBinding.teacherInfoLayout.tvTeacherIntroduce.setText(Utils.getString(teacherClassBeen.getMotto()));
                //是否关注老师
                String isFollow = teacherClassBeen.getIsFocus();
                // The button mirrors the server's isFocus flag, where "1" means followed.
                setFollowState(isFollow);
            }
        }
    }

    /**
     * 添加/取消关注老师
     *
     * @param status 1，添加关注；0，取消关注
     */
    private void postFollowState(String status) {
        // The request body holds the first teacher's id as rid, the requested status, type "5"
        // marking the target as a teacher, and the current user's phone and id.
        Map<String, String> map = new HashMap<>();
        map.put("rid", specialBean.getTeacherList().get(0).getId());
        map.put("status", status);// 1，添加关注；0，取消关注
        map.put("type", "5");//5=老师
        // Reads the logged-in user's details; onClick reaches this only after Utils.startLogin has
        // let the tap through.
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        map.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        NetWorkUtils.postRequest(getContext(),
                "http://api.example/app-api/mine/usercollection/collection",
                map,
                new NetWorkCallback() {
                    @Override
                    public void onReLogin(Context context) {
                        // After the base re-login handling, the host activity is closed if it is
                        // still running.
                        super.onReLogin(context);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onRequestError() {
                        // Each callback checks that the activity is alive before touching views,
                        // since the reply can arrive after the screen has closed.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            //请求失败，恢复原关注状态
                            if (status.equals("1")) {
                                setFollowState("0");
                            } else {
                                setFollowState("1");
                            }
                        }
                    }

                    @Override
                    public void onResponse(String code, String data) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // Only code "200" commits the change. The new status is stored in the
                            // bean so the next tap toggles from it, and a toast confirms the
                            // result.
                            if (Utils.getString(code).equals("200")) {
                                //成功
                                specialBean.getTeacherList().get(0).setIsFocus(status);
                                if (status.equals("1")) {
                                    //关注老师
                                    ToastUtil.show(getContext(), getString(R.string.follow_success));
                                } else {
                                    //取消关注老师
                                    ToastUtil.show(getContext(), getString(R.string.course_cancel_success));
                                }
                                return;
                            }
                            //失败，恢复原关注状态
                            if (status.equals("1")) {
                                setFollowState("0");
                            } else {
                                setFollowState("1");
                            }
                        }
                    }
                });
    }

    private void setFollowState(String followState) {
        // Any value other than "1", including null, renders as not followed.
        if (Utils.getString(followState).equals("1")) {
            //关注
            viewBinding.teacherInfoLayout.btnFollow.setText(getString(R.string.followed));
            // The background is set only while a context is available; the text is updated either
            // way.
            if (getContext() != null) {
                viewBinding.teacherInfoLayout.btnFollow.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.shape50_themecolor_left));
            }
        } else {
            //未关注
            viewBinding.teacherInfoLayout.btnFollow.setText(getString(R.string.follow));
            if (getContext() != null) {
                viewBinding.teacherInfoLayout.btnFollow.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.shape50_bf));
            }
        }
    }
}
