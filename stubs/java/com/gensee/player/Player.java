// Stand-in for com.gensee.player.Player (Gensee live SDK, not served by any registry here; the live
// service itself can't be had).
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LoginResEntity;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.util.List;

/**
 * Live-room player. join logs in with the room number and enters the room (joinRoom); every
 * player of this process joined to the same number is in the same room. Public chat sent with
 * chatToPublic reaches the OnChatListener of the other players in the room. Callbacks come on the
 * main thread, and none after release.
 */
public class Player {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPlayListener playListener;
    private OnChatListener chatListener;
    private GSVideoView videoView;
    private GSDocViewGx docViewGx;
    private String roomNumber;

    public void join(final Context context, InitParam initParam, OnPlayListener listener) {
        playListener = listener;
        if (initParam == null || initParam.getNumber() == null || initParam.getNumber().isEmpty()) {
            mainHandler.post(() -> {
                if (playListener != null) {
                    playListener.onErr(OnPlayListener.ERR_PARAM);
                    playListener.onJoin(false);
                }
            });
            return;
        }
        final LoginResEntity loginResEntity = new LoginResEntity(initParam);
        mainHandler.post(() -> joinRoom(context, loginResEntity));
    }

    /**
     * Enters the room the login answer names. Runs on the main thread.
     */
    protected void joinRoom(Context context, LoginResEntity loginResEntity) {
        if (playListener == null) {
            return;
        }
        roomNumber = loginResEntity.getNumber();
        LiveRooms.join(roomNumber, this);
        if (videoView != null) {
            videoView.renderFrame("LIVE " + roomNumber);
        }
        playListener.onJoin(true);
        playListener.onVideoBegin();
    }

    public void leave() {
        if (roomNumber == null) {
            return;
        }
        LiveRooms.leave(roomNumber, this);
        roomNumber = null;
        if (videoView != null) {
            videoView.renderFrame(null);
        }
        mainHandler.post(() -> {
            if (playListener != null) {
                playListener.onVideoEnd();
                playListener.onLeave(OnPlayListener.LEAVE_NORMAL);
            }
        });
    }

    public void release(Context context) {
        if (roomNumber != null) {
            LiveRooms.leave(roomNumber, this);
            roomNumber = null;
        }
        playListener = null;
        chatListener = null;
        videoView = null;
        docViewGx = null;
    }

    public void setOnChatListener(OnChatListener listener) {
        chatListener = listener;
    }

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
        if (videoView != null && roomNumber != null) {
            videoView.renderFrame("LIVE " + roomNumber);
        }
    }

    public void setGSDocViewGx(GSDocViewGx view) {
        docViewGx = view;
    }

    /**
     * Sends the message to the room's public chat; the sender's own listener is not called.
     */
    public void chatToPublic(final ChatMsg msg, final OnTaskRet ret) {
        if (roomNumber == null || msg == null) {
            if (ret != null) {
                mainHandler.post(() -> ret.onTaskRet(false, 0, "not in a room"));
            }
            return;
        }
        if (msg.getTimeStamp() == 0) {
            msg.setTimeStamp(System.currentTimeMillis());
        }
        List<Player> receivers = LiveRooms.publicChat(roomNumber, this, msg);
        for (final Player receiver : receivers) {
            receiver.mainHandler.post(() -> {
                if (receiver.chatListener != null) {
                    receiver.chatListener.onChatWithPublic(msg);
                }
            });
        }
        if (ret != null) {
            mainHandler.post(() -> ret.onTaskRet(true, 0, null));
        }
    }
}
