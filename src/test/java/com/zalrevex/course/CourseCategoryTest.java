/*
 * Opens the course finder from the home screen and checks that categories and sub-categories list
 * topics and courses in pages of eight, with later pages loaded by scrolling. It then checks that
 * taps open the right screens and pass the typeView and classId extras. CourseSteps looks things
 * up within the current sub-category tab. scrollToEnd scrolls that tab's NestedScrollView to the
 * bottom to trigger the next page. BackendServer is reset before each test so the pages hold the
 * same items on every run.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;
import java.util.List;

import stub.backend.BackendServer;

/** Find courses by category, with paging. */
@RunWith(HostRunner.class)
public class CourseCategoryTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    private static void scrollToEnd(AppHost host, View list) {
        NestedScrollView scrollView = list.findViewById(com.zalrevex.R.id.nestedScrollView);
        // The offset is the content height minus the viewport height; for example, 2400 - 1200 =
        // 1200 puts the last row on screen. The 1000 ms pump lets the next page load and render.
        scrollView.scrollTo(0, scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight());
        host.pump(1000);
    }

    @Test
    public void categoriesListTopicsAndCoursesEightAPage() {
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon").tap("找课");
        assertTrue(host.shows("皮肤管理") && host.shows("美发造型") && host.shows("门店经营"));
        assertTrue("sub-categories", host.shows("基础护理") && host.shows("问题肌肤"));

        List<String> firstPage = CourseSteps.textsIn(CourseSteps.subTab(host));
        assertTrue(firstPage.toString(), firstPage.contains("皮肤管理系统班") && firstPage.contains("肩颈舒缓专题"));
        // The first page stops before this course, and the loading row shows that more pages are
        // expected.
        assertFalse("on page 2", firstPage.contains("皮肤管理基础入门"));
        assertTrue(firstPage.contains("正在加载…"));

        scrollToEnd(host, CourseSteps.subTab(host));
        List<String> both = CourseSteps.textsIn(CourseSteps.subTab(host));
        // After one scroll, the second page is appended and the footer changes to the end text.
        assertTrue(both.toString(), both.contains("皮肤管理基础入门") && both.contains("没有更多了"));
        // at the end, a further scroll finds nothing more and repeats nothing
        scrollToEnd(host, CourseSteps.subTab(host));
        assertEquals(1, Collections.frequency(CourseSteps.textsIn(CourseSteps.subTab(host)), "皮肤管理基础入门"));

        // Switching the sub-category or the category replaces the tab's list with that selection's
        // items.
        host.tap("问题肌肤");
        assertTrue(CourseSteps.textsIn(CourseSteps.subTab(host)).contains("问题肌肤调理实战"));
        host.tap("美发造型");
        assertTrue(host.shows("剪发技术") && host.shows("染烫技术"));
        List<String> haircut = CourseSteps.textsIn(CourseSteps.subTab(host));
        assertTrue(haircut.toString(), haircut.contains("发型师成长计划") && haircut.contains("精剪技术进阶"));
    }

    @Test
    public void aTopicOpensItsDetailsAndItsCoursesAndACourseItsPlayer() {
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        host.signIn("13800000001", "123456");
        host.tap("找课").tap("美发造型");

        CourseSteps.tapIn(host, CourseSteps.subTab(host), "精剪技术进阶");
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        // A course tapped directly in the list opens as a single course, which the typeView extra
        // marks.
        assertEquals("单课", host.top().getIntent().getStringExtra("typeView"));
        host.back();

        CourseSteps.tapIn(host, CourseSteps.subTab(host), "发型师成长计划");
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        // The topic details show its lesson, hour and learner totals.
        assertTrue(host.shows("共2节课 · 4课时 · 310人学习"));
        host.back();

        // the topic opens into its courses; one of them plays as a course of the topic
        View topic = (View) CourseSteps.findIn(CourseSteps.subTab(host), "发型师成长计划").getParent().getParent().getParent();
        topic.findViewById(com.zalrevex.R.id.layoutMoreClassify).performClick();
        host.pump(300);
        CourseSteps.tapIn(host, CourseSteps.subTab(host), "染烫色彩理论");
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        // Opened from inside the topic, the course is marked as a topic course and carries the
        // topic's classId of 102.
        assertEquals("专题课程", host.top().getIntent().getStringExtra("typeView"));
        assertEquals("102", host.top().getIntent().getStringExtra("classId"));
        host.back();
        // Backing out of the course returns to NewMainActivity, because the topic's course list
        // was shown inside the main tabs.
        assertEquals(NewMainActivity.class, host.top().getClass());
    }
}
