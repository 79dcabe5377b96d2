/*
 * Browses the elite board from the home grid without signing in. It covers the store list, one
 * store's past staff, a staff member's page, and keyword search over that staff list. Loads are
 * awaited with host.until on a view or text appearing or disappearing, not with fixed pumps.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.zalrevex.activity.StaffListActivity;
import com.zalrevex.activity.StoreListActivity;
import com.zalrevex.activity.WebViewHtmlActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** The elite board: the stores, their past staff (with search) and a staff member's page. */
@RunWith(HostRunner.class)
public class EliteBoardTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /** Types the keyword and presses the keyboard's search (Enter) key. */
    private static void search(AppHost host, String keyword) {
        // Pressing Enter on the field is what sends the keyword.
        host.type("id/searchNameEt", keyword).enter("id/searchNameEt");
    }

    @Test
    public void storesStaffAndAStaffPage() {
        AppHost host = new AppHost().home().tap("id/closeIcon");
        // Waits until the store list has hidden the fourth store picture, so the hidden-picture
        // checks below see the loaded list.
        host.tap("精英榜").until(() -> host.find("id/btnjiajushejishi") == null);
        assertEquals(StoreListActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("学完皮肤管理课后，门店业绩翻了一倍。"));

        // two stores: the other two pictures are hidden
        assertTrue(host.find("id/btnGaojishejishi") != null && host.find("id/btnGaojiyingxiaoshi") != null);
        // With two stores, only the first two picture buttons remain in the view tree.
        assertTrue(host.find("id/btnjiajushejishi") == null && host.find("id/btnjinpaidianzhang") == null);

        // Opens the second store's staff; the back key returns to the stores before the first
        // store is opened.
        host.tap("id/btnGaojiyingxiaoshi").until(() -> host.shows("郑洁"));
        assertEquals(StaffListActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("木子造型（徐汇店）") && host.shows("吴凯") && host.shows("郑洁"));
        host.backKey();

        host.tap("id/btnGaojishejishi").until(() -> host.shows("孙丽"));
        assertTrue(host.shows("花漾美容（朝阳店）") && host.shows("赵敏") && host.shows("孙丽"));
        assertTrue(host.shows("证书编号：MR2023001"));

        // A staff member opens on an HTML page. Its body is passed to loadDataWithBaseURL and read
        // back through Robolectric's WebView shadow.
        host.tap("赵敏").pump(300);
        assertEquals(WebViewHtmlActivity.class, host.top().getClass());
        assertTrue(host.shows("赵敏"));
        WebView page = (WebView) host.find("id/webview");
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("2023届优秀学员，现任技术主管。"));
        host.backKey();
        assertEquals(StaffListActivity.class, host.top().getClass());
    }

    @Test
    public void searchThePastStaffOfAStore() {
        AppHost host = new AppHost().home().tap("id/closeIcon");
        host.tap("精英榜").until(() -> host.find("id/btnjiajushejishi") == null);
        host.tap("id/btnGaojishejishi").until(() -> host.shows("孙丽"));

        // A keyword of only spaces counts as empty: it shows a toast and leaves both staff members
        // listed.
        search(host, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("赵敏") && host.shows("孙丽"));

        // Searching 店长 keeps 孙丽 and drops 赵敏 once the filtered list arrives.
        search(host, "店长");
        host.until(() -> !host.shows("赵敏"));
        assertTrue(host.texts().toString(), host.shows("孙丽"));
        assertFalse(host.shows("赵敏"));

        // touching the field shows 取消, which clears the keyword and lists everyone again
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5), with down time and event time both now, is dispatched
        // straight to the field to bring up the cancel button.
        host.find("id/searchNameEt").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        host.tap("id/cancleBtn").until(() -> host.shows("赵敏"));
        assertTrue(host.shows("赵敏") && host.shows("孙丽"));
    }
}
