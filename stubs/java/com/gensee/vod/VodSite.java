// Stand-in for com.gensee.vod.VodSite (Gensee VOD SDK, not served by any registry here; the VOD
// service itself can't be had).
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.player.LiveRooms;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings site. getVodObject turns a recording number into its VOD object id;
 * getChatHistory pages through the public chat of the live room with that number. Results come
 * to the VodListener on the main thread.
 */
public class VodSite {

    /** onVodErr code: the parameters lack a recording number. */
    public static final int ERR_PARAM = 1;

    private static final String VOD_ID_PREFIX = "vod-";
    private static final int CHAT_PAGE_SIZE = 50;

    public interface OnInitListener {
        void onInit(boolean success, int code, String msg);
    }

    public interface VodListener {
        void onVodObject(String vodId);

        void onVodErr(int errCode);

        /**
         * @param pageIndex the page delivered, from 1
         * @param more      whether a further page exists
         */
        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VodListener vodListener;

    public static void init(Context context, final OnInitListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onInit(true, 0, "ok"));
        }
    }

    public VodSite(Context context) {
    }

    public void setVodListener(VodListener listener) {
        vodListener = listener;
    }

    public void getVodObject(InitParam initParam) {
        final String number = initParam == null ? null : initParam.getNumber();
        mainHandler.post(() -> {
            if (vodListener == null) {
                return;
            }
            if (number == null || number.isEmpty()) {
                vodListener.onVodErr(ERR_PARAM);
            } else {
                vodListener.onVodObject(VOD_ID_PREFIX + number);
            }
        });
    }

    public void getChatHistory(final String vodId, final int pageIndex) {
        List<ChatMsg> history = vodId != null && vodId.startsWith(VOD_ID_PREFIX)
                ? LiveRooms.chatHistory(vodId.substring(VOD_ID_PREFIX.length())) : new ArrayList<>();
        int page = Math.max(pageIndex, 1);
        int from = Math.min((page - 1) * CHAT_PAGE_SIZE, history.size());
        int to = Math.min(from + CHAT_PAGE_SIZE, history.size());
        final List<ChatMsg> list = new ArrayList<>(history.subList(from, to));
        final boolean more = to < history.size();
        mainHandler.post(() -> {
            if (vodListener != null) {
                vodListener.onChatHistory(vodId, list, page, more);
            }
        });
    }
}
