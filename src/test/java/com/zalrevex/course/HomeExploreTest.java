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
    public void popups() {
        AppHost host = new AppHost().home();
        show(host, "home");
        attempt(host, "id/closeIcon", "高校专区", "皮肤管理系统班", "back", "back");
        host.signIn("13800000001", "123456");
        show(host, "signed in 1");
        host.launch().pump(300).tap("id/btn_skip").pump(1500);
        show(host, "relaunch 1");
        attempt(host, "我的", "设置", "退出登录", "确定", "wait500");
        host.signIn("13800000002", "123456");
        show(host, "signed in 2");
        attempt(host, "皮肤管理", "id/shenfen", "店长", "确定", "wait1000");
        host.launch().pump(300).tap("id/btn_skip").pump(1500);
        show(host, "relaunch 2");
    }

    @Test
    public void update() throws Exception {
        java.lang.reflect.Field f = Class.forName("stub.backend.Backend").getDeclaredField("db");
        f.setAccessible(true);
        com.alibaba.fastjson.JSONObject db = (com.alibaba.fastjson.JSONObject) f.get(null);
        db.getJSONObject("appversion").put("newNum", 2);
        db.getJSONObject("appversion").put("remark", "新版本：修复已知问题");
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "我的", "设置", "关于我们", "id/updateVersion", "确定", "wait2000");
        System.out.println("=== started " + org.robolectric.Shadows.shadowOf(host.app()).getNextStartedActivity() + " user=" + com.zalrevex.application.MyApplication.getInstance().getAppUserEntity());
        db.getJSONObject("appversion").put("isMust", 1);
        host.launch().pump(300).tap("id/btn_skip").pump(1500);
        show(host, "forced");
        attempt(host, "back");
    }

    @Test
    public void cert() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "id/closeIcon", "认证教育", "美容师职业认证计划", "目录", "第一阶段：皮肤基础", "皮肤管理基础入门", "加入学习", "wait1000");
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
        attempt(host, "id/closeIcon", "皮肤管理系统班", "问题肌肤调理实战", "wait1000", "back", "加入学习", "wait1000", "back", "back", "发型师成长计划", "加入学习", "wait1000", "精剪技术进阶", "wait1000", "back", "back", "美容师职业认证计划", "目录", "加入学习", "wait1000");
        System.out.println("=== purchases " + BackendServer.user("13800000001"));
    }

    @Test
    public void courseDetails() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456");
        attempt(host, "id/closeIcon", "皮肤管理基础入门", "wait1000");
        host.advance(10);
        show(host, "10s");
        attempt(host, "倍速", "1.5X", "wait500");
        host.advance(10);
        show(host, "20s");
        attempt(host, "第2节 基础护理流程", "wait500");
        host.advance(5);
        attempt(host, "加入学习", "wait1000", "back");
        attempt(host, "问题肌肤调理实战", "wait1000");
        host.advance(185);
        show(host, "185s");
        attempt(host, "加入学习", "wait1000");
    }
}
