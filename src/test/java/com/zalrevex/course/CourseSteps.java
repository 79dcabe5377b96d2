package com.zalrevex.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.host.AppHost;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the home and course tests share: the Enter key, texts and taps inside one view,
 * the find-course tab's list, the last toast, the backend's view for the signed-in user, and a
 * change of the backend's app-version data.
 */
final class CourseSteps {

    /**
     * Only static helpers; nothing constructs this class.
     */
    private CourseSteps() {
    }

    /** Texts of the visible views inside this one. */
    static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing, and neither do its children, so texts on a gone tab never
        // count. Blank texts are dropped and the rest are trimmed.
        if (view != null && view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
                texts.add(((TextView) view).getText().toString().trim());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(textsIn(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** The visible text view inside this one that shows exactly this text, or null. */
    static TextView findIn(View view, String text) {
        // The search is depth first and returns the first match. It compares the trimmed text
        // exactly, so a longer label that merely contains the text does not match.
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text inside this view (the nearest clickable view around it), as AppHost.tap does. */
    static void tapIn(AppHost host, View root, String text) {
        View view = findIn(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" in " + textsIn(root));
        }
        // A label is often plain text inside a clickable row, so the click goes to the nearest
        // clickable ancestor. If nothing up the tree is clickable, the topmost view gets it.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.pump(1000);
    }

    /** On the find-course tab: the course list of the sub-category tab shown now. */
    static View subTab(AppHost host) {
        ViewPager pager = (ViewPager) host.find("id/viewPagerCourseClassify");
        // This works only when getItem hands back the fragment already shown. A fragment it
        // creates anew has no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // With no toast shown this gives an empty string, so callers can compare without a null
        // check.
        return text == null ? "" : text.toString();
    }

    /** GET on the backend as the signed-in user (token of the app's stored user); the reply's data. */
    static Object api(String path, Map<String, String> params) {
        // When signed out, the token header is sent empty.
        AppUserEntity user = MyApplication.getInstance().getAppUserEntity();
        HttpUrl.Builder url = HttpUrl.get("http://api.example/app-api" + path).newBuilder();
        // Each map entry becomes one query parameter.
        params.forEach(url::addQueryParameter);
        Request request = new Request.Builder().url(url.build()).header("token", user == null ? "" : user.getToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only "data" is returned and the rest of the reply is dropped. A body that is not a
            // JSON object fails here.
            JSONObject reply = JSON.parseObject(response.body().string());
            return reply.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets fields of the backend's app-version data (the stand-in's state, as its operator would). */
    static void appVersion(Object... keyValues) {
        try {
            // The backend's static "db" is reached by reflection, so renaming that class or field
            // breaks callers only at run time.
            Field field = Class.forName("stub.backend.Backend").getDeclaredField("db");
            field.setAccessible(true);
            Object db = field.get(null);
            Object version = db.getClass().getMethod("getJSONObject", String.class).invoke(db, "appversion");
            // Arguments come in pairs of key then value, and each key must be a String. An odd
            // count throws on the last key.
            for (int i = 0; i < keyValues.length; i += 2) {
                version.getClass().getMethod("put", String.class, Object.class).invoke(version, keyValues[i], keyValues[i + 1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
