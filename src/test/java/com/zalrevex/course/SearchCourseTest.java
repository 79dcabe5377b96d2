/*
 * Drives the search screen reached from the home page. It covers hot words, suggestions while
 * typing, the result tabs for all, lives, courses and teachers, the remembered term, and a hot
 * word that searches at once. An empty search only shows a toast and stores nothing. The live
 * search opened from the live tab lists lives for the prefilled box, filters them by a title word,
 * and keeps that word in its history.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrevex.R;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseListActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.SearchActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stub.backend.BackendServer;

/** Search: hot words, suggestions, result tabs, history; an empty search. */
@RunWith(HostRunner.class)
public class SearchCourseTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    private static AppHost searchFromHome() {
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon").tap("id/searchLayout");
        assertEquals(SearchActivity.class, host.top().getClass());
        return host;
    }

    /** Texts of the result tab shown now. */
    private static List<String> tab(AppHost host) {
        ViewPager pager = (ViewPager) host.find("id/viewPagerLive");
        // Only the current page's view is read, so texts of neighbouring pages that the pager
        // keeps alive are not mixed in.
        return CourseSteps.textsIn(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
    }

    @Test
    public void searchSuggestsFindsByTabRemembersAndOpensAResult() {
        AppHost host = searchFromHome();
        assertTrue("hot words", host.shows("美容师证") && host.shows("店长管理"));

        // The pause lets the suggestion reply arrive before one is tapped.
        host.tap("id/etSearch").type("id/etSearch", "美容师").pump(800);
        host.tap("美容师证怎么考").pump(1000);
        assertEquals(CourseListActivity.class, host.top().getClass());
        assertTrue(host.shows("皮肤管理基础入门") && host.shows("问题肌肤调理实战"));
        host.back();

        host.tap("id/etSearch").type("id/etSearch", "护理");
        host.enter("id/etSearch");
        // Enter must run the search as typed, not swap the field's text for a suggestion.
        assertEquals("Enter only searches", "护理", ((EditText) host.find("id/etSearch")).getText().toString());
        assertFalse("no suggestion list over the results", host.top().findViewById(R.id.fuzzySearchRV).isShown());
        List<String> all = tab(host);
        assertTrue(all.toString(), all.contains("眼部护理专题") && all.contains("医美术后护理精讲（回放）"));
        host.tap("直播").pump(500);
        List<String> lives = tab(host);
        assertTrue(lives.toString(), lives.contains("医美术后护理精讲（回放）") && !lives.contains("眼部护理专题"));
        host.tap("课程").pump(500);
        List<String> courses = tab(host);
        assertTrue(courses.toString(), courses.contains("眼部护理专题") && !courses.contains("医美术后护理精讲（回放）"));
        host.tap("讲师").pump(500);
        // The teacher tab finds nobody for this term and shows its empty text.
        assertTrue(tab(host).contains("暂无数据"));

        host.tap("课程").tap("眼部护理专题").pump(1000);
        assertEquals(ClassDetailsActivity.class, host.top().getClass());
        // Back leaves the course; the search screen's cancel then returns to the tabs.
        host.back().tap("取消");
        assertEquals(NewMainActivity.class, host.top().getClass());

        // the next search offers the term in its history; a hot word searches at once
        host.tap("id/searchLayout");
        assertTrue("history", host.shows("护理"));
        // tap matches whole texts before parts, so this hits the hot word itself rather than a
        // longer text containing it.
        host.tap("皮肤管理").pump(800);
        assertTrue(tab(host).contains("皮肤管理系统班"));
    }

    @Test
    public void anEmptySearchOnlyAsksForText() {
        AppHost host = searchFromHome();
        host.enter("id/etSearch");
        assertEquals("请输入搜索内容", CourseSteps.toast());
        assertTrue("still the hot words", host.shows("热门搜索"));
        // The teacher tab's label only shows when result tabs exist.
        assertFalse("no result tabs", host.shows("讲师"));

        host.tap("取消").tap("id/searchLayout");
        assertTrue(host.shows("热门搜索"));
        // Four entries are the four hot words alone; the history list counts as 0 when it is
        // missing or has no adapter.
        assertEquals("nothing remembered", 4, countHotAndHistory(host));
    }

    @Test
    public void liveSearchListsEveryLiveForNoTextAndTheMatchingOnesForText() {
        AppHost host = new AppHost().home();
        // a finger on the search box, which shows the prefilled word
        host.tap("id/closeIcon").tap("直播").tap("美容");
        // The search screen is opened as the live search, as the intent's typeView extra shows.
        assertEquals("直播搜索", host.top().getIntent().getStringExtra("typeView"));
        // Enter searches with the box as opened; the first tab must leave out a live that the
        // in-progress tab shows.
        host.enter("id/etSearch");
        List<String> history = tab(host);
        assertTrue(history.toString(), history.contains("术后护理") && !history.contains("今年最火的五种发色"));
        host.tap("进行中").pump(500);
        List<String> running = tab(host);
        assertTrue(running.toString(), running.contains("今年最火的五种发色") && running.contains("春季换季肌肤护理"));

        // a word of the title that the rows show
        host.type("id/etSearch", "肌肤");
        host.enter("id/etSearch");
        running = tab(host);
        assertTrue(running.toString(), running.contains("春季换季肌肤护理") && !running.contains("今年最火的五种发色"));

        // the next live search offers the word in its history, and a touch on it searches the lives
        host.tap("取消").tap("美容").tap("肌肤").tap("进行中").pump(500);
        running = tab(host);
        assertTrue(running.toString(), running.contains("春季换季肌肤护理") && !running.contains("今年最火的五种发色"));
    }

    /** Entries under the hot words and the history (4 hot words). */
    private static int countHotAndHistory(AppHost host) {
        // find waits at least five seconds before returning null when no history list is shown.
        androidx.recyclerview.widget.RecyclerView history = (androidx.recyclerview.widget.RecyclerView) host.find("id/historySearchRV");
        androidx.recyclerview.widget.RecyclerView hot = (androidx.recyclerview.widget.RecyclerView) host.find("id/hotSearchRV");
        return (history == null || history.getAdapter() == null ? 0 : history.getAdapter().getItemCount()) + hot.getAdapter().getItemCount();
    }
}
