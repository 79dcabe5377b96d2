/*
 * Lays out two widgets and compares the string each returns from getViewSizeAndPosition, then
 * checks T.getInt against fixed inputs. The press bar sits inside the demo activity, so its
 * expected box is computed from the screen density and the parent's width. The image button goes
 * into a hand-built FrameLayout that is measured and laid out at fixed pixel sizes, so its box is
 * known exactly.
 */
package cn.w.song;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import com.zalrevex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.sw.ui.NavigationBarTest;
import cn.sw.ui.R;
import cn.w.song.common.T;
import cn.w.song.widget.MyImageButton;
import cn.w.song.widget.navigation.PressNavigationBar;

@RunWith(HostRunner.class)
public class WidgetsTest {

    @Test
    public void widgetsReportTheirLaidOutBoxInTheirParentAndTRoundsDownOrUp() {
        NavigationBarTest activity = Robolectric.buildActivity(NavigationBarTest.class).setup().get();
        // The demo's press bar: 36dp high in a full-width frame with 8dp padding.
        PressNavigationBar press = activity.findViewById(R.id.navigationbartest_ui_PressNavigationBar);
        float density = activity.getResources().getDisplayMetrics().density;
        // Dp values are converted to px with rounding. For example, density 2.0 gives pad 16 and
        // height 72, and in a 480-wide frame the expected string is width=448, height=72, left=16,
        // top=16, right=464, bottom=88.
        int pad = Math.round(8 * density);
        int height = Math.round(36 * density);
        int frame = ((View) press.getParent()).getWidth();
        assertEquals("width=" + (frame - 2 * pad) + ", height=" + height + ", left=" + pad + ", top=" + pad
                + ", right=" + (frame - pad) + ", bottom=" + (pad + height), press.getViewSizeAndPosition().toString());

        FrameLayout parent = new FrameLayout(activity);
        MyImageButton button = new MyImageButton(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 60);
        params.setMargins(30, 40, 0, 0);
        parent.addView(button, params);
        parent.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 300);
        // Margins of 30 and 40 with a 120x60 size give left 30, top 40, right 30+120=150 and
        // bottom 40+60=100.
        assertEquals("width=120, height=60, left=30, top=40, right=150, bottom=100", button.getViewSizeAndPosition().toString());

        // The test expects ABANDON to drop the fraction (2.7 gives 2). It expects CARRY to raise
        // any fraction (2.3 gives 3, 0.4 gives 1) while leaving a whole 2.0 at 2.
        assertEquals(2, T.getInt(2.7, T.ABANDON));
        assertEquals(3, T.getInt(2.3, T.CARRY));
        assertEquals(2, T.getInt(2.0, T.CARRY));
        assertEquals(1, T.getInt(0.4, T.CARRY));
    }
}
