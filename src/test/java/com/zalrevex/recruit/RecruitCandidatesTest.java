/*
 * Drives the recruiter's candidate screens through an AppHost against the stub backend. It covers
 * a position's applicants split into unviewed and viewed, resume details, the talent pool, a
 * precise search, and unlocking a phone number either from the plan's quota or through a WeChat
 * order. Each test signs in the seeded owner, taps through the screens, then checks both the
 * screen text and the backend tables read back through RecruitSteps. The backend starts once per
 * class and is reset before every test, so unlocks, orders and viewed marks never carry over.
 */
package com.zalrevex.recruit;

import static com.zalrevex.recruit.RecruitSteps.OWNER;
import static com.zalrevex.recruit.RecruitSteps.myRecruit;
import static com.zalrevex.recruit.RecruitSteps.recruitTab;
import static com.zalrevex.recruit.RecruitSteps.reveal;
import static com.zalrevex.recruit.RecruitSteps.row;
import static com.zalrevex.recruit.RecruitSteps.gone;
import static com.zalrevex.recruit.RecruitSteps.see;
import static com.zalrevex.recruit.RecruitSteps.signedIn;
import static com.zalrevex.recruit.RecruitSteps.table;
import static com.zalrevex.recruit.RecruitSteps.toast;
import static com.zalrevex.recruit.RecruitSteps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.PersonnelStoreActivity;
import com.zalrevex.activity.PrecisionSearchActivity;
import com.zalrevex.activity.ResumeDetailsActivity;
import com.zalrevex.activity.ResumeListActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.BackendServer;

/** Finding candidates, a resume and its phone number under the quota. */
@RunWith(HostRunner.class)
public class RecruitCandidatesTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * Besides the backend data, resetAll clears FileProvider's static root cache, which would
     * otherwise keep file roots from an earlier test's directories.
     */
    @Before
    public void reset() throws ReflectiveOperationException {
        RecruitSteps.resetAll();
    }

    @Test
    public void applicantsOfMyPositionThenUnlockAPhoneWithinTheQuota() {
        // Granting plan "2" gives the owner a quota, so the unlock below is taken from it without
        // a payment offer; the second test grants nothing and gets that offer.
        BackendServer.grantRecruit(OWNER, "2");
        AppHost host = myRecruit(signedIn(OWNER));
        host.tap("id/managerJobLayout");
        // Opening the position through its row and then 简历处理 lists its applications on the
        // unviewed filter, so only the applicant not yet opened shows until 已查看 is tapped.
        row(host, "中级美容师", "itemRecruitLayout");
        host.tap("简历处理");
        assertEquals(ResumeListActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "陈晓"));
        assertTrue(host.texts().toString(), gone(host, "林芳"));
        host.tap("已查看");
        assertTrue(host.texts().toString(), see(host, "林芳"));
        // Switching back to the unviewed filter matters at the end: going back from the details
        // returns to this filter, which is why the reloaded list comes up empty.
        host.tap("未查看");

        row(host, "陈晓", "itemRecruitLayout");
        assertEquals(ResumeDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "北京市美容职业学校"));
        assertTrue(host.texts().toString(), see(host, "获取联系方式"));
        assertEquals("opening it marks the application viewed", "1", application("1", "1").getString("isLook"));

        // Within the quota the number shows at once, and the dialog's remaining count and the
        // stored mobileNumSy both read 99 after this one unlock.
        host.tap("获取联系方式");
        assertTrue(host.texts().toString(), see(host, "今日剩余可查看99次"));
        assertTrue(host.texts().toString(), see(host, "联系方式：13700000011"));
        assertEquals(99, user(OWNER).getIntValue("mobileNumSy"));
        assertNotNull(RecruitSteps.row("unlocks", "resumeId", "1"));
        host.tap("确定");

        host.tap("id/backTitleBar");
        assertEquals(ResumeListActivity.class, host.top().getClass());
        assertTrue("the list is reloaded: nothing left unviewed", gone(host, "陈晓"));
    }

    @Test
    public void partnerCollegeCandidateAndNoQuotaLeft() {
        AppHost host = recruitTab(signedIn(OWNER));
        row(host, "中级美容师", "itemRecruitLayout");
        host.tap("简历处理").tap("已查看");
        // This viewed applicant is from a partner college; asking for the number shows the partner
        // notice and a hotline rather than unlocking it.
        row(host, "林芳", "itemRecruitLayout");
        host.tap("获取联系方式");
        assertTrue(host.texts().toString(), see(host, "合作院校的精英人才"));
        assertTrue(host.texts().toString(), see(host, "400-800-1234"));
        host.tap("取消");
        host.tap("id/backTitleBar").tap("未查看");

        row(host, "陈晓", "itemRecruitLayout");
        host.tap("获取联系方式");
        assertTrue(host.texts().toString(), see(host, "微信支付 10.0元"));
        // The order row is written before the app finds WeChat missing: a getPhone order with
        // status "0" and rId "1", but no unlocks row, so the number stays hidden and the button
        // stays.
        host.tap("微信支付 10.0元").tap("确定");
        assertEquals("请安装微信!!!", toast(host, "请安装微信!!!"));
        JSONObject order = RecruitSteps.row("recruitorders", "orderType", "getPhone");
        assertNotNull(order);
        assertEquals("0", order.getString("status"));
        assertEquals("1", order.getString("rId"));
        assertNull(RecruitSteps.row("unlocks", "resumeId", "1"));
        assertTrue(host.texts().toString(), see(host, "获取联系方式"));
        assertTrue(host.texts().toString(), gone(host, "13700000011"));

        // WeChat's word of a payment makes the screen ask for the number again; the order is unpaid
        assertTrue(host.texts().toString(), gone(host, "微信支付 10.0元"));
        // The reply is delivered as WeChat would send it, an explicit intent to the pay entry
        // screen carrying this extData.
        RecruitSteps.weChatPaid(host, "获取联系方式微信支付成功");
        assertTrue(host.texts().toString(), see(host, "微信支付 10.0元"));
    }

    @Test
    public void shopResumesRecommendedAndTalentPool() {
        BackendServer.grantRecruit(OWNER, "2");
        AppHost host = myRecruit(signedIn(OWNER));
        // This list holds only resumes whose number was unlocked, so the hairdresser candidate is
        // absent until the unlock in the talent pool further down.
        host.tap("id/getResumeLayout");
        assertEquals(ResumeListActivity.class, host.top().getClass());
        assertTrue("no phone obtained yet", gone(host, "黄磊"));
        host.tap("id/backTitleBar");

        host.tap("id/personalRecommendLayout");
        assertEquals(ResumeListActivity.class, host.top().getClass());
        assertNotNull(reveal(host, "陈晓"));
        assertTrue("my own resume is not recommended to me", gone(host, "张丽"));
        host.tap("id/backTitleBar");

        host.tap("id/personalLayout");
        assertEquals(PersonnelStoreActivity.class, host.top().getClass());
        assertNotNull(reveal(host, "陈晓"));
        assertTrue(host.texts().toString(), gone(host, "黄磊"));
        // The pool's starting view hides this candidate; picking the 美发师 category brings the row
        // in, and unlocking the number there is what later puts the resume in the obtained list.
        host.tap("美发师");
        assertNotNull(reveal(host, "黄磊"));
        row(host, "黄磊", "itemRecruitLayout");
        host.tap("获取联系方式");
        assertTrue(host.texts().toString(), see(host, "联系方式：13700000012"));
        host.tap("确定").tap("id/backTitleBar");
        host.tap("薪资").tap("3000-5000");
        assertTrue(host.texts().toString(), gone(host, "黄磊"));
        host.tap("返回").tap("id/backTitleBar");

        // Re-entering the dashboard reloads its counters, so the one unlock shows as an
        // obtained-resume count of 1.
        myRecruit(host);
        assertTrue(host.texts().toString(), see(host, "获取简历1份"));
        host.tap("id/getResumeLayout");
        assertNotNull(reveal(host, "黄磊"));
        row(host, "黄磊", "itemRecruitLayout");
        assertEquals(ResumeDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "上海市第二职业学校"));
    }

    @Test
    public void preciseSearch() {
        BackendServer.grantRecruit(OWNER, "2");
        AppHost host = myRecruit(signedIn(OWNER));
        host.tap("id/searchLayout");
        assertEquals(PrecisionSearchActivity.class, host.top().getClass());

        host.tap("搜索");
        assertEquals("请选择应聘岗位", toast(host, "请选择应聘岗位"));

        host.tap("id/applicationPosition").tap("美容师");
        host.tap("id/educationUser").tap("大专");
        host.tap("搜索");
        assertEquals(ResumeListActivity.class, host.top().getClass());
        assertNotNull(reveal(host, "林芳"));
        assertTrue("中专 does not match 大专", gone(host, "陈晓"));
        row(host, "林芳", "itemRecruitLayout");
        assertEquals(ResumeDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "合作院校·美容美体学院"));
    }

    /**
     * Finds the application for a position and resume pair by a linear scan, returning the first
     * match or null; table() re-reads the backend on each call, so the scan sees the latest state.
     */
    private static JSONObject application(String recruitId, String resumeId) {
        for (int i = 0; i < table("applications").size(); i++) {
            JSONObject a = table("applications").getJSONObject(i);
            if (recruitId.equals(a.getString("recruitId")) && resumeId.equals(a.getString("resumeId"))) {
                return a;
            }
        }
        return null;
    }
}
