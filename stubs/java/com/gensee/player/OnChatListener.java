// Stand-in for com.gensee.player.OnChatListener (Gensee live SDK, not served by any registry here).
package com.gensee.player;

import com.gensee.entity.ChatMsg;

/**
 * Chat events of a live room, on the main thread.
 */
public interface OnChatListener {

    void onChatWithPerson(ChatMsg msg);

    void onChatWithPublic(ChatMsg msg);

    void onChatcensor(String type, String id);

    void onMute(boolean isMute);

    void onRoomMute(boolean isMute);

    void onReconnection();

    void onStuPriChat(boolean enable);

    void onPublish(boolean enable);
}
