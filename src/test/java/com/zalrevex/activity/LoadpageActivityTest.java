/*
 * Launches the app through AppHost against BackendServer and follows the splash screen. It covers
 * the consent dialog on first start, the countdown to NewMainActivity, closing the app on decline,
 * skipping the dialog once consent is saved, and opening the splash ad's target. Consent is the
 * flag kept by MyApplication, which the tests read and set directly. The assertion messages carry
 * the visible texts so that failures show what was on screen.
 */
package com.zalrevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalrevex.host.HostRunner;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class LoadpageActivityTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Test
    public void firstStartAsksConsentThenCountsDownToTheTabs() {
        AppHost host = new AppHost().launch().pump(500);
        // pump(500) gives the splash time to show the dialog before its text is checked.
        assertTrue(host.texts().toString(), host.shows("隐私政策"));
        assertFalse(MyApplication.getInstance().isAgreePrivacy());

        host.tap("同意");
        assertTrue(MyApplication.getInstance().isAgreePrivacy());
        // After consent, advancing by 5 is expected to run out the splash countdown and land on
        // NewMainActivity.
        host.advance(5);
        assertEquals(NewMainActivity.class, host.top().getClass());
    }

    @Test
    public void decliningClosesTheApp() {
        AppHost host = new AppHost().launch().pump(500);
        host.tap("不同意");
        // Declining may leave no activity at all, or one that is finishing. Either case counts as
        // closed.
        assertTrue(host.top() == null || host.top().isFinishing());
        assertFalse(MyApplication.getInstance().isAgreePrivacy());
    }

    @Test
    public void secondStartSkipsTheDialog() {
        // Consent is saved before launch so that the splash skips the dialog.
        MyApplication.getInstance().saveAgreePrivacy();
        AppHost host = new AppHost().launch().pump(500);
        assertFalse(host.shows("隐私政策"));
        // The skip button goes straight to NewMainActivity without waiting for the countdown.
        host.tap("id/btn_skip");
        assertEquals(NewMainActivity.class, host.top().getClass());
    }

    /** The splash makes the notification channels and shows the app_open_img ad; tapping it opens the ad's target (type 6 = course 301). */
    @Test
    public void tappingTheSplashAdOpensItsTarget() {
        MyApplication.getInstance().saveAgreePrivacy();
        // The longer 1500 ms pump lets the ad load before the skip text and the channels are
        // checked.
        AppHost host = new AppHost().launch().pump(1500);
        assertTrue(host.texts().toString(), host.shows("跳过"));
        android.app.NotificationManager notifications = host.app().getSystemService(android.app.NotificationManager.class);
        // getNotificationChannel returns null for a missing id, so a channel the splash did not
        // create fails here with a NullPointerException.
        assertEquals("系统消息", notifications.getNotificationChannel("system").getName().toString());
        assertEquals("订阅消息", notifications.getNotificationChannel("subscribe").getName().toString());
        host.tap("id/image").pump(800);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertEquals("301", host.top().getIntent().getStringExtra("courseId"));
        assertTrue(host.texts().toString(), host.shows("皮肤管理基础入门"));
    }
}
