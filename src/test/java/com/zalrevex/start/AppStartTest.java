/*
 * Checks app start-up: the font scale is forced to 1 whatever the system setting, and a signed-in
 * user is kept as JSON in shared preferences. It also checks the main tab shell, where the
 * recruitment tab opens the login screen for a logged-out user and leaves the current tab shown,
 * and a double back press that leaves the app. shownTab reads which tab fragment is visible in the
 * main screen's container.
 */
package com.zalrevex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.fragment.FindCourseFragment;
import com.zalrevex.fragment.RecruitmentFragment;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Start-up work (the kept user, the fixed font scale) and the tab shell with its login-gated recruitment tab. */
@RunWith(HostRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        // One stub backend serves the whole class; it is reset before each test.
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /**
     * Returns the class of the first fragment in the tab container that is not hidden, or null if
     * none is. The top activity must be a FragmentActivity.
     */
    private static Class<?> shownTab(AppHost host) {
        for (Fragment fragment : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == com.zalrevex.R.id.fragment && !fragment.isHidden()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void theLoggedInUserIsKeptAndTheFontScaleIsFixed() {
        // Sets the system font scale to 1.3 before the app starts; the app must still run at
        // exactly 1 (delta 0).
        RuntimeEnvironment.setFontScale(1.3f);
        AppHost host = new AppHost().home().signIn("13800000002", "123456");
        assertEquals(1f, host.app().getResources().getConfiguration().fontScale, 0f);

        // Mode 0 is MODE_PRIVATE; the user is kept as JSON under the key AppUserEntity, with its
        // phone and a non-empty token.
        SharedPreferences prefs = host.app().getSharedPreferences("用户信息", 0);
        JSONObject kept = JSONObject.parseObject(prefs.getString("AppUserEntity", null));
        assertEquals("13800000002", kept.getString("phone"));
        assertFalse(Utils.isEmpty(kept.getString("token")));
    }

    @Test
    public void tabsSwitchAndTheRecruitmentTabAsksForLoginFirst() {
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("找课");
        assertEquals(FindCourseFragment.class, shownTab(host));

        // Logged out, the recruitment tab opens the login screen instead of switching.
        host.tap("招聘");
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        // Leaving the login keeps the main screen on the course tab, so the gate never switched
        // tabs.
        host.backKey();
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertEquals(FindCourseFragment.class, shownTab(host));
        host.tap("招聘");
        assertEquals("the gate opens again after the login was left", LoginPhonePasswordActivity.class, host.top().getClass());
        host.backKey();

        // Once signed in, the same tap switches the tab with no login screen.
        host.signIn("13800000001", "123456").tap("招聘");
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertEquals(RecruitmentFragment.class, shownTab(host));
    }

    @Test
    public void twoBackPressesLeaveTheApp() {
        // The first back press shows a toast and does not finish the activity.
        AppHost host = new AppHost().home().backKey();
        assertEquals("再次点击退出程序哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(host.top().isFinishing());
        host.backKey();
        // After the second press the activity is finishing, or no activity is left on top.
        assertTrue(host.top() == null || host.top().isFinishing());
    }
}
