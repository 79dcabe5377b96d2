package com.zalrevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalrevex.R;
import com.zalrevex.activity.CertificateActivity;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.HxChatClientActivity;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.activity.StudyDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.wxapi.WXEntryActivity;
import com.zalrevex.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/**
 * Share to WeChat, posters and points for sharing (no WeChat app is installed here), the
 * consult entry on a topic page, and the responses WeChat sends back to the wxapi activities.
 */
@RunWith(HostRunner.class)
public class ShareWeChatTest {

    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
        // Logs out any chat user left by an earlier test, so the hx_user_1 check after 咨询 proves
        // that the consult entry logged in itself.
        EMClient.getInstance().logout(true, null);
    }

    private static int points() {
        // The user record keeps the points as "integral"; getIntValue also converts a string value
        // such as "35".
        return JSONObject.parseObject(BackendServer.user(PHONE)).getIntValue("integral");
    }

    /** A signed-in user on the page of topic 101, as a notification or the home page opens it. */
    private static AppHost topicPage() {
        AppHost host = new AppHost().home().signIn(PHONE, "123456");
        // DeepLinkTest expects typeView 认证教育 for a plan, so 专题 here asks for the topic kind of
        // page.
        host.open(new Intent(host.app(), ClassDetailsActivity.class).putExtra("classId", "101").putExtra("typeView", "专题"), -1);
        host.pump(1200);
        assertTrue(host.shows("皮肤管理系统班"));
        return host;
    }

    /** The share icon over the player (an image without text or id). */
    private static View shareIcon(View view) {
        // The icon has no text or id, so it is matched by its drawable; isShown and a click
        // listener exclude hidden or inert images that use the same mipmap.
        if (view instanceof ImageView && view.isShown() && view.hasOnClickListeners()) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // getCreatedFromResId only knows drawables loaded from a resource id; other drawables
            // never match.
            if (drawable != null && shadowOf(drawable).getCreatedFromResId() == R.mipmap.share_details) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shareIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tapShare(AppHost host) {
        // A missing icon makes shareIcon return null, and the test fails here with a
        // NullPointerException.
        shareIcon(host.top().getWindow().getDecorView()).performClick();
        host.pump(300);
        assertTrue(host.shows("微信好友"));
        assertTrue(host.shows("朋友圈"));
    }

    @Test
    public void sharingAndPostersTellThatWeChatIsMissingAndSharingAndConsultingEarnPoints() {
        AppHost host = topicPage();
        // The seed user holds 30 points: the first share adds 2 (32), a second share the same day
        // adds nothing, and consulting adds 5 (37).
        assertEquals(30, points());

        tapShare(host);
        host.tap("微信好友").pump(500);
        // No WeChat app is installed, so choosing a friend only shows this toast.
        assertEquals("微信版本不支持", ShadowToast.getTextOfLatestToast());
        // The share sheet closes once a target is chosen.
        assertFalse(host.shows("朋友圈"));
        assertEquals(32, points());

        // the poster: the topic, its teacher and the user; its share sends the image to the SDK,
        // which finds no WeChat and sends nothing, and the poster closes
        tapShare(host);
        host.tap("生成海报").pump(500);
        assertTrue(host.shows("长按保存海报"));
        assertTrue(host.shows("讲师：陈老师"));
        assertTrue(host.shows("王小美"));
        host.tap("朋友圈").pump(300);
        assertFalse(host.shows("长按保存海报"));
        // Closing the poster leaves the topic page on top, not some other page.
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        // points for sharing come once a day
        assertEquals(32, points());

        // 咨询 opens the customer-service chat and earns the consulting points
        host.tap("咨询").pump(1000);
        assertEquals(HxChatClientActivity.class, host.top().getClass());
        assertEquals("hx_user_1", EMClient.getInstance().getCurrentUser());
        assertEquals(37, points());
    }

    @Test
    public void certificateAndStudyPostersShowTheCardAndShareItsPicture() {
        AppHost host = new AppHost().home().signIn(PHONE, "123456");
        // the home page's daily picture ad shows after the login; the user closes it
        host.tap("id/closeIcon");
        host.tap("我的").tap("我的证书").pump(500);
        host.tap("皮肤管理结业证书");
        assertTrue(host.shows("完成皮肤管理基础课程学习，成绩合格。"));
        assertTrue(host.shows("颁发日期：2024年01月01日"));
        // the card is drawn into the picture for WeChat, which is not installed: the poster stays
        host.tap("微信好友");
        assertEquals(CertificateActivity.class, host.top().getClass());
        assertTrue(host.shows("完成皮肤管理基础课程学习，成绩合格。"));
        host.back().back();

        host.tap("学习").pump(500);
        host.tap("id/showOff").pump(500);
        assertTrue(host.shows("已坚持学习"));
        host.tap("朋友圈");
        assertEquals(StudyDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("已坚持学习"));
    }

    @Test
    public void weChatPayResultClosesTheOrderAndTheTopicCountsAsBought() {
        AppHost host = topicPage();
        host.tap("加入学习").pump(1200);
        assertEquals(OrderDetailsActivity.class, host.top().getClass());
        // wxPayLayout picks WeChat Pay and openVip submits the order.
        host.tap("id/wxPayLayout").tap("id/openVip").pump(800);
        assertEquals("请安装微信!!!", ShadowToast.getTextOfLatestToast());

        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Both responses carry the same extData, so they differ only in errCode.
        cancelled.extData = "微信支付公共";
        host.weChatReturns(WXPayEntryActivity.class, cancelled);
        // ERR_USER_CANCEL is -2; the toast shows the raw code.
        assertEquals("支付失败：-2", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderDetailsActivity.class, host.top().getClass());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.extData = "微信支付公共";
        host.weChatReturns(WXPayEntryActivity.class, paid);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Success returns to the topic page, which no longer offers 加入学习.
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        assertFalse(host.shows("加入学习"));
        // the stand-in's WeChat Pay never settles: the backend holds no purchase
        assertEquals(0, JSONArray.parseArray(BackendServer.table("purchases")).stream()
                .filter(p -> "1".equals(((JSONObject) p).getString("userId"))).count());
    }

    @Test
    public void shareResponsesCloseTheEntryAndACancelIsTold() {
        AppHost host = new AppHost().home();
        Activity home = host.top();

        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = BaseResp.ErrCode.ERR_OK;
        // Clears toasts left from start-up, so the assertNull below sees only what the success
        // response caused.
        ShadowToast.reset();
        host.weChatReturns(WXEntryActivity.class, sent);
        // Same instance: the entry finishes without opening another page.
        assertTrue(home == host.top());
        assertNull(ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        host.weChatReturns(WXEntryActivity.class, cancelled);
        assertTrue(home == host.top());
        assertEquals("您取消了微信的操作", ShadowToast.getTextOfLatestToast());
    }
}
