/*
 * Drives the app's password screens through AppHost against a BackendServer that is started once
 * per class and reset before each test, so every test begins from the seeded users. Each test
 * first sends input the app must refuse and reads the toast, then sends valid input and reads the
 * stored user back from the server as JSON, to prove the new password reached it.
 */
package com.zalrevex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.BindingPhoneActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.ResetPasswordActivity;
import com.zalrevex.activity.SettingActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.utils.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Reset a forgotten password from the login screen; change it in Settings. */
@RunWith(HostRunner.class)
public class PasswordTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        // For a logged-out user the recruitment tab opens the login gate; this chain walks from
        // there to the password form and its forgotten-password link, which lands on the phone
        // binding page.
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("招聘").tap("密码登录").tap("忘记密码");
        assertEquals(BindingPhoneActivity.class, host.top().getClass());
        // The pump gives the code request time to reach the server before the test reads the
        // issued code.
        host.type("id/etPhone", "13800000002").tap("id/btnGetCerficationCode").pump(500);
        String code = BackendServer.smsCode("13800000002");
        // Choosing 111111 when the real code is 000000, and 000000 otherwise, always yields a code
        // different from the issued one.
        host.type("id/etVerficationCode", "000000".equals(code) ? "111111" : "000000").tap("id/btnBindingPhone");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());

        host.type("id/etVerficationCode", code).tap("id/btnBindingPhone");
        assertEquals(ResetPasswordActivity.class, host.top().getClass());
        // The two entries differ only in their last digit, so only the mismatch check can refuse
        // them.
        host.type("id/etNewPassword", "654321").type("id/etConfirmPassword", "654322").tap("id/btnLogin");
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        host.type("id/etConfirmPassword", "654321").tap("id/btnLogin").pump(1000);
        assertEquals("654321", JSONObject.parseObject(BackendServer.user("13800000002")).getString("password"));

        // After the reset the app is back on the password login, where the new password must now
        // work.
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        host.type("id/etPhone", "13800000002").type("id/etPassword", "654321");
        host.tap("id/checkPrivate").tap("id/btnLogin").pump(1500);
        assertTrue(Utils.isLogin());
    }

    @Test
    public void passwordIsChangedInSettings() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.tap("我的").tap("设置").tap("密码设置");
        assertEquals(ResetPasswordActivity.class, host.top().getClass());
        // Three characters are below the six-character minimum named in the toast, so the change
        // is refused.
        host.type("id/etNewPassword", "abc").type("id/etConfirmPassword", "abc").tap("id/btnLogin");
        assertEquals("密码长度6位以上，请重新输入", ShadowToast.getTextOfLatestToast());

        host.type("id/etNewPassword", "abcdef").type("id/etConfirmPassword", "abcdef").tap("id/btnLogin").pump(1000);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingActivity.class, host.top().getClass());
        assertEquals("abcdef", JSONObject.parseObject(BackendServer.user("13800000001")).getString("password"));
        assertTrue(Utils.isLogin());
        // Going back from Settings reaches the main screen while the user stays logged in.
        host.backKey();
        assertEquals(NewMainActivity.class, host.top().getClass());
    }
}
