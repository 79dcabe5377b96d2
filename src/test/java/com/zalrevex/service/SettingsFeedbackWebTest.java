/*
 * Checks the settings screen, help and feedback, and the in-app web pages, working through the UI
 * against a stub backend that is reset before each test. The settings test covers the cache size
 * and clearing it, the recommendation toggle, the linked pages, account cancellation through chat,
 * and logging out, after which the account entries must be gone. The feedback test needs a camera:
 * takePhoto taps the picture menu and catches the app's capture request. It then writes a small
 * JPEG to the file behind the request's content Uri, which providerFile resolves from the
 * FileProvider root, and returns RESULT_OK. The saved feedback is then read back from the
 * backend's feedback table.
 */
package com.zalrevex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.zalrevex.activity.HelpFeedBackActivity;
import com.zalrevex.activity.HxChatClientActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.activity.ResetPasswordActivity;
import com.zalrevex.activity.SettingActivity;
import com.zalrevex.activity.WebViewActivity;
import com.zalrevex.activity.WebViewHtmlActivity;
import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cn.jpush.android.api.JPushInterface;
import stub.backend.BackendServer;

/**
 * Settings, help and feedback, the in-app web pages.
 */
@RunWith(HostRunner.class)
public class SettingsFeedbackWebTest {

    /**
     * Phone of the seeded user; the feedback row must carry it as its mobile.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
        // The chat client outlives a single test, so each test starts with it logged out.
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void settingsClearTheCacheToggleOpenThePagesAndLogOut() throws IOException {
        // The ad is closed before signing in, so the tab bar can be reached.
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn(PHONE, "123456");
        // A file in the image disk cache folder gives the settings screen a known cache size to
        // report.
        File cached = new File(host.app().getCacheDir(), "image_manager_disk_cache/picture.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // That is 20 × 1024 = 20480 bytes, which the screen shows as "20KB".
            out.write(new byte[20 * 1024]);
        }
        host.tap("我的").tap("设置");
        assertEquals(SettingActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("20KB"));

        host.tap("清除缓存");
        assertTrue(host.shows("是否清空缓存?"));
        // Only after the confirm does clearing run; the size drops to "0KB" and the file is
        // deleted.
        host.tap("确定").pump(300);
        assertTrue(host.shows("0KB"));
        assertFalse(cached.exists());

        CheckBox recommend = (CheckBox) host.find("个性化推荐");
        // The recommendation toggle starts on; one tap turns it off, and the application's stored
        // state follows.
        assertTrue(recommend.isChecked());
        host.tap("个性化推荐");
        assertFalse(MyApplication.getInstance().getRecommendState());

        host.tap("服务协议");
        assertEquals(WebViewActivity.class, host.top().getClass());
        assertTrue(host.shows("服务协议"));
        // The agreement page loads its fixed URL, read through Robolectric's WebView shadow.
        assertEquals("http://docs.example/files/html/yinsi.html", shadowOf((WebView) host.find("id/webview")).getLastLoadedUrl());
        host.back();

        host.tap("密码设置");
        assertEquals(ResetPasswordActivity.class, host.top().getClass());
        host.back();

        // account cancellation goes through the customer-service chat
        host.tap("注销账号").pump(1000);
        assertEquals(HxChatClientActivity.class, host.top().getClass());
        // Cancellation logs the chat client in under the user's chat name.
        assertEquals("hx_user_1", EMClient.getInstance().getCurrentUser());
        host.back();

        // Logging out returns to the main screen, clears the stored user entity and logs the chat
        // client out.
        host.tap("退出登录").pump(500);
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertTrue(host.shows("登录/注册"));
        assertFalse(host.shows("王小美"));
        assertNull(MyApplication.getInstance().getAppUserEntity());
        assertFalse(EMClient.getInstance().isLoggedInBefore());

        // logged out, the settings keep their toggle and offer no account entries
        host.tap("设置");
        // The toggle keeps its off state after logout.
        assertFalse(((CheckBox) host.find("个性化推荐")).isChecked());
        assertFalse(host.shows("退出登录"));
        assertFalse(host.shows("密码设置"));
        assertFalse(host.shows("注销账号"));
    }

    /** Taps 拍照 in the picture menu, and the camera writes a photo to the file the app named. */
    private static void takePhoto(AppHost host) throws IOException {
        // Opens the picture menu, whose camera entry is clicked on the next line.
        host.tap("id/tvUploadIcon");
        // A direct click fires the listener, so the capture request waits in the shadow's queue
        // for the next lines.
        host.find("拍照").performClick();
        Activity screen = host.top();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app names its output file by a content Uri in EXTRA_OUTPUT; the picture must be
        // written there.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The bitmap is 40×30 and is written as JPEG at quality 90 into the file behind that Uri.
        try (OutputStream out = new FileOutputStream(providerFile(host, output))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Null result data means the app has to take the picture from the file it named.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The pump lets the screen add the picture to its list.
        host.pump(800);
    }

    /** The file behind a uri of the app's FileProvider (res/xml/provider_paths). */
    private static File providerFile(AppHost host, Uri uri) {
        // The first path segment is the provider's root name.
        String root = uri.getPathSegments().get(0);
        // Drops the leading slash, the root and the next slash: for "/cache/img/a.jpg" the root is
        // "cache" and 5 + 2 = 7 gives "img/a.jpg".
        String path = uri.getPath().substring(root.length() + 2);
        switch (root) {
            case "external_files":
                return new File(host.app().getExternalFilesDir(null), path);
            case "files":
                return new File(host.app().getFilesDir(), path);
            case "cache":
                return new File(host.app().getCacheDir(), path);
            // Any other root name resolves under the external storage directory.
            default:
                return new File(android.os.Environment.getExternalStorageDirectory(), path);
        }
    }

    private static int pictures(AppHost host) {
        // The number of pictures is the adapter's item count.
        return ((RecyclerView) host.find("id/recyclerView")).getAdapter().getItemCount();
    }

    @Test
    public void feedbackNeedsTextTakesUpToThreePicturesAndIsSaved() throws IOException {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn(PHONE, "123456");
        // Granting camera and storage access up front lets the camera open with no permission
        // prompt.
        shadowOf(host.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("我的").tap("帮助与反馈");
        assertEquals(HelpFeedBackActivity.class, host.top().getClass());

        // An empty submit is refused with a toast, and nothing reaches the backend.
        host.tap("提交").pump(300);
        assertEquals("反馈内容不能为空，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertEquals(HelpFeedBackActivity.class, host.top().getClass());
        assertEquals(0, JSONArray.parseArray(BackendServer.table("feedback")).size());

        host.type("id/etContentHelp", "视频偶尔卡顿，希望优化。");
        takePhoto(host);
        takePhoto(host);
        takePhoto(host);
        assertEquals(3, pictures(host));
        // A fourth try is refused with a toast, and the picture menu does not open.
        host.tap("id/tvUploadIcon");
        assertEquals("暂时只支持上传3张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(host.shows("拍照"));

        // a tap on a picture takes it out again
        host.tap("id/iconUpload");
        assertEquals(2, pictures(host));

        // After a removal, two pictures remain; a successful submit returns to the main screen and
        // saves one row.
        host.tap("提交").pump(800);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals(NewMainActivity.class, host.top().getClass());
        JSONArray saved = JSONArray.parseArray(BackendServer.table("feedback"));
        assertEquals(1, saved.size());
        JSONObject feedback = saved.getJSONObject(0);
        assertEquals("视频偶尔卡顿，希望优化。", feedback.getString("remark"));
        assertEquals(PHONE, feedback.getString("mobile"));
        // imgUrls is one comma-joined string, so two pictures give two parts.
        String[] urls = feedback.getString("imgUrls").split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertTrue(url, url.startsWith("http://img.homeedu.example/upload/"));
        }
    }

    @Test
    public void webPagesShowTheirUrlOrHtml() {
        // No signIn: the web pages open for a logged-out user.
        AppHost host = new AppHost().home().tap("id/closeIcon");
        host.tap("精英榜").pump(800);
        host.tap("id/btnGaojishejishi").pump(800);
        assertTrue(host.shows("花漾美容（朝阳店）"));
        // This page loads HTML as data with a base URL, so the check reads
        // getLastLoadDataWithBaseURL rather than a loaded URL.
        host.tap("赵敏");
        assertEquals(WebViewHtmlActivity.class, host.top().getClass());
        assertTrue(host.shows("赵敏"));
        String html = shadowOf((WebView) host.find("id/webview")).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>2023届优秀学员，现任技术主管。</p>"));

        // an H5 notification opens the page on its own; leaving it goes to the main screen
        Intent push = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE);
        // The broadcast goes by class name to the app's push receiver as an opened notification,
        // with type 3 and the page URL as its id.
        push.setClassName(host.app(), "com.zalrevex.tuisong.MyJPushMessageReceiver");
        push.putExtra(JPushInterface.EXTRA_EVENT, JPushInterface.EVENT_NOTIFICATION_OPENED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"3\",\"id\":\"http://static.example/h5/activity.html\"}");
        host.app().sendBroadcast(push);
        host.pump(800);
        assertEquals(WebViewActivity.class, host.top().getClass());
        WebView page = (WebView) host.find("id/webview");
        assertNotNull(page);
        assertEquals("http://static.example/h5/activity.html", shadowOf(page).getLastLoadedUrl());
        // JavaScript is on for the H5 page.
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // The page's back label leads to the main screen, since the notification opened it with
        // nothing behind it.
        host.tap("返回");
        assertEquals(NewMainActivity.class, host.top().getClass());
    }
}
