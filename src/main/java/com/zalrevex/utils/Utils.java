package com.zalrevex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.Postcard;
import com.zalrevex.BuildConfig;
import com.zalrevex.R;
import com.zalrevex.activity.JGVerficationLogin;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: null-safe strings, logging, the login gate, version and screen facts, price and
 * date formatting.
 */
public class Utils {

    private static final String TAG = "MyLog Utils";

    /**
     * Server date-time texts come in these forms; the first one that parses wins.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"};

    /**
     * Null becomes "", so callers can compare with equals without a null check.
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Null, "" and the text "null" (what a missing number gives after + "") count as empty.
     * Blank text of spaces is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || str.equals("null");
    }

    /**
     * Logs only in debug builds.
     */
    public static void log(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            // Log.i throws on a null message, so null is logged as text.
            Log.i(tag, msg == null ? "null" : msg);
        }
    }

    /**
     * Logged in means a stored user with a non-empty token.
     */
    public static boolean isLogin() {
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        // A token of the text "null" also counts as logged out, because isEmpty treats it as
        // empty.
        return appUserEntity != null && !isEmpty(appUserEntity.getToken());
    }

    /**
     * The login gate. Returns true when the user is logged in, so the caller goes on; otherwise
     * opens the login and returns false.
     */
    public static boolean startLogin(Context context) {
        return startLogin(context, null);
    }

    /**
     * As {@link #startLogin(Context)}; the postcard goes to the login, which opens it once the
     * login succeeds.
     */
    public static boolean startLogin(Context context, Postcard postcard) {
        // A logged-in user goes straight on and no login is opened.
        if (isLogin()) {
            return true;
        }
        if (postcard == null) {
            // false opens the normal login, not the other-device notice that reLogin asks for.
            new JGVerficationLogin(context).showJGVerficationActivity(false);
        } else {
            new JGVerficationLogin(context, postcard).showJGVerficationActivity(false);
        }
        return false;
    }

    /**
     * The session is no longer valid (token refused or user unknown to the server): the stored
     * user is cleared and the login opens with the "logged in on another device" notice.
     */
    public static void reLogin(Context context) {
        // The user is cleared before the login opens, so isLogin is already false while it shows.
        MyApplication.getInstance().saveUserEntity(null);
        new JGVerficationLogin(context).showJGVerficationActivity(true);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static String getVersionName(Context context) {
        try {
            // A null context falls back to the application.
            Context ctx = context != null ? context : MyApplication.getInstance();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            Context ctx = context != null ? context : MyApplication.getInstance();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return BuildConfig.VERSION_CODE;
        }
    }

    public static void hideSoftInputFromWindow(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A price of 0 or less is free.
     */
    public static boolean isFreeBool(double price) {
        // Negative prices count as free too.
        return price <= 0;
    }

    /**
     * "免费" for a free price, otherwise the plain amount, e.g. 99.0 gives "99" and 9.90 gives "9.9".
     */
    public static String isFree(double price) {
        if (isFreeBool(price)) {
            return "免费";
        }
        return formatAmount(price);
    }

    /**
     * "免费" for a free price, otherwise the amount with the yuan sign, e.g. "¥99".
     */
    public static String getPrice(double price) {
        if (isFreeBool(price)) {
            return "免费";
        }
        return "¥" + formatAmount(price);
    }

    private static String formatAmount(double price) {
        // String.valueOf keeps the short decimal text of the double (9.905, not its long binary
        // value), so HALF_UP rounds what was written. E.g. 9.905 gives 9.91.
        BigDecimal decimal = new BigDecimal(String.valueOf(price)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // toPlainString is needed because stripTrailingZeros turns 100.00 into 1E+2, which
        // toString would show.
        return decimal.toPlainString();
    }

    /**
     * Counts from 10,000 up are shown in 万 with one decimal, e.g. 12345 gives "1.2万"; smaller
     * counts as they are.
     */
    public static String getStudyCount(int count) {
        if (count >= 10000) {
            // DOWN truncates: 19999 gives 1.9万, never 2.0万. Stripping zeros makes 20000 show as
            // 2万. toPlainString shows 100000 as "10", not "1E+1".
            BigDecimal decimal = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros();
            return decimal.toPlainString() + "万";
        }
        return String.valueOf(count);
    }

    /**
     * An empty part is shown as "暂无", so the format never shows "null".
     */
    public static String getStringPlace(String str) {
        return isEmpty(str) ? "暂无" : str;
    }

    /**
     * Both parts are joined by the format (e.g. "%1$s | %2$s"); with only one part, that part
     * alone; with none, "".
     */
    public static String getSubtitle(String format, String first, String second) {
        if (!isEmpty(first) && !isEmpty(second)) {
            // The format must take two string arguments, first then second.
            return String.format(format, first, second);
        } else if (!isEmpty(first)) {
            return first;
        } else if (!isEmpty(second)) {
            return second;
        }
        return "";
    }

    /**
     * A nickname that is a phone number is shown with its middle four digits hidden, e.g.
     * 13812345678 gives 138****5678.
     */
    public static String getNickname(String nickname) {
        if (isEmpty(nickname)) {
            return "";
        }
        // Only 11 digits starting with 1 count as a phone number. Digits 4 to 7 are hidden and
        // other nicknames stay as they are.
        if (nickname.matches("1\\d{10}")) {
            return nickname.substring(0, 3) + "****" + nickname.substring(7);
        }
        return nickname;
    }

    /**
     * Puts the drawable on one side of the text: 0 left, 1 top, 2 right, 3 bottom.
     */
    public static void setCompoundDrawables(Context context, int resId, TextView textView, int position) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, context.getTheme());
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables needs explicit bounds, otherwise the drawable is not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Any position other than 1, 2 or 3 puts the drawable on the left.
        switch (position) {
            case 1:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }

    /**
     * Reads a server time: milliseconds (13 digits), seconds (10 digits) or a date text such as
     * "2021-05-01 08:30:00". Returns null when it can't be read.
     */
    private static Date parseDate(String time) {
        if (isEmpty(time)) {
            return null;
        }
        String str = time.trim();
        // Only plain digits, e.g. "1619829000" as seconds. Signs, decimals or spaces inside fall
        // through to the date patterns.
        if (str.matches("\\d+")) {
            try {
                // NumberFormatException here means more digits than a long can hold.
                long value = Long.parseLong(str);
                // 10 digits or fewer are seconds.
                return new Date(str.length() <= 10 ? value * 1000L : value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Order matters: parse reads from the start and ignores leftover text. So "yyyy-MM-dd"
        // alone would read "2021-05-01 08:30" and drop the time. Longer patterns therefore come
        // first. Non-lenient parsing rejects dates such as 2021-02-30.
        for (String pattern : DATE_PATTERNS) {
            // A new SimpleDateFormat each time, since one instance is not safe to share across
            // threads.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(str);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * Formats a server time; text that can't be read is returned as it is.
     */
    private static String formatTime(String time, String pattern) {
        Date date = parseDate(time);
        if (date == null) {
            // Unreadable text is shown as it came; null gives "".
            return getString(time);
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Date only, e.g. "2021-05-01".
     */
    public static String getDate(String time) {
        return formatTime(time, "yyyy-MM-dd");
    }

    /**
     * Date with Chinese year, month and day, e.g. "2021年05月01日".
     */
    public static String getDateYear(String time) {
        return formatTime(time, "yyyy年MM月dd日");
    }

    /**
     * Date and minutes, e.g. "2021-05-01 08:30".
     */
    public static String getTimeFormat(String time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Month, day and minutes, e.g. "05月01日 08:30".
     */
    public static String getTimeFormatMonth(String time) {
        return formatTime(time, "MM月dd日 HH:mm");
    }

    /**
     * Formats a time in milliseconds with the given pattern, e.g. "HH:mm:ss".
     */
    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callHotline(Activity activity, String phone) {
        if (activity == null || isEmpty(phone)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL needs no call permission. It fails only when no app can dial, which is
            // reported with the no-SIM notice.
            intent.setData(Uri.parse("tel:" + phone));
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(activity, activity.getString(R.string.personal_noSimCard));
        }
    }

    /**
     * Opens this app's page in the system settings, where the user can grant permissions.
     */
    public static void loadPermissionRequestView(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Falls back to the general settings page when the app details page cannot be opened.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Square crop of a new avatar. The result is written to the app's external DCIM folder under
     * nameImg, where the caller picks it up for upload.
     */
    public static void startHeadUCrop(Activity activity, Uri sourceUri, String nameImg) {
        String path = activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(fileDir, nameImg)));
        UCrop.Options options = new UCrop.Options();
        // A 1:1 ratio, with free-style cropping off, keeps the crop square.
        uCrop = uCrop.withAspectRatio(1, 1);
        //允许多指缩放
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(activity, R.color.theme_text_color));
        options.setStatusBarColor(ActivityCompat.getColor(activity, R.color.theme_text_color));
        options.setFreeStyleCropEnabled(false);
        uCrop.withOptions(options);
        uCrop.start(activity);
    }

    /**
     * Sends this device's JPush registration id to the server for the logged-in user. Nothing is
     * sent while logged out or before JPush has an id.
     */
    public static void postJpushRegistrationID(Context context) {
        if (context == null || !isLogin()) {
            return;
        }
        // Empty until JPush registration has completed, in which case nothing is sent.
        String registrationID = JPushInterface.getRegistrationID(context);
        log(TAG, "JPush registrationID=" + registrationID);
        if (isEmpty(registrationID)) {
            return;
        }
        NetWorkUtils.postJGRegisterId(context, registrationID);
    }
}
