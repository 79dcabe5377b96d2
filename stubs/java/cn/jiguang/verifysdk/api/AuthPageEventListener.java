// Stand-in for cn.jiguang.verifysdk.api.AuthPageEventListener (JVerification SDK, not served by any
// registry here).
package cn.jiguang.verifysdk.api;

/**
 * Events of the one-click login page (e.g. 6: privacy box ticked, 7: unticked).
 */
public abstract class AuthPageEventListener {

    public abstract void onEvent(int eventCode, String message);
}
