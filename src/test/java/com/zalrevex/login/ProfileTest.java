/*
 * Tests run the app inside a simulated Android host against a stub backend and check both screen
 * results and the user record the backend stores. Each test signs in the same account, edits it
 * through the 我的 tab, then reads that account back with BackendServer.user and parses it as JSON.
 * The class starts the backend once, and each test resets it first. The avatar tests write real
 * PNG or JPEG files, so native graphics are needed for encoding, cropping and upload.
 */
package com.zalrevex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zalrevex.R;
import com.zalrevex.activity.ChangePersonalnfoActivity;
import com.zalrevex.activity.LikeLableActivity;
import com.zalrevex.activity.NewMainActivity;
import com.zalrevex.host.AppHost;
import com.zalrevex.host.HostRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import stub.backend.BackendServer;

/**
 * Change interests from 我的; edit the profile (nickname, sex, city, position, avatar). Real
 * pictures (native graphics): the crop screen decodes, cuts and writes one.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Runs once for the whole class, so every test talks to the same backend instance.
     */
    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    /**
     * Clears the backend before each test so that one test's saved labels or profile fields cannot
     * satisfy another test's assertions.
     */
    @Before
    public void reset() {
        BackendServer.reset();
    }

    @Test
    public void interestsAreChangedFromMine() {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.tap("我的").tap("更改学习兴趣").pump(500);
        assertEquals(LikeLableActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("美容师"));
        // Picks two labels and confirms, which should return to the main screen once the submit
        // succeeds.
        host.tap("美甲").tap("染烫").tap("确认").pump(1000);
        assertEquals("学习兴趣提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewMainActivity.class, host.top().getClass());
        JSONObject user = JSONObject.parseObject(BackendServer.user("13800000001"));
        // The two chosen labels are stored as one string of ids joined by "|", and the role shown
        // on the label screen is saved with them.
        assertEquals("1|5", user.getString("labelId"));
        assertEquals("美容师", user.getString("userRole"));
    }

    @Test
    public void profileIsEditedAndSaved() throws IOException {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.tap("我的").tap("id/iconTopBg").pump(500);
        assertEquals(ChangePersonalnfoActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("北京"));
        // A nickname of only a space must be rejected, so the blank check has to treat whitespace
        // as empty.
        host.type("id/nickname", " ").tap("保存");
        assertEquals("昵称不能为空，请重新输入", ShadowToast.getTextOfLatestToast());

        host.type("id/nickname", "王美美");
        host.tap("id/sexLayout").tap("男");
        // Typing "hangz" filters the city list before the 杭州 item is picked from it.
        host.tap("id/addressLayout").type("id/search_locate_content_et", "hangz").tapItem("杭州");
        assertTrue(host.texts().toString(), host.shows("杭州"));
        host.tap("id/positionLayout").pump(500).tap("店长");

        // Avatar: the album (an app outside) answers with a 60x40 picture, and the crop screen cuts it square.
        shadowOf(host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("id/headLayout").tap("相册");
        Activity info = host.top();
        File picture = new File(host.app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric matches this intent against the one the screen started for result, so the
        // action and type must equal the album request for the result to be delivered.
        shadowOf(info).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        host.pump(500);
        assertEquals(UCropActivity.class, host.top().getClass());
        // Waits until the crop screen has finished and the profile screen is on top again, then
        // gives the avatar upload time to run.
        host.tap("id/menu_crop").until(() -> host.top() == info).pump(1500);

        host.tap("保存").pump(1000);
        assertTrue(host.texts().toString(), host.shows("修改成功!"));
        JSONObject user = JSONObject.parseObject(BackendServer.user("13800000001"));
        assertEquals("王美美", user.getString("nickname"));
        assertEquals("男", user.getString("sex"));
        assertEquals("330100", user.getString("address"));
        assertEquals("店长", user.getString("position"));
        // Only an uploaded image gets a URL under the backend's upload path, so this shows the
        // cropped file reached the server.
        assertTrue(user.getString("headImgUrl"), user.getString("headImgUrl").startsWith("http://img.homeedu.example/upload/"));
        BufferedImage avatar = ImageIO.read(new URL(user.getString("headImgUrl")));
        // The picked picture was 60x40, so equal sides prove the crop step ran before the upload.
        assertEquals(avatar.getHeight(), avatar.getWidth());

        host.tap("确定").pump(1000);
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("王美美"));
    }

    @Test
    public void saveWaitsForTheAvatarStillUploading() throws Exception {
        AppHost host = new AppHost().home().tap("id/closeIcon").signIn("13800000001", "123456");
        host.tap("我的").tap("id/iconTopBg").pump(500);
        Activity info = host.top();
        File picture = new File(host.app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.tap("id/headLayout").tap("相册").allow().pick(picture).pump(500);
        // The crop screen answers with the square picture where it was asked to write it.
        Intent crop = host.top().getIntent();
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Leaves the crop screen without cropping, so the test must write the result file itself.
        host.back();
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The server is busy for two seconds (another thread holds its lock), so the upload is still
        // on its way when the user taps save.
        Object backend = Class.forName("stub.backend.Backend");
        // The latch holds the test back until the other thread owns the backend lock, so the
        // upload is sure to block rather than finish first.
        CountDownLatch busy = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (backend) {
                busy.countDown();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }).start();
        busy.await();
        // Passing the crop screen's own intent lets the profile screen match the result to its
        // crop request.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // Advances 100 ms, enough for the upload to start and then block on the held lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View save = info.findViewById(R.id.savePersonalInfo);
        int[] at = new int[2];
        save.getLocationInWindow(at);
        // Touches the centre of the save button by window coordinates; for a 200x100 button at (0,
        // 1000) that is (100, 1050).
        host.touch(at[0] + save.getWidth() / 2, at[1] + save.getHeight() / 2);
        // Save must not report success while the avatar upload is still pending.
        assertFalse(host.shows("修改成功!"));

        // A second save after the wait succeeds and stores the uploaded avatar URL.
        host.tap("保存").pump(1000);
        assertTrue(host.texts().toString(), host.shows("修改成功!"));
        String avatar = JSONObject.parseObject(BackendServer.user("13800000001")).getString("headImgUrl");
        assertTrue(avatar, avatar.startsWith("http://img.homeedu.example/upload/"));
    }
}
