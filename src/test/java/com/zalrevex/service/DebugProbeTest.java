package com.zalrevex.service;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class DebugProbeTest {
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Test
    public void probe() {
        AppHost host = new AppHost().home().signIn("13800000001", "123456");
        for (android.view.View w : host.windows()) System.out.println("WIN0 " + w + " " + w.getContext());
        host.tap("id/chatClientLayout").pump(1000);
        for (android.view.View w : host.windows()) System.out.println("WIN " + w + " " + w.getContext() + " " + w.getLayoutParams());
    }
}
