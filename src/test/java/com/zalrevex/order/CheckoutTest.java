/*
 * Buys three kinds of item through the order page, each time as a signed-in user whose coin
 * balance the test sets with BackendServer.grantCoins. After each payment attempt the test checks
 * the toast and the page on top, then queries the server's order, user, coupon and course APIs
 * through Steps.api to confirm what was recorded. Orders are read by status: 0 holds unpaid
 * orders, 1 paid ones. The backend is reset before each test, so the balance starts at the seeded
 * 0 unless a grant raises it.
 */
package com.zalrevex.order;

import static com.zalrevex.order.Steps.USER;
import static com.zalrevex.order.Steps.api;
import static com.zalrevex.order.Steps.signedIn;
import static com.zalrevex.order.Steps.tapInRow;
import static com.zalrevex.order.Steps.toast;
import static com.zalrevex.order.Steps.user;
import static com.zalrevex.order.Steps.waitFor;
import static com.zalrevex.order.Steps.waitToast;
import static com.zalrevex.order.Steps.waitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.live.MyLiveActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import stub.backend.BackendServer;

/** Check out and pay an order for a course, a topic with a coupon, and a live class. */
@RunWith(HostRunner.class)
public class CheckoutTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /**
     * Returns the records list of the user's orders with the given status, as the server reports
     * them.
     */
    private static JSONArray orders(String status) {
        return api("/mine/userorder/list", Map.of("status", status)).getJSONObject("data").getJSONArray("records");
    }

    /** A ¥99 course: too few coins are refused and the order stays unpaid; with coins granted it is paid and unlocked. */
    @Test
    public void courseOrderRefusesTooFewCoinsThenPaysWithGrantedCoins() {
        AppHost host = signedIn();
        host.scrollTo("问题肌肤调理实战").tap("问题肌肤调理实战");
        waitTop(host, CourseDetailActivity.class);
        // The buy bar appears only once the course details have loaded, so the test waits for it
        // before tapping.
        waitFor(host, "id/joinStudyLayout").tap("id/joinStudyLayout");
        waitTop(host, OrderDetailsActivity.class);
        waitFor(host, "实付：¥99");
        waitFor(host, "鲁班币余额：0");

        // The 满100减20 coupon is listed but cannot be picked for a ¥99 order.
        host.tap("id/couponLayout");
        waitFor(host, "未达到使用金额");
        // The row is tapped to prove the refusal: the hint is still shown afterward.
        tapInRow(host, "满100.0元可用", "id/rootLayout");
        assertTrue(host.shows("未达到使用金额"));
        host.tap("id/closeIcon");
        assertTrue(host.shows("实付：¥99"));

        // openVip is the pay button on this page; a balance of 0 against a price of 99 is refused
        // and the order page stays on top.
        host.tap("id/openVip");
        waitToast(host, "鲁班币余额不足，请先充值");
        assertEquals(OrderDetailsActivity.class, host.top().getClass());
        // The refused payment still leaves an unpaid order for the course on the server.
        assertEquals("问题肌肤调理实战", orders("0").getJSONObject(0).getString("rname"));

        // 100 coins cover the 99, leaving 1, which is checked once the course page is back.
        BackendServer.grantCoins(USER, 100);
        host.tap("id/openVip");
        waitToast(host, "支付成功");
        waitTop(host, CourseDetailActivity.class);
        assertNull("the buy bar is gone once bought", host.find("id/joinStudyLayout"));
        assertEquals("1", user().getString("lubanCoin"));
        // The order made before the refusal is no longer among the unpaid ones.
        assertEquals(0, orders("0").size());
        // The course API confirms the purchase of course 302 with isBuy set to 1.
        JSONObject course = api("/course/coursepool/getCourseDetail", Map.of("courseId", "302", "type", "3")).getJSONObject("data");
        assertEquals(1, course.getIntValue("isBuy"));
    }

    /** A ¥399 topic with the 满100减20 coupon is paid 379 coins; the coupon is then used. */
    @Test
    public void topicOrderTakesACoupon() {
        // 400 coins cover 399 - 20 = 379, leaving 21, which is checked after payment.
        BackendServer.grantCoins(USER, 400);
        AppHost host = signedIn();
        host.scrollTo("皮肤管理系统班").tap("皮肤管理系统班");
        waitTop(host, ClassDetailsActivity.class);
        waitFor(host, "id/joinStudyLayout").tap("id/joinStudyLayout");
        waitTop(host, OrderDetailsActivity.class);
        waitFor(host, "实付：¥399");

        host.tap("id/couponLayout");
        waitFor(host, "满100.0元可用");
        tapInRow(host, "满100.0元可用", "id/rootLayout");
        assertFalse("the coupon list closes on a pick", host.shows("满100.0元可用"));
        // With the coupon picked, the total drops from 399 to 379 and the discount line shows the
        // 20 taken off.
        assertTrue(host.texts().toString(), host.shows("实付：¥379"));
        assertTrue(host.shows("-¥20"));

        host.tap("id/openVip");
        waitToast(host, "支付成功");
        waitTop(host, ClassDetailsActivity.class);
        assertEquals("21", user().getString("lubanCoin"));
        JSONObject paid = orders("1").getJSONObject(0);
        assertEquals("皮肤管理系统班", paid.getString("rname"));
        // payPrice records the discounted amount rather than the list price of 399.
        assertEquals("379", paid.getString("payPrice"));
        JSONArray used = api("/coupon/couponuser/list", Map.of("status", "2")).getJSONObject("data").getJSONArray("records");
        // The first used coupon is id 2, the one picked on the order page.
        assertEquals("2", used.getJSONObject(0).getString("id"));
    }

    /** A paid live class; WeChat Pay and Alipay find no app and leave it unpaid, coins granted by the test pay it. */
    @Test
    public void liveOrderWeChatAndAlipayLeaveItUnpaid() {
        AppHost host = signedIn();
        host.scrollTo("流行发色实操直播").tap("流行发色实操直播");
        waitTop(host, MyLiveActivity.class);
        // coinSubscribe is the live page's coin price bar, which opens the order page for the
        // live.
        waitFor(host, "29.0鲁班币预约").tap("id/coinSubscribe");
        waitTop(host, OrderDetailsActivity.class);
        waitFor(host, "实付：¥29");

        // With WeChat Pay chosen, the app finds no WeChat installed and refuses with its install
        // toast.
        host.tap("id/wxPayLayout").tap("id/openVip");
        waitToast(host, "请安装微信!!!");

        host.tap("id/zhifubaoPayLayout");
        host.advance(5);
        host.tap("id/openVip");
        // Polls up to 100 times, 100 ms apart, until the toast is no longer the WeChat one, since
        // the Alipay outcome arrives later; its text is printed but not asserted.
        for (int i = 0; i < 100 && "请安装微信!!!".equals(toast()); i++) {
            host.pump(100);
        }
        System.out.println("Alipay without its app: the app shows \"" + toast() + "\"");
        assertNotEquals("请安装微信!!!", toast());
        assertNotEquals("支付成功", toast());
        // Neither failed payment changed the order: it is still unpaid and there is no paid order.
        assertEquals(OrderDetailsActivity.class, host.top().getClass());
        assertEquals("流行发色实操直播", orders("0").getJSONObject(0).getString("rname"));
        assertEquals(0, orders("1").size());

        BackendServer.grantCoins(USER, 29);
        // lubanbiLayout selects coin payment again after the Alipay choice; 29 coins match the
        // price, so the balance ends at 0.
        host.tap("id/lubanbiLayout").tap("id/openVip");
        waitToast(host, "支付成功");
        waitTop(host, MyLiveActivity.class);
        assertNull("the price bar is gone once bought", host.find("29.0鲁班币预约"));
        assertEquals("0", user().getString("lubanCoin"));
        assertEquals("流行发色实操直播", orders("1").getJSONObject(0).getString("rname"));
    }
}
