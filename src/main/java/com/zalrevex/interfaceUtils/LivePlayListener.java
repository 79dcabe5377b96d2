/*
 * Single-method listener that is notified when video playback begins.
 */
package com.zalrevex.interfaceUtils;

public interface LivePlayListener {
    void onVideoBegin();
}
