package com.zalrevex.utils;

import android.content.Context;

/**
 * Request helpers shared by calls made outside NetWorkUtils.
 */
public class OkhttpUtils {

    /**
     * The same User-Agent that NetWorkUtils sends, e.g. "Android versionname=5.1.8 versionCode=86".
     */
    public static String getUserAgent(Context context) {
        // Version facts come from the package manager, with BuildConfig values when that fails.
        return "Android versionname=" + Utils.getVersionName(context) + " versionCode=" + Utils.getVersionCode(context);
    }
}
