// Stand-in for com.gensee.entity.ChatMsg (Gensee live SDK, not served by any registry here).
package com.gensee.entity;

/**
 * One chat message of a room: plain and rich (HTML) text, a type (0: public chat), an id the
 * sender chooses (the app puts the head image URL or a reward mark there), the sender's name and
 * role, and its time: epoch milliseconds live, milliseconds from the start in a recording.
 */
public class ChatMsg {

    private String content;
    private String richText;
    private int type;
    private String id;
    private String sender;
    private int senderRole;
    private long timeStamp;

    public ChatMsg(String content, String richText, int type, String id) {
        this.content = content;
        this.richText = richText;
        this.type = type;
        this.id = id;
    }

    /**
     * A copy with its own time, e.g. for a recording's history.
     */
    public ChatMsg copyAt(long timeStamp) {
        ChatMsg copy = new ChatMsg(content, richText, type, id);
        copy.sender = sender;
        copy.senderRole = senderRole;
        copy.timeStamp = timeStamp;
        return copy;
    }

    public String getRichText() {
        return richText;
    }

    public String getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderRole(int senderRole) {
        this.senderRole = senderRole;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "ChatMsg{sender='" + sender + "', content='" + content + "', richText='" + richText + "', type=" + type
                + ", id='" + id + "', senderRole=" + senderRole + ", timeStamp=" + timeStamp + "}";
    }
}
