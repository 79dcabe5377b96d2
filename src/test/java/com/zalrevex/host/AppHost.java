package com.zalrevex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Android host's part, as a device does it: launches the app's launcher activity, starts every
 * activity that the app asks for, hands results back when one finishes, runs the main looper, and
 * reads what the screen shows. The tests and the start command (StartApp) drive the app through it.
 */
public class AppHost {

    /**
     * One activity on the host's stack. Its start intent and request code (-1 when no result is
     * wanted) are kept so that its result can go to the activity below when it finishes.
     */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Bottom activity first, top activity last.
     */
    private final List<Screen> stack = new ArrayList<>();
    /** The last requests for a result that no activity of the app takes (the device's gallery, its permission dialog), and who asked. */
    private Activity asker;
    private Intent asked;
    private Activity permissionAsker;
    private Intent permissionsAsked;

    /**
     * A new app process. What androidx's FileProvider keeps in a static (the folders of the last
     * test's app, which Robolectric places anew for each test) is cleared, as a new process has none.
     */
    public AppHost() {
        try {
            // The field is read by reflection; if the library no longer has it, construction fails
            // here instead of leaving the old folders in place.
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The device's shared storage has its standard folders, where the app saves pictures.
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        // The device's media player reads the length of an audio from the file it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            int millis = audioMillis(source);
            return millis < 0 ? null : new ShadowMediaPlayer.MediaInfo(millis, 0);
        });
    }

    /** The length in milliseconds of the MP3 at a media player's source (an address or a file path), -1 when it holds none. */
    private static int audioMillis(DataSource source) {
        try {
            // DataSource keeps its path or address in a private field.
            Field name = DataSource.class.getDeclaredField("dataSource");
            name.setAccessible(true);
            String where = (String) name.get(source);
            // A leading "/" marks a file path; anything else is opened as a URL.
            try (InputStream in = where.startsWith("/") ? new FileInputStream(where) : new URL(where).openStream()) {
                return mpegMillis(in.readAllBytes());
            }
        } catch (ReflectiveOperationException | IOException e) {
            return -1;
        }
    }

    /**
     * Rows by MPEG version and layer; columns by the 4-bit bitrate index 0..14. Index 0 (free
     * format) and 15 are never looked up.
     */
    private static final int[][] KBPS = {
            {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},   // MPEG-1 layer I
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},      // MPEG-1 layer II
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},       // MPEG-1 layer III
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},      // MPEG-2/2.5 layer I
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};          // MPEG-2/2.5 layers II, III

    /** Adds up the MPEG audio frames (after an ID3v2 tag) as a decoder plays them; -1 when the bytes start with none. */
    private static int mpegMillis(byte[] b) {
        // An ID3v2 header is 10 bytes. Its size is four 7-bit bytes: bytes 0,0,2,1 give 2<<7|1 =
        // 257, so the first frame is at 267.
        int i = b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3'
                ? 10 + ((b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f)) : 0;
        double millis = 0;
        // Each frame starts with 11 set sync bits; counting stops at the first place that has none
        // (for example a trailing tag).
        while (i + 4 <= b.length && (b[i] & 0xff) == 0xff && (b[i + 1] & 0xe0) == 0xe0) {
            int version = b[i + 1] >> 3 & 3;        // 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5
            int layer = 4 - (b[i + 1] >> 1 & 3);    // 1, 2, 3
            int bitrate = b[i + 2] >> 4 & 15;
            int rateIndex = b[i + 2] >> 2 & 3;
            // Reserved version, layer or rate values and the free or bad bitrate end the count
            // instead of being misread.
            if (version == 1 || layer == 4 || bitrate == 0 || bitrate == 15 || rateIndex == 3) {
                break;
            }
            // MPEG-2 halves the rate and MPEG-2.5 quarters it: rate index 0 gives 44100, 22050 or
            // 11025 Hz.
            int rate = new int[]{44100, 48000, 32000}[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int bps = 1000 * KBPS[version == 3 ? layer - 1 : layer == 1 ? 3 : 4][bitrate];
            int samples = layer == 1 ? 384 : layer == 3 && version != 3 ? 576 : 1152;
            int padding = b[i + 2] >> 1 & 1;
            i += layer == 1 ? (12 * bps / rate + padding) * 4 : samples / 8 * bps / rate + padding;
            // 1152 samples at 44100 Hz are about 26.12 ms. The sum is kept as a double so the
            // fractions are not lost frame by frame.
            millis += samples * 1000.0 / rate;
        }
        // No valid frame at the start gives -1, the same as no file.
        return millis == 0 ? -1 : (int) millis;
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from its launcher, as a tap on its icon does. */
    public AppHost launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // -1: the launcher start asks for no result.
        open(intent, -1);
        return this;
    }

    /** Starts an activity from outside the app (a notification, a deep link). */
    public AppHost open(Intent intent, int requestCode) {
        try {
            ComponentName component = intent.getComponent();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            // The old top is paused unless it is finishing; finishTop destroys a finishing one
            // instead.
            if (!stack.isEmpty() && !top().isFinishing()) {
                stack.get(stack.size() - 1).controller.pause();
            }
            Screen screen = new Screen(Robolectric.buildActivity(cls, intent), intent, requestCode);
            stack.add(screen);
            // setup takes the new activity through create, start, resume and visible.
            screen.controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent, e);
        }
        return this;
    }

    /** A start after the privacy consent was given once: the splash is skipped to the tabs. */
    public AppHost home() {
        // With the consent saved, the app shows no privacy dialog on the splash.
        com.zalrevex.application.MyApplication.getInstance().saveAgreePrivacy();
        launch().pump(300);
        return tap("id/btn_skip").pump(1000);
    }

    /** Logs in on the app's own phone + password screen, as a user does. */
    public AppHost signIn(String phone, String password) {
        // The login screen is started through the router; the next pump takes the started intent
        // and opens it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/LoginPhonePasswordActivity")
                .withBoolean("isPhoneCerficationLogin", false).navigation();
        pump(300);
        type("id/etPhone", phone);
        type("id/etPassword", password);
        // The login refuses until the privacy box is ticked.
        tap("id/checkPrivate");
        return tap("id/btnLogin").pump(1500);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Runs the main looper for about the given wall time, so replies of the network arrive. */
    public AppHost pump(long millis) {
        // A busy machine answers late: the app's requests in flight are waited for (at most ten
        // seconds more), as a user reads the screen only once it has loaded.
        okhttp3.Dispatcher network = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + millis;
        // The body runs at least once. After the given time it keeps going while requests are
        // running or queued, for at most ten seconds more.
        do {
            step();
            sleep(20);
        } while (System.currentTimeMillis() < end
                || network.runningCallsCount() + network.queuedCallsCount() > 0 && System.currentTimeMillis() < end + 10_000);
        // One last run, so the work the final sleep let arrive is handled.
        step();
        settle();
        return this;
    }

    /**
     * The screen settles as on a device before the user's next step: pending layouts run and the
     * windows are drawn frame by frame until nothing moves any more (a pager's slide, a list's
     * scroll) and no list's item animation runs, for at most about a second of the app's clock.
     */
    private void settle() {
        long last = 0;
        // 60 frames of 16 ms are about one second of the app's clock.
        for (int frame = 0; frame < 60 && top() != null; frame++) {
            draw();
            long places = 1;
            boolean animating = false;
            for (View window : windows()) {
                // The places of all windows fold into one number; the same number as the last
                // frame means nothing moved.
                places = 31 * places + places(window);
                animating |= animating(window);
            }
            if (places == last && !animating) {
                break;
            }
            last = places;
            // The main looper's clock advances one frame, so animations and scrolls take their
            // next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            step();
        }
    }

    /** Where the views of a window stand and how far each is scrolled, as one number. */
    private static long places(View view) {
        long places = (((((view.getLeft() * 31L + view.getTop()) * 31 + view.getWidth()) * 31 + view.getHeight()) * 31
                + view.getScrollX()) * 31 + view.getScrollY()) * 31 + view.getVisibility() + (view.isLayoutRequested() ? 1 : 0);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                places = 31 * places + places(((ViewGroup) view).getChildAt(i));
            }
        }
        return places;
    }

    /** Whether a list (RecyclerView) in the view runs an item animation (a row changed, added, moved or removed). */
    private static boolean animating(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).isAnimating()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (animating(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the given time pass on the app's clock (countdowns, players), second by second. */
    public AppHost advance(int seconds) {
        // One second at a time, with a pump in between, so each second's callbacks and the work
        // they start run in order.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pump(30);
        }
        return this;
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idle();
        while (true) {
            // Activities the app started are opened one by one. Each open may start more, so the
            // loop goes on until none are left.
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (started != null) {
                int requestCode = -1;
                ShadowActivity.IntentForResult forResult = top() == null ? null : shadowOf(top()).peekNextStartedActivityForResult();
                // A started intent asked for a result only when the top activity's for-result
                // queue holds the same intent. That entry is taken as well, so the two queues stay
                // in step.
                if (forResult != null && forResult.intent.filterEquals(started)) {
                    shadowOf(top()).getNextStartedActivityForResult();
                    requestCode = forResult.requestCode;
                }
                if (started.getComponent() != null) {
                    open(started, requestCode);
                } else if (requestCode >= 0 && PERMISSIONS.equals(started.getAction())) {
                    permissionAsker = top();
                    permissionsAsked = started;
                } else if (requestCode >= 0) {
                    asker = top();
                    asked = started;
                }
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            // Once no intent is waiting, finished activities are closed one per round, until none
            // is left.
            if (stack.isEmpty() || !finishTop()) {
                break;
            }
        }
    }

    /** Closes the top activity when it has finished, and hands its result to the one below. */
    private boolean finishTop() {
        Screen screen = stack.get(stack.size() - 1);
        Activity activity = screen.controller.get();
        boolean finishing = activity.isFinishing() || activity.isDestroyed();
        if (!finishing) {
            // The top activity is alive, but one below it has finished (it finished itself after
            // starting another); that one is destroyed on its own.
            for (int i = stack.size() - 2; i >= 0; i--) {
                if (stack.get(i).controller.get().isFinishing()) {
                    Screen below = stack.remove(i);
                    below.controller.pause().stop().destroy();
                    return true;
                }
            }
            return false;
        }
        stack.remove(stack.size() - 1);
        // An activity the app already destroyed is not taken through destroy again.
        if (!activity.isDestroyed()) {
            screen.controller.pause().stop().destroy();
        }
        if (!stack.isEmpty()) {
            Activity below = top();
            // Only an activity started for a result hands one back.
            if (screen.requestCode >= 0) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(below).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            // A finishing activity below is not resumed; the next round removes it.
            if (!below.isFinishing()) {
                stack.get(stack.size() - 1).controller.resume();
            }
        }
        return true;
    }

    /** Back key on the top window: a dialog or pop-up of the top activity closes first. */
    public AppHost back() {
        return back(false);
    }

    /** The device's back key: a dialog or pop-up of the top activity first, else the key events to the activity (its onKeyDown). */
    public AppHost pressBack() {
        return back(true);
    }

    private AppHost back(boolean keys) {
        List<View> windows = windows();
        // The loop stops above index 0, which is the activity's own window when it shows, so only
        // a dialog or pop-up gets the key here.
        for (int i = windows.size() - 1; i > 0; i--) {
            View window = windows.get(i);
            // Only a window of the top activity takes the key; windows of other activities are
            // passed over.
            if (activityOf(window.getContext()) == top()) {
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                return pump(200);
            }
        }
        if (keys) {
            return backKey();
        }
        // onBackPressed is called directly, so an activity's onKeyDown never sees this back.
        top().onBackPressed();
        return pump(200);
    }

    /** Taps the row of a list (ListView, GridView) that shows the text, as a finger does: the list's item click. */
    public AppHost tapItem(String text) {
        View view = find(text);
        // The loop climbs to the view directly under the AdapterView, which is the row that
        // getPositionForView knows.
        while (view != null && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no list row shows \"" + text + "\"; the screen shows " + texts());
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        return pump(300);
    }

    /** The back key as the device sends it (down, then up), so an activity's onKeyDown sees it. */
    public AppHost backKey() {
        Activity activity = top();
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        return pump(200);
    }

    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The user allows what the app's last permission request asks, on the device's permission dialog. */
    public AppHost allow() {
        String[] names = permissionsAsked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(app()).grantPermissions(names);
        // All zeros, because PERMISSION_GRANTED is 0.
        int[] granted = new int[names.length];
        shadowOf(permissionAsker).receiveResult(permissionsAsked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted));
        return pump(300);
    }

    /** The device's gallery answers the app's last request for a picture with this file, as a user picks it. */
    public AppHost pick(java.io.File picture) {
        // A static field, because the provider is created by the framework and reads the picture
        // from here.
        Gallery.picture = picture;
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(asker).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        return pump(300);
    }

    /** The device's gallery: one picture, by its file path (MediaStore's DATA column) and its content. */
    public static class Gallery extends android.content.ContentProvider {
        static java.io.File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(picture, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lets the main looper run until the condition holds (replies of a busy network), at most about ten seconds. */
    public AppHost until(java.util.function.BooleanSupplier done) {
        // 100 rounds of pump(100) give up after about ten seconds; the caller checks the result.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            pump(100);
        }
        return this;
    }

    /** Root views of the top activity and of every window over it (dialogs, pop-ups), the top one last. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            // WindowManagerGlobal keeps the root view of every window added; it is read by
            // reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = (List<View>) views.get(instance);
            List<View> shown = new ArrayList<>();
            View base = top() == null ? null : top().getWindow().getDecorView();
            // The activity's own window comes first, so the windows over it follow in the order
            // they were added.
            if (base != null && base.isShown()) {
                shown.add(base);
            }
            List<View> below = new ArrayList<>();
            // Windows of activities on the stack are left out here; only the top activity's own
            // window was added above.
            for (Screen screen : stack) {
                below.add(screen.controller.get().getWindow().getDecorView());
            }
            // Dialogs and pop-ups show over the activity they belong to.
            for (View view : all) {
                Activity owner = activityOf(view.getContext());
                // A window with no activity behind it (an application context) is kept; windows of
                // other activities are not.
                if (!below.contains(view) && view.isShown() && (owner == null || owner == top())) {
                    shown.add(view);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity activityOf(android.content.Context context) {
        // Context wrappers are peeled until an activity is found; a context that is no wrapper
        // ends the search with null.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Texts of the visible views, top window first. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            collect(windows.get(i), texts);
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and the rest are trimmed, so "contains" matches ignore
            // padding.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        String given = view instanceof WebView ? given((WebView) view) : "";
        if (!given.isEmpty()) {
            texts.add("web: " + given);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** What a WebView was given (the host draws no web content): its last address, or the text of the HTML it loaded, cut short. */
    private static String given(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        String html = shadow.getLastLoadDataWithBaseURL() != null ? shadow.getLastLoadDataWithBaseURL().data
                : shadow.getLastLoadData() != null ? shadow.getLastLoadData().data : null;
        // A loaded address wins over loaded HTML; with neither, the result is empty and no entry
        // is added.
        if (html == null || url != null && !url.isEmpty()) {
            return url == null ? "" : url;
        }
        // Head, style and script hold no shown text. U+FFFC stands for embedded objects such as
        // images.
        String text = Html.fromHtml(html.replaceAll("(?is)<(head|style|script)\\b.*?</\\1>", ""), 0).toString()
                .replace('\uFFFC', ' ').replaceAll("\\s+", " ").trim();
        // Cut at 80 characters so that failure messages stay readable.
        return text.length() > 80 ? text.substring(0, 80) + "…" : text;
    }

    public boolean shows(String text) {
        for (String shown : texts()) {
            // A part of a text counts as well.
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Finds a visible view by its text (whole text first, then a part) or by "id/name", top window first. */
    public View find(String what) {
        return find(what, false);
    }

    /** With reach, only what a finger reaches: a view with a visible place on the screen, in the top window (a dialog or pop-up when one is open). */
    private View find(String what, boolean reach) {
        View found = findNow(what, reach);
        // What the screen is waiting for (a reply of the network) may still be on its way.
        for (int i = 0; found == null && i < 25; i++) {
            pump(200);
            found = findNow(what, reach);
        }
        return found;
    }

    private View findNow(String what) {
        return findNow(what, false);
    }

    private View findNow(String what, boolean reach) {
        List<View> windows = windows();
        // A finger reaches the top window only; a window of no size (not laid out yet) is passed over.
        int lowest = reach ? windows.size() - 1 : 0;
        while (lowest > 0 && windows.get(lowest).getWidth() == 0) {
            lowest--;
        }
        // Pass 0 looks for the whole text in every window and pass 1 for a part, so an exact match
        // in a lower window wins over a partial match in the top one.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = windows.size() - 1; i >= lowest; i--) {
                View found = find(windows.get(i), what, pass == 1, reach);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a finger reaches the view once the user has swiped the lists and scroll views around it to bring it in sight (another page of a pager stays out of sight). */
    private static boolean reached(View view) {
        // immediate=true lets the scrolling parents jump at once instead of animating.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private View find(View view, String what, boolean part, boolean reach) {
        if (!view.isShown()) {
            return null;
        }
        if (what.startsWith("id/")) {
            // An unknown id name gives 0, which never matches. The id search does not check
            // whether a finger reaches the view.
            int id = app().getResources().getIdentifier(what.substring(3), "id", app().getPackageName());
            if (id != 0 && view.getId() == id) {
                return view;
            }
        } else if (view instanceof TextView) {
            String text = String.valueOf(((TextView) view).getText()).trim();
            if ((part ? text.contains(what) : text.equals(what)) && (!reach || reached(view))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what, part, reach);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view that shows the text where a finger reaches it (on the screen, in the top window), or the shown
     * view with the id, or the nearest clickable view around it; with none, a finger at its centre.
     */
    public AppHost tap(String what) {
        View view = find(what, true);
        if (view == null) {
            throw new AssertionError("nothing to tap shows \"" + what + "\"; the screen shows " + texts());
        }
        View target = view;
        // The walk stops below an AdapterView, so a row is clicked through the touch path below
        // and not by its own performClick.
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            // Nothing around it takes a click (a list row, a text laid over a control beside it): a finger at its centre.
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int[] window = origin(view.getRootView());
            // touch takes screenshot pixels, so the window's own offset on the screen is added.
            return touch(window[0] + at[0] + view.getWidth() / 2, window[1] + at[1] + view.getHeight() / 2);
        }
        target.performClick();
        return pump(300);
    }

    /**
     * The user swipes the screen until the view that shows the text (or has the id) is in sight: a pager
     * around it turns to the page that holds it, then the lists and scroll views around it bring it on the screen.
     */
    public AppHost scrollTo(String what) {
        View view = find(what);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + what + "\"; the screen shows " + texts());
        }
        for (View page = view; page.getParent() instanceof View; page = (View) page.getParent()) {
            if (page.getParent() instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) page.getParent();
                // The page's offset from the pager's scroll, in page widths. The Math.max avoids a
                // division by zero before layout.
                pager.setCurrentItem(pager.getCurrentItem() + Math.round((page.getLeft() - pager.getScrollX()) / (float) Math.max(1, pager.getWidth())));
            }
        }
        pump(300);
        // After the page turns, the parents scroll the view into sight.
        reached(view);
        return pump(300);
    }

    /** What WeChat sends back to the app: an explicit intent to its entry activity with the response. */
    public AppHost weChatReturns(Class<? extends Activity> entry, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // send reports false when nothing received the intent.
        if (!com.tencent.mm.opensdk.channel.MMessageActV2.send(app(), args)) {
            throw new AssertionError("WeChat's response did not reach " + entry.getName());
        }
        return pump(500);
    }

    /** A finger's tap at a point of the screen (pixels of the screenshot), on the top window there. */
    public AppHost touch(int x, int y) {
        View window = null;
        for (View shown : windows()) {
            // The last window that has been laid out, which is the top one.
            if (shown.getWidth() > 0) {
                window = shown;
            }
        }
        int[] at = origin(window);
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x - at[0], y - at[1], 0));
        // The finger's press shows for a moment, then the click comes (a list row's comes after its pressed state).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
        return pump(300);
    }

    /** Where a window shows on the screenshot: the activity's at the top left, a dialog or pop-up centred over it. */
    private int[] origin(View window) {
        View base = top().getWindow().getDecorView();
        if (window == base) {
            return new int[2];
        }
        // Centred over the activity; a window larger than the activity sits at 0.
        return new int[]{Math.max(0, base.getWidth() - window.getWidth()) / 2, Math.max(0, base.getHeight() - window.getHeight()) / 2};
    }

    /** Types into the text field with the given id ("id/name") or the one that shows the hint, as a keyboard does: its filters apply. */
    public AppHost type(String what, String text) {
        EditText field = field(what);
        // The text goes through the Editable, so input filters and text watchers run as for a
        // keyboard.
        field.getText().replace(0, field.length(), text);
        return pump(100);
    }

    /** Presses the keyboard's Enter (action) key on the text field (id or hint), as the app's search fields take it. */
    public AppHost enter(String what) {
        EditText field = field(what);
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        return pump(1000);
    }

    private EditText field(String what) {
        View view = null;
        // The search tries for about five seconds, first by id or text, then by hint.
        for (int i = 0; i < 25 && view == null; i++) {
            view = findNow(what);
            if (view == null) {
                view = findHint(what);
            }
            if (view == null) {
                pump(200);
            }
        }
        if (!(view instanceof EditText)) {
            throw new AssertionError("no text field \"" + what + "\"; the screen shows " + texts());
        }
        return (EditText) view;
    }

    private View findHint(String hint) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = findHint(windows.get(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View findHint(View view, String hint) {
        if (view instanceof EditText && view.isShown() && String.valueOf(((EditText) view).getHint()).contains(hint)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the top activity and every window over it (dialogs, pop-ups) into one PNG, as the screen looks. */
    public void screenshot(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            draw().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the top activity and every window over it, each where it shows, as the screen looks. */
    private Bitmap draw() {
        View base = top().getWindow().getDecorView();
        // createBitmap throws for a zero size, which an activity not yet laid out has.
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (View window : windows()) {
            if (window != base && window.getWidth() > 0) {
                // A dim layer like a dialog's is drawn under each window that lies over the
                // activity.
                canvas.drawColor(0x66000000);
                canvas.save();
                int[] at = origin(window);
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
        }
        return bitmap;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller to see.
            Thread.currentThread().interrupt();
        }
    }
}
