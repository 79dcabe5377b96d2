/*
 * Tests the job seeker's side against the stub backend. It covers viewing a position and applying,
 * being sent to the resume editor when no resume exists, creating and editing a resume, and
 * refreshing and deleting applications. The seeker starts with no resume while the owner has one
 * with two applications, so each test signs in the user whose seeded state it needs. fillResume
 * fills the editor as a new seeker, and the lookup helpers read resumes and applications back from
 * the backend to check what a save or delete stored.
 */
package com.zalrevex.recruit;

import static com.zalrevex.recruit.RecruitSteps.OWNER;
import static com.zalrevex.recruit.RecruitSteps.SEEKER;
import static com.zalrevex.recruit.RecruitSteps.city;
import static com.zalrevex.recruit.RecruitSteps.photo;
import static com.zalrevex.recruit.RecruitSteps.recruitTab;
import static com.zalrevex.recruit.RecruitSteps.row;
import static com.zalrevex.recruit.RecruitSteps.gone;
import static com.zalrevex.recruit.RecruitSteps.see;
import static com.zalrevex.recruit.RecruitSteps.signedIn;
import static com.zalrevex.recruit.RecruitSteps.table;
import static com.zalrevex.recruit.RecruitSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.ManagerResumeActivity;
import com.zalrevex.activity.MyResumeListActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.RecruitPositionDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;

import stub.backend.BackendServer;

/** A position and applying, creating and editing my resume, my applications. */
@RunWith(HostRunner.class)
public class RecruitSeekerTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() throws ReflectiveOperationException {
        RecruitSteps.resetAll();
    }

    @Test
    public void applyWithoutResumeLeadsToTheEditorThenApplies() throws Exception {
        // The seeker has no resume, so applying first asks to complete one, and the confirm opens
        // the resume editor.
        AppHost host = recruitTab(signedIn(SEEKER));
        row(host, "中级美容师", "itemRecruitLayout");
        assertEquals(RecruitPositionDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "花漾美容连锁"));
        assertTrue(host.texts().toString(), see(host, "持美容师证优先，沟通能力强。"));

        host.tap("投递简历");
        assertTrue(host.texts().toString(), see(host, "请先完成您的简历后再来投递！"));
        host.tap("确定");
        assertEquals(ManagerResumeActivity.class, host.top().getClass());

        // Saving without a photo stops at the head-photo toast and stores nothing, so user 1 still
        // has no resume row.
        host.tap("保存");
        assertEquals("请上传您的头像", toast(host, "请上传您的头像"));
        assertNull(resumeOf("1"));

        fillResume(host);
        host.tap("保存");
        assertTrue(host.texts().toString(), see(host, "简历上传成功!"));
        host.tap("确定");
        // After a successful save the app returns to the main screen rather than to the position.
        assertEquals(NewMainActivity.class, host.top().getClass());

        JSONObject resume = resumeOf("1");
        assertNotNull(resume);
        assertEquals("王小美", resume.getString("name"));
        assertEquals("女", resume.getString("sex"));
        // The expected job 美容师 is stored as positionPoolId "1", and the city picked by pinyin is
        // stored as workAddr.
        assertEquals("1", resume.getString("positionPoolId"));
        assertEquals("北京", resume.getString("workAddr"));
        assertEquals("2019-至今 美丽人生美容院 美容师", resume.getString("workHistory"));
        assertTrue(resume.getString("headUrl"), resume.getString("headUrl").contains("/upload/"));

        // Applying again from the same position now succeeds and writes an application for
        // position 1 with the new resume's id.
        row(host, "中级美容师", "itemRecruitLayout");
        host.tap("投递简历");
        assertTrue(host.texts().toString(), see(host, "简历投递成功"));
        assertNotNull(application("1", resume.getString("id")));
        host.tap("看看其他职位");
        assertEquals(NewMainActivity.class, host.top().getClass());
    }

    @Test
    public void newResumeDeletesASecondWorkRowThenSaves() throws Exception {
        AppHost host = signedIn(SEEKER);
        host.tap("我的").tap("我的简历").tap("id/layoutManagerResume");
        assertEquals(ManagerResumeActivity.class, host.top().getClass());
        fillResume(host);
        // Adding a second work row and deleting it must leave only the typed row, which is then
        // stored alone as workHistory.
        host.tap("id/addJobExp").tap("id/iconDeleteJobExp");
        assertEquals(ManagerResumeActivity.class, host.top().getClass());
        assertTrue("the second row is gone", gone(host, "删除"));
        host.tap("保存");
        assertTrue(host.texts().toString(), see(host, "简历上传成功!"));
        assertEquals("2019-至今 美丽人生美容院 美容师", resumeOf("1").getString("workHistory"));
    }

    @Test
    public void editMyResume() {
        // The owner already has a resume with two work rows, so the editor opens filled in.
        AppHost host = signedIn(OWNER);
        host.tap("我的").tap("我的简历");
        assertTrue("the list came: 管理简历 now knows the resume exists", see(host, "美发助理"));
        host.tap("id/layoutManagerResume");
        assertEquals(ManagerResumeActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "张丽"));
        assertTrue(host.texts().toString(), see(host, "广州市美容美发学校"));
        assertTrue("two work history rows", see(host, "2012-2018 某美容院 美容师") && see(host, "2018-至今 花漾美容连锁 店长"));

        // Clearing the name and saving stops at the name toast.
        host.type("id/nameUser", "").tap("保存");
        assertEquals("请输入您的姓名", toast(host, "请输入您的姓名"));

        host.type("id/nameUser", "张丽华").type("id/schoolUser", "上海美容学院").tap("保存");
        assertTrue(host.texts().toString(), see(host, "简历上传成功!"));
        host.tap("确定");
        assertEquals(MyResumeListActivity.class, host.top().getClass());
        JSONObject resume = resumeOf("3");
        assertEquals("张丽华", resume.getString("name"));
        assertEquals("上海美容学院", resume.getString("school"));
        // Several work rows are joined in order with the separator *ALLGF* into one workHistory
        // string.
        assertEquals("2012-2018 某美容院 美容师*ALLGF*2018-至今 花漾美容连锁 店长", resume.getString("workHistory"));
    }

    @Test
    public void myApplicationsRefreshAndDelete() {
        AppHost host = signedIn(OWNER);
        host.tap("我的").tap("我的简历");
        assertEquals(MyResumeListActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "美发助理"));
        assertTrue(host.texts().toString(), see(host, "木子造型"));

        // Refreshing, once confirmed, stamps the resume's updateDate with today's date.
        host.tap("id/layoutRefreshResume").tap("确定");
        assertEquals("刷新成功", toast(host, "刷新成功"));
        assertTrue(resumeOf("3").getString("updateDate").startsWith(LocalDate.now().toString()));

        host.tap("删除");
        assertTrue(host.texts().toString(), see(host, "确认删除"));
        // Deleting with nothing selected is refused by a toast and leaves both applications in
        // place.
        host.tap("确认删除");
        assertEquals("请选择您要删除的简历", toast(host, "请选择您要删除的简历"));
        assertEquals(2, applicationsOf("3"));

        // Selecting the row's selectLayout marks that application; deleting then removes only it,
        // here position 5 with resume 4, and the other application stays listed.
        row(host, "美发助理", "selectLayout");
        host.tap("确认删除");
        assertEquals("删除成功", toast(host, "删除成功"));
        assertEquals(1, applicationsOf("3"));
        assertNull(application("5", "4"));
        assertTrue(host.texts().toString(), gone(host, "美发助理"));
        assertTrue(host.texts().toString(), see(host, "发型设计师"));
    }

    /** The resume form filled as a new seeker: photo, details, city and one work row. */
    private static void fillResume(AppHost host) throws Exception {
        // Tapping the head icon opens the photo menu that photo needs.
        host.tap("id/iconHead");
        photo(host);
        host.type("id/nameUser", "王小美").type("id/ageUser", "26");
        host.tap("id/sex").tap("女");
        host.tap("id/education").tap("大专");
        host.type("id/schoolUser", "北京美容学校");
        host.tap("id/jobExpect").tap("美容师");
        host.tap("id/addressJob");
        city(host, "beijing", "北京");
        // Salary, years and phone are typed as free text; the phone is the seeker's own number.
        host.type("id/salaryRange", "5000-8000").type("id/jobAge", "3-5年").type("id/etPhone", SEEKER);
        // The single work row typed here is stored verbatim as workHistory.
        host.type("id/jobExprience", "2019-至今 美丽人生美容院 美容师");
    }

    /**
     * Returns the first resume with this userId, or null; a null result proves that no resume has
     * been saved.
     */
    private static JSONObject resumeOf(String userId) {
        return RecruitSteps.row("resumes", "userId", userId);
    }

    private static JSONObject application(String recruitId, String resumeId) {
        for (int i = 0; i < table("applications").size(); i++) {
            JSONObject a = table("applications").getJSONObject(i);
            if (recruitId.equals(a.getString("recruitId")) && resumeId.equals(a.getString("resumeId"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * Counts the applications whose userId matches, re-reading the table on each pass.
     */
    private static int applicationsOf(String userId) {
        int n = 0;
        for (int i = 0; i < table("applications").size(); i++) {
            n += userId.equals(table("applications").getJSONObject(i).getString("userId")) ? 1 : 0;
        }
        return n;
    }

    /**
     * Used instead of JUnit's assertNull, with String.valueOf of the value as the failure message,
     * so a failure prints the row that was found.
     */
    private static void assertNull(Object o) {
        org.junit.Assert.assertNull(String.valueOf(o), o);
    }
}
