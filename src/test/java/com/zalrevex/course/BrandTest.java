/*
 * Walks the brand investment list and a brand's detail page through AppHost, submits the claim
 * form and taps likes. It then verifies the results by reading BackendServer's attractinvestment
 * and leads tables as JSON. BackendServer is reset before each test, so view and like counts start
 * from the same values every time. The like test expects batching: the first tap sends a like, and
 * after that only every fifth tap is sent.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.BrandInvestmentActivity;
import com.zalrevex.activity.BrandInvestmentDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Brand investment: the list, a brand's page, likes (one request per five taps) and the claim form. */
@RunWith(HostRunner.class)
public class BrandTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /**
     * Scans the attractinvestment rows linearly by id and returns null if none matches, so a
     * caller's getIntValue would then throw a NullPointerException.
     */
    private static JSONObject brand(String id) {
        JSONArray rows = JSON.parseArray(BackendServer.table("attractinvestment"));
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.getJSONObject(i).getString("id"))) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void browseABrandAndClaimIt() {
        AppHost host = new AppHost().home().tap("id/closeIcon");
        host.tap("项目招商").until(() -> host.shows("木子造型合伙人计划"));
        assertEquals(BrandInvestmentActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("花漾皮肤管理加盟") && host.shows("木子造型合伙人计划") && host.shows("1260人浏览"));

        // Opening the brand raises its view count from 1260 to 1261, so waiting for 1261 also
        // waits for the detail page to load.
        host.tap("花漾皮肤管理加盟").until(() -> host.shows("1261人浏览"));
        assertEquals(BrandInvestmentDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("花漾皮肤管理：轻投资、高复购的皮肤管理品牌。") && host.shows("1261人浏览"));
        assertTrue(host.shows("点赞") && host.shows("我要抢占"));

        host.tap("我要抢占");
        host.type("id/phone", "13900000009");
        // Submitting with a phone but no name is refused with a toast.
        host.tap("id/submitLayout");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        host.type("id/userName", "赵女士");
        host.tap("id/submitLayout").until(() -> host.shows("提交成功，稍后会有工作人员与您联系"));
        assertTrue(host.texts().toString(), host.shows("提交成功，稍后会有工作人员与您联系"));
        JSONArray leads = JSON.parseArray(BackendServer.table("leads"));
        assertEquals(1, leads.size());
        assertEquals("1", leads.getJSONObject(0).getString("attractInvestmentId"));
        assertEquals("赵女士", leads.getJSONObject(0).getString("name"));
        assertEquals("13900000009", leads.getJSONObject(0).getString("mobile"));
        // No time was chosen on the form, so the stored 08:30-17:30 is the form's preselected
        // value.
        assertEquals("08:30-17:30", leads.getJSONObject(0).getString("convenientTime"));
        host.tap("好的");

        // leaving without a like reloads the list, which shows the new view count
        host.backKey().until(() -> host.shows("1261人浏览"));
        assertEquals(BrandInvestmentActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("1261人浏览"));
    }

    @Test
    public void likesAreSentOnTheFirstTapThenEveryFifth() {
        AppHost host = new AppHost().home().tap("id/closeIcon");
        host.tap("项目招商").until(() -> host.shows("木子造型合伙人计划"));
        host.tap("木子造型合伙人计划").until(() -> host.shows("931人浏览"));
        // The first tap is expected to reach BackendServer at once, making likeNum 55.
        host.tap("点赞").until(() -> brand("2").getIntValue("likeNum") == 55);
        assertEquals(55, brand("2").getIntValue("likeNum"));
        // Taps two to five are held back, so after a 300 ms pump the stored count is still 55. The
        // sixth tap, which is the fifth since the first, is then sent and makes it 56.
        for (int i = 0; i < 4; i++) {
            host.tap("点赞");
        }
        host.pump(300);
        assertEquals(55, brand("2").getIntValue("likeNum"));
        host.tap("点赞").until(() -> brand("2").getIntValue("likeNum") == 56);
        assertEquals(56, brand("2").getIntValue("likeNum"));
    }
}
