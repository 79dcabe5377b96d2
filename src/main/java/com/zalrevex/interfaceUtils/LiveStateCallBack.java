/*
 * Abstract callback for live-room and replay events: timers, chat history paging, player reset and
 * UI clicks. Every method has an empty body, so a subclass overrides only the events it handles
 * and the others are ignored.
 */
package com.zalrevex.interfaceUtils;

import android.view.View;

import com.zalrevex.live.ItemExpressionBean;
import com.gensee.entity.ChatMsg;

import java.util.List;

public abstract class LiveStateCallBack {

    /**
     * 倒计时结束
     */
    public void onFinishCountDown() {

    }

    /**
     * 聊天历史记录
     * @param sessionId 会话id
     * @param chatMsgs 历史消息
     * @param sec 播放时间戳
     * @param isLastEnd 是否已拿完所有数据
     */
    public void onChatHistory(String sessionId, List<ChatMsg> chatMsgs, int sec, boolean isLastEnd){

    }

    /**
     * 回看视频初始化
     */
    public void onVodPlayerReset() {

    }

    /**
     * 系统表情点击
     */
    public void onClickItemChat(ItemExpressionBean itemExpressionBean){

    }

    /**
     * 返回按钮点击
     */
    public void onBackClickVideo(){

    }

    /**
     * 离开直播间
     */
    public void onLeaveLivingRoom() {

    }

    /**
     * The play, open-VIP and share hooks have no doc comments. Like the rest, they do nothing
     * unless overridden.
     */
    public void onPlayClickListener(){

    }
    public void onOpenVipClickListener(){

    }

    public void onShareClickListener(View view){

    }

}
