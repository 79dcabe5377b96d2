package com.zalrevex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalrevex.activity.BindingPhoneActivity;
import com.zalrevex.activity.JGVerficationLogin;
import com.zalrevex.activity.LikeLableActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.utils.Utils;
import com.zalrevex.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import stub.backend.BackendServer;

/**
 * WeChat login and binding a phone. The WeChat icon sits on the one-click auth page (shown when the
 * JVerification stand-in knows this device's number), where the login gate's JGVerficationLogin
 * waits for the "微信用户信息" event; past the first test, the tests make that object as the gate
 * does. WeChat itself is not installed here:
 * the test answers as WeChat does, starting wxapi.WXEntryActivity with the auth response
 * (MMessageActV2, the SDK's own channel). The app then exchanges the code at the OAuth stand-in.
 */
@RunWith(HostRunner.class)
public class WeChatLoginTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** WeChat's answer to the SendAuth request: code (the stand-in's unionid is wx-unionid-CODE) or an error. */
    private static void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "example wx login 987654123";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Without this token the SDK's handleIntent does not treat the bundle as a message from
        // WeChat.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.getInstance().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // send returns false when the target activity cannot be started, which catches a wrong
        // package or class name.
        assertTrue(MMessageActV2.send(MyApplication.getInstance(), args));
    }

    @After
    public void noNumber() {
        System.clearProperty(JVerificationInterface.PROPERTY_NUMBER);
    }

    @Test
    public void weChatLoginOfABoundAccountSignsIn() {
        System.setProperty(JVerificationInterface.PROPERTY_NUMBER, "13800000009");
        AppHost host = new AppHost().home().tap("id/closeIcon").tap("招聘").tap("我已阅读并同意").tap("id/weixinIcon");
        // Code 3 gives unionid wx-unionid-3. The seeded data binds that unionid to 13800000003,
        // not to the device number 13800000009.
        weChatAnswers(0, "3");
        // The code exchange is asynchronous: until waits for the login, and the pump lets the
        // navigation and toast follow.
        host.until(Utils::isLogin);
        host.pump(300);
        assertTrue(Utils.isLogin());
        assertEquals("13800000003", MyApplication.getInstance().getAppUserEntity().getPhone());
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhone() {
        AppHost host = new AppHost().home();
        // This builds the gate's object directly, so it waits for the 微信用户信息 event without the
        // auth page; no device number is set in this test.
        new JGVerficationLogin(host.top());
        // Code 77 gives unionid wx-unionid-77, which no account holds, so the app asks for a phone
        // to bind.
        weChatAnswers(0, "77");
        host.until(() -> host.top() instanceof BindingPhoneActivity);
        assertEquals(BindingPhoneActivity.class, host.top().getClass());
        // The user is not logged in until a phone is bound.
        assertFalse(Utils.isLogin());

        host.type("id/etPhone", "1390000007").tap("id/btnBindingPhone");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        host.type("id/etPhone", "13900000077").tap("id/btnGetCerficationCode").pump(500);
        host.type("id/etVerficationCode", BackendServer.smsCode("13900000077")).tap("id/btnBindingPhone").pump(1500);
        assertTrue(Utils.isLogin());
        JSONObject user = JSONObject.parseObject(BackendServer.user("13900000077"));
        // The account created by binding keeps the WeChat unionid and takes its nickname from the
        // WeChat profile.
        assertEquals("wx-unionid-77", user.getString("unionId"));
        assertEquals("微信用户77", user.getString("nickname"));
        assertEquals(LikeLableActivity.class, host.top().getClass());
    }

    @Test
    public void cancelledWeChatAuthLeavesTheUserLoggedOut() {
        AppHost host = new AppHost().home();
        new JGVerficationLogin(host.top());
        // -2 is the SDK's user-cancel error code. With no code, nothing is exchanged.
        weChatAnswers(-2, null);
        host.pump(500);
        assertEquals("您取消了微信的操作", ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.isLogin());
        assertEquals(NewMainActivity.class, host.top().getClass());
    }
}
