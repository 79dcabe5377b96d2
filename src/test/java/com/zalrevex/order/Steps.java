package com.zalrevex.order;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.application.MyApplication;
import com.zalrevex.host.AppHost;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Waits and taps the order tests share, and a look at what the backend holds for the signed-in user. */
final class Steps {
    /**
     * Phone number used to sign in; it is also the key for BackendServer.grantCoins and user.
     */
    static final String USER = "13800000001";

    private Steps() {
    }

    /** Home with the tabs, signed in as 王小美 on the app's login screen. */
    static AppHost signedIn() {
        AppHost host = new AppHost().home();
        host.signIn(USER, "123456");
        // Taps closeIcon on the home screen before any test step runs.
        return waitTop(host, com.zalrevex.activity.NewMainActivity.class).tap("id/closeIcon");
    }

    /** Lets replies arrive until the screen shows the text, or the view "id/name" (at most 10 s). */
    static AppHost waitFor(AppHost host, String what) {
        // At most 100 pumps of 100 ms, so 10 s in total; the target is a shown text or an
        // "id/name".
        for (int i = 0; i < 100 && host.find(what) == null; i++) {
            host.pump(100);
        }
        assertTrue("the screen does not show \"" + what + "\": " + host.texts(), host.find(what) != null);
        return host;
    }

    static AppHost waitTop(AppHost host, Class<? extends Activity> screen) {
        // Only this exact class matches, because getClass is compared with != and a subclass on
        // top fails.
        for (int i = 0; i < 100 && (host.top() == null || host.top().getClass() != screen); i++) {
            host.pump(100);
        }
        if (host.top() == null || host.top().getClass() != screen) {
            fail("expected " + screen.getSimpleName() + " on top, not " + (host.top() == null ? null : host.top().getClass().getSimpleName()) + ": " + host.texts());
        }
        return host;
    }

    /** Lets replies arrive until a toast shows the text (at most 10 s). */
    static void waitToast(AppHost host, String text) {
        // Only the latest toast is read, so a toast with the same text left from an earlier step
        // counts at once.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            host.pump(100);
        }
        if (!text.equals(ShadowToast.getTextOfLatestToast())) {
            fail("expected the toast \"" + text + "\", not \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view with this id inside the list row that shows the text. */
    static AppHost tapInRow(AppHost host, String rowText, String id) {
        View row = host.find(rowText);
        // substring(3) drops "id/", so ids must be written as "id/name"; getIdentifier gives 0 for
        // an unknown name.
        int viewId = host.app().getResources().getIdentifier(id.substring(3), "id", host.app().getPackageName());
        // Climb from the text's view to the nearest ancestor that holds the id, taken as the row,
        // stopping where the parent is no longer a View.
        while (row != null && (row.getParent() instanceof View) && row.findViewById(viewId) == null) {
            row = (View) row.getParent();
        }
        if (row == null || row.findViewById(viewId) == null) {
            fail("no " + id + " in the row of \"" + rowText + "\": " + host.texts());
        }
        // performClick skips touch handling; the 300 ms pump lets the click's work run.
        row.findViewById(viewId).performClick();
        return host.pump(300);
    }

    /** Taps the n-th shown view with this id (0 first), as in a list of pictures without text. */
    static AppHost tapNth(AppHost host, String id, int n) {
        int viewId = host.app().getResources().getIdentifier(id.substring(3), "id", host.app().getPackageName());
        List<View> found = new ArrayList<>();
        // Only the top activity's window is searched, so views in dialogs are not seen.
        collect(host.top().getWindow().getDecorView(), viewId, found);
        if (found.size() <= n) {
            fail("only " + found.size() + " views " + id + ": " + host.texts());
        }
        found.get(n).performClick();
        return host.pump(300);
    }

    private static void collect(View view, int id, List<View> found) {
        // A hidden view and all its children are skipped, so n counts shown views in tree order.
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Turns the year, month and day wheels of the date picker on top, as a user scrolls them. */
    static AppHost pickDate(AppHost host, int year, int month, int day) {
        List<View> windows = host.windows();
        List<View> wheels = new ArrayList<>();
        // The last window is taken as the date dialog on top.
        collectWheels(windows.get(windows.size() - 1), wheels);
        // Exactly three wheels are expected, in tree order year, month, day.
        assertTrue("no date picker: " + host.texts(), wheels.size() == 3);
        ((NumberPicker) wheels.get(0)).setValue(year);
        ((NumberPicker) wheels.get(1)).setValue(month);
        ((NumberPicker) wheels.get(2)).setValue(day);
        return host.pump(100);
    }

    private static void collectWheels(View view, List<View> found) {
        if (view instanceof NumberPicker) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static String text(AppHost host, String id) {
        View view = host.find(id);
        // Fails when the view is missing or is not a TextView.
        assertTrue(id + " is not shown: " + host.texts(), view instanceof TextView);
        return ((TextView) view).getText().toString();
    }

    /** What the backend answers the signed-in user on this route (the envelope's data). */
    static JSONObject api(String route, Map<String, String> params) {
        // The token comes from the app's signed-in user, so call this only after signedIn.
        HttpUrl.Builder url = HttpUrl.get("http://api.example/app-api" + route).newBuilder();
        params.forEach(url::addQueryParameter);
        Request request = new Request.Builder().url(url.build())
                .header("token", MyApplication.getInstance().getAppUserEntity().getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Returns the whole parsed reply; callers read "data" themselves.
            return JSON.parseObject(response.body().string());
        } catch (java.io.IOException e) {
            // Rethrown unchecked so tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** The stored user (coins, points, VIP) as the backend holds it. */
    static JSONObject user() {
        // Read straight from the stub backend, not through the app.
        return JSON.parseObject(stub.backend.BackendServer.user(USER));
    }
}
