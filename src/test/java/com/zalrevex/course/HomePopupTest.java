/*
 * Checks the three pop-ups of the home tabs by driving the app through AppHost against the stub
 * backend. The picture ad opens its course and stays away on a second launch the same day. The
 * signed-in user claims the gift coupons once, and the backend then lists them as that user's. The
 * new-user reward follows the interest choice. Each "once" check relaunches the app in the same
 * host (launcher, then the splash's skip) and looks for the pop-up again.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrevex.R;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.activity.LikeLableActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** The home pop-ups: picture ad, gift coupons, new-user reward. */
@RunWith(HostRunner.class)
public class HomePopupTest {

    @BeforeClass
    public static void server() {
        // Started once for the class; the reset before each test puts the backend's data back, so
        // a coupon claimed or an interest saved in one test is not seen by the next.
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** The tabs after the splash, with the day's picture ad closed. */
    private static AppHost home() {
        AppHost host = new AppHost().home();
        // tap throws an AssertionError when no close icon shows within its wait, so this helper
        // only suits tests where the ad is expected.
        host.tap("id/closeIcon");
        return host;
    }

    /** The texts that the rows of the pop-up's own list (its recyclerView) show on the screen. */
    private static List<String> popupRows(AppHost host) {
        List<View> windows = host.windows();
        // windows() puts the topmost window last, so the search runs only in the pop-up's view
        // tree, not in the tabs beneath it.
        View list = windows.get(windows.size() - 1).findViewById(R.id.recyclerView);
        assertNotNull("the pop-up has its list", list);
        List<String> texts = new ArrayList<>();
        shown(list, texts);
        return texts;
    }

    private static void shown(View view, List<String> texts) {
        // A view with no visible part on the screen, such as a row scrolled out of the list, is
        // left out along with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            // Texts are kept untrimmed, so the contains() checks below need a row's exact text.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void pictureAdShowsOnceADayAndLeadsToItsCourse() {
        // Not the home() helper, which would close the ad this test opens.
        AppHost host = new AppHost().home();
        assertNotNull("the ad shows", host.find("id/lookImg"));
        host.tap("id/lookImg").pump(1000);
        assertEquals(CourseDetailActivity.class, host.top().getClass());
        assertTrue(host.shows("问题肌肤调理实战"));

        host.launch().pump(300).tap("id/btn_skip").pump(1500);
        assertEquals(NewMainActivity.class, host.top().getClass());
        // find keeps pumping for at least five seconds before it returns null, so this check is
        // slow by design.
        assertNull("not twice a day", host.find("id/lookImg"));
    }

    @Test
    public void giftCouponsPopUpOnceForTheSignedInUser() {
        AppHost host = home();
        host.signIn("13800000001", "123456");
        host.launch().pump(300).tap("id/btn_skip").pump(1500);
        assertTrue(host.shows("恭喜您获得优惠券"));
        assertTrue("the pop-up lists the gift: " + popupRows(host), popupRows(host).contains("折扣券"));
        host.tap("一键领取");
        assertFalse(host.shows("恭喜您获得优惠券"));
        Object coupons = CourseSteps.api("/coupon/couponuser/list", Map.of("status", "0"));
        assertTrue("kept as the user's", coupons.toString().contains("新人八折券"));

        host.launch().pump(300).tap("id/btn_skip").pump(1500);
        assertFalse("given once", host.shows("恭喜您获得优惠券"));
    }

    @Test
    public void newUserRewardShowsOnceAfterTheInterestsAreChosen() {
        AppHost host = home();
        host.signIn("13800000002", "123456");
        assertEquals(LikeLableActivity.class, host.top().getClass());
        host.tap("皮肤管理").tap("id/shenfen").tap("店长").tap("确认").pump(1500);
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertTrue(host.shows("放入我的课程"));
        assertTrue("the pop-up lists the newcomer courses: " + popupRows(host), popupRows(host).contains("皮肤管理基础入门"));
        assertTrue(BackendServer.user("13800000002").contains("\"labelId\":\"1\""));
        host.tap("一键领取");

        host.launch().pump(300).tap("id/btn_skip").pump(1500);
        assertFalse("once per user", host.shows("放入我的课程"));
    }
}
