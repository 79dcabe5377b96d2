/*
 * Checks the home tab's content and the screen each home entry opens. One test reads the banners,
 * icon grid, guesses, new and hot courses, offline courses and full-screen videos. The other taps
 * each grid icon as a guest, going back after each one, and then signs in through the login that a
 * gated icon opens.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.activity.BrandInvestmentActivity;
import com.zalrevex.activity.CerEduListActivity;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseCenterActivity;
import com.zalrevex.activity.FreeCourseActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.ShoppingMallActivity;
import com.zalrevex.activity.SignInActivity;
import com.zalrevex.activity.SpecialTrainingActivity;
import com.zalrevex.activity.StoreListActivity;
import com.zalrevex.activity.VideoFullScreenActivity;
import com.zalrevex.activity.VipDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** The home page: banners, icon grid, new and hot courses, offline courses, guesses. */
@RunWith(HostRunner.class)
public class HomePageTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** The tabs after the splash, with the day's picture ad closed. */
    private static AppHost home() {
        // Main tabs after the splash, with no sign-in.
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        return host;
    }

    @Test
    public void homeShowsBannersGridCoursesOfflineCoursesAndGuesses() {
        AppHost host = home();
        Banner<?, ?> banner = (Banner<?, ?>) host.find("id/bannerTop");
        // getRealCount counts the banner's data items without the loop pages, so three banners are
        // expected.
        assertEquals(3, banner.getRealCount());
        assertTrue(host.shows("认证教育") && host.shows("高校专区") && host.shows("免费专区"));
        assertTrue("guesses", host.shows("皮肤管理系统班"));
        // The guess texts are captured before 换一换 so the list afterwards can be compared; an
        // unchanged list fails the test.
        List<String> guesses = CourseSteps.textsIn(host.find("id/recyclerViewLike"));
        host.tap("换一换");
        assertNotEquals("换一换 gives other guesses", guesses, CourseSteps.textsIn(host.find("id/recyclerViewLike")));
        ViewPager offline = (ViewPager) host.find("id/unonlineCourseViewPager");
        // Two offline courses, one pager page each.
        assertEquals(2, offline.getAdapter().getCount());

        List<String> newCourses = CourseSteps.textsIn(host.find("id/fragmentGoodNewCourse"));
        assertTrue(newCourses.toString(), newCourses.contains("社群营销拓客技巧"));
        // This heading switches the same fragment from new courses to hot ones, so the same
        // container is read again.
        host.tap("300+门美业精品课程");
        List<String> hotCourses = CourseSteps.textsIn(host.find("id/fragmentGoodNewCourse"));
        assertTrue(hotCourses.toString(), hotCourses.contains("皮肤管理基础入门"));
        assertFalse("not a hot one", hotCourses.contains("社群营销拓客技巧"));

        // students' and partners' videos play full screen
        host.tap("多做练习题，巩固知识点").tap("id/playPrefectStaff").pump(500);
        assertEquals(VideoFullScreenActivity.class, host.top().getClass());
        assertEquals("http://cdn.example/video/partner1.mp4", host.top().getIntent().getStringExtra("videoUrl"));
        host.back();
        // 查看更多 switches to the find-course tab, recognised by its 基础护理 category, and 首页 comes
        // back.
        host.tap("查看更多");
        assertTrue("to the find-course tab", host.shows("基础护理"));
        host.tap("首页");

        // the first banner leads to its topic
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView, and the holder at the current
        // item is the visible banner page, which is clicked directly.
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        host.pump(1000);
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        assertTrue(host.shows("皮肤管理系统班"));
    }

    @Test
    public void eachGridIconOpensItsScreenAndTheGatedOnesAskForLogin() {
        AppHost host = home();
        // LinkedHashMap keeps the taps in insertion order. As a guest, the membership and mall
        // icons both lead to login.
        Map<String, Class<? extends Activity>> open = new LinkedHashMap<>();
        open.put("认证教育", CerEduListActivity.class);
        open.put("项目招商", BrandInvestmentActivity.class);
        open.put("音频中心", CourseCenterActivity.class);
        open.put("精英榜", StoreListActivity.class);
        open.put("高校专区", SpecialTrainingActivity.class);
        open.put("免费专区", FreeCourseActivity.class);
        open.put("开通会员", LoginPhonePasswordActivity.class);
        open.put("积分商城", LoginPhonePasswordActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> entry : open.entrySet()) {
            host.tap(entry.getKey()).pump(500);
            assertEquals(entry.getKey(), entry.getValue(), host.top().getClass());
            // Each opened screen is backed out so the next icon is tapped on the main tabs.
            host.back();
            assertEquals(NewMainActivity.class, host.top().getClass());
        }

        // the login that a gated icon opens goes on to its screen
        host.tap("每日签到").pump(500);
        assertEquals(LoginPhonePasswordActivity.class, host.top().getClass());
        // Logging in from the daily sign-in icon's login carries on to the sign-in screen.
        host.tap("密码登录").type("id/etPhone", "13800000001").type("id/etPassword", "123456").tap("id/checkPrivate").tap("id/btnLogin").pump(1500);
        assertEquals(SignInActivity.class, host.top().getClass());
        host.back();
        // Now signed in, the membership and mall icons open their own screens instead of login.
        host.tap("开通会员").pump(500);
        assertEquals(VipDetailsActivity.class, host.top().getClass());
        host.back();
        host.tap("积分商城").pump(500);
        assertEquals(ShoppingMallActivity.class, host.top().getClass());
    }
}
