package com.zalrevex.course;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class FollowExploreTest {
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
        ShadowLog.stream = System.out;
    }

    private static void show(AppHost host, String step) {
        System.out.println("=== " + step + ": " + (host.top() == null ? null : host.top().getClass().getSimpleName()) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + String.join(" | ", host.texts()).replace('\n', ' '));
    }

    private static void attempt(AppHost host, String... steps) {
        for (String s : steps) {
            try {
                if (s.equals("back")) host.back(); else if (s.startsWith("type:")) host.type(s.substring(5, s.indexOf('=')), s.substring(s.indexOf('=') + 1)); else if (s.startsWith("wait:")) host.advance(Integer.parseInt(s.substring(5))); else host.tap(s);
                host.pump(800);
                show(host, s);
            } catch (Throwable t) {
                System.out.println("=== FAIL " + s + ": " + t);
                t.printStackTrace(System.out);
                return;
            }
        }
    }

    @Test
    public void audio() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "音频中心", "每天十分钟皮肤课", "课件", "音频课讲义.pdf", "back", "音频课文稿.docx", "back", "back", "经营音频", "老板的经营思维", "id/playIconCase");
    }

    @Test
    public void brand() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "项目招商", "花漾皮肤管理加盟", "id/foolowLayout", "id/foolowLayout", "id/joinStudyLayout", "id/submitLayout", "type:id/userName=王小美", "type:id/phone=13800000001", "id/submitLayout", "back", "back");
    }

    @Test
    public void offlineAndElite() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "线下课程", "皮肤管理线下实操班", "立即报名", "type:id/userName=王小美", "type:id/phone=13800000001", "id/submitLayout", "wait:3", "back", "精英榜", "id/btnGaojishejishi", "赵敏", "back", "back", "id/btnGaojiyingxiaoshi");
    }

    @Test
    public void comment() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "皮肤管理基础入门", "写评价", "id/joinStudyLayout", "写评价", "id/fpBc", "type:id/fpEdtext1=很实用的入门课", "id/fpBc");
    }
}
