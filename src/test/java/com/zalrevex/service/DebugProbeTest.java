package com.zalrevex.service;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class DebugProbeTest {
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    void show(AppHost host, String what) {
        System.out.println("SCREEN " + what + ": " + (host.top() == null ? null : host.top().getClass().getSimpleName()) + " " + host.texts() + " toast=" + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chat() {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost().home();
        show(host, "home");
        host.signIn("13800000001", "123456");
        show(host, "signed");
        host.tap("id/chatClientLayout").pump(1500);
        show(host, "chat");
        host.type("输入消息", "你好，客服");
        host.tap("发送");
        show(host, "sent");
        System.out.println("USER " + BackendServer.user("13800000001"));
        host.back();
        host.tap("我的").pump(1000);
        show(host, "me");
        host.tap("id/customerService");
        System.out.println("DIAL " + org.robolectric.Shadows.shadowOf(host.app()).getNextStartedActivity());
        host.tap("id/setting");
        show(host, "setting");
    }

    @Test
    public void settingsAndPush() {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        host.tap("我的").pump(800);
        host.tap("id/setting");
        show(host, "setting");
        host.tap("清除缓存");
        show(host, "clear dialog");
        host.tap("确定").pump(500);
        show(host, "cleared");
        host.tap("个性化推荐");
        System.out.println("RECOMMEND " + com.zalrevex.application.MyApplication.getInstance().getRecommendState());
        host.tap("服务协议").pump(500);
        show(host, "agreement");
        System.out.println("URL " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) host.find("id/webview")).getLastLoadedUrl());
        host.back();
        show(host, "back");
        host.tap("密码设置");
        show(host, "password");
        host.back();
        host.tap("注销账号").pump(1500);
        show(host, "cancel");
        host.back();
        host.tap("退出登录").pump(1000);
        show(host, "logout");
        System.out.println("EM " + com.hyphenate.chat.EMClient.getInstance().isLoggedInBefore());
        for (String type : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "11", "x"}) {
            android.content.Intent push = new android.content.Intent(cn.jpush.android.api.JPushInterface.ACTION_RECEIVE_MESSAGE);
            push.setClassName(host.app(), "com.zalrevex.tuisong.MyJPushMessageReceiver");
            push.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EVENT, cn.jpush.android.api.JPushInterface.EVENT_NOTIFICATION_OPENED);
            push.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\",\"id\":\"" + ("3".equals(type) ? "http://pages.example/files/html/userpro.html" : "1") + "\"}");
            host.app().sendBroadcast(push);
            host.pump(1500);
            show(host, "push " + type);
        }
    }

    static android.view.View shareIcon(android.view.View v) {
        if (v instanceof android.widget.ImageView && v.hasOnClickListeners() && v.isShown()) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) v).getDrawable();
            if (d != null && org.robolectric.Shadows.shadowOf(d).getCreatedFromResId() == com.zalrevex.R.mipmap.share_details) return v;
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { android.view.View f = shareIcon(((android.view.ViewGroup) v).getChildAt(i)); if (f != null) return f; }
        return null;
    }

    @Test
    public void shareAndPay() {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        host.open(new android.content.Intent(host.app(), com.zalrevex.activity.ClassDetailsActivity.class).putExtra("classId", "101").putExtra("typeView", "专题"), -1).pump(1500);
        show(host, "class");
        android.view.View icon = shareIcon(host.top().getWindow().getDecorView());
        System.out.println("ICON " + icon);
        icon.performClick(); host.pump(300);
        show(host, "sharepop");
        host.tap("微信好友").pump(800);
        show(host, "shared");
        System.out.println("USER " + BackendServer.user("13800000001"));
        icon.performClick(); host.pump(300);
        host.tap("生成海报").pump(800);
        show(host, "poster");
        host.tap("微信好友").pump(800);
        show(host, "postershared");
        host.tap("咨询").pump(1500);
        show(host, "consult");
        System.out.println("USER " + BackendServer.user("13800000001"));
        host.back();
        host.tap("加入学习").pump(1500);
        show(host, "order");
    }
}
