package com.zalrevex.service;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class DebugProbeTest {
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Test
    public void probe() {
        ShadowLog.stream = System.out;
        AppHost host = new AppHost().launch().pump(500);
        android.view.View d = host.top().getWindow().getDecorView();
        System.out.println("AGREE " + com.zalrevex.application.MyApplication.getInstance().isAgreePrivacy() + " shown " + d.isShown() + " vis " + d.getVisibility() + " attached " + d.isAttachedToWindow() + " w " + d.getWidth());
        dump(d, "");
        android.app.Dialog dl = org.robolectric.shadows.ShadowDialog.getLatestDialog(); System.out.println("DIALOG " + dl + (dl == null ? "" : " showing " + dl.isShowing()));
        if (dl != null) dump(dl.getWindow().getDecorView(), "D ");
        System.out.println("TOP " + host.top() + " windows " + host.windows().size() + " " + host.texts());
    }
    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
