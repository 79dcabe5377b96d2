// Stand-in for com.hyphenate.chat.EMChatManager (Hyphenate chat SDK: its AAR needs native libraries
// that can't load here).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations of this process, kept in memory for each chat user by conversation id: only the
 * logged-in user's are seen, none after a logout. Messages sent here are read; messages received
 * count as unread until their conversation is shown.
 */
public class EMChatManager {

    private final Map<String, Map<String, List<EMMessage>>> users = new LinkedHashMap<>();

    EMChatManager() {
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        // Conversations live only in memory here and end with the process; the Hyphenate SDK keeps
        // them in a local database.
        for (List<EMMessage> messages : conversations().values()) {
            for (EMMessage message : messages) {
                if (message.isUnread()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Messages of one conversation, oldest first (a copy).
     */
    public synchronized List<EMMessage> getMessages(String conversationId) {
        List<EMMessage> messages = conversations().get(conversationId);
        return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
    }

    /**
     * Sends a text from the logged-in user into the conversation.
     */
    public synchronized EMMessage sendTextMessage(String conversationId, String text) {
        EMMessage message = new EMMessage(conversationId, EMClient.getInstance().getCurrentUser(), text,
                System.currentTimeMillis(), false);
        conversation(conversationId).add(message);
        return message;
    }

    /**
     * A text that arrives in the conversation from another user (the chat server's push).
     */
    public synchronized EMMessage receiveTextMessage(String conversationId, String from, String text) {
        EMMessage message = new EMMessage(conversationId, from, text, System.currentTimeMillis(), true);
        conversation(conversationId).add(message);
        return message;
    }

    public synchronized void markAllMessagesAsRead(String conversationId) {
        List<EMMessage> messages = conversations().get(conversationId);
        if (messages != null) {
            for (EMMessage message : messages) {
                message.setUnread(false);
            }
        }
    }

    private List<EMMessage> conversation(String conversationId) {
        List<EMMessage> messages = conversations().get(conversationId);
        if (messages == null) {
            messages = new ArrayList<>();
            conversations().put(conversationId, messages);
        }
        return messages;
    }

    /** The logged-in user's conversations (nobody's when logged out). */
    private Map<String, List<EMMessage>> conversations() {
        return users.computeIfAbsent(String.valueOf(EMClient.getInstance().getCurrentUser()), user -> new LinkedHashMap<>());
    }
}
