/*
 * Drives the app from its home screen against a local stub backend and checks customer-service
 * chat, the hotline and push notifications. Before each test the backend data is reset and the
 * chat client is logged out, because that client lasts as long as the process. The chat test
 * follows one path from start to end. The first visit registers the user for chat and logs in, and
 * a message is sent. A reply then arrives while the user is elsewhere and shows on the home badge.
 * A second visit logs in again and must reuse the same chat name. Notifications are faked as the
 * broadcast the push SDK sends when a user opens one, and each type is checked against the screen
 * it opens.
 */
package com.zalrevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.zalrevex.activity.AudioDetailsActivity;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.EnterpriseActivity;
import com.zalrevex.activity.FreeCourseActivity;
import com.zalrevex.activity.HxChatClientActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.RecruitPositionDetailsActivity;
import com.zalrevex.activity.VipDetailsActivity;
import com.zalrevex.activity.WebViewActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.live.MyLiveActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import cn.jpush.android.api.JPushInterface;
import stub.backend.BackendServer;

/**
 * Customer-service chat and hotline, push: run from the home screen as a user does.
 */
@RunWith(HostRunner.class)
public class ChatPushTest {

    /**
     * Phone of the seeded backend user; signIn uses it and user() looks the record up by it.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() {
        // One backend serves the whole class; the per-test reset gives each test fresh data.
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
        // the chat client lives as long as the process; each test starts logged out of it
        EMClient.getInstance().logout(true, null);
    }

    /**
     * Parses the backend's record on every call, so each assert sees the state after the app's
     * latest request.
     */
    private static JSONObject user() {
        return JSONObject.parseObject(BackendServer.user(PHONE));
    }

    @Test
    public void homeChatRegistersWithTheBackendLogsInAndSendsAndShowsReplies() {
        AppHost host = new AppHost().home().signIn(PHONE, "123456");
        // the home page's daily picture ad shows after the login; the user closes it
        host.tap("id/closeIcon");
        // The chat name is still empty after login: registration happens only when the chat screen
        // first opens.
        assertEquals("", user().getString("imUsername"));

        // The pump gives the asynchronous registration and chat login time to finish before the
        // checks.
        host.tap("id/chatClientLayout").pump(1000);
        assertEquals(HxChatClientActivity.class, host.top().getClass());
        assertTrue(host.shows("在线客服"));
        String imUser = user().getString("imUsername");
        assertEquals("hx_user_1", imUser);
        assertEquals(imUser, EMClient.getInstance().getCurrentUser());

        host.type("输入消息", "请问证书怎么考？");
        host.tap("发送");
        // Sent messages show as the sender's chat name, a colon, then the text; the failure
        // message lists what was on screen.
        assertTrue(host.texts().toString(), host.shows(imUser + ": 请问证书怎么考？"));

        // the service answers while the user is back on the home page: the badge counts it
        host.back();
        // The chat SDK delivers a text from the service account while no chat screen is open, so
        // it stays unread.
        EMClient.getInstance().chatManager().receiveTextMessage("YOUR_KEFU_IM_ID", "YOUR_KEFU_IM_ID", "您好，请看认证教育。");
        // Leaving the home tab and returning means the badge is read after the home page is shown
        // again.
        host.tap("我的").tap("首页");
        TextView badge = (TextView) host.find("id/chatClientMsgCount");
        assertNotNull(badge);
        // One unread reply gives the badge text "1".
        assertEquals("1", badge.getText().toString());

        // the second visit logs in with the saved credentials and shows the reply as read
        EMClient.getInstance().logout(true, null);
        host.tap("id/chatClientLayout").pump(1000);
        assertTrue(host.shows("YOUR_KEFU_IM_ID: 您好，请看认证教育。"));
        // Opening the conversation marks the reply read, so the unread count goes from 1 to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        assertEquals(imUser, user().getString("imUsername"));
    }

    @Test
    public void hotlineDialsTheNumberOfTheSystemParams() {
        // The pump lets the profile tab load the number it shows.
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("我的").pump(500);
        assertTrue(host.shows("400-800-1234"));

        // tapped without pumping, so the dial intent is read before the host takes it
        host.find("id/customerService").performClick();
        // Robolectric queues started activities; the dial intent is the next one.
        Intent dial = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void chatFromTheHomePageNeedsALogin() {
        // There is no signIn here, so the user is logged out.
        AppHost host = new AppHost().home().tap("id/closeIcon");
        host.tap("id/chatClientLayout").pump(500);
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        // The gate stops before any chat login, so the client has never been logged in.
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }

    /**
     * Builds a "notification opened" broadcast addressed to the app's receiver by class name, with
     * the extras string as its payload; the pump lets the opened screen load its data.
     */
    private static void openNotification(AppHost host, String extras) {
        Intent push = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE);
        push.setClassName(host.app(), "com.zalrevex.tuisong.MyJPushMessageReceiver");
        push.putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.EVENT_NOTIFICATION_OPENED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        host.app().sendBroadcast(push);
        host.pump(1200);
    }

    /**
     * Builds the extras with type unquoted and id quoted, so type "4" and id "101" give
     * {"type":4,"id":"101"}. The messages carry the type so a failure names its case, and the text
     * check is skipped when shown is null.
     */
    private static void assertOpens(AppHost host, String type, String id, Class<? extends Activity> screen, String shown) {
        openNotification(host, "{\"type\":" + type + ",\"id\":\"" + id + "\"}");
        assertEquals("type " + type, screen, host.top().getClass());
        if (shown != null) {
            assertTrue("type " + type + " " + host.texts(), host.shows(shown));
        }
    }

    @Test
    public void notificationsOpenTheScreenOfTheirTypeAndTheRegistrationIdIsPosted() {
        AppHost host = new AppHost().home().signIn(PHONE, "123456");
        // Signing in posts the device's push registration ID to the backend, which stores it as
        // jpPushId.
        assertEquals(JPushInterface.getRegistrationID(host.app()), user().getString("jpPushId"));

        assertOpens(host, "1", "1", RecruitPositionDetailsActivity.class, "中级美容师");
        assertOpens(host, "2", "1", EnterpriseActivity.class, "花漾美容连锁");
        // For type 3 the id is a URL, which the web view must load as given.
        assertOpens(host, "3", "http://pages.example/files/html/userpro.html", WebViewActivity.class, null);
        assertEquals("http://pages.example/files/html/userpro.html",
                shadowOf((android.webkit.WebView) host.find("id/webview")).getLastLoadedUrl());
        assertOpens(host, "4", "101", ClassDetailsActivity.class, "皮肤管理系统班");
        assertOpens(host, "5", "201", ClassDetailsActivity.class, "美容师职业认证计划");
        assertOpens(host, "6", "301", CourseDetailActivity.class, "皮肤管理基础入门");
        assertOpens(host, "7", "401", MyLiveActivity.class, null);
        assertOpens(host, "8", "701", AudioDetailsActivity.class, null);
        // Types 9, 11 and 10 use no id, so it is passed empty.
        assertOpens(host, "9", "", VipDetailsActivity.class, null);
        assertOpens(host, "11", "", FreeCourseActivity.class, "免费专区");
        assertOpens(host, "10", "", NewMainActivity.class, null);
    }

    @Test
    public void loginGatedNotificationsAskForALoginAndBrokenExtrasOpenNothing() {
        // This test never signs in.
        AppHost host = new AppHost().home();
        Activity home = host.top();
        // Extras that are not JSON open nothing, so the same home instance stays on top; the check
        // compares identity.
        openNotification(host, "not json");
        assertTrue(home == host.top());

        // Here type is a quoted string, unlike in assertOpens; logged out, the gated type 1 shows
        // the login screen.
        openNotification(host, "{\"type\":\"1\",\"id\":\"1\"}");
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
    }
}
