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
public class HomeExploreTest {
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
        System.out.println("=== " + step + ": " + (host.top() == null ? null : host.top().getClass().getSimpleName()) + " windows=" + host.windows().size() + " " + host.texts());
    }

    private static void attempt(AppHost host, String... steps) {
        for (String s : steps) {
            try {
                if (s.equals("back")) host.back(); else if (s.startsWith("wait")) host.pump(Integer.parseInt(s.substring(4))); else host.tap(s);
                host.pump(800);
                show(host, s);
            } catch (Throwable t) {
                System.out.println("=== FAIL " + s + ": " + t);
                t.printStackTrace(System.out);
                return;
            }
        }
    }

    static void banner(AppHost host, String at) {
        try {
            androidx.fragment.app.FragmentActivity a = (androidx.fragment.app.FragmentActivity) host.top();
            for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.zalrevex.fragment.HomePageFragment) {
                    java.lang.reflect.Field fld = com.zalrevex.fragment.BaseFragment.class.getDeclaredField("viewBinding");
                    fld.setAccessible(true);
                    com.zalrevex.databinding.FragmentHomepagerBinding b = (com.zalrevex.databinding.FragmentHomepagerBinding) fld.get(f);
                    System.out.println("=== banner " + at + " current=" + b.bannerTop.getCurrentItem() + " count=" + b.bannerTop.getItemCount() + " w=" + b.bannerTop.getWidth() + " hidden=" + f.isHidden());
                }
            }
        } catch (Exception e) {
            System.out.println("=== banner " + e);
        }
    }

    static void enter(AppHost host, String field) {
        android.widget.EditText et = (android.widget.EditText) host.find(field);
        et.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        et.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        host.pump(1000);
        show(host, "enter");
    }

    @Test
    public void search() {
        AppHost host = new AppHost().home();
        attempt(host, "id/closeIcon", "id/searchLayout");
        try {
            host.type("id/etSearch", "美容");
            host.pump(1000);
            show(host, "typed");
            enter(host, "id/etSearch");
            attempt(host, "课程", "直播", "工具", "讲师", "全部");
            host.type("id/etSearch", "");
            enter(host, "id/etSearch");
            System.out.println("=== toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            host.tap("id/etSearch");
            host.type("id/etSearch", "美容师");
            host.pump(1000);
            show(host, "typed2");
            attempt(host, "美容师证怎么考", "wait1000", "back", "取消", "id/searchLayout", "皮肤管理");
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void findCourse() {
        AppHost host = new AppHost().home();
        attempt(host, "id/closeIcon", "找课", "问题肌肤", "美发造型", "门店经营", "店长管理", "皮肤管理", "皮肤管理系统班", "back", "问题肌肤调理实战");
    }

    @Test
    public void classDetails() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "id/closeIcon", "皮肤管理系统班", "目录", "练习", "评价", "简介", "back", "发型师成长计划", "目录", "加入学习", "wait1000", "back", "美容师职业认证计划", "目录", "简介", "立即购买");
    }

    @Test
    public void courseDetails() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "id/closeIcon", "皮肤管理基础入门", "wait1000", "目录", "简介", "评价");
        host.advance(10);
        show(host, "10s");
        attempt(host, "back", "问题肌肤调理实战", "wait1000");
        host.advance(185);
        show(host, "185s");
    }
}
