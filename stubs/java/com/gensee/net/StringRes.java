// Stand-in for com.gensee.net.StringRes (Gensee live SDK, not served by any registry here).
package com.gensee.net;

/**
 * Answer of an HTTP request as text, or why it failed.
 */
public interface StringRes {

    void onRes(String res);

    /**
     * @param code the HTTP status, or -1 when no connection could be made
     */
    void onConnectError(int code, String error);
}
