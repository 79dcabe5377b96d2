package com.zalrevex.live;

import android.view.View;
import android.view.ViewGroup;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class LiveDebugTest {
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    private static void dump(View v, String indent) {
        System.out.println(indent + v.getClass().getName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " " + v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown());
        if (v instanceof ViewGroup && indent.length() < 12) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void windows() {
        AppHost host = new AppHost().home();
        host.tap("直播").pump(500);
        host.tap("旺季活动策划").pump(500);
        for (View w : host.windows()) {
            System.out.println("WINDOW " + w + " " + w.getLayoutParams());
            dump(w, "  ");
        }
    }
}
