package com.zalrevex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zalrevex.activity.ChangePersonalnfoActivity;
import com.zalrevex.activity.LikeLableActivity;
import com.zalrevex.activity.NewMainActivity;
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

import stub.backend.BackendServer;

/** A11 change interests from 我的; A12 edit the profile (nickname, sex, city, position, avatar). */
@RunWith(HostRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() {
        BackendServer.start();
    }

    @Before
    public void reset() {
        BackendServer.reset();
    }

    @Test
    public void interestsAreChangedFromMine() {
        AppHost host = new AppHost().home().signIn("13800000001", "123456");
        host.tap("我的").tap("更改学习兴趣").pump(500);
        assertEquals(LikeLableActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("美容师"));
        host.tap("美甲").tap("染烫").tap("确认").pump(1000);
        assertEquals("学习兴趣提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewMainActivity.class, host.top().getClass());
        JSONObject user = JSONObject.parseObject(BackendServer.user("13800000001"));
        assertEquals("1|5", user.getString("labelId"));
        assertEquals("美容师", user.getString("userRole"));
    }

    @Test
    public void profileIsEditedAndSaved() throws IOException {
        AppHost host = new AppHost().home().signIn("13800000001", "123456");
        host.tap("我的").tap("id/iconTopBg").pump(500);
        assertEquals(ChangePersonalnfoActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("北京"));
        host.type("id/nickname", " ").tap("保存");
        assertEquals("昵称不能为空，请重新输入", ShadowToast.getTextOfLatestToast());

        host.type("id/nickname", "王美美");
        host.tap("id/sexLayout").tap("男");
        host.tap("id/addressLayout").type("id/search_locate_content_et", "hangz").tapItem("杭州");
        assertTrue(host.texts().toString(), host.shows("杭州"));
        host.tap("id/positionLayout").pump(500).tap("店长");

        // Avatar: the album answers with a picture, the app hands it to uCrop, and uCrop's crop comes
        // back. The crop screen itself is left out (UCropActivity does not inflate here, see the
        // report): the test takes uCrop's request and answers it as uCrop does.
        shadowOf(host.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.tap("id/headLayout").tap("相册");
        Activity info = host.top();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        File picture = new File(host.app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(host.app()).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(picture), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File cropped = new File(output.getPath());
        assertEquals(host.app().getExternalFilesDir(Environment.DIRECTORY_DCIM), cropped.getParentFile());
        java.nio.file.Files.copy(picture.toPath(), cropped.toPath());
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        host.pump(1500);

        host.tap("保存").pump(1000);
        assertTrue(host.texts().toString(), host.shows("修改成功!"));
        JSONObject user = JSONObject.parseObject(BackendServer.user("13800000001"));
        assertEquals("王美美", user.getString("nickname"));
        assertEquals("男", user.getString("sex"));
        assertEquals("330100", user.getString("address"));
        assertEquals("店长", user.getString("position"));
        assertTrue(user.getString("headImgUrl"), user.getString("headImgUrl").startsWith("http://img.homeedu.example/upload/"));

        host.tap("确定").pump(1000);
        assertEquals(NewMainActivity.class, host.top().getClass());
        assertTrue(host.texts().toString(), host.shows("王美美"));
    }
}
