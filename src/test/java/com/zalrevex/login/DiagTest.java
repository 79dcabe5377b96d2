package com.zalrevex.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalrevex.activity.JGVerficationLogin;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.application.MyApplication;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class DiagTest {
    static void show(AppHost h, String what) {
        System.out.println("== " + what + ": " + (h.top() == null ? null : h.top().getClass().getSimpleName()) + " toast=" + ShadowToast.getTextOfLatestToast() + "\n   " + h.texts());
    }
    @BeforeClass public static void s() { BackendServer.start(); }
    @Before public void r() { BackendServer.reset(); System.clearProperty("stub.jverify.number"); }

    Intent link(String q) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("zalrevex://open?" + q));
        android.content.pm.ResolveInfo ri = MyApplication.getInstance().getPackageManager().resolveActivity(i, 0);
        System.out.println("RESOLVED " + (ri == null ? null : ri.activityInfo.name));
        i.setClassName(MyApplication.getInstance(), ri.activityInfo.name);
        return i;
    }

    @Test
    public void deepLinksLoggedOut() {
        MyApplication.getInstance().saveAgreePrivacy();
        AppHost host = new AppHost();
        for (String q : new String[]{"type=2&id=1", "type=3&id=http%3A%2F%2Fpages.example%2Fa.html", "type=4&id=101", "type=5&id=201", "type=6&id=301", "type=7&id=401", "type=8&id=701", "type=9", "type=H5&id=aHR0cDovL3BhZ2VzLmV4YW1wbGUvaDUuaHRtbD9hPTE="}) {
            host = new AppHost();
            MyApplication.getInstance().setShowingLoginActivity(false);
            host.open(link(q), -1).pump(300).advance(5);
            show(host, q);
        }
    }

    @Test
    public void deepLinksLoggedIn() {
        AppHost host = new AppHost().home().signIn("13800000001", "123456");
        for (String q : new String[]{"type=8&id=701", "type=9", "type=H5&id=aHR0cDovL3BhZ2VzLmV4YW1wbGUvaDUuaHRtbD9hPTE="}) {
            host.open(link(q), -1).pump(300).advance(5);
            show(host, q);
            System.out.println("INTENT " + host.top().getIntent().getExtras());
        }
    }

    @Test
    public void wechat() {
        AppHost host = new AppHost().home();
        new JGVerficationLogin(host.top());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0; resp.code = "3"; resp.state = "example wx login 987654123";
        Bundle b = new Bundle(); resp.toBundle(b);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.getInstance().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXEntryActivity";
        args.bundle = b;
        System.out.println("SENT " + MMessageActV2.send(MyApplication.getInstance(), args));
        host.pump(2500);
        show(host, "wx 3");
        System.out.println("LOGIN " + com.zalrevex.utils.Utils.isLogin() + " " + MyApplication.getInstance().getAppUserEntity());
    }

    @Test
    public void wechatBind() {
        AppHost host = new AppHost().home();
        new JGVerficationLogin(host.top());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0; resp.code = "77";
        Bundle b = new Bundle(); resp.toBundle(b);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.getInstance().getPackageName();
        args.targetClassName = args.targetPkgName + ".wxapi.WXEntryActivity";
        args.bundle = b;
        MMessageActV2.send(MyApplication.getInstance(), args);
        host.pump(2500);
        show(host, "wx 77");
        host.type("id/etPhone", "13900000077");
        host.tap("id/btnGetCerficationCode").pump(800);
        host.type("id/etVerficationCode", BackendServer.smsCode("13900000077"));
        host.tap("id/btnBindingPhone").pump(1500);
        show(host, "bound");
        System.out.println("USER " + BackendServer.user("13900000077"));
    }

    @Test
    public void profile() {
        AppHost host = new AppHost().home().signIn("13800000001", "123456");
        host.tap("我的").pump(800);
        host.tap("id/iconTopBg").pump(800);
        host.tap("id/addressLayout").pump(800);
        show(host, "city");
        host.type("id/search_locate_content_et", "杭州");
        show(host, "city search");
        host.tap("杭州");
        show(host, "back to info");
        host.tap("id/positionLayout").pump(500);
        show(host, "positions");
    }
}
