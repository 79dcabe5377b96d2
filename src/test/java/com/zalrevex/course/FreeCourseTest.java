/*
 * Opens the free course zone from the home grid while signed in and switches between its
 * categories. It then follows a course card to the course detail, checks the extras the detail is
 * started with, and steps back to the main tabs.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.FreeCourseActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.BackendServer;

/** The free course zone, its categories and their courses. */
@RunWith(HostRunner.class)
public class FreeCourseTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    @Test
    public void browseTheCategoriesAndOpenAFreeCourse() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        // The first category's courses show without any tap.
        host.tap("免费专区").until(() -> host.shows("皮肤管理基础入门"));
        assertEquals(FreeCourseActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("入门必修") && host.shows("行业资讯"));
        assertTrue(host.shows("皮肤管理基础入门"));

        host.tap("行业资讯").until(() -> host.shows("染烫色彩理论"));
        assertTrue(host.texts().toString(), host.shows("染烫色彩理论"));
        // The card opens course 304 as a single course, with typeView 单课.
        host.tap("id/cardViewClassify").pump(500);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertEquals("304", host.top().getIntent().getStringExtra("courseId"));
        assertEquals("单课", host.top().getIntent().getStringExtra("typeView"));

        host.backKey();
        assertEquals(FreeCourseActivity.class, host.top().getClass());
        // The zone's own 返回 control, not the back key, returns to the main tabs.
        host.tap("返回");
        assertEquals(NewMainActivity.class, host.top().getClass());
    }
}
