package com.zalrevex.fragment;

import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.activity.BaseViewBindingActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.FragmentPersonalBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Personal center page. It shows the user profile, VIP state, the unread system message badge and
 * the hotline, and it routes each entry through ARouter, most of them behind a login gate.
 */
public class PersonalFragment extends BaseFragment<FragmentPersonalBinding> implements View.OnClickListener {

    String telPhone;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only refresh when the fragment becomes visible again. Hide and show transactions do not
        // call onResume, so this is the path that reloads data after switching tabs.
        if (!hidden) {
            MyStatusBarUtils.setStatusBar(getActivity(), true);
            initData();
        }
    }

    @Override
    protected void initView() {
        MyStatusBarUtils.setStatusBar(getActivity(), true);
        MyApplication.getInstance().getSystemBasicBean(
                new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean bean) {
                        // Only the first entry of the service telephone list is shown and kept for
                        // dialing. If the list is empty or the bean is null, telPhone stays null
                        // and the customer service button does nothing.
                        if (bean != null && bean.getService_telephone().size() >= 1) {
                            viewBinding.customerPhone.setText((CharSequence) bean.getService_telephone().get(0));
                            telPhone = (String) bean.getService_telephone().get(0);
                        }
                    }
                }
        );

        viewBinding.chatIcon.setOnClickListener(this);
        viewBinding.iconTopBg.setOnClickListener(this);
        viewBinding.singInEveryDay.setOnClickListener(this);
        viewBinding.tvFollow.setOnClickListener(this);
        viewBinding.tvStudy.setOnClickListener(this);
        viewBinding.tvLubanbi.setOnClickListener(this);
        viewBinding.tvIntegral.setOnClickListener(this);
        viewBinding.openVipLayout.setOnClickListener(this);
        viewBinding.myRecruit.setOnClickListener(this);
        viewBinding.changeStudyInterest.setOnClickListener(this);
        viewBinding.makeMoney.setOnClickListener(this);
        viewBinding.myOrder.setOnClickListener(this);
        viewBinding.myCerfication.setOnClickListener(this);
        viewBinding.myResume.setOnClickListener(this);
        viewBinding.helpFeedBack.setOnClickListener(this);
        viewBinding.setting.setOnClickListener(this);
        viewBinding.customerService.setOnClickListener(this);
        viewBinding.experienceCard.setOnClickListener(this);
        viewBinding.coupon.setOnClickListener(this);
        // The experience card label is stored as HTML markup, so it is parsed rather than set as
        // plain text.
        viewBinding.experienceCard.setText(Html.fromHtml(getString(R.string.personal_experiencecard)));
    }

    @Override
    public void onResume() {
        // Forcing isFirstLoad back to true before the base onResume runs means every resume is
        // treated as a first load, so user info and the unread count are fetched again each time
        // the page comes back.
        isFirstLoad = true;
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        if (Utils.isLogin()) {
            loadUserInfo();
        } else {
            // When logged out, the user block is swapped for the login prompt and the avatar falls
            // back to the placeholder logo.
            viewBinding.userLayout.setVisibility(View.GONE);
            viewBinding.tvLoginNo.setVisibility(View.VISIBLE);
            GlideLoadUtils.load(getContext(), viewBinding.myHeadIcon, R.mipmap.place_company_logo);
        }
        // Runs in both branches, and returns at once when logged out.
        getSystemMsgCout();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changeStudyInterest:
                Postcard postcard = ARouter.getInstance().build("/activity/LikeLableActivity").withBoolean("isPersonalSource",true);
                // Utils.startLogin gets the postcard along with the activity, and navigation
                // happens here only when it returns true. The same pattern is used by every
                // login-gated entry below.
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.chatIcon:
                postcard = ARouter.getInstance().build("/activity/IntegralActivity ").withString("typeView", "系统消息");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                // The unread badge is hidden as soon as the icon is tapped, whether or not the
                // login gate lets navigation through.
                viewBinding.msgCount.setVisibility(View.GONE);
                break;
            case R.id.coupon://我的优惠券
                postcard = ARouter.getInstance().build("/activity/MyFollowActivity").withString("typeView", "我的优惠券");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.customerService://拨打客服电话
                // Dialing is skipped when no hotline number has arrived yet, or when the host is
                // not a BaseViewBindingActivity.
                if (!Utils.isEmpty(telPhone) && getActivity() instanceof BaseViewBindingActivity) {
                    Utils.callHotline(getActivity(), telPhone);
                }
                break;
            case R.id.experienceCard:
                postcard = ARouter.getInstance().build("/activity/ExperienceCardActivity");
                if (Utils.startLogin(getContext(),postcard))  postcard.navigation();

                break;
            case R.id.helpFeedBack://帮助与反馈
                // Help and feedback, like settings, open without a login check.
                ARouter.getInstance().build("/activity/HelpFeedBackActivity").navigation();
                break;
            case R.id.iconTopBg://个人信息修改
                // A logged-in user still gets no navigation if the cached user entity is null.
                if (Utils.isLogin()) {
                    AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                    if (appUserEntity != null)
                        ARouter.getInstance().build("/activity/ChangePersonalnfoActivity").withParcelable("appUserEntity", appUserEntity).navigation();
                } else Utils.startLogin(getActivity());
                break;
            case R.id.makeMoney://推广赚钱
                postcard = ARouter.getInstance().build("/activity/IntegralActivity ").withString("typeView", "推广赚钱");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.myCerfication://我的证书
                postcard = ARouter.getInstance().build("/activity/CertificateActivity");
                if (Utils.startLogin(getContext(),postcard))postcard.navigation();
                break;
            case R.id.myOrder://我的订单
                postcard = ARouter.getInstance().build("/activity/MyOrderActivity");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.myRecruit:
                if (Utils.startLogin(getActivity())) {
                    skipToMyRecruit();
                }
                break;
            case R.id.myResume://我的简历
                postcard = ARouter.getInstance().build("/activity/MyResumeListActivity");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.openVipLayout://开通会员
                postcard = ARouter.getInstance().build("/activity/VipDetailsActivity");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.setting://设置
                ARouter.getInstance().build("/activity/SettingActivity").navigation();
                break;
            case R.id.singInEveryDay://每日签到
                postcard = ARouter.getInstance().build("/activity/SignInActivity");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.tvFollow://我的关注
                postcard = ARouter.getInstance().build("/activity/MyFollowActivity").withString("typeView", "我的关注");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.tvIntegral://积分
                postcard = ARouter.getInstance().build("/activity/IntegralActivity ").withString("typeView", "积分");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.tvLubanbi://充值
                postcard = ARouter.getInstance().build("/activity/RechargeActivity ");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
            case R.id.tvStudy://学习情况
                postcard = ARouter.getInstance().build("/activity/StudyDetailsActivity");
                if (Utils.startLogin(getActivity(),postcard))postcard.navigation();
                break;
        }
    }

    /**
     * 根据招聘公司状态码跳转到对应的招聘页面
     */
    private void skipToMyRecruit() {
        Map<String, String> map = new HashMap<>();
        // This assumes a logged-in user with a loaded entity. The click handler only calls this
        // after Utils.startLogin returns true.
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        NetWorkUtils.getRequest(getContext(), "http://api.example/app-api/recruit/company/companyQy", map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String count) {
                // The response can arrive after the hosting activity has gone, so navigation only
                // happens while it is still alive. Any code other than "6003" or "6004", including
                // null or empty, falls through to MyRecruitActivity.
                if (getActivity() != null && !getActivity().isFinishing())
                    if (!Utils.isEmpty(code) && code.equals("6003"))
                        ARouter.getInstance().build("/activity/RecruitOpenActivity").navigation();
                    else if (!Utils.isEmpty(code) && code.equals("6004"))
                        ARouter.getInstance().build("/activity/CompanyModifyActivity").navigation();
                    else ARouter.getInstance().build("/activity/MyRecruitActivity").navigation();
            }
        });
    }

    //获取用户基本信息
    private void loadUserInfo() {
        NetWorkUtils.getUserInfo(getContext(), new ResultCallBack() {
            @Override
            public void onResult() {
                // This reads the entity that getUserInfo is expected to have stored before
                // onResult fires. It also assumes the view binding still exists when the callback
                // runs.
                AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                GlideLoadUtils.load(getContext(), appUserEntity.getHeadImgUrl(), viewBinding.myHeadIcon, "头像占位图");
                viewBinding.userLayout.setVisibility(View.VISIBLE);
                viewBinding.tvLoginNo.setVisibility(View.GONE);
                viewBinding.myName.setText(Utils.getNickname(appUserEntity.getNickname()));
                viewBinding.myIntroduction.setText(Utils.getString(appUserEntity.getJianjie()));
                // Any value other than 0 counts as VIP and shows the renewal text instead of the
                // open text.
                if (appUserEntity.getIsVip() == 0) {
                    viewBinding.vipIcon.setVisibility(View.GONE);
                    viewBinding.openVip.setText(getString(R.string.open_vip));
                } else {
                    viewBinding.vipIcon.setVisibility(View.VISIBLE);
                    viewBinding.openVip.setText(getString(R.string.open_vip_continue));
                }
            }

        });
    }

    private void getSystemMsgCout() {
        // When logged out, no request is made and the badge keeps whatever visibility it had.
        if (!Utils.isLogin()) return;
        NetWorkUtils.getSystemMsgCout(getContext(), new NetWorkCallback() {
            @Override
            public void onResponse(String code, String count) {
                // The badge shows only for code "200" with a non-empty count. For example, "5"
                // shows "5" and "0" hides it. A count that is not an integer makes parseInt throw.
                if (Utils.getString(code).equals("200") && !Utils.isEmpty(count)) {
                    if (Integer.parseInt(count) == 0) {
                        viewBinding.msgCount.setVisibility(View.GONE);
                    } else {
                        viewBinding.msgCount.setVisibility(View.VISIBLE);
                        viewBinding.msgCount.setText(count);
                    }
                } else {
                    // Any other code, or an empty count, hides the badge, and a request error
                    // below does the same.
                    viewBinding.msgCount.setVisibility(View.GONE);
                }

            }

            @Override
            public void onRequestError() {
                viewBinding.msgCount.setVisibility(View.GONE);

            }
        });
    }

}
