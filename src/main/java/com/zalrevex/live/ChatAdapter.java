/*
 * RecyclerView adapter that shows live or replay chat messages in two row layouts: reward rows for
 * messages whose id is "HONGBAO", and public chat rows for everything else. The constructor's list
 * is held by reference, so insertMsg appends to the caller's list and notifies a single insertion.
 * isLiving decides whether a timestamp is shown as clock time or as elapsed replay time. Taps on
 * either row type go to the optional OnClickCallBack's no-argument onClick.
 */
package com.zalrevex.live;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;
import com.gensee.entity.ChatMsg;
import com.gensee.view.MyTextViewEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天适配器
 */
public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * 公屏
     */
    private static final int TYPE_PUBLIC = 1;

    /**
     * 打赏
     */
    private static final int TYPE_REWARD = 2;

    /**
     * The constructor replaces this initial list with the caller's list. getItemCount assumes the
     * list is non-null.
     */
    private List<ChatMsg> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Optional. While it is null, row taps are ignored.
     */
    private OnClickCallBack mClickCallBack;

    //直播中为true 回看为false
    private boolean isLiving;

    /**
     * isLiving is fixed here for the adapter's whole life because it has no setter.
     */
    public ChatAdapter(Context context, List<ChatMsg> list, boolean isLiving) {
        mContext = context;
        this.mList = list;
        this.isLiving = isLiving;
    }

    public void setClickCallBack(OnClickCallBack onClickCallBack) {
        this.mClickCallBack = onClickCallBack;
    }

    /**
     * The message is appended at the end, so the row inserted is the last index, size minus
     * one.
     */
    public void insertMsg(final ChatMsg chatMsg) {
        mList.add(chatMsg);
        notifyItemInserted(mList.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // A message becomes a reward row only when its id, after passing through Utils.getString,
        // equals "HONGBAO". A null message falls back to TYPE_PUBLIC.
        if (mList != null && mList.get(position) != null && Utils.getString(mList.get(position).getId()).equals("HONGBAO")) {
            return TYPE_REWARD;
        }
        return TYPE_PUBLIC;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type chooses the layout and holder class. onBindViewHolder then branches on
        // that holder class, so each type must keep its own holder.
        if (viewType == TYPE_REWARD) {
            return new RewardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat_reward, parent, false));
        }
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            ChatMsg item = mList.get(position);

            String meNickName = "";
            String mePhone = "";

            // When the user is not logged in, both values stay empty, so isMe stays false and
            // every row shows the sender's name.
            if (Utils.isLogin()) {
                meNickName = MyApplication.getInstance().getAppUserEntity().getNickname();
                mePhone = MyApplication.getInstance().getAppUserEntity().getPhone();
            }

            boolean isMe = false;
            // The sender is matched against the nickname first, then the phone. An empty value or
            // the literal text "null" is skipped, so it never matches a sender carrying that text.
            if (meNickName != null && !meNickName.isEmpty() && !meNickName.equalsIgnoreCase("null") && meNickName.equals(item.getSender())) {
                isMe = true;
            } else if (mePhone != null && !mePhone.isEmpty() && !mePhone.equalsIgnoreCase("null") && mePhone.equals(item.getSender())) {
                isMe = true;
            }

            //判断发送者是否是自己 isMe true为自己发送
            // 若是自己，昵称显示我：  反之显示发送者昵称
            if (isMe) {
                myViewHolder.tvNameChat.setText("我：");
            } else {
                myViewHolder.tvNameChat.setText(item.getSender() + "： ");
            }
            // 若是直播，显示系统时间
            // 反之显示回看中的播放时间
            if (isLiving) {
                String timeStamp = Utils.getDateToString(item.getTimeStamp(), "HH:mm:ss");
                myViewHolder.tvTimeChat.setText(timeStamp);
            } else {
                // Replay timestamps are milliseconds into playback. For example, 3725000 ms gives
                // 3725 s: hour 1, minute (3725-3600)/60 = 2, second 3725 % 60 = 5, shown as
                // 01:02:05.
                int time_duration = (int) (item.getTimeStamp() / 1000);
                int hour = time_duration / 3600;//1h = 3600s;1 minute = 60 seconds
                int minute = (time_duration - hour * 3600) / 60;
                int second = time_duration % 60;
                // Each part below 10 gets a leading zero. Hours above 99 print all their digits,
                // for example 100:00:00.
                String timeStamp = ((hour > 9 ? "" : "0") + hour) + ":" + (minute > 9 ? "" : "0") + minute + ":" + (second
                        > 9 ? "" : "0") + second;
                myViewHolder.tvTimeChat.setText(timeStamp);
            }
            //聊天字符
            myViewHolder.tvContentChat.setRichText(item.getRichText());
            //加载头像
            GlideLoadUtils.load(mContext, item.getId(), myViewHolder.iconHead, "头像占位图");
            //设置聊天字符
            myViewHolder.tvContentChat.setRichText(item.getRichText());
            // A new listener is set on every bind and replaces the one left from the holder's
            // previous position.
            myViewHolder.layoutChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickCallBack != null) {
                        mClickCallBack.onClick();
                    }
                }
            });
        } else if (holder instanceof RewardViewHolder) {
            RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
            ChatMsg item = mList.get(position);

            // For reward rows, the message's rich text is used as the count string inserted into
            // the template.
            String userName = item.getSender();
            String diamondCount = item.getRichText();

            // The template from live_chat_reward_count is filled with the sender name first and
            // the count second.
            String rewardContent = String.format(mContext.getString(R.string.live_chat_reward_count), userName, diamondCount);
            SpannableStringBuilder messageSS = new SpannableStringBuilder(rewardContent);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.white));
            ForegroundColorSpan diamondColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red));
            //设置字色
            messageSS.setSpan(colorSpan, 0, rewardContent.length() - diamondCount.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Both offsets count back from the end, so they align with the count only when the
            // template puts it last. For a 20-character result and count "15", white covers 0 to
            // 16 and red covers 17 to 20. Red therefore starts one character before the count, and
            // character 16 keeps the view's own color.
            messageSS.setSpan(diamondColorSpan, rewardContent.length() - diamondCount.length() - 1, rewardContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置内容
            rewardViewHolder.tvRewardContent.setText(messageSS);

            // Reward rows report taps the same way as public rows.
            rewardViewHolder.layoutChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickCallBack != null) {
                        mClickCallBack.onClick();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Reads the list the caller passed in, so appends the caller makes elsewhere are counted
        // even if they were never notified.
        return mList.size();
    }

    /**
     * Holder for public chat rows. Views are looked up once here and reused on every rebind.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNameChat, tvTimeChat;
        private MyTextViewEx tvContentChat;
        private ImageView iconHead;
        private View layoutChat;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTimeChat = (TextView) itemView.findViewById(R.id.tvTimeChat);
            tvNameChat = (TextView) itemView.findViewById(R.id.tvNameChat);
            iconHead = (ImageView) itemView.findViewById(R.id.iconHead);
            tvContentChat = (MyTextViewEx) itemView.findViewById(R.id.tvContentChat);
            layoutChat = itemView.findViewById(R.id.layoutChat);
        }
    }

    /**
     * Holder for reward rows. Its layout also has a layoutChat view, so taps are wired the same
     * way as in public rows.
     */
    private class RewardViewHolder extends RecyclerView.ViewHolder {

        private TextView tvRewardContent;
        private View layoutChat;

        public RewardViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRewardContent = (TextView) itemView.findViewById(R.id.tvRewardContent);
            layoutChat = itemView.findViewById(R.id.layoutChat);
        }
    }
}
