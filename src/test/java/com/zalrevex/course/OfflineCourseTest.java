/*
 * Follows an offline course from the home list to its detail page. There the sign-up form rejects
 * a missing name, then a missing phone, before the backend's signups table receives exactly one
 * entry. The success notice then closes by itself, and the consult button starts a dial intent
 * with the course's number.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.activity.BrandInvestmentDetailsActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** An offline course from the home page, its sign-up form and the course's phone number. */
@RunWith(HostRunner.class)
public class OfflineCourseTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    @Test
    public void signUpForAnOfflineCourse() {
        AppHost host = new AppHost().home().tap("id/closeIcon");
        // The course cover arrives with the home page's network reply, so it is waited for before
        // the tap.
        host.until(() -> host.find("id/iconCover") != null);
        host.tap("id/iconCover").pump(500);
        assertEquals(BrandInvestmentDetailsActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("皮肤管理线下实操班") && host.shows("立即报名") && host.shows("立即咨询"));

        host.tap("立即报名");
        assertTrue(host.shows("填写信息"));
        host.tap("id/submitLayout");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        host.type("id/userName", "王小美");
        host.tap("id/submitLayout");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit reached the backend.
        assertEquals("[]", BackendServer.table("signups"));

        host.type("id/phone", "13800000001");
        host.tap("id/submitLayout").until(() -> host.shows("报名成功，稍后会有工作人员与您联系"));
        assertTrue(host.texts().toString(), host.shows("报名成功，稍后会有工作人员与您联系"));
        JSONArray signups = JSON.parseArray(BackendServer.table("signups"));
        assertEquals(1, signups.size());
        JSONObject signup = signups.getJSONObject(0);
        assertEquals("601", signup.getString("courseId"));
        assertEquals("王小美", signup.getString("name"));
        assertEquals("13800000001", signup.getString("mobile"));
        // The test never touches the call time, so the stored value is the form's preset.
        assertEquals("08:30-17:30", signup.getString("callDate"));

        // the notice closes by itself
        host.pump(2500).until(() -> !host.shows("报名成功，稍后会有工作人员与您联系"));
        assertTrue(!host.shows("报名成功，稍后会有工作人员与您联系"));

        // performClick without tap's pump: the host's looper step takes any started intent that
        // names no activity and drops it, so pumping here would leave nothing for
        // getNextStartedActivity below.
        host.find("立即咨询").performClick();
        Intent dial = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", String.valueOf(dial.getData()));
    }
}
