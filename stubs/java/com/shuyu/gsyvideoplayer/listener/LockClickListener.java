// Stand-in for com.shuyu.gsyvideoplayer.listener.LockClickListener (GSYVideoPlayer, not served by any
// registry here).
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the full-screen lock button locks or unlocks the controls.
 */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
