/*
 * Drives the course detail screen end to end as a signed-in user or a guest, checking both what
 * the player does and what the backend stores afterwards. Each test opens a course from the home
 * page or the find-course tab, moves playback with seekTo and host.advance, and reads the saved
 * progress back through lesson. lesson queries the backend as whichever user the app has stored.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import stub.backend.BackendServer;

/** Watching a recorded course (trial, resume, speed, auto-next, study time); joining or buying it. */
@RunWith(HostRunner.class)
public class CoursePlayTest {

    /**
     * Phone used for every sign-in here and for the purchase that aBoughtCourseHasNoTrial grants,
     * so the granted course belongs to the user who signs in.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * Resets before every test, because several tests write progress or purchases that other tests
     * expect to read as zero or absent.
     */
    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** Signed in, the course opened from the home page's guesses. */
    private static AppHost openCourse(String name) {
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        host.signIn(PHONE, "123456");
        // The course is tapped by its visible name, and the 1000 ms pump gives the detail screen
        // time to come up before the class check.
        host.tap(name).pump(1000);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        return host;
    }

    /** Signed in, the course opened from its sub-category on the find-course tab. */
    private static AppHost findCourse(String subCategory, String name) {
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        host.signIn(PHONE, "123456");
        // Switches to the find-course tab, then to the named sub-category; the course is then
        // tapped inside that sub-tab's own list, because CourseSteps.tapIn searches only under the
        // view subTab returns.
        host.tap("找课").tap(subCategory);
        CourseSteps.tapIn(host, CourseSteps.subTab(host), name);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        return host;
    }

    private static GSYVideoPlayer player(AppHost host) {
        return (GSYVideoPlayer) host.find("id/detail_player");
    }

    /**
     * Whole seconds of the playing position, truncated by integer division, so 10 999 ms reads as
     * 10.
     */
    private static int seconds(AppHost host) {
        return player(host).getCurrentPositionWhenPlaying() / 1000;
    }

    /** The backend's catalog of the course for the signed-in user (with the saved progress). */
    private static JSONObject lesson(String courseId, int index) {
        // The catalog is requested with type "3" and with the course id also given as rId. A reply
        // whose data is not an array, or an index past its end, fails the test here.
        JSONArray catalog = (JSONArray) CourseSteps.api("/course/coursepool/getCourseCatalog", Map.of("courseId", courseId, "type", "3", "rId", courseId));
        return catalog.getJSONObject(index);
    }

    @Test
    public void aFreeCoursePlaysAtTheChosenSpeedReportsStudyTimeAndResumes() {
        AppHost host = openCourse("皮肤管理基础入门");
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player(host).getCurrentState());
        // The player runs on the app's clock, which each frame drawn also moves on.
        long clock = SystemClock.uptimeMillis();
        // Position moved divided by clock moved must be 1.0 within 0.02, so 10 000 ms of clock
        // allows 9 800 to 10 200 ms played.
        int from = player(host).getCurrentPositionWhenPlaying();
        host.advance(10);
        int played = player(host).getCurrentPositionWhenPlaying() - from;
        assertEquals("plays with the clock", 1.0, played / (double) (SystemClock.uptimeMillis() - clock), 0.02);

        host.tap("倍速").tap("1.5X");
        assertTrue(host.shows("1.5X"));
        clock = SystemClock.uptimeMillis();
        from = player(host).getCurrentPositionWhenPlaying();
        host.advance(10);
        played = player(host).getCurrentPositionWhenPlaying() - from;
        // At 1.5X the same 10 000 ms of clock must give 14 800 to 15 200 ms played.
        assertEquals("1.5 times the clock", 1.5, played / (double) (SystemClock.uptimeMillis() - clock), 0.02);
        int left = seconds(host);
        clock = SystemClock.uptimeMillis();

        // Leaving the detail screen is what makes the app save progress, and course 301's catalog
        // is read back right afterwards.
        host.backKey().pump(500);
        int saved = lesson("301", 0).getIntValue("playProgress");
        // Upper bound is left, plus one second for truncation, plus the clock since leaving at 1.5
        // speed. With left 20 and 400 ms elapsed that is 20 + 1 + 0.6 = 21.6, so saved may be 18
        // to 21.
        double upTo = left + 1 + (SystemClock.uptimeMillis() - clock) * 1.5 / 1000;
        // the app keeps the position of the player's last tick (a second of clock, 1.5 s played)
        assertTrue("saved where it stopped: " + saved + " of " + left, saved >= left - 2 && saved <= upTo);

        host.tap("皮肤管理基础入门").pump(1000);
        assertTrue("resumes where it stopped", seconds(host) >= saved);
        // Minutes are fixed at 00 in the expected label, so this only holds while saved stays
        // under 60; saved 7 must show 00分07秒.
        assertTrue(host.shows(String.format("00分%02d秒", saved)));
    }

    @Test
    public void theNextLessonFollowsWhenOneEndsAndACatalogTapSwitches() {
        AppHost host = openCourse("皮肤管理基础入门");
        // From 595 s, six more seconds run past the end of the first lesson. The second lesson
        // must then play from its start, and the first must be stored as fully played with
        // playPercent "1".
        player(host).seekTo(595_000);
        host.advance(6).pump(500);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player(host).getCurrentState());
        assertTrue("second lesson from its start", seconds(host) < 10);
        assertEquals("1", lesson("301", 0).getString("playPercent"));

        // Lets the second lesson gather three seconds before the catalog tap switches back to the
        // first section.
        host.advance(3);
        host.tap("第1节 皮肤的结构").pump(500);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player(host).getCurrentState());
        assertTrue("the second lesson's time is kept", lesson("301", 1).getIntValue("playProgress") > 0);
    }

    @Test
    public void joiningAFreeCourseAddsItToMyCourses() {
        AppHost host = openCourse("皮肤管理基础入门");
        host.tap("加入学习").pump(800);
        assertFalse("the bar goes", host.shows("加入学习"));
        assertTrue(CourseSteps.api("/mine/usercourse/myCourse", Map.of("currPage", "1")).toString().contains("皮肤管理基础入门"));
    }

    @Test
    public void theTrialStopsAnUnpaidCourseAtThreeMinutesAndBuyingOpensItsOrder() {
        AppHost host = openCourse("问题肌肤调理实战");
        assertFalse(host.shows("试看结束"));
        // dragged on to just before the three minutes
        player(host).seekTo(175_000);
        // 175 s plus 3 stays under 180 s, so play goes on. The next 4 s reach about 182 s, where
        // the player must already be paused at no more than 182 s and show the trial-ended text.
        host.advance(3);
        assertEquals("still in the trial", GSYVideoPlayer.CURRENT_STATE_PLAYING, player(host).getCurrentState());
        host.advance(4);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, player(host).getCurrentState());
        assertTrue(seconds(host) <= 182);
        assertTrue(host.shows("试看结束，购买后可观看完整课程"));

        // Pressing start after the trial asks the user to join first, and confirming opens the 99
        // order.
        player(host).getStartButton().performClick();
        host.pump(300);
        assertTrue(host.shows("请先加入课程学习"));
        host.tap("确定").pump(800);
        assertEquals(OrderDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("实付：¥99"));
        // Backs out of the order and then the detail screen; watching the trial must leave lesson
        // progress at 0.
        host.back();
        host.backKey().pump(500);
        assertEquals("no study time from a trial", 0, lesson("302", 0).getIntValue("playProgress"));
    }

    @Test
    public void aGuestGetsNoAddressOfAPaidLessonSoNothingPlaysPastTheTrial() {
        // No sign-in here, so CourseSteps.api sends an empty token and reads the guest's view of
        // the catalog.
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        host.tap("问题肌肤调理实战").pump(1000);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertNull("no address for a guest", lesson("302", 0).getString("videoUrl"));
        // 190 s runs well past the 180 s trial limit; the player must not be playing and must not
        // have passed 180 s.
        host.advance(190);
        assertNotEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player(host).getCurrentState());
        assertTrue(seconds(host) <= 180);
    }

    @Test
    public void aBoughtCourseHasNoTrial() {
        // The purchase is granted before the app opens, so the detail screen loads the course as
        // already bought.
        BackendServer.grantPurchase(PHONE, 3, "302");
        AppHost host = findCourse("问题肌肤", "问题肌肤调理实战");
        assertFalse("no bar", host.shows("加入学习"));
        player(host).seekTo(175_000);
        host.advance(10);
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player(host).getCurrentState());
        assertFalse(host.shows("试看结束"));
    }
}
