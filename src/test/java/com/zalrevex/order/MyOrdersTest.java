/*
 * UI tests for the "my orders" and "my coupons" screens. Each test signs in through Steps, moves
 * through screens by tapping visible text or view ids, and waits for screens and toasts. It then
 * checks both what is shown and what the stub backend holds, using api and user. The backend is
 * started once for the class and reset before every test, so orders and coin grants from one test
 * never reach the next.
 */
package com.zalrevex.order;

import static com.zalrevex.order.Steps.USER;
import static com.zalrevex.order.Steps.api;
import static com.zalrevex.order.Steps.signedIn;
import static com.zalrevex.order.Steps.tapInRow;
import static com.zalrevex.order.Steps.user;
import static com.zalrevex.order.Steps.waitFor;
import static com.zalrevex.order.Steps.waitToast;
import static com.zalrevex.order.Steps.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.MyFollowActivity;
import com.zalrevex.activity.MyOrderActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.activity.VipDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import stub.backend.BackendServer;

/** My orders by state (pay one, cancel and delete one) and my coupons. */
@RunWith(HostRunner.class)
public class MyOrdersTest {

    /**
     * Starts the stub backend once for all tests in this class; the api and user helpers and the
     * app's own requests all need it running.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * Restores the backend's seeded data before every test, so each test sees the same orders and
     * balances.
     */
    @Before
    public void reset() {
        BackendServer.reset();
    }

    /**
     * Asks the backend for the signed-in user's orders with the given status code and returns
     * data.records. api sends the token of the user the app has signed in, so this only works
     * after signedIn.
     */
    private static JSONArray orders(String status) {
        return api("/mine/userorder/list", Map.of("status", status)).getJSONObject("data").getJSONArray("records");
    }

    /** Two orders left unpaid; one is paid from 待支付 and moves to 已完成, the other is cancelled, then deleted from 已关闭. */
    @Test
    public void payOneUnpaidOrderAndDeleteAnother() {
        AppHost host = signedIn();
        host.tap("问题肌肤调理实战");
        waitTop(host, CourseDetailActivity.class);
        waitFor(host, "id/joinStudyLayout").tap("id/joinStudyLayout");
        waitTop(host, OrderDetailsActivity.class);
        // Backing out twice from the order screen leaves the course order unpaid; the VIP order
        // below is left unpaid the same way, giving the two orders the list must show.
        waitFor(host, "实付：¥99").back().back();
        host.tap("我的");
        waitFor(host, "id/openVipLayout").tap("id/openVipLayout");
        waitTop(host, VipDetailsActivity.class);
        waitFor(host, "¥68").tap("id/openVip");
        waitTop(host, OrderDetailsActivity.class);
        waitFor(host, "实付：¥68").back().back();
        waitTop(host, NewMainActivity.class);

        host.tap("id/myOrder");
        waitTop(host, MyOrderActivity.class);
        waitFor(host, "问题肌肤调理实战");
        assertTrue(host.shows("月度会员"));

        // Grants exactly the course price of 99 coins, so paying it brings the balance to the "0"
        // checked at the end.
        BackendServer.grantCoins(USER, 99);
        tapInRow(host, "问题肌肤调理实战", "id/tvRightNowPayOrder");
        waitTop(host, OrderDetailsActivity.class);
        waitFor(host, "实付：¥99");
        assertTrue("an order's own price takes no coupon", host.shows("无"));
        host.tap("id/openVip");
        waitToast(host, "支付成功");
        waitTop(host, MyOrderActivity.class);
        // The list refresh can lag behind the payment toast. This polls up to 50 times at 100 ms,
        // about 5 s, until the paid row is gone, and the assert below reports a failure if it
        // never goes.
        for (int i = 0; i < 50 && host.shows("问题肌肤调理实战"); i++) {
            host.pump(100);
        }
        assertFalse("the paid order leaves 待支付", host.shows("问题肌肤调理实战"));
        // The paid order must reappear under the id/btnAuthor tab with the status 已完成.
        host.tap("id/btnAuthor");
        waitFor(host, "问题肌肤调理实战");
        assertTrue(host.shows("已完成"));

        host.tap("id/btnCourse");
        // Cancelling removes the VIP order from this tab; the next steps find it under the
        // id/btnLive tab.
        tapInRow(host, "月度会员", "id/tvCancleOrder");
        waitToast(host, "订单取消成功");
        assertFalse(host.shows("月度会员"));
        host.tap("id/btnLive");
        waitFor(host, "月度会员");
        // In that tab, the row's id/tvRightNowPayOrder button deletes the order, as the toast
        // 订单删除成功 shows.
        tapInRow(host, "月度会员", "id/tvRightNowPayOrder");
        waitToast(host, "订单删除成功");
        assertFalse(host.shows("月度会员"));
        // Both status lists are empty once the orders are paid, cancelled and deleted.
        assertEquals(0, orders("0").size());
        assertEquals(0, orders("2").size());
        assertEquals("0", user().getString("lubanCoin"));
    }

    /** My coupons, usable ones with their range and threshold, and none used yet. */
    @Test
    public void couponsUsableAndUsed() {
        AppHost host = signedIn();
        host.tap("我的");
        waitFor(host, "id/coupon").tap("id/coupon");
        // The coupon entry opens MyFollowActivity, and the usable tab lists the seeded coupons
        // with their threshold, range and end date.
        waitTop(host, MyFollowActivity.class);
        waitFor(host, "满100.0元可用");
        assertTrue(host.shows("全品类商品"));
        assertTrue(host.shows("专题、单课"));
        assertTrue(host.shows("无门槛使用"));
        assertTrue(host.shows("2030-12-31"));
        // The id/btnLive tab shows 暂无数据 and none of the usable coupons, since nothing has been
        // used.
        host.tap("id/btnLive");
        waitFor(host, "暂无数据");
        assertFalse(host.shows("满100.0元可用"));
    }
}
