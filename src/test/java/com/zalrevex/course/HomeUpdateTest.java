/*
 * Checks the version check. About us reports the latest version when the backend offers no newer
 * one. With a newer version set, confirming downloads the package into the app's external
 * Downloads folder, signs the user out and closes About us. A must-update on the home page has no
 * cancel, survives back and keeps the picture ad from showing.
 */
package com.zalrevex.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.zalrevex.activity.AboutUsActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.backend.BackendServer;

/** The update check on the home page and in About us. */
@RunWith(HostRunner.class)
public class HomeUpdateTest {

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
        AppHost host = new AppHost().home();
        host.tap("id/closeIcon");
        return host;
    }

    @Test
    public void aboutUsSaysLatestWhenTheServerHasNoNewerVersion() {
        AppHost host = home();
        host.tap("我的").tap("设置").tap("关于我们");
        assertEquals(AboutUsActivity.class, host.top().getClass());
        host.tap("id/updateVersion").pump(800);
        assertTrue(host.shows("当前已是最新版本"));
        host.tap("确定");
        assertFalse(host.shows("版本更新"));
    }

    @Test
    public void aboutUsDownloadsANewerVersionThenSignsOutAndCloses() throws Exception {
        // Set before the host is created, so the version reply the app gets already carries newNum
        // 2 and this remark.
        CourseSteps.appVersion("newNum", 2, "newVersion", "1.1.0", "remark", "新版本：优化播放体验");
        AppHost host = home();
        host.signIn("13800000001", "123456");
        host.tap("我的").tap("设置").tap("关于我们");
        // Kept because, once it finishes, top() is another activity; its Downloads folder is where
        // the file is looked for.
        Activity aboutUs = host.top();
        host.tap("id/updateVersion").pump(800);
        assertTrue(host.shows("新版本：优化播放体验"));
        // until pumps for up to about ten seconds, stopping as soon as the signed-in user is
        // cleared.
        host.tap("确定").until(() -> MyApplication.getInstance().getAppUserEntity() == null);

        File apk = new File(aboutUs.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "study-app.apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).contains("study-app.apk"));
        assertNull("signed out", MyApplication.getInstance().getAppUserEntity());
        // A finished activity may already be destroyed, since the host closes finishing activities
        // while it runs the looper.
        assertTrue(aboutUs.isFinishing() || aboutUs.isDestroyed());
    }

    @Test
    public void homeInsistsOnAMustUpdateAndShowsNoOtherPopUp() {
        CourseSteps.appVersion("newNum", 2, "newVersion", "1.1.0", "isMust", 1, "remark", "必须更新到新版本");
        // The helper's close-icon tap would fail here, since no ad shows under the must-update
        // dialog.
        AppHost host = new AppHost().home();
        assertTrue(host.shows("必须更新到新版本"));
        assertFalse("no cancel", host.shows("取消"));
        host.back();
        assertTrue("back keeps it", host.shows("必须更新到新版本"));
        assertNull("no ad under it", host.find("id/lookImg"));
    }
}
