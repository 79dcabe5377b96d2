// Stand-in for com.hyphenate.chat.EMOptions (Hyphenate chat SDK: its AAR needs native libraries that
// can't load here).
package com.hyphenate.chat;

/**
 * Chat client options; the app passes none (null), so the defaults apply.
 */
public class EMOptions {
}
