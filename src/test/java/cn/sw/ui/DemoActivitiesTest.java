/*
 * Drives the navigation-bar and slide-page demo activities under Robolectric. It feeds synthetic
 * taps and advances the main looper so that animations and posted work finish before it asserts on
 * layout and on log lines. The roll bar's selector position is read by reflection from its private
 * selecterRect field. The logged helper scans ShadowLog for messages written under each activity's
 * tag, and ShadowLog is cleared before every test so a log line from one test cannot satisfy the
 * other.
 */
package cn.sw.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import cn.w.song.widget.navigation.PressNavigationBar;
import cn.w.song.widget.navigation.RollNavigationBar;

@RunWith(HostRunner.class)
public class DemoActivitiesTest {

    @Before
    public void logs() {
        ShadowLog.clear();
    }

    @Test
    public void rollBarSlidesItsSelectorToTheTappedItemAndPressBarSwitchesSegment() throws Exception {
        NavigationBarTest activity = Robolectric.buildActivity(NavigationBarTest.class).setup().get();
        RollNavigationBar roll = activity.findViewById(R.id.navigationbartest_ui_RollNavigationBar);
        assertEquals(4, roll.getChildCount());
        // Before any tap, the selector rectangle is expected to sit at the left edge of the fourth
        // and last child.
        assertEquals(roll.getChildAt(3).getLeft(), selecter(roll).left);

        touch(roll.getChildAt(1));
        // Idling 500 ms of virtual time lets the selector's slide finish before its left edge is
        // compared with child 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(roll.getChildAt(1).getLeft(), selecter(roll).left);
        assertTrue(logged("NavigationBarTest", "position=1"));

        PressNavigationBar press = activity.findViewById(R.id.navigationbartest_ui_PressNavigationBar);
        assertTrue(press.getChildAt(0).isSelected());
        // Segment 0 starts selected. Tapping segment 2 must move the selection, leaving segment 0
        // unselected.
        touch(press.getChildAt(2));
        assertTrue(press.getChildAt(2).isSelected());
        assertFalse(press.getChildAt(0).isSelected());
    }

    @Test
    public void slidePageViewReportsPageChangesAndTheButtonJumpsToPageFive() {
        SlidePageViewTest activity = Robolectric.buildActivity(SlidePageViewTest.class).setup().get();
        activity.findViewById(R.id.slidepageviewtest_ui_button_A).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(logged("SlidePageViewTest", "currPagePosition=5"));
        ViewGroup pages = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.slidepageviewtest_ui_SlidePageView_test)).getChildAt(0);
        View page = pages.getChildAt(5);
        View spv = activity.findViewById(R.id.slidepageviewtest_ui_SlidePageView_test);
        // The expected scroll centres page 5 in the view. For example, a page at left 2000 with
        // width 400 in a 480-wide view gives 2000 + 200 - 240 = 1960.
        assertEquals(page.getLeft() + page.getWidth() / 2 - spv.getWidth() / 2, spv.getScrollX());
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at (1,1), in the view's own coordinates, form a tap.
        // Idling afterwards runs any click work posted to the main looper.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Rect selecter(RollNavigationBar bar) throws Exception {
        // getDeclaredField only sees fields declared on RollNavigationBar itself, so renaming
        // selecterRect or moving it to a superclass breaks this lookup.
        Field field = RollNavigationBar.class.getDeclaredField("selecterRect");
        field.setAccessible(true);
        return (Rect) field.get(bar);
    }

    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The message must match exactly, so a log line with extra text does not count.
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
