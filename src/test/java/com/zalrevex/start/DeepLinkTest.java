package com.zalrevex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;

import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.RecruitPositionDetailsActivity;
import com.zalrevex.activity.WebViewActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.charset.StandardCharsets;

import stub.backend.BackendServer;

/**
 * A JMLink link opens the app at LoadpageActivity (its URI scheme in the manifest); routerV2 hands
 * the link's type/id to the splash, which opens the screen when the countdown ends, behind the login
 * gate for the types that have one.
 */
@RunWith(HostRunner.class)
public class DeepLinkTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
        // Every test here assumes that the privacy terms are already agreed to.
        MyApplication.getInstance().saveAgreePrivacy();
    }

    /** The link as the system delivers it: resolved through the manifest's intent filters. */
    private static Intent link(String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zalrevex://open?" + query));
        // Resolving through the package manager checks that the manifest really takes the zalrevex
        // scheme; null fails the test.
        ResolveInfo info = MyApplication.getInstance().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity takes the link", info);
        // Made explicit so that open starts exactly the activity the system resolved.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // A link arrives from outside any activity, so it starts a new task.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void linksOpenTheirScreenWhenTheCountdownEnds() {
        // advance(5) lets the splash countdown run out instead of skipping it.
        AppHost host = new AppHost().open(link("type=6&id=302"), -1).pump(300).advance(5);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertEquals("302", host.top().getIntent().getStringExtra("courseId"));
        assertTrue(host.texts().toString(), host.shows("问题肌肤调理实战"));

        // A second link while the app runs; btn_skip ends the countdown early.
        host.open(link("type=5&id=201"), -1).pump(300).tap("id/btn_skip").pump(500);
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        // Type 5 opens the plan kind of ClassDetailsActivity.
        assertEquals("认证教育", host.top().getIntent().getStringExtra("typeView"));
        assertTrue(host.texts().toString(), host.shows("美容师职业认证计划"));
    }

    /** Type 1 (position) is login-gated: the gate opens the login, and the position opens after it. */
    @Test
    public void gatedLinkOpensTheLoginThenTheScreen() {
        AppHost host = new AppHost().open(link("type=1&id=2"), -1).pump(300).advance(5);
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());

        host.tap("密码登录");
        host.type("id/etPhone", "13800000001");
        host.type("id/etPassword", "123456");
        host.tap("id/checkPrivate");
        host.tap("id/btnLogin").pump(1500);
        assertTrue(Utils.isLogin());
        assertEquals(RecruitPositionDetailsActivity.class, host.top().getClass());
        assertEquals("2", host.top().getIntent().getStringExtra("idPosition"));
        assertTrue(host.texts().toString(), host.shows("美容店长"));
    }

    /** H5: a Base64 URL; logged out it goes to the tabs, logged in the page opens with the user's phone appended. */
    @Test
    public void h5LinkOpensThePageOnlyForALoggedInUser() {
        // NO_WRAP keeps the Base64 on one line, and Uri.encode keeps its + / = from breaking the
        // query.
        String id = Base64.encodeToString("http://pages.example/h5.html?from=link".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        AppHost host = new AppHost().open(link("type=H5&id=" + Uri.encode(id)), -1).pump(300).advance(5);
        assertEquals(NewMainActivity.class, host.top().getClass());

        host.signIn("13800000001", "123456");
        host.open(link("type=H5&id=" + Uri.encode(id)), -1).pump(300).advance(5);
        assertEquals(WebViewActivity.class, host.top().getClass());
        // The URL already has a query, so the phone is appended with &.
        assertEquals("http://pages.example/h5.html?from=link&phone=13800000001", host.top().getIntent().getStringExtra("url"));
    }
}
