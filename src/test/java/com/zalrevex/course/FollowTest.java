/*
 * Follows and unfollows a course, its teacher and a topic through the app, checking each step
 * against the backend's collections table as read by follows. Each tap is followed by host.until
 * on the follow count, so assertions run only after the backend has recorded the change. The 我的关注
 * screen then lists and deletes the same follows, tab by tab.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.MyFollowActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** Follow / unfollow a course, a topic and a teacher, and the lists of 我的关注. */
@RunWith(HostRunner.class)
public class FollowTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** "type:rid" of each thing user 1 follows, as the backend holds them. */
    static List<String> follows() {
        // Keeps the table's own row order and compares userId with the string "1", skipping other
        // users' rows; an empty table gives an empty list.
        List<String> list = new ArrayList<>();
        JSONArray rows = JSON.parseArray(BackendServer.table("collections"));
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if ("1".equals(row.getString("userId"))) {
                list.add(row.getString("type") + ":" + row.getString("rid"));
            }
        }
        return list;
    }

    @Test
    public void followCourseTeacherAndTopicThenFindThemInMyFollow() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");

        // 授课老师 appearing marks the course detail as loaded.
        host.tap("皮肤管理基础入门").until(() -> host.shows("授课老师"));
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        // foolowLayout follows the course itself, and btnFollow follows its teacher.
        host.tap("id/foolowLayout").until(() -> follows().size() == 1);
        assertEquals("已关注", String.valueOf(((android.widget.TextView) host.find("id/followTv")).getText()));
        // The extra 200 ms pump lets the success toast appear before it is read.
        host.tap("id/btnFollow").until(() -> follows().size() == 2).pump(200);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", String.valueOf(((android.widget.TextView) host.find("id/btnFollow")).getText()));
        host.backKey();

        host.tap("皮肤管理系统班").until(() -> host.shows("共2节课"));
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        host.tap("id/foolowLayout").until(() -> follows().size() == 3);
        assertTrue(host.shows("已关注"));
        host.backKey();
        // Rows come in the order of the taps: type 3 for course 301, 5 for teacher 501, and 1 for
        // topic 101.
        assertEquals(List.of("3:301", "5:501", "1:101"), follows());

        host.tap("我的").tap("id/tvFollow").until(() -> host.shows("皮肤管理系统班"));
        assertEquals(MyFollowActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("皮肤管理系统班") && host.shows("皮肤管理基础入门"));
        // While followed, the teacher tab shows a fan count of 129.
        host.tap("讲师").until(() -> host.shows("陈老师"));
        assertTrue(host.texts().toString(), host.shows("陈老师") && host.shows("粉丝 129"));

        host.tap("陈老师").until(() -> host.shows("已关注"));
        assertTrue(host.shows("已关注"));
    }

    @Test
    public void unfollowFromTheDetailAndFromMyFollowLists() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.tap("皮肤管理基础入门").until(() -> host.shows("授课老师"));
        host.tap("id/foolowLayout").until(() -> follows().size() == 1);
        host.tap("id/btnFollow").until(() -> follows().size() == 2);
        // A second tap on foolowLayout toggles the course follow off, leaving only the teacher.
        host.tap("id/foolowLayout").until(() -> follows().size() == 1).pump(200);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("关注", String.valueOf(((android.widget.TextView) host.find("id/followTv")).getText()));
        assertEquals(List.of("5:501"), follows());
        // Follows the course again, so the 我的关注 lists have one course and one teacher to delete.
        host.tap("id/foolowLayout").until(() -> follows().size() == 2);
        host.backKey();

        host.tap("我的").tap("id/tvFollow").until(() -> host.shows("皮肤管理基础入门"));
        // Deleting the only course leaves the no-data layout on screen.
        host.tap("删除").until(() -> follows().size() == 1).pump(200);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("皮肤管理基础入门"));
        assertTrue(host.find("id/layoutNoData") != null);
        host.tap("讲师").until(() -> host.shows("陈老师"));
        host.tap("删除").until(() -> follows().isEmpty()).pump(200);
        assertFalse(host.shows("陈老师"));
        assertEquals(List.of(), follows());
        // After the unfollow, the backend's teacher row holds 128 fans, one fewer than the 129
        // shown while followed.
        assertTrue(BackendServer.table("teachers").contains("\"fansNum\":128"));
    }

    @Test
    public void followingWhileLoggedOutAsksToLogInAndStoresNothing() {
        AppHost host = new AppHost().home().tap("id/closeIcon");
        host.tap("皮肤管理基础入门").until(() -> host.shows("授课老师"));
        // When logged out, the follow tap opens password login. Backing out must leave the label
        // at 关注 with nothing stored.
        host.tap("id/foolowLayout").pump(300);
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        host.backKey();
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertEquals("关注", String.valueOf(((android.widget.TextView) host.find("id/followTv")).getText()));
        assertEquals(List.of(), follows());
    }
}
