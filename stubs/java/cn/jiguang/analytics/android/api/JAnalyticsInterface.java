// Stand-in for cn.jiguang.analytics.android.api.JAnalyticsInterface (JAnalytics SDK, not served by
// any registry here; the analytics service itself can't be had).
package cn.jiguang.analytics.android.api;

import android.content.Context;

/**
 * Analytics client. There is no analytics server, so nothing is collected or sent; the settings
 * are only kept.
 */
public class JAnalyticsInterface {

    private static boolean debugMode;
    private static int reportPeriodSeconds;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAnalyticsReportPeriod(Context context, int seconds) {
        reportPeriodSeconds = seconds;
    }

    /**
     * Crash reports would go to the analytics server; with none, the default handler stays.
     */
    public static void initCrashHandler(Context context) {
    }
}
