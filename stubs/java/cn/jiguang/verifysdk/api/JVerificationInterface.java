// Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JVerification SDK, not served by any
// registry here; the carrier one-click login service itself can't be had).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Carrier one-click login. On a real phone the carrier confirms the SIM's number; here the
 * system property stub.jverify.number names this device's number. Without it (as on a phone
 * without a SIM) checkVerifyEnable is false and loginAuth fails, so the app opens its own phone
 * login. With it, loginAuth opens the login page (CtLoginActivity) built from the app's
 * JVerifyUIConfig; its login button answers 6000 with the token "jv-token-" + number, which the
 * backend stand-in resolves to that number. Callbacks come on the main thread.
 */
public class JVerificationInterface {

    public static final String PROPERTY_NUMBER = "stub.jverify.number";
    public static final String TOKEN_PREFIX = "jv-token-";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    static JVerifyUIConfig uiConfig;
    static VerifyListener verifyListener;
    static AuthPageEventListener pageListener;
    static CtLoginActivity page;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onResult(8000, "init success"));
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return deviceNumber() != null;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener == null) {
            return;
        }
        final String number = deviceNumber();
        if (number == null) {
            mainHandler.post(() -> listener.onResult(6001, "fetch loginToken failed: no SIM number", null));
        } else {
            verifyListener = listener;
            pageListener = eventListener;
            context.startActivity(new Intent(context, CtLoginActivity.class)
                    .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        if (page != null) {
            page.finish();
            page = null;
        }
        if (callback != null) {
            mainHandler.post(() -> callback.onResult(0, "dismiss"));
        }
    }

    static String deviceNumber() {
        String number = System.getProperty(PROPERTY_NUMBER);
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        return number.trim();
    }
}
