// Stand-in for com.gensee.chatfilter.IGSTextFilter (Gensee live SDK, not served by any registry here).
package com.gensee.chatfilter;

/**
 * A chat text filter. The filtered text goes to the listener; a filter that works
 * asynchronously returns null.
 */
public interface IGSTextFilter {

    String textFilter(String content, OnGSTextFilterListener listener);
}
