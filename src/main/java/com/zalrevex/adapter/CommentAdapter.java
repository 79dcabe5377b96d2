/*
 * Lists course comments with avatar, nickname, date, text and a five-star rating, always followed
 * by one loading footer row. getItemCount adds one row beyond the list, and getItemViewType marks
 * that last row as type 0. onCreateViewHolder turns type 0 into the footer holder, and every other
 * row becomes a comment card.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CommentListEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.FragmentCommentBinding;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BassRecyclerAdapter {
    /**
     * Package-visible and starts empty. setList swaps the reference without notifying the
     * RecyclerView.
     */
    List<CommentListEntity.RemarkVOListBean> mList = new ArrayList<>();

    public CommentAdapter(Context context) {
        super(context);
    }

    public void setList(List<CommentListEntity.RemarkVOListBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        } else {
            return new MyViewHolder(FragmentCommentBinding.inflate(LayoutInflater.from((parent.getContext())), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Only type-1 holders reach here, and those sit below the footer, so position is
            // within the list.
            CommentListEntity.RemarkVOListBean remarkVOListBean = mList.get(position);
            if (remarkVOListBean == null) {
                return;
            }
            GlideLoadUtils.load(mContext, remarkVOListBean.getHeadImgUrl(), viewHolder.binding.userIcon, "头像占位图");
            viewHolder.binding.userName.setText(Utils.getNickname(remarkVOListBean.getUserName()));
            viewHolder.binding.timeComment.setText(Utils.getDate(remarkVOListBean.getRemarkTime()));
            viewHolder.binding.contentComment.setText(Utils.getString(remarkVOListBean.getContent()));
            // All five stars are reset to lit first, because holders are recycled and an earlier
            // comment may have greyed some of them.
            viewHolder.binding.star1.setImageResource(R.mipmap.star_comment);
            viewHolder.binding.star2.setImageResource(R.mipmap.star_comment);
            viewHolder.binding.star3.setImageResource(R.mipmap.star_comment);
            viewHolder.binding.star4.setImageResource(R.mipmap.star_comment);
            viewHolder.binding.star5.setImageResource(R.mipmap.star_comment);
            // Stars are greyed from the right, so the rating is the number of lit stars. A rating
            // of 3 greys star4 and star5 and leaves three lit. A rating of 5, or any value outside
            // 1 to 4, leaves all five lit.
            if (remarkVOListBean.getStar() == 4) {
                viewHolder.binding.star5.setImageResource(R.mipmap.huixing01);
            } else if (remarkVOListBean.getStar() == 3) {
                viewHolder.binding.star5.setImageResource(R.mipmap.huixing01);
                viewHolder.binding.star4.setImageResource(R.mipmap.huixing01);
            } else if (remarkVOListBean.getStar() == 2) {
                viewHolder.binding.star5.setImageResource(R.mipmap.huixing01);
                viewHolder.binding.star4.setImageResource(R.mipmap.huixing01);
                viewHolder.binding.star3.setImageResource(R.mipmap.huixing01);
            } else if (remarkVOListBean.getStar() == 1) {
                viewHolder.binding.star5.setImageResource(R.mipmap.huixing01);
                viewHolder.binding.star4.setImageResource(R.mipmap.huixing01);
                viewHolder.binding.star3.setImageResource(R.mipmap.huixing01);
                viewHolder.binding.star2.setImageResource(R.mipmap.huixing01);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The footer row is counted even for an empty list, so an empty list shows one row: the
        // footer alone.
        return mList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 comments the count is 4. Positions 0 to 2 are comments (type 1) and position 3 is
        // the footer (type 0).
        if (position == getItemCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        FragmentCommentBinding binding;

        public MyViewHolder(FragmentCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
