package com.zalrevex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.player.OnChatListener;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.zalrevex.activity.LiveListActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.OrderDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/**
 * Browse lives, reserve, join a live class, watch a replay, live chat and the reward
 * dialog, through the app's screens from the tabs. Seed lives: 401 free, not started (2030);
 * 402 live, 29 coins; 403 free replay; 404 replay, 49 coins or 19 for VIP; 405 free, live.
 */
@RunWith(HostRunner.class)
public class LiveTest {

    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** The tabs after the splash; the home page's picture ad (once a day) is closed as a user does. */
    private static AppHost home() {
        AppHost host = new AppHost().home();
        // The ad shows once a day and may already be used up, so it is closed only if it is
        // present.
        if (host.find("id/lookImg") != null) {
            host.tap("id/closeIcon");
        }
        return host;
    }

    /** The latest toast, once it says the expected text (replies of the network may still be on their way). */
    private static void assertToast(AppHost host, String expected) {
        // The wait returns once the toast matches. The assert after it makes a timeout report the
        // actual text.
        host.until(() -> expected.equals(toast()));
        assertEquals(expected, toast());
    }

    /** Whether the screen shows each text, waiting a little for replies still on their way. */
    private static boolean sees(AppHost host, String... texts) {
        for (String text : texts) {
            // The first missing text ends the check.
            if (host.find(text) == null) {
                return false;
            }
        }
        return true;
    }

    /** The page on top, once the app has opened it. */
    private static void assertTop(AppHost host, Class<?> page) {
        // top() can be null between pages. The null guard in the assert turns that case into a
        // readable failure instead of an exception.
        host.until(() -> host.top() != null && host.top().getClass() == page);
        assertEquals(page, host.top() == null ? null : host.top().getClass());
    }

    /** The texts shown on the top page itself (not on the pages under it). */
    private static List<String> pageTexts(View view, List<String> texts) {
        // This walks only the given tree, so pages under the top one are left out, unlike
        // host.texts(). Texts are trimmed.
        if (view.isShown() && view instanceof android.widget.TextView) {
            texts.add(String.valueOf(((android.widget.TextView) view).getText()).trim());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                pageTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so comparisons with it never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Whether the page's view with this id ("id/name") shows now (no waiting for it). */
    private static boolean visible(AppHost host, String id) {
        // Drops the "id/" prefix (three characters) and resolves the name in the app's package. It
        // returns false for an id the page does not have.
        View view = host.top().findViewById(host.app().getResources().getIdentifier(id.substring(3), "id", host.app().getPackageName()));
        return view != null && view.isShown();
    }

    /** Another viewer in a Gensee room: what the room's public chat sends it. */
    private static class Viewer implements OnChatListener {
        final Player player = new Player();
        final List<String> heard = new ArrayList<>();

        /**
         * Joins the room by its number. The pump lets the join run before the test goes on. Of the
         * callbacks, only public chat is recorded.
         */
        Viewer(AppHost host, String room) {
            InitParam param = new InitParam();
            param.setNumber(room);
            player.setOnChatListener(this);
            player.join(host.app(), param, new OnPlayListener() {
                public void onJoin(boolean success) { }
                public void onLeave(int reason) { }
                public void onErr(int errCode) { }
                public void onVideoBegin() { }
                public void onVideoEnd() { }
                public void onCaching(boolean isCaching) { }
            });
            host.pump(100);
        }

        void say(String sender, String text) {
            // The rich text wraps the plain text in SPAN, which is the form heard compares.
            ChatMsg msg = new ChatMsg(text, "<SPAN>" + text + "</SPAN>", 0, "");
            msg.setSender(sender);
            player.chatToPublic(msg, null);
        }

        public void onChatWithPublic(ChatMsg msg) {
            // Each message is stored as "sender:richText", for example "王小美:<SPAN>老师好</SPAN>".
            heard.add(msg.getSender() + ":" + msg.getRichText());
        }
        public void onChatWithPerson(ChatMsg msg) { }
        public void onChatcensor(String type, String id) { }
        public void onMute(boolean isMute) { }
        public void onRoomMute(boolean isMute) { }
        public void onReconnection() { }
        public void onStuPriChat(boolean enable) { }
        public void onPublish(boolean enable) { }
    }

    @Test
    public void browseLivesRunningHistoryAndByCategory() {
        AppHost host = home();
        host.tap("直播");
        // both pages of the tab: running (status 0/1) and history (2/3)
        assertTrue(sees(host, "春季换季肌肤护理", "术后护理"));
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("进行中") && texts.contains("历史直播"));
        assertTrue(texts.toString(), texts.contains("春季换季肌肤护理") && texts.contains("今年最火的五种发色"));
        assertTrue(texts.toString(), texts.contains("旺季活动策划") && texts.contains("术后护理"));
        assertTrue(texts.toString(), texts.contains("直播中") && texts.contains("回放"));

        host.tap("美容直播");
        assertTop(host, LiveListActivity.class);
        assertTrue(sees(host, "春季换季肌肤护理", "术后护理"));
        texts = pageTexts(host.top().getWindow().getDecorView(), new ArrayList<>());
        // category 1 holds 401 (not started) and 404 (replay) only
        assertTrue(texts.toString(), texts.contains("春季换季肌肤护理") && texts.contains("术后护理"));
        assertFalse(texts.toString(), texts.contains("今年最火的五种发色") || texts.contains("旺季活动策划"));

        host.tap("术后护理");
        assertTop(host, MyLiveActivity.class);
        assertTrue(host.texts().toString(), sees(host, "410人看过"));
    }

    @Test
    public void reserveAFreeLiveBeforeItStarts() {
        AppHost host = home();
        host.tap("直播");
        host.scrollTo("春季换季肌肤护理").tap("春季换季肌肤护理");
        // logged out: reserving asks for a login first
        host.tap("免费预约");
        assertTop(host, LoginPhonePasswordActivity.class);
        host.back();
        // signed in, the user is back on the live page
        host.signIn(PHONE, "123456");
        assertTop(host, MyLiveActivity.class);
        assertTrue(host.texts().toString(), sees(host, "距离开播"));
        host.tap("id/iconPlay");
        assertToast(host, "直播尚未开始");

        host.tap("免费预约");
        assertToast(host, "预约成功");
        assertTrue(host.texts().toString(), sees(host, "已预约"));

        // the reservation is the server's: it shows again on the next visit
        host.back();
        host.scrollTo("春季换季肌肤护理").tap("春季换季肌肤护理");
        assertTrue(host.texts().toString(), sees(host, "已预约"));
        assertFalse(host.shows("免费预约"));
    }

    @Test
    public void joinALiveClassOnceBoughtAndReserved() {
        AppHost host = home();
        host.signIn(PHONE, "123456");
        host.tap("直播");
        host.scrollTo("今年最火的五种发色").tap("今年最火的五种发色");
        assertTrue(host.texts().toString(), sees(host, "29.0鲁班币预约", "会员免费"));
        host.tap("id/iconPlay");
        assertToast(host, "请先预约直播");
        // buying goes to the order page; leaving it unpaid changes nothing
        host.tap("29.0鲁班币预约");
        assertTop(host, OrderDetailsActivity.class);
        host.tap("返回");
        assertTop(host, MyLiveActivity.class);
        assertTrue(sees(host, "29.0鲁班币预约"));
        host.back();

        // The purchase of live 402 is granted directly on the server rather than paid through the
        // order page.
        BackendServer.grantPurchase(PHONE, 4, "402");
        host.scrollTo("今年最火的五种发色").tap("今年最火的五种发色");
        assertTrue(host.texts().toString(), sees(host, "免费预约"));
        // The viewer joins room 40002 before the reservation so that it is in the room when the
        // page sends chat.
        Viewer other = new Viewer(host, "40002");
        // reserving a running live joins its room at once
        host.tap("免费预约");
        assertToast(host, "预约成功");
        assertFalse(visible(host, "id/iconPlay"));
        host.until(() -> visible(host, "id/fullscreenLivingBtn"));
        assertTrue(visible(host, "id/fullscreenLivingBtn"));

        // the tabs of the room: intro, documents, hot products, comments
        host.tap("id/tvIntroduce");
        assertTrue(host.texts().toString(), sees(host, "刘老师", "资深发型设计师"));
        host.tap("id/tvDoc");
        host.until(() -> visible(host, "id/myGSDocViewGx"));
        assertTrue(visible(host, "id/myGSDocViewGx"));
        host.tap("id/tvHotProduct");
        assertTrue(host.texts().toString(), sees(host, "人学习"));
        host.tap("id/tvComment");
        assertTrue(sees(host, "写评价"));
        host.tap("id/tvChat");
        host.type("id/chatEditText", "老师好");
        host.tap("id/sendChatBtn");
        assertEquals(List.of("王小美:<SPAN>老师好</SPAN>"), other.heard);
        // Releasing the player takes the viewer out of the room.
        other.player.release(host.app());
    }

    @Test
    public void watchAReplayWithItsChat() {
        AppHost host = home();
        host.signIn(PHONE, "123456");
        // what was said in the recorded room comes back with the replay
        Viewer other = new Viewer(host, "50003");
        other.say("李师傅", "这节课很实用");
        other.player.release(host.app());

        host.tap("直播");
        host.scrollTo("旺季活动策划").tap("旺季活动策划");
        // a free replay: no reserve or price bar
        assertTrue(sees(host, "880人看过"));
        assertFalse(visible(host, "id/freeTrail") || visible(host, "id/payTrail"));
        host.tap("id/iconPlay");
        assertTrue(host.texts().toString(), sees(host, "30:00"));
        host.tap("id/tvChat");
        // Replays have no chat input.
        assertFalse(visible(host, "id/bottomChatLayout"));
        // Three seconds of app time. The accepted clock range 00:03 to 00:05 allows for frame
        // time.
        host.advance(3);
        // the replay's clock moves with the app's, which each drawn frame also moves a little
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.matches("00:0[3-5]")));
        assertTrue(host.texts().toString(), sees(host, "这节课很实用", "李师傅"));
        // pause and resume
        host.tap("id/playVodBtn");
        assertTrue(visible(host, "id/tvPauseing"));
        host.tap("id/playVodBtn");
        assertFalse(visible(host, "id/tvPauseing"));
        // a free replay may be rated
        host.tap("id/tvComment");
        host.tap("写评价");
        host.type("id/fp_edtext1", "干货满满");
        host.tap("发布");
        assertToast(host, "评价成功");
        assertTrue(host.texts().toString(), sees(host, "干货满满"));
        host.back();

        // a paid replay plays only once bought
        host.scrollTo("术后护理").tap("术后护理");
        assertTrue(host.texts().toString(), sees(host, "49.0鲁班币预约"));
        host.tap("id/iconPlay");
        // Without a purchase the paid replay refuses to play, so its 30:00 duration never shows.
        assertToast(host, "回放暂不可用，请稍后再试");
        assertFalse(host.shows("30:00"));
        host.tap("id/tvComment");
        host.tap("写评价");
        assertToast(host, "购买后才能观看回放");
        host.back();
        BackendServer.grantPurchase(PHONE, 4, "404");
        host.scrollTo("术后护理").tap("术后护理");
        assertTrue(sees(host, "410人看过"));
        assertFalse(visible(host, "id/payTrail"));
        host.tap("id/iconPlay");
        assertTrue(host.texts().toString(), sees(host, "30:00"));
    }

    @Test
    public void vipPriceOfAReplayComesFromTheUsersOwnVip() {
        // VIP is granted before sign-in, so the user data read at sign-in already carries it.
        BackendServer.grantVip(PHONE);
        AppHost host = home();
        host.signIn(PHONE, "123456");
        host.tap("直播");
        host.scrollTo("术后护理").tap("术后护理");
        // VIP price 19 is not free: the VIP still has to buy it
        assertTrue(host.texts().toString(), sees(host, "19.0鲁班币预约", "会员专享价"));
        host.tap("id/iconPlay");
        assertToast(host, "回放暂不可用，请稍后再试");
    }

    @Test
    public void liveChatReachesTheRoomAndTheRewardDialogDoesNothing() {
        AppHost host = home();
        host.signIn(PHONE, "123456");
        host.tap("直播");
        // a free live on air: reserving it joins the room
        host.scrollTo("十分钟开好门店早会").tap("十分钟开好门店早会");
        Viewer other = new Viewer(host, "40005");
        host.tap("免费预约");
        host.until(() -> visible(host, "id/fullscreenLivingBtn"));
        assertTrue(visible(host, "id/fullscreenLivingBtn"));
        host.tap("id/tvChat");

        // Sending an empty box only shows a toast, and the room hears nothing.
        host.tap("id/sendChatBtn");
        assertToast(host, "内容不能为空");
        assertTrue(other.heard.isEmpty());

        host.type("id/chatEditText", "大家好");
        host.tap("id/sendChatBtn");
        assertTrue(host.texts().toString(), sees(host, "我：", "大家好"));
        assertEquals(List.of("王小美:<SPAN>大家好</SPAN>"), other.heard);
        other.say("李师傅", "欢迎欢迎");
        host.pump(300);
        assertTrue(host.texts().toString(), sees(host, "李师傅", "欢迎欢迎"));

        // the reward dialog opens; its reward (postLiveReward) is empty in the app: nothing is paid or said
        host.tap("id/iconReward");
        assertTrue(host.texts().toString(), sees(host, "打赏主播"));
        host.tap("10鲁班币");
        host.tap("id/iconLubanbi");
        assertFalse(host.shows("打赏主播"));
        assertEquals(1, other.heard.size());
        assertTrue(BackendServer.user(PHONE), BackendServer.user(PHONE).contains("\"lubanCoin\":\"0\""));
        assertNotNull(host.find("欢迎欢迎"));
        other.player.release(host.app());
    }
}
