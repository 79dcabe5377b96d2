// Stand-in for com.gensee.player.OnPlayListener (Gensee live SDK, not served by any registry here).
package com.gensee.player;

/**
 * Room events of a live player, on the main thread.
 */
public interface OnPlayListener {

    /** onLeave reason: the viewer left (Player.leave). */
    int LEAVE_NORMAL = 0;

    /** onErr code: the join parameters lack a room number. */
    int ERR_PARAM = 1;

    void onJoin(boolean success);

    void onLeave(int reason);

    void onErr(int errCode);

    void onVideoBegin();

    void onVideoEnd();

    /** Whether the stream is buffering. */
    void onCaching(boolean isCaching);
}
