// Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JVerification SDK, not served by any
// registry here; the carrier one-click login service itself can't be had).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Carrier one-click login. On a real phone the carrier confirms the SIM's number; here the
 * system property stub.jverify.number names this device's number. Without it (as on a phone
 * without a SIM) checkVerifyEnable is false and loginAuth fails, so the app opens its own phone
 * login. With it, loginAuth answers 6000 with the token "jv-token-" + number, which the backend
 * stand-in resolves to that number. No login page is shown; callbacks come on the main thread.
 */
public class JVerificationInterface {

    public static final String PROPERTY_NUMBER = "stub.jverify.number";
    public static final String TOKEN_PREFIX = "jv-token-";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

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
            mainHandler.post(() -> listener.onResult(6000, TOKEN_PREFIX + number, null));
        }
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onResult(0, "dismiss"));
        }
    }

    private static String deviceNumber() {
        String number = System.getProperty(PROPERTY_NUMBER);
        if (number == null || number.trim().isEmpty()) {
            return null;
        }
        return number.trim();
    }
}
