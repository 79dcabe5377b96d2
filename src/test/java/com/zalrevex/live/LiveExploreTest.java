package com.zalrevex.live;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class LiveExploreTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    private static void show(AppHost host, String step) {
        System.out.println("== " + step + ": " + (host.top() == null ? null : host.top().getClass().getSimpleName()) + " " + host.texts()
                + " toast=" + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost().home();
        show(host, "home");
        host.signIn("13800000001", "123456");
        show(host, "signed in");
        host.tap("直播").pump(1500);
        show(host, "live tab");
        host.tap("美容直播").pump(1500);
        show(host, "category");
        host.tap("进行中").pump(1000);
        show(host, "category running");
        host.back();
        host.tap("历史直播").pump(1500);
        show(host, "history");
        host.tap("旺季活动策划").pump(1500);
        show(host, "replay 403");
        host.tap("id/iconPlay").pump(1500);
        show(host, "replay play");
        host.advance(3);
        show(host, "replay +3s");
        host.tap("id/tvChat").pump(500);
        show(host, "replay chat");
        host.back();
        host.tap("进行中").pump(1500);
        show(host, "running");
        host.tap("春季换季肌肤护理").pump(1500);
        show(host, "live 401");
        host.tap("id/freeTrail").pump(1500);
        show(host, "reserved 401");
        host.back();
        host.tap("今年最火的五种发色").pump(1500);
        show(host, "live 402");
        host.tap("id/iconPlay").pump(500);
        show(host, "402 play");
        host.tap("id/coinSubscribe").pump(1500);
        show(host, "402 buy");
        host.back();
        host.back();
        BackendServer.grantPurchase("13800000001", 4, "402");
        host.tap("今年最火的五种发色").pump(1500);
        show(host, "402 bought");
        host.tap("id/freeTrail").pump(1500);
        show(host, "402 reserved");
        host.tap("id/tvChat").pump(500);
        show(host, "402 chat");
        host.type("id/chatEditText", "大家好");
        host.tap("id/sendChatBtn").pump(500);
        show(host, "402 sent");
        host.tap("id/iconReward").pump(500);
        show(host, "reward");
    }
}
