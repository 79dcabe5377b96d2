package com.zalrevex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalrevex.activity.LikeLableActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.MyFollowActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import stub.backend.BackendServer;

/**
 * Carrier one-click login (JGVerficationLogin) behind the login gate, with this device's number
 * known to the JVerification stand-in: its auth page logs in from its button once the agreements
 * are ticked; and the forced re-login when the server no longer knows the session (code 5000).
 */
@RunWith(HostRunner.class)
public class OneClickLoginTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    @After
    public void noNumber() {
        // The number property is global to the JVM, so it is cleared after every test; otherwise a
        // later test would get the one-click page instead of the phone login.
        System.clearProperty(JVerificationInterface.PROPERTY_NUMBER);
    }

    /** The gate's auth page signs in with the device number and then opens the screen it held back (my coupons). */
    @Test
    public void oneClickLoginSignsInAndOpensTheGatedScreen() {
        System.setProperty(JVerificationInterface.PROPERTY_NUMBER, "13800000001");
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("我的").tap("优惠券");
        // The auth page shows the device number masked, with its middle four digits hidden:
        // 13800000001 appears as 138****0001.
        assertTrue(host.texts().toString(), host.shows("138****0001"));
        host.tap("本机号码一键登录");
        // Tapping login before ticking the agreements only shows a toast and sends no login.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.isLogin());
        // The login completes asynchronously, so the pump gives it time to finish and open the
        // held-back screen.
        host.tap("我已阅读并同意").tap("本机号码一键登录").pump(1500);
        assertTrue(Utils.isLogin());
        assertEquals("13800000001", MyApplication.getInstance().getAppUserEntity().getPhone());
        assertEquals(MyFollowActivity.class, host.top().getClass());
        assertEquals("我的优惠券", host.top().getIntent().getStringExtra("typeView"));
        assertFalse(MyApplication.getInstance().isShowingLoginActivity());
    }

    @Test
    public void oneClickLoginOfANewNumberRegistersAndAsksForInterests() {
        System.setProperty(JVerificationInterface.PROPERTY_NUMBER, "13900000005");
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("招聘").tap("我已阅读并同意").tap("本机号码一键登录").pump(1500);
        assertTrue(Utils.isLogin());
        assertNotNull(BackendServer.user("13900000005"));
        assertEquals(LikeLableActivity.class, host.top().getClass());
    }

    /** A session the server no longer knows (5000) clears the user and opens the login with its notice. */
    @Test
    public void anExpiredSessionOpensTheLoginAgain() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        // Resetting the server drops the session the app still holds, so the next request from 我的
        // gets code 5000.
        BackendServer.reset();
        host.tap("我的").pump(1500);
        assertFalse(Utils.isLogin());
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        assertEquals("您的账号已在另外一台设备登录，请重新登录！", ShadowToast.getTextOfLatestToast());
    }
}
