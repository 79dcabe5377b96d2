// Stand-in for com.hyphenate.EMCallBack (Hyphenate chat SDK: its AAR needs native libraries that
// can't load here).
package com.hyphenate;

/**
 * Result of an asynchronous chat call.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
