/*
 * UI tests for points: the history with its date filter and rules page, the unread-message badge,
 * and the points mall exchange. Each test signs in, drives the screens through Steps, and checks
 * what is shown against the backend's stored user. The stub backend is started once per class and
 * reset before every test, so every test starts from the same seeded balance of 30 points.
 */
package com.zalrevex.order;

import static com.zalrevex.order.Steps.api;
import static com.zalrevex.order.Steps.pickDate;
import static com.zalrevex.order.Steps.signedIn;
import static com.zalrevex.order.Steps.text;
import static com.zalrevex.order.Steps.user;
import static com.zalrevex.order.Steps.waitFor;
import static com.zalrevex.order.Steps.waitToast;
import static com.zalrevex.order.Steps.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.IntegralActivity;
import com.zalrevex.activity.IntegralRuleActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.ShoppingMallActivity;
import com.zalrevex.activity.ShoppingMallAddAddressActivity;
import com.zalrevex.activity.ShoppingMallAdressListActivity;
import com.zalrevex.activity.ShoppingMallOrderActivity;
import com.zalrevex.activity.SubmitShoppingOrderActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import stub.backend.BackendServer;

/** Points history with the date filter and the rules, system messages and their badge, the points mall. */
@RunWith(HostRunner.class)
public class PointsTest {

    /**
     * Starts the stub backend once for the class.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * Reseeds the backend before every test, so the points spent in the mall test never lower
     * another test's balance.
     */
    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** 30 points earned in two records; picking 2024-05-03 leaves that day's record; the rules page shows every rule. */
    @Test
    public void pointsHistoryByDateAndRules() {
        AppHost host = signedIn();
        host.tap("我的");
        waitFor(host, "id/tvIntegral").tap("id/tvIntegral");
        waitTop(host, IntegralActivity.class);
        waitFor(host, "分享课程 +10");
        assertTrue(host.shows("注册奖励 +20"));
        // The total of 30 is the sum of the two seeded records, 10 for sharing and 20 for
        // registering.
        assertEquals("30", text(host, "id/integralCount"));

        host.tap("id/tvTimeSelect");
        // pickDate turns the three NumberPicker wheels of the topmost window, and 确定 applies the
        // date filter.
        pickDate(host, 2024, 5, 3).tap("确定");
        // The filtered list arrives asynchronously. This polls up to 5 s until the registration
        // record drops out, and the assert after it prints the visible texts if the sharing record
        // is missing.
        for (int i = 0; i < 50 && host.shows("注册奖励 +20"); i++) {
            host.pump(100);
        }
        assertTrue(host.texts().toString(), host.shows("分享课程 +10"));
        assertFalse(host.shows("注册奖励 +20"));

        host.tap("id/tvTimeSelect");
        // 2024-05-02 has no records, so the list shows its empty text.
        pickDate(host, 2024, 5, 2).tap("确定");
        waitFor(host, "暂无数据");

        host.tap("id/integralRule");
        waitTop(host, IntegralRuleActivity.class);
        waitFor(host, "积分可在积分商城兑换礼品");
        // The rule text is compared whole, its four rules joined by newlines in this order.
        assertEquals("每日签到可获得5积分\n分享课程可获得2积分\n在线咨询可获得5积分\n积分可在积分商城兑换礼品", text(host, "id/contentRule"));
    }

    /** The bell shows 3 unread; reading the system tab leaves 1 (an app notice), reading that one clears the badge. */
    @Test
    public void systemMessagesClearTheUnreadBadge() {
        AppHost host = signedIn();
        host.tap("我的");
        waitFor(host, "id/msgCount");
        // Three messages are seeded unread, and the badge on the "我的" page shows that count.
        assertEquals("3", text(host, "id/msgCount"));

        // The bell opens IntegralActivity on the system tab. Opening that tab marks its messages
        // read, while the app notice 分享课程获得积分 stays hidden in the other tab.
        host.tap("id/chatIcon");
        waitTop(host, IntegralActivity.class);
        waitFor(host, "欢迎来到美业学习平台，祝您学习愉快！");
        assertTrue(host.shows("《店长的一天：门店管理实务》已上线。"));
        assertFalse(host.shows("分享课程获得积分"));
        host.back();
        waitTop(host, NewMainActivity.class);
        waitFor(host, "id/msgCount");
        // Back on the main screen, the badge counts only the unread app notice.
        assertEquals("1", text(host, "id/msgCount"));

        host.tap("id/chatIcon");
        waitTop(host, IntegralActivity.class);
        waitFor(host, "应用通知").tap("应用通知");
        waitFor(host, "分享课程获得积分");
        host.back();
        waitTop(host, NewMainActivity.class);
        // After the app notice is read, the badge view is removed rather than showing 0, so find
        // returns null after a one-second pump.
        host.pump(1000);
        assertNull(host.find("id/msgCount"));
    }

    /** Too few points for a ¥150-point item; two 10-point items go to a newly added address; the points are spent. */
    @Test
    public void pointsMallExchangeToANewAddress() {
        AppHost host = signedIn();
        host.tap("积分商城");
        waitTop(host, ShoppingMallActivity.class);
        // The mall header shows the seeded balance of 30 points.
        waitFor(host, "30积分");
        waitFor(host, "温和洁面乳").tap("温和洁面乳");
        waitTop(host, SubmitShoppingOrderActivity.class);
        waitFor(host, "北京市朝阳区建国路1号");
        // The cleanser costs more than the balance, so paying is refused with 积分不足 and no order is
        // made.
        host.tap("id/pay");
        waitToast(host, "积分不足");
        host.back();

        waitTop(host, ShoppingMallActivity.class).tap("美甲贴片体验装");
        waitTop(host, SubmitShoppingOrderActivity.class);
        // One tap on the plus button raises the count from 1 to 2, and the total becomes 2 × 10 =
        // 20 points.
        host.tap("id/addIcon");
        assertEquals("2", text(host, "id/countGoods"));
        assertEquals("20积分", text(host, "id/countAllIntegral"));

        host.tap("id/address");
        waitTop(host, ShoppingMallAdressListActivity.class);
        waitFor(host, "北京市海淀区中关村大街2号");
        host.tap("新增收货地址");
        waitTop(host, ShoppingMallAddAddressActivity.class);
        // Saving the empty form fails first on the missing receiver name.
        host.tap("保存");
        waitToast(host, "请输入收货人");
        host.type("id/name", "王小美").type("id/mobile", "13800000001").type("id/address", "上海市徐汇区漕溪北路3号").tap("保存");
        waitToast(host, "保存成功");
        waitTop(host, ShoppingMallAdressListActivity.class);
        // Tapping the new address in the list returns it to the order screen as the chosen
        // address.
        waitFor(host, "上海市徐汇区漕溪北路3号").tap("上海市徐汇区漕溪北路3号");
        waitTop(host, SubmitShoppingOrderActivity.class);
        waitFor(host, "上海市徐汇区漕溪北路3号");

        host.tap("id/pay");
        waitToast(host, "兑换成功");
        waitTop(host, ShoppingMallOrderActivity.class);
        waitFor(host, "美甲贴片体验装");
        assertTrue(host.shows("x2"));
        assertTrue(host.shows("合计：20积分"));
        assertTrue(host.shows("待发货"));
        // The backend's first mall order must carry the chosen address.
        JSONObject order = api("/shop/shoporder/list", Map.of()).getJSONArray("data").getJSONObject(0);
        assertEquals("上海市徐汇区漕溪北路3号", order.getString("address"));
        // The balance drops from 30 to 10, the 20-point total.
        assertEquals("10", user().getString("integral"));

        host.back();
        waitTop(host, ShoppingMallActivity.class);
        waitFor(host, "10积分");
        host.back();
        waitTop(host, NewMainActivity.class).tap("我的");
        waitFor(host, "id/tvIntegral").tap("id/tvIntegral");
        waitTop(host, IntegralActivity.class);
        waitFor(host, "分享课程 +10");
        // The spending tab lists the exchange as a record of -20.
        host.tap("id/btnUseMoney");
        waitFor(host, "兑换美甲贴片体验装 -20");
    }
}
