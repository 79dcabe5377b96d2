// Stand-in for the JVerification SDK's login listener (JVerification SDK, not served by any
// registry here).
package cn.jiguang.verifysdk.api;

/**
 * Result of loginAuth: code 6000 with the login token as content, 6002 when the user cancels,
 * anything else a failure with its reason as content.
 */
public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
