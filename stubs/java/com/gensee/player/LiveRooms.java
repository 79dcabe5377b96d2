// Part of the stand-in for the Gensee live service (Gensee live SDK, not served by any registry
// here; the live service itself can't be had).
package com.gensee.player;

import com.gensee.entity.ChatMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live rooms of this process, by room number: who is in each room and the public chat
 * said there.
 */
public final class LiveRooms {

    private static final Map<String, Room> rooms = new HashMap<>();

    private LiveRooms() {
    }

    static synchronized void join(String number, Player player) {
        Room room = rooms.get(number);
        if (room == null) {
            room = new Room(System.currentTimeMillis());
            rooms.put(number, room);
        }
        if (!room.players.contains(player)) {
            room.players.add(player);
        }
    }

    static synchronized void leave(String number, Player player) {
        Room room = rooms.get(number);
        if (room != null) {
            room.players.remove(player);
        }
    }

    /**
     * Keeps the message in the room's chat and returns the other players in the room, who are to
     * receive it.
     */
    static synchronized List<Player> publicChat(String number, Player sender, ChatMsg msg) {
        List<Player> receivers = new ArrayList<>();
        Room room = rooms.get(number);
        if (room == null) {
            return receivers;
        }
        room.publicChat.add(msg);
        for (Player player : room.players) {
            if (player != sender) {
                receivers.add(player);
            }
        }
        return receivers;
    }

    /**
     * The room's public chat as a recording of it holds it: each message's time counted from the
     * room's opening.
     */
    public static synchronized List<ChatMsg> chatHistory(String number) {
        List<ChatMsg> history = new ArrayList<>();
        Room room = rooms.get(number);
        if (room != null) {
            for (ChatMsg msg : room.publicChat) {
                history.add(msg.copyAt(Math.max(0, msg.getTimeStamp() - room.openedAt)));
            }
        }
        return history;
    }

    private static class Room {
        final long openedAt;
        final List<Player> players = new ArrayList<>();
        final List<ChatMsg> publicChat = new ArrayList<>();

        Room(long openedAt) {
            this.openedAt = openedAt;
        }
    }
}
