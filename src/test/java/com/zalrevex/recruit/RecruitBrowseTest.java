package com.zalrevex.recruit;

import static com.zalrevex.recruit.RecruitSteps.SEEKER;
import static com.zalrevex.recruit.RecruitSteps.city;
import static com.zalrevex.recruit.RecruitSteps.recruitTab;
import static com.zalrevex.recruit.RecruitSteps.reveal;
import static com.zalrevex.recruit.RecruitSteps.row;
import static com.zalrevex.recruit.RecruitSteps.signedIn;
import static com.zalrevex.recruit.RecruitSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;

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

/** F1 browse jobs, F2 search positions and companies, F4 company page and company list. */
@RunWith(HostRunner.class)
public class RecruitBrowseTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() throws ReflectiveOperationException {
        RecruitSteps.resetAll();
    }

    @Test
    public void browseJobsByCategoryCityAndFilters() {
        AppHost host = recruitTab(signedIn(SEEKER));
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("北京"));
        assertNotNull(reveal(host, "中级美容师"));
        assertNotNull(reveal(host, "美容店长"));
        assertFalse(host.shows("美发助理"));

        reveal(host, "美发师");
        host.tap("美发师").pump(800);
        assertFalse(host.shows("中级美容师"));

        host.tap("id/tvLocationCity");
        assertEquals(CitySelectActivity.class, host.top().getClass());
        city(host, "shanghai", "上海");
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertTrue(host.shows("上海"));
        assertNotNull(reveal(host, "发型设计师"));
        assertNotNull(reveal(host, "美发助理"));

        host.tap("薪资").tap("3000-5000").pump(800);
        assertTrue(host.shows("美发助理"));
        assertFalse(host.shows("发型设计师"));

        host.tap("时间").tap("近3天").pump(800);
        assertFalse(host.shows("美发助理"));

        host.tap("近3天").tap("不限").pump(800);
        row(host, "美发助理", "itemRecruitLayout");
        assertEquals(RecruitPositionDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("木子造型"));
        assertTrue(host.shows("洗发、吹风及辅助工作。"));
    }

    @Test
    public void searchPositionsThenCompanies() {
        AppHost host = recruitTab(signedIn(SEEKER));
        host.tap("id/searchLayout");
        assertEquals(RecruitSearchActivity.class, host.top().getClass());

        host.tap("职位");
        assertEquals("请输入职位名称", toast());

        host.type("id/etSearch", "美容师").tap("职位").pump(800);
        assertTrue(host.texts().toString(), host.shows("初级美容师"));
        assertFalse(host.shows("美发助理"));
        host.tap("薪资").tap("5000-8000").pump(800);
        assertTrue(host.shows("中级美容师"));
        assertFalse(host.shows("初级美容师"));

        EditText box = (EditText) host.find("id/etSearch");
        box.setText("造型");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.pump(800).tap("企业").pump(800);
        assertNotNull(reveal(host, "木子造型"));
        assertFalse(host.shows("花漾美容连锁"));
        row(host, "木子造型", "itemLayout");
        assertEquals(EnterpriseActivity.class, host.top().getClass());
        assertTrue(host.shows("上海市徐汇区漕溪北路18号"));

        host.back();
        assertTrue("the keyword is kept in the history", host.shows("造型"));
    }

    @Test
    public void featuredCompanyAndCompanyList() {
        AppHost host = recruitTab(signedIn(SEEKER));
        host.tap("id/iconEnterprise2").pump(800);
        assertEquals(EnterpriseActivity.class, host.top().getClass());
        assertTrue(host.shows("木子造型"));
        assertNotNull(reveal(host, "发型设计师"));
        host.back();

        host.tap("查看更多").pump(800);
        assertEquals(EnterpriseListActivity.class, host.top().getClass());
        assertNotNull(reveal(host, "花漾美容连锁"));
        assertNotNull(reveal(host, "木子造型"));
        row(host, "花漾美容连锁", "itemLayout");
        assertEquals(EnterpriseActivity.class, host.top().getClass());
        assertTrue(host.shows("北京市朝阳区建国路88号"));
        row(host, "中级美容师", "itemRecruitLayout");
        assertEquals(RecruitPositionDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("负责顾客皮肤护理与项目咨询。"));
    }
}
