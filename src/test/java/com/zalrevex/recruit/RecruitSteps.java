package com.zalrevex.recruit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yalantis.ucrop.UCrop;
import com.zalrevex.host.AppHost;
import com.zalrevex.wxapi.WXPayEntryActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;

/** What a user does on the recruitment screens, in steps the tests share. */
final class RecruitSteps {

    /**
     * Every seeded user signs in with this password.
     */
    static final String PASSWORD = "123456";
    /** 王小美: has interest labels, no resume, no recruiter plan. */
    static final String SEEKER = "13800000001";
    /** 张店长: owns 花漾美容连锁 (positions 1, 2, 4 with applicants), has a resume with two applications. */
    static final String OWNER = "13800000003";

    private RecruitSteps() {
    }

    /** A fresh backend, and FileProvider's static root cache dropped (each test has its own file dirs). */
    static void resetAll() throws ReflectiveOperationException {
        BackendServer.reset();
        // sCache is FileProvider's private static field. If the library renames it,
        // getDeclaredField throws NoSuchFieldException, which resetAll declares.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static AppHost signedIn(String phone) {
        return new AppHost().home().tap("id/closeIcon").signIn(phone, PASSWORD);
    }

    /** The 招聘 tab; its location question is answered with 取消, so the default city is used. */
    static AppHost recruitTab(AppHost host) {
        host.tap("招聘");
        host.tap("取消");
        // 北京 is the default city, so it appearing means the list's first reply has arrived.
        host.until(() -> host.shows("北京"));
        return host;
    }

    /** 我的 → 我的招聘, which the app routes by the recruiter state. */
    static AppHost myRecruit(AppHost host) {
        // The 我的 screen is remembered, so the wait ends only when routing puts any other screen on
        // top.
        android.app.Activity main = host.tap("我的").top();
        host.tap("我的招聘");
        return host.until(() -> host.top() != main);
    }

    /** Whether the screen shows the text, once the replies on their way have arrived. */
    static boolean see(AppHost host, String text) {
        return host.until(() -> host.shows(text)).shows(text);
    }

    /** Whether the text has left the screen (or never was on it), once the replies have arrived. */
    static boolean gone(AppHost host, String text) {
        // This is also true when the text has not loaded yet, so where loading may lag it should
        // follow a see on the same screen.
        return !host.until(() -> !host.shows(text)).shows(text);
    }

    /** The latest toast, once the expected one has had time to arrive. */
    static String toast(AppHost host, String expected) {
        // When no toast has appeared, String.valueOf turns null into "null", and the caller's
        // assertEquals then prints what actually showed.
        host.until(() -> expected.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the view with this id in the list row that shows the text, scrolling the lists until the
     * row shows.
     */
    static AppHost row(AppHost host, String text, String id) {
        View view = reveal(host, text);
        // Climbs to the row root, the direct child of the RecyclerView, so that the id below is
        // looked up only in that row even though every row has it. The text must be inside a
        // RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // The id is resolved by name at run time. A name missing from the app gives 0, and then no
        // view is found.
        view.findViewById(host.app().getResources().getIdentifier(id, "id", host.app().getPackageName())).performClick();
        return host.pump(300);
    }

    /** The view that shows the text, after scrolling the lists on the screen until it shows. */
    static View reveal(AppHost host, String text) {
        View view = host.find(text);
        // Up to 12 rounds. Each round scrolls every visible list by half its size, or at least 100
        // px, sideways for horizontal lists; an 800 px list moves 400 px per round, 4800 px in
        // all.
        for (int i = 0; i < 12 && view == null; i++) {
            for (RecyclerView list : lists(host)) {
                if (list.getLayoutManager() != null && list.getLayoutManager().canScrollHorizontally()) {
                    list.scrollBy(Math.max(100, list.getWidth() / 2), 0);
                } else {
                    list.scrollBy(0, Math.max(100, list.getHeight() / 2));
                }
            }
            host.pump(100);
            view = host.find(text);
        }
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"; the screen shows " + host.texts());
        }
        return view;
    }

    private static List<RecyclerView> lists(AppHost host) {
        List<RecyclerView> found = new ArrayList<>();
        for (View window : host.windows()) {
            collect(window, found);
        }
        return found;
    }

    private static void collect(View view, List<RecyclerView> found) {
        // Hidden views and everything under them are skipped, so lists in hidden tabs are never
        // scrolled.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Picks a city in the city picker: types its pinyin in the search box and taps the match. */
    static AppHost city(AppHost host, String pinyin, String name) {
        // The search box filters by pinyin, and the match is then tapped by its Chinese name.
        host.type("id/search_locate_content_et", pinyin);
        return host.tapItem(name);
    }

    /**
     * In the open 从相册选择 / 拍照 menu: 拍照 with the camera allowed, the camera app writes a photo to
     * the app's file, and the crop screen hands back the cropped square.
     */
    static AppHost photo(AppHost host) throws IOException {
        // The permissions are granted up front so that 拍照 goes straight to the camera without a
        // permission request.
        shadowOf(host.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = host.top();
        // The 拍照 label may not be clickable itself, so the click goes to its nearest clickable
        // ancestor.
        View item = host.find("拍照");
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Drops this start from the application's queue, so later checks there see only later
        // screens. The intent and request code are read from the activity's for-result list.
        shadowOf(host.app()).getNextStartedActivity();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        if (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            throw new AssertionError("the camera was not asked for a photo: " + (camera == null ? null : camera.intent));
        }
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written into the first external files dir under the output Uri's last
        // segment, where the app reads it back.
        writePhoto(new File(ContextCompat.getExternalFilesDirs(host.app(), null)[0], output.getLastPathSegment()));
        // Camera results carry no data when EXTRA_OUTPUT was given, so null is passed.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // The crop screen is a library screen; it answers as a user's 裁剪 would.
        shadowOf(host.app()).getNextStartedActivity();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        if (crop == null || crop.requestCode != UCrop.REQUEST_CROP) {
            throw new AssertionError("the photo was not sent to the crop screen: " + (crop == null ? null : crop.intent));
        }
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop output Uri is used as a file path.
        writePhoto(new File(cropped.getPath()));
        // UCrop's result carries the output Uri in EXTRA_OUTPUT_URI, and the app reads the cropped
        // file from there.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        return host.pump(300);
    }

    /** What WeChat sends back after a payment: an explicit intent to the app's pay entry with the result. */
    static AppHost weChatPaid(AppHost host, String extData) {
        PayResp paid = new PayResp();
        // ERR_OK marks the payment as successful. extData carries the text that this test passes
        // in.
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.extData = extData;
        return host.weChatReturns(WXPayEntryActivity.class, paid);
    }

    private static void writePhoto(File file) throws IOException {
        // A small JPEG that decodes is all the upload needs.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE08080);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    static JSONObject user(String phone) {
        return JSON.parseObject(BackendServer.user(phone));
    }

    static JSONArray table(String name) {
        return JSON.parseArray(BackendServer.table(name));
    }

    /**
     * The value goes through String.valueOf, so a number matches a field stored as a string.
     * Returns the first match, or null when there is none.
     */
    static JSONObject row(String table, String key, Object value) {
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject row = table(table).getJSONObject(i);
            if (String.valueOf(value).equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }
}
