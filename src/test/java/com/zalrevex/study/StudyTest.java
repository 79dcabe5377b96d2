package com.zalrevex.study;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.zalrevex.activity.CertificateActivity;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.LoginPhonePasswordActivity;
import com.zalrevex.activity.SignInActivity;
import com.zalrevex.activity.StudyDetailsActivity;
import com.zalrevex.activity.TestActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;
import com.zalrevex.utils.NetWorkUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;

import stub.backend.BackendServer;

/**
 * Study stats with the 7-day chart and its poster, the certification plan (lessons,
 * tests and their grading codes, clock-in), exercises Q&A, my certificates, daily sign-in.
 */
@RunWith(HostRunner.class)
public class StudyTest {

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
        // The ad shows once a day, so it is closed only when it is present.
        if (host.find("id/lookImg") != null) {
            host.tap("id/closeIcon");
        }
        return host;
    }

    /** The latest toast, once it says the expected text (replies of the network may still be on their way). */
    private static void assertToast(AppHost host, String expected) {
        // until waits for the text; the assertion after it gives a readable failure if it never
        // came.
        host.until(() -> expected.equals(toast()));
        assertEquals(expected, toast());
    }

    /** Whether the screen shows each text, waiting a little for replies still on their way. */
    private static boolean sees(AppHost host, String... texts) {
        for (String text : texts) {
            if (host.find(text) == null) {
                return false;
            }
        }
        return true;
    }

    /** The page on top, once the app has opened it. */
    private static void assertTop(AppHost host, Class<?> page) {
        host.until(() -> host.top() != null && host.top().getClass() == page);
        // The null guard makes a missing page fail the assertion instead of throwing.
        assertEquals(page, host.top() == null ? null : host.top().getClass());
    }

    /** Waits until the page knows the plan is joined (its join bar goes). */
    private static void joined(AppHost host) {
        // The id is looked up by name; getIdentifier returns 0 when no such id exists.
        int bar = host.app().getResources().getIdentifier("joinStudyLayout", "id", host.app().getPackageName());
        // A bar not found yet means the page is still loading, so the wait goes on rather than
        // passing.
        host.until(() -> host.top().findViewById(bar) != null && !host.top().findViewById(bar).isShown());
    }

    private static String toast() {
        // String.valueOf turns "no toast" into "null", so the equals checks never meet a null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static AppHost signedIn() {
        AppHost host = home();
        return host.signIn(PHONE, "123456");
    }

    /** What the course player reports when the user leaves a lesson: seconds watched and how far. */
    private static void watched(AppHost host, String courseId, String lessonId, int seconds, int percent) {
        // The seconds go in twice, as both values the call takes.
        NetWorkUtils.postCourseLookTime(host.app(), 3, courseId, lessonId, "", seconds, seconds, percent, null);
        host.pump(300);
    }

    @Test
    public void studyStatsSevenDayChartAndPoster() {
        AppHost host = signedIn();
        // 600 seconds is 10 minutes today and 600/3600 ≈ 0.17, shown as 0.2 hours.
        watched(host, "301", "3011", 600, 50);
        host.tap("我的").tap("学习");
        assertTop(host, StudyDetailsActivity.class);
        assertTrue(host.texts().toString(), sees(host, "今日学习10分钟", "持续学习1天", "累计学习0.2小时"));

        LineChart chart = host.top().findViewById(com.zalrevex.R.id.lineChart);
        host.until(() -> chart.getData() != null);
        List<Entry> points = chart.getData().getDataSets().get(0).getEntries();
        // One point per day over the last 7 days: index 6 is today (10 minutes), index 0 is six
        // days ago (0).
        assertEquals(7, points.size());
        assertEquals(10f, points.get(6).getY(), 0f);
        assertEquals(0f, points.get(0).getY(), 0f);
        // The x value 6 formats as today's month-day.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")),
                chart.getXAxis().getValueFormatter().getFormattedValue(6f));

        // 我的课程 holds what was bought or joined (nothing), 正在学习 what was watched
        assertTrue(sees(host, "暂无数据"));
        host.tap("正在学习");
        assertTrue(host.texts().toString(), sees(host, "皮肤管理基础入门"));

        host.tap("id/showOff");
        assertTrue(host.texts().toString(), sees(host, "微信好友", "已坚持学习"));
        // The poster repeats today's minutes, so the text appears on both the page and the poster.
        assertEquals(2, host.texts().stream().filter("今日学习10分钟"::equals).count());
    }

    /** A total just under two hours rounds to 2.0 hours, carrying into the whole hours. */
    @Test
    public void totalStudyRoundsIntoTheWholeHours() {
        AppHost host = signedIn();
        // 7140 s is 1 h 59 min, about 1.98 h, which rounds to 2.0.
        watched(host, "301", "3011", 7140, 100);
        host.tap("我的").tap("学习");
        assertTop(host, StudyDetailsActivity.class);
        assertTrue(host.texts().toString(), sees(host, "累计学习2.0小时"));
    }

    @Test
    public void certificationPlanLessonsTestsAndClockIn() {
        AppHost host = signedIn();
        host.tap("首页").tap("认证教育");
        host.tap("美容师职业认证计划");
        assertTop(host, ClassDetailsActivity.class);
        assertTrue(host.texts().toString(), sees(host, "第一阶段：皮肤基础", "第二阶段：问题肌肤"));
        assertTrue(sees(host, "学完打卡"));
        host.tap("第一阶段测验");
        assertToast(host, "请先加入学习");

        // Joins plan 201 on the server; the page is reopened so that it fetches the new state.
        BackendServer.grantPurchase(PHONE, 2, "201");
        host.back();
        host.tap("美容师职业认证计划");
        // Without this wait, the taps could land while the page still answers as if the plan were
        // not joined.
        joined(host);
        // plan 2 opens only after plan 1
        host.tap("第二阶段测验");
        assertToast(host, "完成第一阶段后解锁");
        host.tap("学完打卡");
        assertToast(host, "请完成当天学习计划后再来打卡");

        // TEST_DETAILS 200: the test is taken
        host.tap("第一阶段测验");
        assertTop(host, TestActivity.class);
        host.tap("提交");
        assertToast(host, "第1题还没有作答");
        // One single-choice answer and three multiple-choice ones, which the scores below show as
        // full marks.
        host.tap("A. 表皮、真皮、皮下组织").tap("A. 清洁").tap("B. 补水").tap("C. 防晒");
        host.tap("提交");
        assertToast(host, "提交成功");
        assertTop(host, ClassDetailsActivity.class);
        // TEST_DETAILS 8001: choice questions are marked at once, the scores are shown
        host.tap("第一阶段测验");
        assertTrue(host.texts().toString(), sees(host, "单选题：50分", "多选题：50分", "总成绩：100分"));
        host.tap("确定");

        // both lessons of plan 1 watched to the end: the plan is finished and can be clocked in
        watched(host, "301", "3011", 60, 100);
        watched(host, "301", "3012", 60, 100);
        host.back();
        host.tap("美容师职业认证计划");
        joined(host);
        host.tap("学完打卡");
        assertTrue(host.texts().toString(), sees(host, "微信好友", "已打卡"));
        host.back();

        // TEST_DETAILS 8000: a written answer waits for the teacher
        host.tap("第二阶段测验");
        assertTop(host, TestActivity.class);
        host.tap("B. 修护屏障");
        host.type("id/contentTest", "清洁适度，控油补水，不要挤压");
        host.tap("提交");
        host.tap("第二阶段测验");
        assertTrue(host.texts().toString(), sees(host, "试卷正在批改中，请耐心等待"));
        host.tap("确定");
        assertTrue(BackendServer.gradeHomework(PHONE, "9002"));
        host.tap("第二阶段测验");
        assertTrue(host.texts().toString(), sees(host, "简答题：40分", "总成绩：100分"));
    }

    /** The like count of the answer row that shows the text. */
    private static TextView likes(AppHost host, String answer) {
        View row = host.find(answer);
        // Climbs to the row directly under the RecyclerView, so praiseCount comes from this
        // answer's row; text outside a RecyclerView makes this loop fail.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(com.zalrevex.R.id.praiseCount);
    }

    @Test
    public void exercisesAnswerLikeAndReply() throws IOException {
        AppHost host = home();
        host.tap("皮肤管理系统班");
        host.tap("练习");
        assertTrue(host.texts().toString(), sees(host, "皮肤屏障受损有哪些表现？", "泛红、干燥起皮、容易刺痛。"));
        host.tap("立即回答");
        assertTop(host, LoginPhonePasswordActivity.class);
        host.back();
        host.signIn(PHONE, "123456");
        assertTop(host, ClassDetailsActivity.class);

        host.tap("立即回答");
        host.tap("id/commitBtn");
        assertToast(host, "请输入答案或上传图片、视频！");
        host.type("id/contentExercises", "要先修护屏障，减少刺激。");
        host.tap("id/commitBtn");
        assertToast(host, "提交成功");
        assertTrue(host.texts().toString(), sees(host, "要先修护屏障，减少刺激。"));

        // an image from the gallery goes through the upload token and Qiniu's SDK to the answer
        host.tap("立即回答");
        File picture = new File(host.app().getCacheDir(), "answer.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Only these bytes are compared after the upload, so a few are enough.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Granted up front so the picker opens without a permission prompt.
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("id/iconGridLayout").pick(picture);
        RecyclerView uploaded = (RecyclerView) host.find("id/recyclerView");
        host.until(() -> uploaded.getAdapter().getItemCount() == 2);
        host.tap("id/commitBtn");
        host.until(() -> BackendServer.table("answers").contains("http://cdn.example/"));
        // the answer names the file where the app said it would be, and that address serves the picture
        String url = JSON.parseArray(BackendServer.table("answers")).getJSONObject(3).getString("imgUrls");
        // The stored name is the phone, then digits, then .jpg, under the CDN host.
        assertTrue(url, url.matches("http://cdn\\.example/" + PHONE + "\\d+\\.jpg"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        // like 王小美's seed answer (3 likes) and reply to the newest answer
        likes(host, "泛红、干燥起皮、容易刺痛。").performClick();
        host.pump(300);
        // The seed answer had 3 likes; one like makes it 4.
        assertEquals("4", likes(host, "泛红、干燥起皮、容易刺痛。").getText().toString());
        host.tap("id/iconReply");
        host.type("id/commentET", "说得好");
        host.tap("id/sendComment");
        assertToast(host, "评价成功");
        assertTrue(host.texts().toString(), sees(host, "说得好"));
        // the server keeps the answer, the like and the reply
        host.back();
        host.tap("皮肤管理系统班");
        host.tap("练习");
        assertTrue(host.texts().toString(), sees(host, "要先修护屏障，减少刺激。"));
        assertEquals("4", likes(host, "泛红、干燥起皮、容易刺痛。").getText().toString());
        // the reply shows once, as the user's (an official one repeats its text)
        assertEquals(List.of("王小美：说得好"), host.texts().stream().filter(t -> t.contains("说得好")).collect(Collectors.toList()));
    }

    @Test
    public void myCertificatesAndTheirPoster() {
        AppHost host = signedIn();
        host.tap("我的").tap("我的证书");
        assertTop(host, CertificateActivity.class);
        assertTrue(host.texts().toString(), sees(host, "皮肤管理结业证书", "门店服务礼仪证书"));
        host.tap("皮肤管理结业证书");
        assertTrue(host.texts().toString(), sees(host, "微信好友", "完成皮肤管理基础课程学习，成绩合格。", "颁发日期：2024年01月01日"));
    }

    @Test
    public void noCertificatesYet() {
        AppHost host = home();
        host.signIn("13800000003", "123456");
        host.tap("我的").tap("我的证书");
        assertTrue(host.texts().toString(), sees(host, "暂无数据"));
    }

    @Test
    public void dailySignInOncePerDay() {
        AppHost host = home();
        host.tap("我的").tap("每日签到");
        assertTop(host, LoginPhonePasswordActivity.class);
        host.back();
        // signed in, the app goes on to the sign-in it was asked for
        host.signIn(PHONE, "123456");
        assertTop(host, SignInActivity.class);
        // 30 seed points plus 5 for signing in gives 35; the backend stores the value as a string.
        assertTrue(host.texts().toString(), sees(host, "签到成功，获得5积分", "已连续签到1天", "35"));
        assertTrue(BackendServer.user(PHONE).contains("\"integral\":\"35\""));
        host.back();
        host.tap("每日签到");
        // A second visit the same day adds no points and keeps the streak at 1.
        assertTrue(host.texts().toString(), sees(host, "今日已签到", "已连续签到1天", "35"));
        assertTrue(BackendServer.user(PHONE).contains("\"integral\":\"35\""));
    }
}
