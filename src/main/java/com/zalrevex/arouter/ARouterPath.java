/*
 * Holds the route path strings that name each screen, as public static final String constants so
 * that callers share one value instead of retyping a path. Every value is a two-segment path of
 * the form /prefix/Name. Most use the /activity/ prefix, while a few use /live/ or /cityselect/.
 * The class has no methods and no state beyond these constants.
 */
package com.zalrevex.arouter;

/**
 * Description: ARouter Path方法，每个页面都需要配置
 */

public class ARouterPath {

    /**
     * Each of these fields is a compile-time constant, so the Java compiler copies its value into
     * every class that reads it. After a value changes, every class that uses it must be
     * recompiled to see the new string.
     */
    public static final String RechargeActivity = "/activity/RechargeActivity ";//充值中心
    public static final String IntegralActivity = "/activity/IntegralActivity ";//充值中心积分兑换


    /**
     * A path is matched as an exact string, so the spelling and letter case inside the quotes
     * decide which screen is meant, not the field name. A path that differs by even one character
     * is a different string.
     */
    public static final String LoginPhonePasswordActivity = "/activity/LoginPhonePasswordActivity";
    public static final String CashOutActicity = "/activity/CashOutActicity";
    public static final String BrandInvestmentDetailsActivity = "/activity/BrandInvestmentDetailsActivity";
    public static final String BrandInvestmentActivity = "/activity/BrandInvestmentActivity";
    public static final String PdfViewerActvity = "/activity/PdfViewerActvity";
    public static final String ClassDetailsActivity = "/activity/ClassDetailsActivity";
    public static final String VipDetailsActivity = "/activity/VipDetailsActivity";
    public static final String StudyDetailsActivity = "/activity/StudyDetailsActivity";
    public static final String HelpFeedBackActivity = "/activity/HelpFeedBackActivity";
    public static final String SettingActivity = "/activity/SettingActivity";
    public static final String AboutUsActivity = "/activity/AboutUsActivity";
    public static final String CertificateActivity = "/activity/CertificateActivity";
    public static final String ResetPasswordActivity = "/activity/ResetPasswordActivity";
    /**
     * Unlike most constants here, this path starts with /live/ rather than /activity/. The prefix
     * is part of the value and must match wherever the same path is used.
     */
    public static final String MyLiveActivity = "/live/MyLiveActivity";
    public static final String HxChatClientActivity = "/activity/HxChatClientActivity";
    public static final String BindingPeopleActivity = "/activity/BindingPeopleActivity";
    public static final String BindingPhoneActivity = "/activity/BindingPhoneActivity";
    public static final String WebViewActivity = "/activity/WebViewActivity";
    public static final String IntegralRuleActivity = "/activity/IntegralRuleActivity";
    public static final String WebViewHtmlActivity = "/activity/WebViewHtmlActivity";
    public static final String LiveListActivity = "/activity/LiveListActivity";
    public static final String ExperienceCardActivity = "/activity/ExperienceCardActivity";
    public static final String WordViewerActivity = "/activity/WordViewerActivity";

    public static final String SearchActivity = "/activity/SearchActivity";
    /**
     * Starts with /cityselect/, as does EnterpriseListActivity further down. These are the only
     * two constants that share that first segment; the rest use /activity/ or /live/.
     */
    public static final String CitySelectActivity = "/cityselect/CitySelectActivity";
    public static final String LikeLableActivity = "/activity/LikeLableActivity";
    public static final String EnterpriseActivity = "/activity/EnterpriseActivity";
    public static final String FreeCourseActivity = "/activity/FreeCourseActivity";
    public static final String AudioDetailsActivity = "/activity/AudioDetailsActivity";
    /**
     * The path ends in OldStaffActivity rather than StoreListActivity, so a lookup through this
     * constant uses the OldStaffActivity path. Go by the string, not the field name.
     */
    public static final String StoreListActivity = "/activity/OldStaffActivity";
    public static final String MyRecruitActivity = "/activity/MyRecruitActivity";
    public static final String ReleaseJobActivity = "/activity/ReleaseJobActivity";
    public static final String RecruitSearchActivity = "/activity/RecruitSearchActivity";
    public static final String RecruitOpenActivity = "/activity/RecruitOpenActivity";
    public static final String MyResumeListActivity = "/activity/MyResumeListActivity";
    public static final String MyFollowActivity = "/activity/MyFollowActivity";
    public static final String RecruitPositionDetailsActivity = "/activity/RecruitPositionDetailsActivity";
    public static final String StoreToolsActivity = "/activity/StoreToolsActivity";
    public static final String TeacherDetailsActivity = "/activity/TeacherDetailsActivity";
    public static final String SearchBaseActivity = "/activity/SearchBaseActivity";
    public static final String CourseListActivity = "/activity/CourseListActivity";
    public static final String EnterpriseListActivity = "/cityselect/EnterpriseListActivity";//企业服务
    public static final String SignInActivity = "/activity/SignInActivity";//签到
    public static final String CompanyModifyActivity = "/activity/CompanyModifyActivity";
    public static final String VideoFullScreenActivity = "/activity/VideoFullScreenActivity";//视频全屏
    public static final String NewMainActivity = "/activity/NewMainActivity";
    public static final String TestActivity = "/activity/TestActivity";
    public static final String ResumeListActivity = "/activity/ResumeListActivity";
    public static final String ManagerPositionActivity = "/activity/ManagerPositionActivity";
    public static final String ManagerResumeActivity = "/activity/ManagerResumeActivity";
    public static final String ChangePersonalnfoActivity = "/activity/ChangePersonalnfoActivity";
    public static final String PrecisionSearchActivity = "/activity/PrecisionSearchActivity";
    public static final String ResumeDetailsActivity = "/activity/ResumeDetailsActivity";
    public static final String StaffListActivity = "/activity/StaffListActivity";
    public static final String CerEduListActivity = "/activity/CerEduListActivity";
    public static final String PersonnelStoreActivity = "/activity/PersonnelStoreActivity";
    public static final String CourseCenterActivity = "/activity/CourseCenterActivity";
    public static final String SpecialTrainingActivity = "/activity/SpecialTrainingActivity";
    public static final String CourseDetailActivity = "/activity/CourseDetailActivity";
    public static final String OrderDetailsActivity = "/activity/OrderDetailsActivity";
    public static final String ShoppingMallAdressListActivity = "/activity/ShoppingMallAdressListActivity";//我的收货地址列表
    public static final String ShoppingMallAddAddressActivity = "/activity/ShoppingMallAddAddressActivity";//添加收货地址
    public static final String MyOrderActivity = "/activity/MyOrderActivity";//我的订单
    public static final String SubmitShoppingOrderActivity = "/activity/SubmitShoppingOrderActivity";//立即购买
    public static final String ShoppingMallOrderActivity = "/activity/ShoppingMallOrderActivity";//课程订单
    public static final String ShoppingMallActivity = "/activity/ShoppingMallActivity";//商城

}
