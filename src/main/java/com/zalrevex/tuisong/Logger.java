/*
 * Thin static wrappers over android.util.Log, one per log level, each forwarding the tag and
 * message only when the compile-time LOG_ENABLE switch is true.
 */
package com.zalrevex.tuisong;

import android.util.Log;

public class Logger {

    /**
     * Constant switch checked by every method below; setting it to false turns all of them into
     * no-ops.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String msg) {

        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {

        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {

        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {

        if (LOG_ENABLE) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }

}
