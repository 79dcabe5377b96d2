/*
 * Logs in from the gate's phone screen, first with a password for a seeded account, then with an
 * SMS code that registers an unknown number. Each step sends bad input first, reads the toast, and
 * only then sends the right value, so one login screen is reused across attempts. The backend is
 * started once per class and reset before each test, so the seeded account, its password and
 * nickname are known, and the new number is unregistered at the start.
 */
package com.zalrevex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.LikeLableActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/**
 * Phone + password and phone + SMS code on LoginPhonePasswordActivity, opened by the login gate
 * (recruitment tab) as the fallback when there is no carrier one-click login; a new user then picks
 * interest labels.
 */
@RunWith(HostRunner.class)
public class PhoneLoginTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    @Test
    public void passwordLogin() {
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("招聘");
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        host.tap("密码登录");
        host.type("id/etPhone", "13800000001");
        // Five digits are one short of the six-digit minimum; the toast is read with no pump, so
        // this check answers at once.
        host.type("id/etPassword", "12345");
        host.tap("id/checkPrivate").tap("id/btnLogin");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());

        // 654321 has a valid length but is not the seeded password, so the refusal comes from the
        // server after the pump, and the login screen must stay on top.
        host.type("id/etPassword", "654321").tap("id/btnLogin").pump(1500);
        assertFalse("a wrong password logs in", Utils.isLogin());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());

        // The seeded password logs in, and the seeded nickname is then loaded into the
        // application's user entity.
        host.type("id/etPassword", "123456").tap("id/btnLogin").pump(1500);
        assertTrue(Utils.isLogin());
        assertEquals("王小美", MyApplication.getInstance().getAppUserEntity().getNickname());
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginRegistersANewUserWhoThenPicksInterests() {
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("招聘");
        assertTrue(host.texts().toString(), host.shows("未注册的手机号验证后将自动注册"));
        // Ten digits, one short of the eleven in the accepted numbers, are refused with the format
        // toast.
        host.type("id/etPhone", "1390000000").tap("id/btnGetCerficationCode");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        host.type("id/etPhone", "13900000008").tap("id/btnGetCerficationCode").pump(500);
        // The countdown text shows that the code request was accepted and the resend button is
        // waiting.
        assertTrue(host.texts().toString(), host.shows("60秒"));
        String code = BackendServer.smsCode("13900000008");
        // Whatever code the server issued, this picks the other of 111111 and 000000, so the
        // attempt is always wrong.
        host.type("id/etPassword", "000000".equals(code) ? "111111" : "000000");
        host.tap("id/checkPrivate").tap("id/btnLogin").pump(1000);
        assertFalse("a wrong SMS code logs in", Utils.isLogin());
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());

        host.type("id/etPassword", code).tap("id/btnLogin").pump(1500);
        assertTrue(Utils.isLogin());
        // A number logging in for the first time is sent to the interest picker instead of the
        // main screen.
        assertEquals(LikeLableActivity.class, host.top().getClass());
        host.tap("美甲").tap("确认");
        // Picking an interest without an identity is not enough to confirm.
        assertEquals("请选择您的身份", ShadowToast.getTextOfLatestToast());
        host.tap("id/shenfen").tap("美容师").tap("确认").pump(1000);
        assertEquals("学习兴趣提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewMainActivity.class, host.top().getClass());

        JSONObject user = JSONObject.parseObject(BackendServer.user("13900000008"));
        // The server stored labelId 4 for the tapped interest and the picked identity as userRole.
        assertEquals("4", user.getString("labelId"));
        assertEquals("美容师", user.getString("userRole"));
        assertNull("the code is used up", BackendServer.smsCode("13900000008"));
    }
}
