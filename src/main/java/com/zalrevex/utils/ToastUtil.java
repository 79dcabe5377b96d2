package com.zalrevex.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts. A new message replaces the one still showing instead of queueing behind it.
 */
public class ToastUtil {

    /**
     * The toast is built on the application context, so this static field does not keep an
     * activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Toast mToast;

    /**
     * Nothing is shown for a null context or an empty message. Calls from a background thread are
     * moved to the main thread.
     */
    public static void show(Context context, String msg) {
        if (context == null || Utils.isEmpty(msg)) {
            return;
        }
        // Application context, because the toast is kept in a static field and may outlive the
        // calling activity.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Toasts need a Looper thread. Moving every call to the main thread also means mToast is
        // only touched from one thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(appContext, msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(appContext, msg));
        }
    }

    private static void showNow(Context context, String msg) {
        if (mToast != null) {
            // The toast still showing is cancelled, so messages replace each other instead of
            // queueing.
            mToast.cancel();
        }
        mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
