package com.zalrevex.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.ReplyEntity;
import com.zalrevex.databinding.ItemExercisesChildBinding;
import com.zalrevex.utils.Utils;

import java.util.List;

/**
 * 练习-回复信息-adapter
 */
public class ExercisesChildAdapter extends BassRecyclerAdapter {
    private List<ReplyEntity> mlist;
    private boolean isLookAll;

    public ExercisesChildAdapter(Context context, List<ReplyEntity> list) {
        super(context);
        this.mlist = list;
    }

    /**
     * Redraws the whole list because the item count changes between at most 2 and the full size.
     */
    public void setLookAll(boolean lookAll) {
        isLookAll = lookAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mlist == null || mlist.size() == 0) {
            return 0;
        }
        // Collapsed shows min(size, 2), so 5 replies show 2 and 1 reply shows 1.
        return isLookAll ? mlist.size() : Math.min(mlist.size(), 2);
    }

    @Override
    public int getItemViewType(int position) {
        return 1; //CONTENT_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExercisesChildBinding binding = ItemExercisesChildBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            final ReplyEntity entity = mlist.get(position);
            if (entity == null) { //防止entity为null
                return;
            }
            ViewHolder viewHolder = (ViewHolder) holder;
            // This text is only used for the admin branch. If the nickname is empty, the text
            // is formatted again below once the fallback name is set.
            SpannableString spannableString = new SpannableString(String.format(mContext.getString(R.string.place_reply),
                    Utils.getString(entity.getUserNickname()), Utils.getString(entity.getContent())));
            if (entity.getType() == 2) { //这个是管理员
                ImageSpan imageSpan1 = new ImageSpan(mContext, R.mipmap.gaunfang);
                if (Utils.isEmpty(entity.getUserNickname())) {
                    entity.setUserNickname(mContext.getString(R.string.app_name));
                    spannableString = new SpannableString(String.format(mContext.getString(R.string.place_reply),
                            Utils.getString(entity.getUserNickname()), Utils.getString(entity.getContent())));
                }
                // The badge image replaces the text from the end of the nickname to the end of the
                // string, hiding the formatted content. The content is then appended again after
                // the span. With a fallback nickname, the text is formatted with the app name so
                // the start offset matches the name used in the format.
                spannableString.setSpan(imageSpan1, Utils.getString(entity.getUserNickname()).length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.binding.replyExercises.setText(spannableString);
                viewHolder.binding.replyExercises.append("：" + Utils.getString(entity.getContent()));
            } else {
                viewHolder.binding.replyExercises.setText(String.format(mContext.getString(R.string.place_reply),
                        Utils.getString(entity.getUserNickname()), Utils.getString(entity.getContent())));
            }
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemExercisesChildBinding binding;

        public ViewHolder(ItemExercisesChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
