/*
 * Registers the screens of the route group named "activity" with the ARouter library, so that a
 * path string can be resolved to the Activity class to start and to the types of the extras that
 * screen expects. The single method fills a caller-supplied map with sixty-five entries, each
 * keyed by a path and holding a RouteMeta. Each RouteMeta is built from the route type, the target
 * class, a lower-case path, the group name, a map from parameter names to ARouter type codes (or
 * null), priority -1 and extra Integer.MIN_VALUE. ARouter passes its shared route table to
 * loadInto when a path in this group is first resolved, and later lookups read that table by exact
 * key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrevex.activity.AboutUsActivity;
import com.zalrevex.activity.AudioDetailsActivity;
import com.zalrevex.activity.BindingPeopleActivity;
import com.zalrevex.activity.BindingPhoneActivity;
import com.zalrevex.activity.BrandInvestmentActivity;
import com.zalrevex.activity.BrandInvestmentDetailsActivity;
import com.zalrevex.activity.CashOutActicity;
import com.zalrevex.activity.CerEduListActivity;
import com.zalrevex.activity.CertificateActivity;
import com.zalrevex.activity.ChangePersonalnfoActivity;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CompanyModifyActivity;
import com.zalrevex.activity.CourseCenterActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.CourseListActivity;
import com.zalrevex.activity.EnterpriseActivity;
import com.zalrevex.activity.ExperienceCardActivity;
import com.zalrevex.activity.FreeCourseActivity;
import com.zalrevex.activity.HelpFeedBackActivity;
import com.zalrevex.activity.HxChatClientActivity;
import com.zalrevex.activity.IntegralActivity;
import com.zalrevex.activity.IntegralRuleActivity;
import com.zalrevex.activity.LikeLableActivity;
import com.zalrevex.activity.LiveListActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.ManagerPositionActivity;
import com.zalrevex.activity.ManagerResumeActivity;
import com.zalrevex.activity.MyFollowActivity;
import com.zalrevex.activity.MyOrderActivity;
import com.zalrevex.activity.MyRecruitActivity;
import com.zalrevex.activity.MyResumeListActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.activity.PdfViewerActvity;
import com.zalrevex.activity.PersonnelStoreActivity;
import com.zalrevex.activity.PrecisionSearchActivity;
import com.zalrevex.activity.RechargeActivity;
import com.zalrevex.activity.RecruitOpenActivity;
import com.zalrevex.activity.RecruitPositionDetailsActivity;
import com.zalrevex.activity.RecruitSearchActivity;
import com.zalrevex.activity.ReleaseJobActivity;
import com.zalrevex.activity.ResetPasswordActivity;
import com.zalrevex.activity.ResumeDetailsActivity;
import com.zalrevex.activity.ResumeListActivity;
import com.zalrevex.activity.SearchActivity;
import com.zalrevex.activity.SearchBaseActivity;
import com.zalrevex.activity.SettingActivity;
import com.zalrevex.activity.ShoppingMallActivity;
import com.zalrevex.activity.ShoppingMallAddAddressActivity;
import com.zalrevex.activity.ShoppingMallAdressListActivity;
import com.zalrevex.activity.ShoppingMallOrderActivity;
import com.zalrevex.activity.SignInActivity;
import com.zalrevex.activity.SpecialTrainingActivity;
import com.zalrevex.activity.StaffListActivity;
import com.zalrevex.activity.StoreListActivity;
import com.zalrevex.activity.StoreToolsActivity;
import com.zalrevex.activity.StudyDetailsActivity;
import com.zalrevex.activity.SubmitShoppingOrderActivity;
import com.zalrevex.activity.TeacherDetailsActivity;
import com.zalrevex.activity.TestActivity;
import com.zalrevex.activity.VideoFullScreenActivity;
import com.zalrevex.activity.VipDetailsActivity;
import com.zalrevex.activity.WebViewActivity;
import com.zalrevex.activity.WebViewHtmlActivity;
import com.zalrevex.activity.WordViewerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter finds its route loaders by scanning the com.alibaba.android.arouter.routes package and
 * matching class names of the form ARouter$$Group$$<group>, so the package and the class name must
 * stay exactly as they are for the "activity" group to load.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Adds entries to the map it is given and returns nothing. Map.put replaces any entry the table
   * already holds under the same key. No entry depends on another, and the keys here are all
   * different, so the order of the puts has no effect.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals while the third argument is the lower-case path, and this
    // holds on every entry. A caller must therefore use the capitalised key to find the route. A
    // null parameter map means ARouter has no typed conversion to apply to URI query values for
    // this screen.
    atlas.put("/activity/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/activity/aboutusactivity", "activity", null, -1, Integer.MIN_VALUE));
    // The type codes follow ARouter's TypeKind ordering: 0 is boolean, 3 is int, 8 is String and
    // 10 is Parcelable. For example, the query "?courseId=42&isLoadPage=true" yields a String
    // extra courseId holding "42" and a boolean extra isLoadPage holding true.
    atlas.put("/activity/AudioDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AudioDetailsActivity.class, "/activity/audiodetailsactivity", "activity", new HashMap<String, Integer>() {{put("isLoadPage", 0); put("courseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/BindingPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, BindingPeopleActivity.class, "/activity/bindingpeopleactivity", "activity", null, -1, Integer.MIN_VALUE));
    // A Parcelable such as wxUserInfo cannot be rebuilt from URI query text. It has to be put on
    // the postcard by the calling code, while isGetPassword can still arrive as a boolean parsed
    // from a query.
    atlas.put("/activity/BindingPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneActivity.class, "/activity/bindingphoneactivity", "activity", new HashMap<String, Integer>() {{put("wxUserInfo", 10); put("isGetPassword", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/BrandInvestmentActivity", RouteMeta.build(RouteType.ACTIVITY, BrandInvestmentActivity.class, "/activity/brandinvestmentactivity", "activity", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Registers four parameters. The Parcelable unonlineCourseEntity must be supplied in code.
    // courseId and typeView are Strings, so "?courseId=7" is delivered as the text "7" and not as
    // a number.
    atlas.put("/activity/BrandInvestmentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BrandInvestmentDetailsActivity.class, "/activity/brandinvestmentdetailsactivity", "activity", new HashMap<String, Integer>() {{put("unonlineCourseEntity", 10); put("title", 8); put("courseId", 8); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    // countCoins is the only numeric parameter on this route. With "?countCoins=150", ARouter
    // parses the text and delivers the int extra 150.
    atlas.put("/activity/CashOutActicity", RouteMeta.build(RouteType.ACTIVITY, CashOutActicity.class, "/activity/cashoutacticity", "activity", new HashMap<String, Integer>() {{put("countCoins", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/CerEduListActivity", RouteMeta.build(RouteType.ACTIVITY, CerEduListActivity.class, "/activity/ceredulistactivity", "activity", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/CertificateActivity", RouteMeta.build(RouteType.ACTIVITY, CertificateActivity.class, "/activity/certificateactivity", "activity", null, -1, Integer.MIN_VALUE));
    // appUserEntity is registered as a Parcelable, so this screen receives it only when the
    // navigating code attaches it to the postcard.
    atlas.put("/activity/ChangePersonalnfoActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePersonalnfoActivity.class, "/activity/changepersonalnfoactivity", "activity", new HashMap<String, Integer>() {{put("appUserEntity", 10); }}, -1, Integer.MIN_VALUE));
    // classId and typeView are Strings and isLoadPage is a boolean. Every route in this group that
    // declares typeView registers it as a String, so the receiving screens read it as text.
    atlas.put("/activity/ClassDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ClassDetailsActivity.class, "/activity/classdetailsactivity", "activity", new HashMap<String, Integer>() {{put("classId", 8); put("isLoadPage", 0); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/CompanyModifyActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyModifyActivity.class, "/activity/companymodifyactivity", "activity", new HashMap<String, Integer>() {{put("idCompany", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/CourseCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CourseCenterActivity.class, "/activity/coursecenteractivity", "activity", new HashMap<String, Integer>() {{put("title", 8); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    // This route declares the most parameters in the group, seven in all. isUnlock is an int while
    // the other "is" flags are booleans. So "?isUnlock=1&isFreeClass=true" gives int 1 and boolean
    // true, but "?isFreeClass=1" would give false, because boolean values are parsed with
    // Boolean.parseBoolean.
    atlas.put("/activity/CourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/activity/coursedetailactivity", "activity", new HashMap<String, Integer>() {{put("classId", 8); put("isFromFindCourseList", 0); put("isLoadPage", 0); put("isUnlock", 3); put("isFreeClass", 0); put("courseId", 8); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    // questionId, questionName and typeView are all Strings, so each of them passes through from a
    // query unchanged.
    atlas.put("/activity/CourseListActivity", RouteMeta.build(RouteType.ACTIVITY, CourseListActivity.class, "/activity/courselistactivity", "activity", new HashMap<String, Integer>() {{put("questionId", 8); put("questionName", 8); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    // The parameter named plainly "id" is a String. A receiving field declared with a different
    // name or type would not match this entry.
    atlas.put("/activity/EnterpriseActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseActivity.class, "/activity/enterpriseactivity", "activity", new HashMap<String, Integer>() {{put("isLoadPage", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ExperienceCardActivity", RouteMeta.build(RouteType.ACTIVITY, ExperienceCardActivity.class, "/activity/experiencecardactivity", "activity", null, -1, Integer.MIN_VALUE));
    // isLoadPage is parsed as a boolean. Only the text "true", in any letter case, gives true, so
    // "?isLoadPage=1" delivers false.
    atlas.put("/activity/FreeCourseActivity", RouteMeta.build(RouteType.ACTIVITY, FreeCourseActivity.class, "/activity/freecourseactivity", "activity", new HashMap<String, Integer>() {{put("isLoadPage", 0); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/HelpFeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, HelpFeedBackActivity.class, "/activity/helpfeedbackactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/HxChatClientActivity", RouteMeta.build(RouteType.ACTIVITY, HxChatClientActivity.class, "/activity/hxchatclientactivity", "activity", null, -1, Integer.MIN_VALUE));
    // The key and the lower-case path both end in a space. A lookup reaches this route only if the
    // requested path includes that trailing space.
    atlas.put("/activity/IntegralActivity ", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/activity/integralactivity ", "activity", new HashMap<String, Integer>() {{put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/IntegralRuleActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRuleActivity.class, "/activity/integralruleactivity", "activity", null, -1, Integer.MIN_VALUE));
    // The single boolean isPersonalSource is the only typed extra for this screen.
    atlas.put("/activity/LikeLableActivity", RouteMeta.build(RouteType.ACTIVITY, LikeLableActivity.class, "/activity/likelableactivity", "activity", new HashMap<String, Integer>() {{put("isPersonalSource", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/LiveListActivity", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/activity/livelistactivity", "activity", new HashMap<String, Integer>() {{put("classifyId", 8); }}, -1, Integer.MIN_VALUE));
    // isPhoneCerficationLogin is spelled as it stands, and extra names are matched exactly, so the
    // receiving screen must use this same spelling.
    atlas.put("/activity/LoginPhonePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, LoginPhonePasswordActivity.class, "/activity/loginphonepasswordactivity", "activity", new HashMap<String, Integer>() {{put("isPhoneCerficationLogin", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ManagerPositionActivity", RouteMeta.build(RouteType.ACTIVITY, ManagerPositionActivity.class, "/activity/managerpositionactivity", "activity", new HashMap<String, Integer>() {{put("isImproveRanking", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ManagerResumeActivity", RouteMeta.build(RouteType.ACTIVITY, ManagerResumeActivity.class, "/activity/managerresumeactivity", "activity", new HashMap<String, Integer>() {{put("isSubmitResume", 0); }}, -1, Integer.MIN_VALUE));
    // MyFollowActivity receives typeView as a String, the same as the other screens in this group.
    atlas.put("/activity/MyFollowActivity", RouteMeta.build(RouteType.ACTIVITY, MyFollowActivity.class, "/activity/myfollowactivity", "activity", new HashMap<String, Integer>() {{put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/activity/myorderactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/MyRecruitActivity", RouteMeta.build(RouteType.ACTIVITY, MyRecruitActivity.class, "/activity/myrecruitactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/MyResumeListActivity", RouteMeta.build(RouteType.ACTIVITY, MyResumeListActivity.class, "/activity/myresumelistactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/NewMainActivity", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/activity/newmainactivity", "activity", null, -1, Integer.MIN_VALUE));
    // The key and path name OldStaffActivity, but the target class is StoreListActivity.
    // Navigating to "/activity/OldStaffActivity" therefore opens StoreListActivity, and no other
    // key in this group targets that class.
    atlas.put("/activity/OldStaffActivity", RouteMeta.build(RouteType.ACTIVITY, StoreListActivity.class, "/activity/oldstaffactivity", "activity", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // All seven parameters are Strings, including the prices. For example,
    // "?totalPrice=99.50&discountPrice=10" delivers the texts "99.50" and "10", and no numeric
    // parsing happens at this stage.
    atlas.put("/activity/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/activity/orderdetailsactivity", "activity", new HashMap<String, Integer>() {{put("orderType", 8); put("totalPrice", 8); put("rName", 8); put("payPrice", 8); put("discountPrice", 8); put("orderNum", 8); put("rId", 8); }}, -1, Integer.MIN_VALUE));
    // Declares the same three parameters as the WordViewerActivity entry: the boolean
    // isAudioCourseWare and the Strings pdfTitle and urlPdf. A URL carried in urlPdf through a
    // query must be percent-encoded so that its own "&" and "?" characters do not split it.
    atlas.put("/activity/PdfViewerActvity", RouteMeta.build(RouteType.ACTIVITY, PdfViewerActvity.class, "/activity/pdfvieweractvity", "activity", new HashMap<String, Integer>() {{put("isAudioCourseWare", 0); put("pdfTitle", 8); put("urlPdf", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/PersonnelStoreActivity", RouteMeta.build(RouteType.ACTIVITY, PersonnelStoreActivity.class, "/activity/personnelstoreactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/PrecisionSearchActivity", RouteMeta.build(RouteType.ACTIVITY, PrecisionSearchActivity.class, "/activity/precisionsearchactivity", "activity", null, -1, Integer.MIN_VALUE));
    // Like the IntegralActivity entry, this key and path end in a space, and it has no typed
    // parameters. A request for the path without the space does not find this route.
    atlas.put("/activity/RechargeActivity ", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/activity/rechargeactivity ", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/RecruitOpenActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitOpenActivity.class, "/activity/recruitopenactivity", "activity", null, -1, Integer.MIN_VALUE));
    // idPosition is a String, while isSkipMyApplication and isLoadPage are booleans parsed with
    // Boolean.parseBoolean.
    atlas.put("/activity/RecruitPositionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitPositionDetailsActivity.class, "/activity/recruitpositiondetailsactivity", "activity", new HashMap<String, Integer>() {{put("isSkipMyApplication", 0); put("idPosition", 8); put("isLoadPage", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/RecruitSearchActivity", RouteMeta.build(RouteType.ACTIVITY, RecruitSearchActivity.class, "/activity/recruitsearchactivity", "activity", null, -1, Integer.MIN_VALUE));
    // isSkipSourceManagerPosition is the only typed extra for this screen.
    atlas.put("/activity/ReleaseJobActivity", RouteMeta.build(RouteType.ACTIVITY, ReleaseJobActivity.class, "/activity/releasejobactivity", "activity", new HashMap<String, Integer>() {{put("isSkipSourceManagerPosition", 0); }}, -1, Integer.MIN_VALUE));
    // phone and smsCode are Strings, so leading zeros or a "+" in a phone number survive as text.
    // isRestPassword is parsed as a boolean.
    atlas.put("/activity/ResetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/activity/resetpasswordactivity", "activity", new HashMap<String, Integer>() {{put("isRestPassword", 0); put("phone", 8); put("smsCode", 8); }}, -1, Integer.MIN_VALUE));
    // resumeId, recruitId and typeView are all Strings.
    atlas.put("/activity/ResumeDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ResumeDetailsActivity.class, "/activity/resumedetailsactivity", "activity", new HashMap<String, Integer>() {{put("resumeId", 8); put("recruitId", 8); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    // searchBean is a Parcelable and must be attached by the calling code. idPosition and typeView
    // can come from query text as Strings.
    atlas.put("/activity/ResumeListActivity", RouteMeta.build(RouteType.ACTIVITY, ResumeListActivity.class, "/activity/resumelistactivity", "activity", new HashMap<String, Integer>() {{put("idPosition", 8); put("searchBean", 10); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/activity/searchactivity", "activity", new HashMap<String, Integer>() {{put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/SearchBaseActivity", RouteMeta.build(RouteType.ACTIVITY, SearchBaseActivity.class, "/activity/searchbaseactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/settingactivity", "activity", null, -1, Integer.MIN_VALUE));
    // title is this screen's only typed parameter. It is a String and is decoded from the query
    // like any other value.
    atlas.put("/activity/ShoppingMallActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingMallActivity.class, "/activity/shoppingmallactivity", "activity", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The extra name AddressEntity starts with a capital letter. Names are matched
    // case-sensitively, so "addressEntity" would not match this entry.
    atlas.put("/activity/ShoppingMallAddAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingMallAddAddressActivity.class, "/activity/shoppingmalladdaddressactivity", "activity", new HashMap<String, Integer>() {{put("AddressEntity", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ShoppingMallAdressListActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingMallAdressListActivity.class, "/activity/shoppingmalladresslistactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ShoppingMallOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingMallOrderActivity.class, "/activity/shoppingmallorderactivity", "activity", null, -1, Integer.MIN_VALUE));
    // SignInActivity takes only a String title.
    atlas.put("/activity/SignInActivity", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/activity/signinactivity", "activity", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/SpecialTrainingActivity", RouteMeta.build(RouteType.ACTIVITY, SpecialTrainingActivity.class, "/activity/specialtrainingactivity", "activity", new HashMap<String, Integer>() {{put("title", 8); }}, -1, Integer.MIN_VALUE));
    // historyStoreId and title are both delivered as Strings.
    atlas.put("/activity/StaffListActivity", RouteMeta.build(RouteType.ACTIVITY, StaffListActivity.class, "/activity/stafflistactivity", "activity", new HashMap<String, Integer>() {{put("historyStoreId", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/activity/StoreToolsActivity", RouteMeta.build(RouteType.ACTIVITY, StoreToolsActivity.class, "/activity/storetoolsactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/StudyDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, StudyDetailsActivity.class, "/activity/studydetailsactivity", "activity", null, -1, Integer.MIN_VALUE));
    // goodsEntity is a Parcelable, so the order screen receives it only when the calling code puts
    // it on the postcard.
    atlas.put("/activity/SubmitShoppingOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitShoppingOrderActivity.class, "/activity/submitshoppingorderactivity", "activity", new HashMap<String, Integer>() {{put("goodsEntity", 10); }}, -1, Integer.MIN_VALUE));
    // teacherId is a String, so an identifier like "0012" keeps its leading zeros.
    atlas.put("/activity/TeacherDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherDetailsActivity.class, "/activity/teacherdetailsactivity", "activity", new HashMap<String, Integer>() {{put("teacherId", 8); }}, -1, Integer.MIN_VALUE));
    // All four parameters are Strings, including homeworkId, educationId and type, so "?type=2"
    // arrives as the text "2".
    atlas.put("/activity/TestActivity", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/activity/testactivity", "activity", new HashMap<String, Integer>() {{put("homeworkId", 8); put("educationId", 8); put("type", 8); put("testName", 8); }}, -1, Integer.MIN_VALUE));
    // A videoUrl taken from a URI query must be percent-encoded so that the whole URL reaches this
    // single String extra.
    atlas.put("/activity/VideoFullScreenActivity", RouteMeta.build(RouteType.ACTIVITY, VideoFullScreenActivity.class, "/activity/videofullscreenactivity", "activity", new HashMap<String, Integer>() {{put("videoUrl", 8); }}, -1, Integer.MIN_VALUE));
    // isLoadPage is a boolean and title is a String, the same pair that FreeCourseActivity
    // declares.
    atlas.put("/activity/VipDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, VipDetailsActivity.class, "/activity/vipdetailsactivity", "activity", new HashMap<String, Integer>() {{put("isLoadPage", 0); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Declares four parameters, and url is a String. For example,
    // "?url=https%3A%2F%2Fx&isLoadPage=true" delivers the decoded URL text and the boolean true.
    atlas.put("/activity/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/webviewactivity", "activity", new HashMap<String, Integer>() {{put("isLoadPage", 0); put("title", 8); put("url", 8); put("typeView", 8); }}, -1, Integer.MIN_VALUE));
    // Takes the same title and url Strings as WebViewActivity, but without isLoadPage or typeView.
    atlas.put("/activity/WebViewHtmlActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewHtmlActivity.class, "/activity/webviewhtmlactivity", "activity", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The last entry. It shares its parameter map with PdfViewerActvity but targets
    // WordViewerActivity, so the two paths lead to different screens that expect identical extras.
    atlas.put("/activity/WordViewerActivity", RouteMeta.build(RouteType.ACTIVITY, WordViewerActivity.class, "/activity/wordvieweractivity", "activity", new HashMap<String, Integer>() {{put("isAudioCourseWare", 0); put("pdfTitle", 8); put("urlPdf", 8); }}, -1, Integer.MIN_VALUE));
  }
}
