/*
 * Tests the recruiter's side against the stub backend: buying a plan that stays unpaid, a first
 * company profile, the dashboard and editing the profile, posting a job, and unlisting, relisting
 * and boosting a position. Most tests grant a plan to a seeded user, open 我的招聘, which routes by
 * the user's recruiter state, and drive the screens through an AppHost. Each test checks the
 * backend's rows (orders, companies, positions or users) as well as the screen, to confirm what
 * the screens sent. The time helper fills the working-hours pickers of the company form.
 */
package com.zalrevex.recruit;

import static com.zalrevex.recruit.RecruitSteps.OWNER;
import static com.zalrevex.recruit.RecruitSteps.SEEKER;
import static com.zalrevex.recruit.RecruitSteps.city;
import static com.zalrevex.recruit.RecruitSteps.myRecruit;
import static com.zalrevex.recruit.RecruitSteps.photo;
import static com.zalrevex.recruit.RecruitSteps.reveal;
import static com.zalrevex.recruit.RecruitSteps.row;
import static com.zalrevex.recruit.RecruitSteps.gone;
import static com.zalrevex.recruit.RecruitSteps.see;
import static com.zalrevex.recruit.RecruitSteps.signedIn;
import static com.zalrevex.recruit.RecruitSteps.table;
import static com.zalrevex.recruit.RecruitSteps.toast;
import static com.zalrevex.recruit.RecruitSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.CompanyModifyActivity;
import com.zalrevex.activity.ManagerPositionActivity;
import com.zalrevex.activity.MyRecruitActivity;
import com.zalrevex.activity.RechargeActivity;
import com.zalrevex.activity.RecruitOpenActivity;
import com.zalrevex.activity.RecruitPositionDetailsActivity;
import com.zalrevex.activity.ReleaseJobActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;

import stub.backend.BackendServer;

/** Opening a recruiter account, the company profile, the dashboard, posting a job, managing positions. */
@RunWith(HostRunner.class)
public class RecruitEmployerTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() throws ReflectiveOperationException {
        RecruitSteps.resetAll();
    }

    @Test
    public void openingARecruiterAccountStaysUnpaid() {
        // With no plan granted, 我的招聘 routes the seeker to the plan purchase screen.
        AppHost host = myRecruit(signedIn(SEEKER));
        assertEquals(RecruitOpenActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "商家版") && see(host, "¥299.0"));
        assertTrue(see(host, "企业版") && see(host, "¥999.0"));

        host.tap("id/qiyeLayout");
        assertTrue(host.texts().toString(), see(host, "实付金额：¥999.0"));
        // Paying with 鲁班币 fails on the seeded balance and moves on to the recharge screen.
        host.tap("去支付");
        assertEquals("鲁班币余额不足，请先充值", toast(host, "鲁班币余额不足，请先充值"));
        assertEquals(RechargeActivity.class, host.top().getClass());
        host.tap("id/backTitleBar");

        // Switching to WeChat writes the order before the app finds WeChat missing: an unpaid row
        // (status "0") for the 999 enterprise plan under userId "1", the id the seeker's rows
        // carry in these tests, while the user gets no recruitPlanId.
        host.tap("id/wxLayout").tap("去支付");
        assertEquals("请安装微信!!!", toast(host, "请安装微信!!!"));
        JSONObject order = RecruitSteps.row("recruitorders", "userId", "1");
        assertNotNull(order);
        assertEquals("企业版", order.getString("rname"));
        assertEquals("999", order.getString("payPrice"));
        assertEquals("0", order.getString("status"));
        assertFalse(user(SEEKER).containsKey("recruitPlanId"));

        host.tap("id/backTitleBar");
        // Tapping 我的招聘 again must still land on the purchase screen, since an unpaid order grants
        // no plan; until waits for that screen to come up.
        host.tap("我的招聘").until(() -> host.top() instanceof RecruitOpenActivity);
        assertEquals(RecruitOpenActivity.class, host.top().getClass());
    }

    @Test
    public void firstCompanyProfileThenTheDashboard() throws Exception {
        // Plan "1" with no company yet routes straight to the company editor instead of the
        // dashboard.
        BackendServer.grantRecruit(SEEKER, "1");
        AppHost host = myRecruit(signedIn(SEEKER));
        assertEquals(CompanyModifyActivity.class, host.top().getClass());

        host.tap("保存");
        assertEquals("请选择公司logo", toast(host, "请选择公司logo"));

        host.tap("id/companyLogo");
        // photo answers the camera and crop requests that the logo tap started, so the logo goes
        // through a real upload.
        photo(host);
        host.type("id/nameCompany", "美丽人生美容院");
        host.tap("id/companySize").tap("小型门店");
        host.tap("id/conpanyPeople").tap("1-10人");
        host.type("id/addressCompany", "北京市西城区金融街1号").type("id/compamyIntroduction", "社区美容院，专注皮肤管理。");
        host.tap("id/companyType").tap("美容院");
        // time sets whole hours with minute 0, so 9 and 21 are stored as workTime "09:00-21:00".
        time(host, "id/workStartTime", 9);
        time(host, "id/workEndTime", 21);
        host.tap("id/rest").tap("月休4天");
        host.tap("id/overtime").tap("不加班");
        host.tap("id/iconPersonalHead");
        photo(host);
        host.type("id/myName", "王小美");
        host.tap("id/personalPosition").tap("老板");
        host.type("id/phonePersonal", SEEKER);
        host.tap("保存");
        assertTrue(host.texts().toString(), see(host, "保存成功!"));
        host.tap("确定");

        // After save and confirm, the dashboard shows the new company, the name and position
        // joined by a slash, and this plan's resume quota of 20.
        assertEquals(MyRecruitActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "美丽人生美容院"));
        assertTrue(host.texts().toString(), see(host, "王小美/老板"));
        assertTrue(host.texts().toString(), see(host, "剩余获取简历次数：20次"));
        assertEquals("商家版 has no 人才推荐", View.GONE, host.top().findViewById(R.id.personalRecommendLayout).getVisibility());
        JSONObject company = RecruitSteps.row("companies", "userId", "1");
        assertEquals("09:00-21:00", company.getString("workTime"));
        // The stored picture URLs carry the upload path only if both photos were actually
        // uploaded.
        assertTrue(company.getString("logoImg").contains("/upload/"));
        assertTrue(company.getString("myLogoUrl").contains("/upload/"));
    }

    @Test
    public void dashboardThenEditTheCompanyProfile() {
        BackendServer.grantRecruit(OWNER, "2");
        AppHost host = myRecruit(signedIn(OWNER));
        assertEquals(MyRecruitActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "花漾美容连锁"));
        assertTrue(host.texts().toString(), see(host, "刘经理/人事"));
        assertTrue(host.texts().toString(), see(host, "剩余获取简历次数：100次"));
        assertTrue(host.texts().toString(), see(host, "剩余刷新次数：50次"));
        assertTrue(host.texts().toString(), see(host, "收到简历3份"));
        assertTrue(host.texts().toString(), see(host, "发布职位3个"));
        assertEquals("企业版 has 人才推荐", View.VISIBLE, host.top().findViewById(R.id.personalRecommendLayout).getVisibility());

        host.tap("编辑企业信息");
        assertEquals(CompanyModifyActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "北京市朝阳区建国路88号"));
        // The edited address goes to the companies row with id 1, the owner's company, and the
        // confirm returns to the dashboard.
        host.type("id/addressCompany", "北京市朝阳区建国路99号").tap("保存");
        host.tap("确定");
        assertEquals(MyRecruitActivity.class, host.top().getClass());
        assertEquals("北京市朝阳区建国路99号", RecruitSteps.row("companies", "id", "1").getString("companyAdrr"));
    }

    @Test
    public void postAJob() {
        BackendServer.grantRecruit(OWNER, "2");
        AppHost host = myRecruit(signedIn(OWNER));
        host.tap("id/releaseRecruit");
        assertEquals(ReleaseJobActivity.class, host.top().getClass());

        // Validation runs in form order: the name is checked before the category, so each missing
        // field gives its own toast.
        host.tap("id/releaseJob");
        assertEquals("请输入职位名称", toast(host, "请输入职位名称"));
        host.type("id/jobName", "美甲师").tap("id/releaseJob");
        assertEquals("请选择职位分类", toast(host, "请选择职位分类"));

        // Category 美甲师 is stored as positionPoolId "4"; status "1" marks the new position as
        // listed, the same value that relisting restores in the next test.
        host.tap("id/jobClass").tap("美甲师");
        host.tap("id/sexRecruit").tap("女");
        host.tap("id/jobExprience").tap("1-3年");
        host.tap("id/education").tap("高中");
        host.tap("id/salaryRange").tap("5000-8000");
        host.tap("id/addressJob");
        // The city picker is searched by pinyin and the match tapped; its name is stored as
        // workPlace.
        city(host, "beijing", "北京");
        host.type("id/jobTask", "为顾客提供美甲服务。").type("id/qualifications", "一年以上美甲经验。");
        host.tap("id/releaseJob");
        assertTrue(host.texts().toString(), see(host, "恭喜您发布成功!"));
        host.tap("确定");

        assertEquals(ManagerPositionActivity.class, host.top().getClass());
        assertNotNull(reveal(host, "美甲师"));
        JSONObject posted = RecruitSteps.row("positions", "positionName", "美甲师");
        assertEquals("1", posted.getString("companyId"));
        assertEquals("4", posted.getString("positionPoolId"));
        assertEquals("北京", posted.getString("workPlace"));
        assertEquals("1", posted.getString("status"));
    }

    @Test
    public void unlistListAndBoostWithinTheQuota() {
        BackendServer.grantRecruit(OWNER, "2");
        AppHost host = myRecruit(signedIn(OWNER));
        host.tap("id/managerJobLayout");
        assertEquals(ManagerPositionActivity.class, host.top().getClass());
        row(host, "中级美容师", "itemRecruitLayout");
        assertEquals(RecruitPositionDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "简历处理"));

        // Closing sets position 1's status to "0" and relisting sets it back to "1", each
        // confirmed by a toast.
        host.tap("关闭职位");
        assertEquals("职位下架成功", toast(host, "职位下架成功"));
        assertEquals("0", RecruitSteps.row("positions", "id", "1").getString("status"));
        host.tap("上架职位");
        assertEquals("职位上架成功", toast(host, "职位上架成功"));
        assertEquals("1", RecruitSteps.row("positions", "id", "1").getString("status"));
        host.tap("id/backTitleBar");
        // Two backs return from the details through the position list to the dashboard.
        host.tap("id/backTitleBar");

        host.tap("id/rankLayout");
        assertTrue(host.texts().toString(), see(host, "提升排名"));
        host.tap("去支付");
        assertEquals("请选择您要提升的职位", toast(host, "请选择您要提升的职位"));
        // Tapping a row's selectLayout picks that position to boost; the boosted one is position
        // 4, whose updateDate becomes today.
        row(host, "初级美容师", "selectLayout");
        host.tap("去支付");
        assertTrue(host.texts().toString(), see(host, "恭喜您职位排名提升成功"));
        host.tap("确定");

        assertEquals(MyRecruitActivity.class, host.top().getClass());
        // Within the quota a boost takes one refresh from the dashboard's 50, leaving 49 both on
        // screen and in freshNumSy, and writes no order.
        assertTrue(host.texts().toString(), see(host, "剩余刷新次数：49次"));
        assertEquals(49, user(OWNER).getIntValue("freshNumSy"));
        assertTrue(RecruitSteps.row("positions", "id", "4").getString("updateDate").startsWith(LocalDate.now().toString()));
        JSONArray orders = table("recruitorders");
        assertEquals("a boost within the quota is not paid", 0, orders.size());

        host.tap("id/rankLayout");
        // A WeChat pay reply tagged for a boost, delivered while the boost screen is open, makes
        // it show the same success dialog.
        RecruitSteps.weChatPaid(host, "提升排名微信支付成功");
        assertTrue("WeChat's word of a paid boost reaches the screen", see(host, "恭喜您职位排名提升成功"));
    }

    /**
     * Opens the field's time picker dialog, sets the hour with minute 0, and confirms;
     * TimePicker.setHour and setMinute need API 23 or later.
     */
    private static void time(AppHost host, String field, int hour) {
        host.tap(field);
        TimePicker picker = (TimePicker) host.find("id/timePicker");
        picker.setHour(hour);
        picker.setMinute(0);
        host.tap("id/tvConfirm");
    }
}
