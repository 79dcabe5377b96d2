package com.zalrevex.order;

import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import stub.backend.BackendServer;

@RunWith(HostRunner.class)
public class OrderExploreTest {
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
        System.out.println("=== " + step + ": " + (host.top() == null ? null : host.top().getClass().getSimpleName()) + " windows=" + host.windows().size() + " " + host.texts() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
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

    @Test
    public void explore3() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456").pump(4000);
        attempt(host, "积分商城", "wait1500", "美甲贴片体验装", "wait1500", "id/addIcon", "id/pay", "wait2000", "back", "back");
        attempt(host, "积分商城", "wait1500", "温和洁面乳", "wait1500", "id/pay", "id/address", "wait1500", "新增收货地址", "保存", "back", "id/modifyLayout", "wait1000", "back", "back","back","back");
        attempt(host, "我的", "id/tvLubanbi", "id/button2", "wait1500", "id/zhifubaoPayLayout");
        host.advance(5);
        attempt(host, "id/openVip", "wait5000");
        host.advance(5);
        attempt(host, "wait3000", "back", "back", "id/myOrder", "wait1000");
        stub.backend.BackendServer.grantCoins("13800000001", 100);
        attempt(host, "立即支付", "wait1500", "id/openVip", "wait2000", "取消订单", "wait1000", "id/btnAuthor", "wait1000", "id/btnLive", "wait1000");
    }

    @Test
    public void explore2() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456").pump(4000);
        show(host, "signed in");
        attempt(host, "问题肌肤调理实战", "wait1500", "id/joinStudyLayout", "wait1500", "id/openVip", "wait1500");
        stub.backend.BackendServer.grantCoins("13800000001", 500);
        attempt(host, "id/openVip", "wait2000", "back", "皮肤管理系统班", "wait1500", "id/joinStudyLayout", "wait1500", "id/couponLayout", "wait1000");
        System.out.println("=== user " + stub.backend.BackendServer.user("13800000001"));
        attempt(host, "back", "back", "流行发色实操直播", "wait1500", "id/coinSubscribe", "wait1500", "id/wxPayLayout", "id/openVip", "wait1500", "id/zhifubaoPayLayout", "id/openVip", "wait5000", "back");
    }

    @Test
    public void explore() {
        AppHost host = new AppHost().home();
        host.signIn("13800000001", "123456").pump(4000);
        show(host, "signed in");
        attempt(host, "我的");
        attempt(host, "id/openVipLayout", "id/openVip", "id/couponLayout", "back", "id/openVip", "wait1000", "back", "back");
        attempt(host, "id/tvLubanbi", "id/button2", "id/openVip", "wait1000", "id/zhifubaoPayLayout", "id/openVip", "wait3000", "back", "back");
        attempt(host, "id/myOrder", "id/btnAuthor", "id/btnLive", "back");
        attempt(host, "id/coupon", "id/btnLive", "back");
        attempt(host, "id/tvIntegral", "id/btnUseMoney", "id/tvTimeSelect", "back", "id/integralRule", "back", "back");
        attempt(host, "id/chatIcon", "id/btnUseMoney", "back");
        attempt(host, "id/makeMoney", "id/countCommission", "back", "id/countWithdrawal", "back", "id/countWithdrawaled", "back", "back");
        attempt(host, "id/experienceCard", "id/btnInvite", "id/tvWeixin", "back");
        attempt(host, "首页", "积分商城", "wait1000", "补水保湿面膜（10片）", "wait500", "id/pay", "wait1000", "back", "back");
    }
}
