/*
 * Shows the chat room for a live class or a recorded replay, using the Gensee player's chat
 * callbacks for live messages and a buffered history list for replays. Callbacks that can arrive
 * off the UI thread post Messages to MyHandler, which updates the list and mute styling through
 * the fragment's views. Messages arriving before initView builds the adapter are buffered in
 * chatMsgList. In live mode the adapter takes that list; in replay mode EventBus progress events
 * copy buffered entries into the adapter as playback passes their timestamps. Outgoing text and
 * reward messages go to the Player and straight into the adapter.
 */
package com.zalrevex.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.adapter.MyChatExpressionAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.LiveRewardBean;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.dialog.LiveRewardDialog;
import com.zalrevex.dialog.LiveRewardOrtherDialog;
import com.zalrevex.fragment.MyBaseFragment;
import com.zalrevex.interfaceUtils.LiveStateCallBack;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;
import com.gensee.entity.ChatMsg;
import com.gensee.player.OnChatListener;
import com.gensee.player.Player;
import com.gensee.view.ChatEditText;
import com.gensee.vod.VodSite;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天室的fragment
 */
public class ChatFragment extends MyBaseFragment implements View.OnClickListener,OnChatListener{
    /**
     * What codes for the Message objects posted to MyHandler; the two mute codes also tell
     * showChatState which path called it.
     */
    private final static int MSG_PUBLIC = 1; // 公共聊天的消息
    private final static int MSG_PRIVATE = 2; // 私聊的消息
    private final static int MSG_MUTE = 3; //禁言
    private final static int MSG_MUTE_ROOM = 4; //全体禁言
    /**
     * Passed as the fourth ChatMsg argument of reward messages, in the slot that normal messages
     * fill with the sender's head image.
     */
    public static final String MSG_ID = "HONGBAO";//收到红包的标志
    /**
     * Kept across view recreation so onCreateView can reuse the inflated layout instead of
     * building it again.
     */
    private View mView;
    private RecyclerView chatRecyclerView, experienceRecycler;
    private View expressionBtn,sendChatBtn,iconReward,iconInvite,noDataLayout,bottomChatLayout;
    private ChatEditText chatEditText;
    private ChatAdapter chatAdapter;
    private MyLinearLayoutManager manager;
    private Player mPlayer;
    private VodSite mVodSite;
    private String courseid;
    //是否禁言
    private boolean isMute,isMuteRoom;
    private LiveStateCallBack liveStateCallBack;

    private boolean isStartPlayingLiving, isLiving;
    /**
     * Created during field initialization, so the handler is bound to the looper of the thread
     * that constructs the fragment.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Pending coin count that the second EventBus branch sends as a reward message when nonzero,
     * then clears.
     */
    private int coinsRewardWX;

    /**
     * Buffer for chat that arrives before the adapter exists and for replay history; in live mode
     * it is the adapter's own backing list, in replay mode it is the source that onEvent copies
     * from.
     */
    private List<ChatMsg> chatMsgList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for a retained view, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The first call inflates and wires the views; later calls reuse mView, which
        // onDestroyView has detached from its old parent.
        if (mView == null) {
            mView = inflater.inflate(R.layout.imchat, container, false);
            initView(mView);
        }
        // Runs on every creation so the input bar follows the latest value passed to
        // setLivingState.
        initData();
        return mView;
    }

    private void initView(View mView) {
        noDataLayout=mView.findViewById(R.id.noDataLayout);
        // Starts visible and is hidden once any message is shown or buffered.
        noDataLayout.setVisibility(View.VISIBLE);
        ImageView iconNodata=(ImageView)mView.findViewById(R.id.iconNodata);
        iconNodata.setImageResource(R.mipmap.placeholder_live_chat);
        mView.findViewById(R.id.tvNodata).setVisibility(View.GONE);
        bottomChatLayout=mView.findViewById(R.id.bottomChatLayout);
        chatEditText = (ChatEditText) mView.findViewById(R.id.chatEditText);
        // Tapping the input field closes the emoji grid so it and the keyboard are not open
        // together.
        chatEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(experienceRecycler.getVisibility()==View.VISIBLE){
                    experienceRecycler.setVisibility(View.GONE);
                }
            }
        });
        chatEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // The keyboard's send action follows the same login check and send path as the
                // send button.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if(!Utils.isLogin()){
                        Utils.startLogin(getActivity());
                        return true;
                    }
                    onClickSendBtn();
                    return true;
                }
                return false;
            }
        });
        expressionBtn=mView.findViewById(R.id.expressionBtn);
        expressionBtn.setOnClickListener(this);
        sendChatBtn=mView.findViewById(R.id.sendChatBtn);
        sendChatBtn.setOnClickListener(this);

        iconReward=mView.findViewById(R.id.iconReward);
        iconReward.setOnClickListener(this);

        iconInvite=mView.findViewById(R.id.iconInvite);
        iconInvite.setOnClickListener(this);

        chatRecyclerView = (RecyclerView) mView.findViewById(R.id.chatRecyclerView);
        manager = new MyLinearLayoutManager(getContext());
        //设置 recyclerview 布局方式为纵向布局
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        chatRecyclerView.setLayoutManager(manager);
        // In live mode, messages buffered before the view existed are shown at once. In replay
        // mode, the adapter starts empty and is filled by onEvent as playback advances.
        if(isLiving){
            chatAdapter = new ChatAdapter(getContext(), chatMsgList,isLiving);
        }else {
            chatAdapter = new ChatAdapter(getContext(), new ArrayList<ChatMsg>(),isLiving);
        }
        chatAdapter.setClickCallBack(new OnClickCallBack() {
            @Override
            public void onClick() {
                Utils.hideSoftInputFromWindow(getActivity(),chatEditText);
                if(experienceRecycler.getVisibility()==View.VISIBLE){
                    experienceRecycler.setVisibility(View.GONE);
                }
            }
        });
        // Any buffered message hides the placeholder, including in replay mode, even though the
        // replay adapter starts empty.
        if(chatMsgList.size()!=0){
            noDataLayout.setVisibility(View.GONE);
        }
        chatRecyclerView.setAdapter(chatAdapter);
        // Jumps to the newest buffered message; in replay mode the adapter is empty, so there is
        // nothing to scroll to.
        if(isLiving&&chatMsgList.size()!=0){
            chatRecyclerView.scrollToPosition(chatAdapter.getItemCount()-1);
        }

        experienceRecycler=(RecyclerView)mView.findViewById(R.id.experienceRecycler);
        // 设置 recyclerview 布局方式为网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        //设置布局管理器
        experienceRecycler.setLayoutManager(gridLayoutManager);
        // Choosing an emoji inserts its key into the input field at position 0 of the insert call.
        MyChatExpressionAdapter myChatExpressionAdapterAdapter = new MyChatExpressionAdapter(getContext(), new LiveStateCallBack() {
            @Override
            public void onClickItemChat(ItemExpressionBean mItemBean) {
                chatEditText.insertAvatar(mItemBean.getStrKey(),0);
            }
        });
        experienceRecycler.setAdapter(myChatExpressionAdapterAdapter);
        // Applies any mute state received before the view existed. A personal mute passes
        // MSG_MUTE, so its alert dialog is shown here too.
        if (isMuteRoom) {
            showChatState( MSG_MUTE_ROOM);
        } else {
            showChatState( MSG_MUTE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the retained view so the next onCreateView can return it into a new container.
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        // Unregisters here because registration happens in onCreateView; this keeps the pair
        // balanced across view recreation.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void initData() {
        if (isLiving) {
            bottomChatLayout.setVisibility(View.VISIBLE);
        } else {
            bottomChatLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Uses isHidden() rather than the parameter; it hides the keyboard when the fragment is
        // hidden.
        if(isHidden()){
            Utils.hideSoftInputFromWindow(getActivity(),chatEditText);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.expressionBtn:
                // Emoji, invite and send each require a login and open the login screen instead;
                // the reward button has no such check.
                if(!Utils.isLogin()){
                    Utils.startLogin(getActivity());
                    return;
                }
                Utils.hideSoftInputFromWindow(getActivity(),chatEditText);
                if(experienceRecycler.getVisibility()==View.VISIBLE){
                    experienceRecycler.setVisibility(View.GONE);
                }else{
                    experienceRecycler.setVisibility(View.VISIBLE);
                }
                break;
            //邀请好友
            case R.id.iconInvite:
                if(!Utils.isLogin()){
                    Utils.startLogin(getActivity());
                    return;
                }
                if(liveStateCallBack!=null){
                    liveStateCallBack.onShareClickListener(iconInvite);
                }

                break;
            case R.id.iconReward:
                showRewardDialog();
                break;
            //发送消息
            case R.id.sendChatBtn:
                if(!Utils.isLogin()){
                    Utils.startLogin(getActivity());
                    return;
                }
                onClickSendBtn();
                break;
        }
    }
    @Override
    public void onChatWithPerson(ChatMsg obj) {
        // 收到私聊消息
        Utils.log("MyLog Gensee chat ", "onChatWithPerson " + obj.toString());
        // Before initView builds the adapter, the message is buffered directly. Afterwards it goes
        // through the handler, so the views are touched on the handler's thread.
        if(chatAdapter==null){
            chatMsgList.add(obj);
        }else{
            Message msg = new Message();
            msg.what = MSG_PRIVATE;
            msg.obj = obj;
            myHandler.sendMessage(msg);
        }
    }
    /**
     * Same buffering as private messages. Once the adapter exists, public messages are the ones
     * MyHandler actually displays.
     */
    @Override
    public void onChatWithPublic(ChatMsg obj) {
        // 收到公共聊天消息
        if(chatAdapter==null){
            chatMsgList.add(obj);
        }else{
            Message msg = new Message();
            msg.what = MSG_PUBLIC;
            msg.obj = obj;
            myHandler.sendMessage(msg);
        }
    }

    @Override
    public void onChatcensor(String s, String s1) {

    }

    /**
     * 是否禁言
     *
     * @param mute
     */
    @Override
    public void onMute(boolean mute) {
        Utils.log("MyLog Gensee liveing", "onMute " + mute);
        // The flag is stored before posting, so showChatState reads the new value even if the view
        // is built before the message is handled.
        isMute = mute;
        Message msg = new Message();
        msg.what = MSG_MUTE;
        msg.obj = mute;
        myHandler.sendMessage(msg);
    }
    /**
     * 是否全体禁言
     */
    @Override
    public void onRoomMute(boolean isMuteRoom) {
        Utils.log("MyLog Gensee liveing", "onRoomMute " + isMuteRoom);
        // Room mute takes priority in showChatState; as long as this flag is true, the room-mute
        // text is shown.
        this.isMuteRoom = isMuteRoom;
        Message msg = new Message();
        msg.what = MSG_MUTE_ROOM;
        msg.obj = isMuteRoom;
        myHandler.sendMessage(msg);
    }


    @Override
    public void onReconnection() {

    }

    /**
     * 是否允许学员之间发送私聊
     *
     * @param enable
     */
    @Override
    public void onStuPriChat(boolean enable) {
    }

    @Override
    public void onPublish(boolean enable) {
    }

    //保存回放的聊天记录，未结束时继续请求下一页
    public void showChatHistory(String vodId,List<ChatMsg> chatList,int position,boolean isEnd){
        chatMsgList.addAll(chatList);
        if(isEnd){
            int startTime=position+1;
            if(mVodSite!=null&&vodId!=null&&!vodId.isEmpty()){
                mVodSite.getChatHistory(vodId,startTime);
            }
        }
    }
    /**
     * Holds the fragment weakly so queued messages do not keep a destroyed fragment alive.
     */
    static class MyHandler extends Handler {
        WeakReference<ChatFragment> mActivity;

        MyHandler(ChatFragment mFragment) {
            mActivity = new WeakReference<>(mFragment);
        }
        @Override
        public void handleMessage(Message msg) {
            ChatFragment realFragment = mActivity.get();
            switch (msg.what) {
                case MSG_PUBLIC:
                    // 收到公共聊天的消息
                    realFragment.noDataLayout.setVisibility(View.GONE);
                    // Auto-scroll happens only if the last item was visible. With 20 items and
                    // last visible position 19, the new item is added and scrolled to; if the user
                    // has scrolled up to 12, it is added without moving the list.
                    if(realFragment.chatAdapter.getItemCount()-1==realFragment.manager.findLastVisibleItemPosition()){
                        realFragment.chatAdapter.insertMsg((ChatMsg) msg.obj);
                        realFragment.chatRecyclerView.scrollToPosition(realFragment.chatAdapter.getItemCount() - 1);
                    }else{
                        //如果不是到底部的位置就不滚动
                        realFragment.chatAdapter.insertMsg((ChatMsg) msg.obj);
                    }
                    break;
                // Private messages are consumed and dropped; they never reach the adapter.
                case MSG_PRIVATE:
                    // 私聊消息不显示
                    break;
                case MSG_MUTE:
                case MSG_MUTE_ROOM:
                    // 禁言
                    if (!realFragment.isAdded()) return;
                    realFragment.showChatState(msg.what);
                    break;
            }
        }
    }

    private void showAlertDialog(final String msg, final String positiveText, final DialogInterface.OnClickListener onClickListener) {
        // Skips the dialog when there is no host activity or it is closing, since a dialog there
        // cannot be shown.
        if (getActivity() == null || getActivity().isFinishing()) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                        .setMessage(msg)
                        .setPositiveButton(positiveText, onClickListener);
                builder.show();
            }
        });
    }

    //设置禁言的样式
    private void showChatState( int messageId) {
        // Either mute flag locks the input bar. The room-mute text wins when both are set, and the
        // alert dialog appears only for a personal mute requested via MSG_MUTE.
        if (isMute || isMuteRoom) {
            String muteText;
            if (isMuteRoom) {
                muteText = getString(R.string.live_chat_muted_room);
            } else {
                muteText = getString(R.string.live_chat_muted);
            }
            // Turning off focus keeps the keyboard from opening, and the mute text shown in the
            // field cannot be edited.
            chatEditText.setFocusable(false);
            chatEditText.setFocusableInTouchMode(false);
            bottomChatLayout.setBackgroundColor(getResources().getColor(R.color.color_95));
            chatEditText.setBackground(getResources().getDrawable(R.drawable.chat_edittext_mute_bg));
            chatEditText.setTextColor(getResources().getColor(R.color.white));
            chatEditText.setText(muteText);
            expressionBtn.setClickable(false);
            sendChatBtn.setClickable(false);
            if (messageId == MSG_MUTE && isMute ) {
                String positiveText = getString(R.string.confirm);
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };
                showAlertDialog(muteText, positiveText, onClickListener);
            }
        } else {
            // Unmuting restores focus, clears the mute text and re-enables the buttons.
            // requestFocus gives the input field focus right away.
            chatEditText.setClickable(true);
            chatEditText.setFocusableInTouchMode(true);
            chatEditText.setFocusable(true);
            chatEditText.requestFocus();
            bottomChatLayout.setBackgroundColor(getResources().getColor(R.color.white));
            chatEditText.setBackground(getResources().getDrawable(R.drawable.chat_edittext_bg));
            chatEditText.setTextColor(getResources().getColor(R.color.color_66));
            chatEditText.setText("");

            expressionBtn.setClickable(true);
            sendChatBtn.setClickable(true);
        }
    }

    /**
     * POSTING mode runs this on the poster's thread, so the view calls below rely on the event
     * being posted from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent event){
        if(event==null) return;
        String type = event.typeEvent;
        switch(type){
            case "\u5b9e\u65f6\u66f4\u65b0\u56de\u653e\u6d88\u606f":
                // Replay progress updates come before the view is built and are ignored until the
                // adapter exists.
                if (chatAdapter==null)return;
                if(noDataLayout != null&&noDataLayout.getVisibility() == View.VISIBLE)
                    noDataLayout.setVisibility(View.GONE);
                // Starting at the adapter's count skips entries already shown. Each later entry
                // with a timestamp below the playback position is appended; for example, with 3
                // shown, 10 buffered and progress 5000, the entries from index 3 onward stamped
                // under 5000 are added.
                int progressCurrentVod=event.getProgressCurrentVod();
                for(int i=chatAdapter.getItemCount();i<chatMsgList.size();i++){
                    if(progressCurrentVod>chatMsgList.get(i).getTimeStamp()){
                        chatAdapter.insertMsg(chatMsgList.get(i));
                        chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
                break;
            case "\u5fae\u4fe1\u652f\u4ed8\u6210\u529f":
                //微信支付成功
                if(coinsRewardWX!=0){
                    sendRewardMsg(coinsRewardWX+"");
                    coinsRewardWX=0;
                }

                break;
        }
    }

    // 红包
    private void showRewardDialog() {
        // LiveRewardDialog reports the chosen option. Option 4 opens a second dialog for a custom
        // amount, which it passes back to the first dialog through setOrtherCoin; any other option
        // goes to postLiveReward.
        new LiveRewardDialog(getActivity(), new OnClickCallBack() {
            @Override
            public void onRewardClick(androidx.appcompat.app.AlertDialog dialog, int reward,int coinsCount) {
                if(reward==4){
                    new LiveRewardOrtherDialog(getActivity(), new OnClickCallBack() {
                        @Override
                        public void onRewardOrtherCoins(final int cons) {
                            if(dialog instanceof LiveRewardDialog){
                                ((LiveRewardDialog)dialog).setOrtherCoin(cons);
                            }
                        }
                    }).show();
                }else{
                    postLiveReward(reward,coinsCount);
                }
            }
        }).show();
    }
    private void postLiveReward(final int reward, final int coinsCount) {
    }
    private void sendRewardMsg(String countStr) {
        // The count fills both text arguments, and MSG_ID takes the slot normal messages use for
        // the head image.
        ChatMsg chatMsg = new ChatMsg("" + countStr,
                "" + countStr, 0, MSG_ID);
        // The sender name falls back from nickname to phone to "user" plus the current time.
        // Values that are null, empty or the literal "null" are skipped; when logged out, both
        // tries yield timestamps.
        String nickname =Utils.isLogin()? MyApplication.getInstance().getAppUserEntity().getNickname(): System.currentTimeMillis()+"";
        String phone =Utils.isLogin()? MyApplication.getInstance().getAppUserEntity().getPhone(): System.currentTimeMillis()+"";
        if(nickname!=null&&!nickname.isEmpty()&&!nickname.equalsIgnoreCase("null")){
            chatMsg.setSender(nickname);
        }else if(phone!=null&&!phone.isEmpty()&&!phone.equalsIgnoreCase("null")){
            chatMsg.setSender(phone);
        }else{
            chatMsg.setSender("user"+System.currentTimeMillis());
        }
        // Uses the same role value as normal messages sent from onClickSendBtn.
        chatMsg.setSenderRole(8);
        // Without a Player the message is only added locally, so it is shown here but not sent to
        // the room.
        if(mPlayer!=null){
            mPlayer.chatToPublic(chatMsg, null);
        }

        chatAdapter.insertMsg(chatMsg);
        chatRecyclerView.scrollToPosition(chatAdapter.getItemCount()-1);
        if(noDataLayout != null&&noDataLayout.getVisibility() == View.VISIBLE)
            noDataLayout.setVisibility(View.GONE);
    }

    // 发送聊天信息
    private void onClickSendBtn() {
        // Blank or whitespace-only input is rejected with a toast before anything is built or
        // sent.
        if(chatEditText.getSendText().getSrc().trim().isEmpty()){
            ToastUtil.show(getContext(),getString(R.string.null_alert_msg));
            return;
        }
        String headImg = MyApplication.getInstance().getAppUserEntity().getHeadImgUrl();
        // An empty head image URL is replaced with a timestamp, so the ChatMsg is never built with
        // an empty value in that slot.
        if(Utils.isEmpty(headImg)){
            headImg="" + System.currentTimeMillis();
        }
        // The value named nickname comes from getChatText, while content comes from getRichText;
        // both are trimmed.
        String nickname = chatEditText.getSendText().getChatText().trim();
        String content = chatEditText.getSendText().getRichText().trim();
        // Repeats the replacements once per character of content. Each pass strips one leading or
        // trailing line break or non-breaking space inside a SPAN, so stacked ones such as two
        // leading breaks are removed over several passes.
        for(int i=0;i< content.length();i++){
            content=content.replace("<SPAN><br>","<SPAN>")
                    .replace("<SPAN>&nbsp;","<SPAN>").replace("&nbsp;</SPAN>","</SPAN>")
                    .replace("<br></SPAN>","</SPAN>");
        }

        ChatMsg chatMsg = new ChatMsg(nickname,
                content, 0, headImg);
        // Sender naming uses the same nickname, phone and timestamp fallback as sendRewardMsg.
        String nickname1 =Utils.isLogin()? MyApplication.getInstance().getAppUserEntity().getNickname(): System.currentTimeMillis()+"";
        String phone =Utils.isLogin()? MyApplication.getInstance().getAppUserEntity().getPhone(): System.currentTimeMillis()+"";
        if(nickname1!=null&&!nickname1.isEmpty()&&!nickname1.equalsIgnoreCase("null")){
            chatMsg.setSender(nickname1);
        }else if(phone!=null&&!phone.isEmpty()&&!phone.equalsIgnoreCase("null")){
            chatMsg.setSender(phone);
        }else{
            chatMsg.setSender("user"+System.currentTimeMillis());
        }
        chatMsg.setSenderRole(8);
        if(mPlayer!=null){
            mPlayer.chatToPublic(chatMsg, null);
        }

        // Shown locally right away whether or not the Player sent it. Then the input is cleared
        // and the list scrolls to the new message.
        chatAdapter.insertMsg(chatMsg);
        chatEditText.setText("");
        chatRecyclerView.scrollToPosition(chatAdapter.getItemCount()-1);
        if(noDataLayout != null&&noDataLayout.getVisibility() == View.VISIBLE)
            noDataLayout.setVisibility(View.GONE);
        // Closes the keyboard and emoji grid after sending so the list is visible.
        Utils.hideSoftInputFromWindow(getActivity(),chatEditText);
        if(experienceRecycler.getVisibility()==View.VISIBLE){
            experienceRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLazyLoad() {

    }

    public void setPlayer(Player mPlayer) {
        this.mPlayer = mPlayer;
    }

    public void setVodSite(VodSite mVodSite) {
        this.mVodSite = mVodSite;
    }
    public void setLiveStateCallBack(LiveStateCallBack liveStateCallBack){
        this.liveStateCallBack=liveStateCallBack;
    }
    /**
     * Must be called before the view is created: initView picks the adapter's list from this flag,
     * and initData shows or hides the input bar from it.
     */
    public void setLivingState(boolean isLiving) {
        this.isLiving = isLiving;
    }

    public void isStartPlayingLiving() {
        // Sets the flag even when not live; the UI-thread step runs only in live mode with an
        // attached activity.
        isStartPlayingLiving = true;
        if (isLiving) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    /**
     * Returns this fragment, so the caller can register it with the Player to receive chat, mute
     * and room callbacks.
     */
    public OnChatListener getOnChatListener() {
        return this;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    private void wxReward(LiveRewardBean mData) {
        // Builds a pay request from the server-side order fields in LiveRewardBean. packageValue
        // uses the fixed value the WeChat pay SDK expects.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = mData.getAppid();
        request.partnerId = mData.getMch_id();
        request.prepayId = mData.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = mData.getNonce_str();
        request.timeStamp = mData.getTime_start();
        request.sign = mData.getSign();
        request.extData = "app data"; // optional
        // sendReq returns false when the request cannot be handed to WeChat, and a toast reports
        // the failed reward; the payment result itself is not handled here.
        boolean payBo=msgApi.sendReq(request);
        if(!payBo) {
            ToastUtil.show(getContext(),getString(R.string.lubanbi_reward_failed));
        }
    }
}
