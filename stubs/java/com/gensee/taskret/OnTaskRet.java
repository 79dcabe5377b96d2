// Stand-in for com.gensee.taskret.OnTaskRet (Gensee live SDK, not served by any registry here).
package com.gensee.taskret;

/**
 * Outcome of one player task (e.g. sending a chat message).
 */
public interface OnTaskRet {

    void onTaskRet(boolean ret, int id, String desc);
}
