package com.zalrevex.recruit;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class RecruitDebugTest {
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    static void p(AppHost h, String s) {
        System.out.println("STEP " + s + " :: " + h.top().getClass().getSimpleName() + " :: " + h.texts());
    }

    @Test
    public void debug() {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost().home();
        p(host, "home");
        host.signIn("13800000001", "123456");
        p(host, "signin");
        host.tap("招聘").pump(1500);
        p(host, "tab");
    }
}
