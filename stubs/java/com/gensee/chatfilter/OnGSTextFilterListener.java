// Stand-in for com.gensee.chatfilter.OnGSTextFilterListener (Gensee live SDK, not served by any
// registry here).
package com.gensee.chatfilter;

/**
 * Receives the filtered text.
 */
public interface OnGSTextFilterListener {

    void onTextFilter(String text);
}
