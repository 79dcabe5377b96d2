/*
 * Opens a teacher's page from the teacher card of a topic on the home list and checks its fans
 * count, courses, introduction HTML and follow button. A signed-in follow raises the count from
 * 128 to 129, survives a reload from the server and is then undone. A signed-out follow only opens
 * the login screen. FollowTest.follows() gives the backend's follows after each step.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.TeacherDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stub.backend.BackendServer;

/** The teacher page (courses, introduction, follow) opened from a topic's teacher card. */
@RunWith(HostRunner.class)
public class TeacherTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    private static String followLabel(AppHost host) {
        return String.valueOf(((TextView) host.find("id/btnFollow")).getText());
    }

    @Test
    public void teacherPageShowsCoursesIntroductionAndFollows() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        // scrollTo brings the topic into sight before the tap, and until waits for its lesson
        // count to load.
        host.scrollTo("皮肤管理系统班").tap("皮肤管理系统班").until(() -> host.shows("共2节课"));
        host.scrollTo("陈老师").tap("陈老师").until(() -> host.shows("粉丝 128") && host.shows("问题肌肤调理实战"));
        assertEquals(TeacherDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("用专业成就美丽") && host.shows("粉丝 128"));
        assertTrue(host.shows("皮肤管理基础入门") && host.shows("问题肌肤调理实战"));
        assertEquals("关注", followLabel(host));

        host.tap("老师介绍").pump(300);
        WebView intro = (WebView) host.find("id/webview");
        // The host draws no web content, so the HTML handed to the WebView is read from its
        // shadow.
        assertTrue(String.valueOf(shadowOf(intro).getLastLoadDataWithBaseURL().data).contains("国家一级美容师"));

        host.tap("id/btnFollow").until(() -> host.shows("粉丝 129"));
        assertEquals("已关注", followLabel(host));
        assertTrue(host.shows("粉丝 129"));
        assertEquals(List.of("5:501"), FollowTest.follows());

        // the page read again from the server keeps the follow
        host.backKey();
        host.scrollTo("陈老师").tap("陈老师").until(() -> host.shows("粉丝 129"));
        assertEquals("已关注", followLabel(host));
        assertTrue(host.shows("粉丝 129"));

        host.tap("id/btnFollow").until(() -> host.shows("粉丝 128"));
        assertEquals("关注", followLabel(host));
        assertTrue(host.shows("粉丝 128"));
        // Unfollowing removes the single follow from the backend.
        assertEquals(List.of(), FollowTest.follows());
    }

    @Test
    public void followingWhileLoggedOutOpensLoginThenTheFollowIsRead() {
        AppHost host = new AppHost().home().tap("id/closeIcon");
        host.scrollTo("皮肤管理系统班").tap("皮肤管理系统班").until(() -> host.shows("共2节课"));
        host.scrollTo("陈老师").tap("陈老师").until(() -> host.shows("粉丝 128"));
        host.tap("id/btnFollow").pump(300);
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        // No follow was sent before login.
        assertEquals(List.of(), FollowTest.follows());
        host.backKey();
        // Back from login leaves the page unfollowed at 128.
        assertEquals("关注", followLabel(host));
        assertTrue(host.shows("粉丝 128"));
    }
}
