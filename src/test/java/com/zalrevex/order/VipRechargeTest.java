/*
 * UI tests for buying a VIP plan and a coin recharge plan. Each test signs in, opens an order from
 * the plan screen, and tries to pay it. The result is checked in the toasts and in the backend's
 * stored user and order list. The stub backend is started once per class and reset before every
 * test, so coin grants and orders never carry over.
 */
package com.zalrevex.order;

import static com.zalrevex.order.Steps.USER;
import static com.zalrevex.order.Steps.api;
import static com.zalrevex.order.Steps.signedIn;
import static com.zalrevex.order.Steps.tapNth;
import static com.zalrevex.order.Steps.user;
import static com.zalrevex.order.Steps.waitFor;
import static com.zalrevex.order.Steps.waitToast;
import static com.zalrevex.order.Steps.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.activity.RechargeActivity;
import com.zalrevex.activity.VipDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import stub.backend.BackendServer;

/** The VIP center and the recharge plans open their orders. */
@RunWith(HostRunner.class)
public class VipRechargeTest {

    /**
     * Starts the stub backend once for the class.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * Reseeds the backend before every test.
     */
    @Before
    public void reset() {
        BackendServer.reset();
    }

    /**
     * Returns data.records of the signed-in user's orders with the given status code; it needs the
     * token set by signedIn.
     */
    private static JSONArray orders(String status) {
        return api("/mine/userorder/list", Map.of("status", status)).getJSONObject("data").getJSONArray("records");
    }

    /** The VIP center opens an order for the picked plan; a topic/course coupon is not offered; coins make the user VIP. */
    @Test
    public void vipCenterOpensTheOrderOfThePickedPlan() {
        AppHost host = signedIn();
        host.tap("我的");
        waitFor(host, "id/openVipLayout").tap("id/openVipLayout");
        waitTop(host, VipDetailsActivity.class);
        waitFor(host, "¥68");
        assertTrue(host.shows("立即开通"));
        // The plans have no text of their own to tap, so the second id/layoutVip view (index 1) is
        // picked; it is the ¥398 plan.
        tapNth(host, "id/layoutVip", 1);
        waitFor(host, "¥398").tap("id/openVip");
        waitTop(host, OrderDetailsActivity.class);
        waitFor(host, "年度会员");
        waitFor(host, "实付：¥398");

        // The coupon picker offers no coupon for a VIP order, showing 该商品不可使用.
        host.tap("id/couponLayout");
        waitFor(host, "该商品不可使用");
        host.tap("id/closeIcon");

        // Grants exactly the price of 398 coins, so the balance ends at "0".
        BackendServer.grantCoins(USER, 398);
        host.tap("id/openVip");
        waitToast(host, "支付成功");
        // After payment the VIP screen offers renewal (立即续费) instead of 立即开通.
        waitTop(host, VipDetailsActivity.class);
        waitFor(host, "立即续费");
        assertEquals(1, user().getIntValue("isVip"));
        assertEquals("0", user().getString("lubanCoin"));
    }

    /** A recharge plan opens a coin order that only WeChat Pay / Alipay can pay; without WeChat it stays unpaid. */
    @Test
    public void rechargePlanOpensACoinOrder() {
        AppHost host = signedIn();
        host.tap("我的");
        waitFor(host, "id/tvLubanbi").tap("id/tvLubanbi");
        waitTop(host, RechargeActivity.class);
        waitFor(host, "300鲁班币").tap("300鲁班币");
        waitFor(host, "¥300").tap("立即支付");
        waitTop(host, OrderDetailsActivity.class);
        waitFor(host, "实付：¥300");
        // A coin order hides the coin payment option.
        assertNull("coins cannot buy coins", host.find("id/lubanbiLayout"));

        // Paying without WeChat installed only shows the toast and keeps the order screen open.
        host.tap("id/openVip");
        waitToast(host, "请安装微信!!!");
        assertEquals(OrderDetailsActivity.class, host.top().getClass());
        // The unpaid recharge order is listed under status "0" with the plan name, and no coins
        // were added.
        assertEquals("300鲁班币", orders("0").getJSONObject(0).getString("rname"));
        assertEquals("0", user().getString("lubanCoin"));
    }
}
