/*
 * Signs in and opens a free course and a topic through AppHost, then checks comments against
 * BackendServer's remarks table, which remarks filters by rid. Posting requires the course to be
 * joined first, and an empty text is refused. A saved comment stores the text, the chosen star
 * count and the signed-in user's name. The topic test checks that the topic's page shows only its
 * own comments and offers no way to write one.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Read and post comments on a course and a topic. */
@RunWith(HostRunner.class)
public class CommentTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    /**
     * Keeps the stored order, so the newest remark for an rid comes last. The post test relies on
     * this when it reads index 2.
     */
    private static JSONArray remarks(String rid) {
        JSONArray all = JSON.parseArray(BackendServer.table("remarks"));
        JSONArray of = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (rid.equals(all.getJSONObject(i).getString("rid"))) {
                of.add(all.getJSONObject(i));
            }
        }
        return of;
    }

    @Test
    public void readCommentsJoinTheFreeCourseAndPostOne() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.scrollTo("皮肤管理基础入门").tap("皮肤管理基础入门").until(() -> host.shows("推荐给店里的新人了。") && host.shows("授课老师"));
        assertTrue(host.texts().toString(), host.shows("推荐给店里的新人了。"));
        // With two stored remarks for course 301, one of them positive, the summary shows a 50%
        // rate.
        assertTrue(host.shows("好评率50%（1人好评）"));

        // not joined yet: no comment dialog
        host.scrollTo("写评价").tap("写评价");
        assertEquals("购买后才能评价", ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("非常满意"));

        // Joining removes the join button, so waiting for it to disappear also waits for the join
        // request to finish.
        host.tap("id/joinStudyLayout").until(() -> host.find("id/joinStudyLayout") == null);
        host.tap("写评价");
        assertTrue(host.shows("非常满意"));

        // an empty comment is refused and the dialog stays
        host.type("id/fp_edtext1", "   ");
        host.tap("id/fp_bc");
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertTrue(host.shows("非常满意"));
        assertEquals(2, remarks("301").size());

        // rating4 selects four stars and shows that rating's label. The stored star value checked
        // below is 4.
        host.tap("id/rating4");
        assertTrue(host.shows("满意"));
        host.type("id/fp_edtext1", "很实用的入门课");
        host.tap("id/fp_bc").until(() -> host.shows("很实用的入门课"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.texts().toString(), host.shows("很实用的入门课"));
        JSONArray stored = remarks("301");
        assertEquals(3, stored.size());
        // The new remark is appended as the third for rid 301, under the signed-in user's display
        // name.
        JSONObject mine = stored.getJSONObject(2);
        assertEquals("很实用的入门课", mine.getString("content"));
        assertEquals(4, mine.getIntValue("star"));
        assertEquals("王小美", mine.getString("userName"));
    }

    @Test
    public void aTopicListsItsOwnCommentsReadOnly() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.scrollTo("皮肤管理系统班").tap("皮肤管理系统班").until(() -> host.shows("共2节课"));
        host.tap("评价").until(() -> host.shows("专题内容很系统。"));
        assertTrue(host.texts().toString(), host.shows("专题内容很系统。") && host.shows("好评率100%（1人好评）"));
        // A remark stored for the course must not appear on the topic's page.
        assertFalse(host.shows("推荐给店里的新人了。"));
        // find returns null when no view matches, so the topic offers no write button.
        assertTrue(host.find("写评价") == null);
    }
}
