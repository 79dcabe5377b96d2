// Stand-in for com.hyphenate.chat.EMMessage (Hyphenate chat SDK: its AAR needs native libraries that
// can't load here).
package com.hyphenate.chat;

/**
 * One text message of a conversation.
 */
public class EMMessage {

    private final String conversationId;
    private final String from;
    private final String text;
    private final long msgTime;
    private boolean unread;

    EMMessage(String conversationId, String from, String text, long msgTime, boolean unread) {
        this.conversationId = conversationId;
        this.from = from;
        this.text = text;
        this.msgTime = msgTime;
        this.unread = unread;
    }

    public String conversationId() {
        return conversationId;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }
}
