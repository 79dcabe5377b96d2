package com.zalrevex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon style.
 * <ul>
 * <li>setColor and setTransparent keep the content below the status bar.</li>
 * <li>setStatusBar and setTranslucentForImageView let the content (a header image) run under a
 * transparent status bar.</li>
 * </ul>
 */
public class MyStatusBarUtils {

    /**
     * Together these let the layout reach under the status bar. Clearing them keeps the content
     * below it.
     */
    private static final int FLAGS_UNDER_STATUS_BAR = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /**
     * Height of the status bar in pixels, 0 when the system gives none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Solid status bar of the given colour, darkened by statusBarAlpha (0 keeps the colour, 255 is
     * black). The icons turn dark on a light colour and light on a dark one.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int statusColor = calculateStatusColor(color, statusBarAlpha);
        window.setStatusBarColor(statusColor);
        // Other visibility flags already on the decor view are kept. Only the under-status-bar
        // flags are removed.
        int flags = window.getDecorView().getSystemUiVisibility() & ~FLAGS_UNDER_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(withDarkIcons(flags, isLightColor(statusColor)));
    }

    /**
     * Transparent status bar over the window background; dark icons when isDarkFont.
     */
    public static void setTransparent(Activity activity, boolean isDarkFont) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = window.getDecorView().getSystemUiVisibility() & ~FLAGS_UNDER_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(withDarkIcons(flags, isDarkFont));
    }

    /**
     * The content runs under a transparent status bar; dark icons when isDarkFont.
     */
    public static void setStatusBar(Activity activity, boolean isDarkFont) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Same as setTransparent except that the layout flags are added instead of removed.
        int flags = window.getDecorView().getSystemUiVisibility() | FLAGS_UNDER_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(withDarkIcons(flags, isDarkFont));
    }

    /**
     * For screens topped by a picture: the picture runs under a transparent status bar with light
     * icons.
     */
    public static void setTranslucentForImageView(Activity activity) {
        setStatusBar(activity, false);
    }

    private static int withDarkIcons(int flags, boolean dark) {
        // LIGHT_STATUS_BAR gives dark icons, meant for a light background. Without it the icons
        // are light.
        return dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    private static boolean isLightColor(int color) {
        // Weighted brightness from 0 to 1. White gives 1.0. Pure red gives 0.299, so it counts as
        // dark and the icons stay light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // E.g. alpha 112: a = 1 - 112/255 ≈ 0.561, so red 200 becomes (int)(112.2 + 0.5) = 112.
        // The +0.5 rounds to nearest. The result is always opaque.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
