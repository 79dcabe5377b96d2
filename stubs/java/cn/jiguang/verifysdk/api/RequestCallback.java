// Stand-in for the JVerification SDK's result callback (JVerification SDK, not served by any
// registry here).
package cn.jiguang.verifysdk.api;

/**
 * Result of an SDK call: a code and its message.
 */
public interface RequestCallback<T> {

    void onResult(int code, T msg);
}
