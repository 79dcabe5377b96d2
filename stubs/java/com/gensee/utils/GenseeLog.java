// Stand-in for com.gensee.utils.GenseeLog (Gensee live SDK, not served by any registry here).
package com.gensee.utils;

import android.util.Log;

/**
 * The SDK's logging.
 */
public class GenseeLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
