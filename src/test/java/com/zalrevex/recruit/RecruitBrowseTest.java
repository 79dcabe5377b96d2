/*
 * UI tests for the recruitment tab, signed in as the seeker user. They cover filtering jobs by
 * category, city, salary and time, searching positions and companies, and opening company and
 * position pages. Each test asserts the top activity after navigation and checks texts through the
 * RecruitSteps helpers, passing the visible texts as the failure message. Backend data is started
 * once per class and reset before every test through RecruitSteps.resetAll.
 */
package com.zalrevex.recruit;

import static com.zalrevex.recruit.RecruitSteps.SEEKER;
import static com.zalrevex.recruit.RecruitSteps.city;
import static com.zalrevex.recruit.RecruitSteps.recruitTab;
import static com.zalrevex.recruit.RecruitSteps.reveal;
import static com.zalrevex.recruit.RecruitSteps.row;
import static com.zalrevex.recruit.RecruitSteps.gone;
import static com.zalrevex.recruit.RecruitSteps.see;
import static com.zalrevex.recruit.RecruitSteps.signedIn;
import static com.zalrevex.recruit.RecruitSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.zalrevex.activity.EnterpriseActivity;
import com.zalrevex.activity.EnterpriseListActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.RecruitPositionDetailsActivity;
import com.zalrevex.activity.RecruitSearchActivity;
import com.zalrevex.cityselect.CitySelectActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.BackendServer;

/** Browse jobs, search positions and companies, company page and company list. */
@RunWith(HostRunner.class)
public class RecruitBrowseTest {

    /**
     * Starts the stub backend once for the class.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * resetAll is declared to throw ReflectiveOperationException, so this method passes it on.
     */
    @Before
    public void reset() throws ReflectiveOperationException {
        RecruitSteps.resetAll();
    }

    @Test
    public void browseJobsByCategoryCityAndFilters() {
        // The recruitment tab lives inside the main activity, which is why NewMainActivity stays
        // on top.
        AppHost host = recruitTab(signedIn(SEEKER));
        assertEquals(NewMainActivity.class, host.top().getClass());
        // The default city is 北京, whose list has the beauty roles but not 美发助理.
        assertTrue(host.texts().toString(), see(host, "北京"));
        assertNotNull(reveal(host, "中级美容师"));
        assertNotNull(reveal(host, "美容店长"));
        assertTrue(host.texts().toString(), gone(host, "美发助理"));

        // The 美发师 category is revealed first so it can be tapped; selecting it drops 中级美容师.
        reveal(host, "美发师");
        host.tap("美发师");
        assertTrue(host.texts().toString(), gone(host, "中级美容师"));

        host.tap("id/tvLocationCity");
        assertEquals(CitySelectActivity.class, host.top().getClass());
        // Picking 上海 closes the city screen and reloads the list with the Shanghai jobs.
        city(host, "shanghai", "上海");
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "上海"));
        assertNotNull(reveal(host, "发型设计师"));
        assertNotNull(reveal(host, "美发助理"));

        // The salary range 3000-5000 keeps 美发助理 and drops 发型设计师.
        host.tap("薪资").tap("3000-5000");
        assertTrue(host.texts().toString(), see(host, "美发助理"));
        assertTrue(host.texts().toString(), gone(host, "发型设计师"));

        // 近3天 also drops 美发助理, leaving no match.
        host.tap("时间").tap("近3天");
        assertTrue(host.texts().toString(), gone(host, "美发助理"));

        // The time chip now reads 近3天; tapping it and choosing 不限 lifts that filter so the row can
        // be opened.
        host.tap("近3天").tap("不限");
        row(host, "美发助理", "itemRecruitLayout");
        assertEquals(RecruitPositionDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "木子造型"));
        assertTrue(host.texts().toString(), see(host, "洗发、吹风及辅助工作。"));
    }

    @Test
    public void searchPositionsThenCompanies() {
        AppHost host = recruitTab(signedIn(SEEKER));
        host.tap("id/searchLayout");
        assertEquals(RecruitSearchActivity.class, host.top().getClass());

        host.tap("职位");
        // Searching positions with an empty field is refused with a toast and no list.
        assertEquals("请输入职位名称", toast(host, "请输入职位名称"));

        host.type("id/etSearch", "美容师").tap("职位");
        assertTrue(host.texts().toString(), see(host, "初级美容师"));
        assertTrue(host.texts().toString(), gone(host, "美发助理"));
        // Within the 美容师 results, 5000-8000 keeps 中级美容师 and drops 初级美容师.
        host.tap("薪资").tap("5000-8000");
        assertTrue(host.texts().toString(), see(host, "中级美容师"));
        assertTrue(host.texts().toString(), gone(host, "初级美容师"));

        // The new keyword is submitted with the enter key before switching to the company tab.
        host.type("id/etSearch", "造型").enter("id/etSearch");
        host.tap("企业");
        assertNotNull(reveal(host, "木子造型"));
        assertTrue(host.texts().toString(), gone(host, "花漾美容连锁"));
        row(host, "木子造型", "itemLayout");
        assertEquals(EnterpriseActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "上海市徐汇区漕溪北路18号"));

        host.tap("id/backTitleBar");
        assertEquals(RecruitSearchActivity.class, host.top().getClass());
        // The preference file 搜索 keeps the history as a JSON array under 招聘搜索, which holds only
        // the keyword 造型.
        assertEquals("the searched keyword is kept as history", "[\"造型\"]",
                host.app().getSharedPreferences("搜索", 0).getString("招聘搜索", ""));
    }

    @Test
    public void featuredCompanyAndCompanyList() {
        AppHost host = recruitTab(signedIn(SEEKER));
        // The featured company icon opens the 木子造型 page, which lists its positions.
        host.tap("id/iconEnterprise2");
        assertEquals(EnterpriseActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "木子造型"));
        assertNotNull(reveal(host, "发型设计师"));
        host.tap("id/backTitleBar");

        // 查看更多 opens the full company list, where both companies can be revealed.
        host.tap("查看更多");
        assertEquals(EnterpriseListActivity.class, host.top().getClass());
        assertNotNull(reveal(host, "花漾美容连锁"));
        assertNotNull(reveal(host, "木子造型"));
        row(host, "花漾美容连锁", "itemLayout");
        assertEquals(EnterpriseActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "北京市朝阳区建国路88号"));
        // A position row on a company page opens its detail page.
        row(host, "中级美容师", "itemRecruitLayout");
        assertEquals(RecruitPositionDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), see(host, "负责顾客皮肤护理与项目咨询。"));
    }
}
