/*
 * Walks through topic and certification-package screens and checks their tabs, lock rules and
 * orders. Tests sign in first, except the one that tests logging in. Paid items are followed only
 * as far as the order screen and its orderType extra, "1" for a topic and "2" for a package. One
 * test grants a purchase directly in the backend so it can check the bought state.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrevex.activity.CerEduListActivity;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.backend.BackendServer;

/** Topics and certification packages (and their lists); joining a free topic or buying one. */
@RunWith(HostRunner.class)
public class CourseTopicTest {

    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    private static AppHost signedIn() {
        // Home page with the picture ad closed, then signed in with the class's phone and
        // password.
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        host.signIn(PHONE, "123456");
        return host;
    }

    @Test
    public void aFreeTopicShowsItsTabsAndJoiningPutsItInMyCourses() {
        AppHost host = signedIn();
        host.tap("发型师成长计划").pump(800);
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        // All four tabs must show, along with two of the topic's catalog courses.
        assertTrue(host.shows("介绍") && host.shows("目录") && host.shows("练习") && host.shows("评价"));
        assertTrue("catalog", host.shows("精剪技术进阶") && host.shows("染烫色彩理论"));

        // A free topic joins at once: a success toast, the bar gone, and the topic listed in
        // myCourse.
        host.tap("加入学习").pump(800);
        assertEquals("加入学习成功", CourseSteps.toast());
        assertFalse("the bar goes", host.shows("加入学习"));
        assertTrue(CourseSteps.api("/mine/usercourse/myCourse", Map.of("currPage", "1")).toString().contains("发型师成长计划"));

        // its courses now play as courses of a free topic
        host.tap("精剪技术进阶").pump(1000);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertTrue(host.top().getIntent().getBooleanExtra("isFreeClass", false));
    }

    @Test
    public void aPaidTopicKeepsItsGroupAndCommentsForBuyersAndGoesToItsOrder() {
        AppHost host = signedIn();
        host.tap("皮肤管理系统班").pump(800);
        host.tap("评价");
        assertTrue("its comments", host.shows("专题内容很系统。"));
        assertTrue("its exercises", host.shows("皮肤屏障受损有哪些表现？"));

        // Before joining, the group button only shows a toast asking to join first.
        host.tap("id/button");
        assertEquals("请先加入学习后再进群", CourseSteps.toast());

        // For a paid topic, 加入学习 leads to an order at 399 with orderType "1".
        host.tap("加入学习").pump(800);
        assertEquals(OrderDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("皮肤管理系统班") && host.shows("实付：¥399"));
        assertEquals("1", host.top().getIntent().getStringExtra("orderType"));
    }

    @Test
    public void loggingInFromTheExercisesTabReloadsTheTopic() {
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        host.tap("皮肤管理系统班").pump(800);
        // As a guest, 立即回答 leads to login. After logging in, the topic screen must be back on top
        // and the data-parsing-failed toast must never have shown.
        host.tap("练习").tap("立即回答");
        host.tap("密码登录").type("id/etPhone", PHONE).type("id/etPassword", "123456");
        host.tap("id/checkPrivate").tap("id/btnLogin").pump(1500);
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        assertFalse(ShadowToast.showedToast("数据解析失败"));
    }

    @Test
    public void aCertificationPackageOpensFromItsListAndUnlocksPlanByPlan() {
        AppHost host = signedIn();
        host.tap("认证教育").pump(500);
        assertEquals(CerEduListActivity.class, host.top().getClass());
        assertTrue(host.shows("美容师职业认证计划") && host.shows("发型师职业认证计划"));

        host.tap("美容师职业认证计划").pump(800);
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("第一阶段：皮肤基础") && host.shows("第二阶段：问题肌肤"));
        // While unbought, tapping a lesson only shows the join-first toast.
        host.tap("皮肤管理基础入门");
        assertEquals("not bought: every lesson waits", "请先加入学习", CourseSteps.toast());
        host.tap("加入学习").pump(800);
        assertEquals(OrderDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("实付：¥1999"));
        assertEquals("2", host.top().getIntent().getStringExtra("orderType"));
        // Two backs: from the order to the package, then from the package to the list.
        host.back().back();

        // Grants package 201 (kind 2) to the class's phone, so reopening it from the list must
        // show it as bought.
        BackendServer.grantPurchase(PHONE, 2, "201");
        host.tap("美容师职业认证计划").pump(800);
        assertFalse("bought: no bar", host.shows("加入学习"));
        // The second-stage course stays locked until the first stage is finished. The first
        // stage's course opens with typeView 认证教育课程.
        host.tap("问题肌肤调理实战");
        assertEquals("the next plan waits for the first", "完成第一阶段后解锁", CourseSteps.toast());
        host.tap("皮肤管理基础入门").pump(1000);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertEquals("认证教育课程", host.top().getIntent().getStringExtra("typeView"));
    }
}
