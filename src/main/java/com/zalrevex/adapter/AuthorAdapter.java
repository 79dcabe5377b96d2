package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.TeacherEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemAuthorBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注/讲师: the followed teachers, each row with head, name, title, motto and fans, and a
 * delete (unfollow) button that the SlideRecyclerView uncovers. A tap on the row reports
 * onClick(position), the delete onDeleteClick(position). The loading footer follows the last row.
 */
public class AuthorAdapter extends BassRecyclerAdapter {

    /**
     * setmList keeps the caller's list, and removeItem changes that same list.
     */
    private List<TeacherEntity> mList = new ArrayList<>();
    private final OnClickCallBack mOnClickCallBack;

    public AuthorAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.mOnClickCallBack = onClickCallBack;
    }

    public void setmList(List<TeacherEntity> mList) {
        this.mList = mList;
    }

    /**
     * Removes the row from the list this adapter shares with the caller, then redraws every row so
     * the positions the click listeners hold follow the shift.
     */
    public void removeItem(int position) {
        // Out-of-range positions are ignored, including the footer's position, which equals
        // mList.size().
        if (mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        mList.remove(position);
        // Removing the only teacher makes getItemCount 0, so the footer goes with it. The full
        // redraw after this covers that second row.
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the footer and 1 a teacher row, matching onCreateViewHolder.
        if (position == mList.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no footer. Otherwise it is teachers plus one: 5 teachers give 6
        // rows.
        return mList == null || mList.size() == 0 ? 0 : mList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new ViewHolder(ItemAuthorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TeacherEntity entity = mList.get(position);
            if (entity == null) {
                return;
            }
            // A recycled row may have been left open; it comes back closed.
            viewHolder.binding.getRoot().scrollTo(0, 0);
            GlideLoadUtils.load(mContext, entity.getLogoUrl(), viewHolder.binding.headIcon, "头像占位图");
            viewHolder.binding.tvNameAuthor.setText(Utils.getString(entity.getName()));
            viewHolder.binding.tvFlagAuthor.setText(Utils.getString(entity.getTitle()));
            viewHolder.binding.tvIntroduceAuthor.setText(Utils.getString(entity.getMotto()));
            // Concatenation makes the fan count a string, so 0 shows as "0".
            viewHolder.binding.countFans.setText(String.format(mContext.getString(R.string.place_fans), entity.getFansNum() + ""));
            viewHolder.binding.layoutRootAuthor.setOnClickListener(v -> {
                if (mOnClickCallBack != null) {
                    // The position is captured at bind time. It stays correct only because list
                    // changes go through removeItem's full redraw.
                    mOnClickCallBack.onClick(position);
                }
            });
            // Set on every bind, so a recycled row always offers delete.
            viewHolder.binding.delete.setVisibility(View.VISIBLE);
            viewHolder.binding.delete.setOnClickListener(v -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onDeleteClick(position);
                }
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAuthorBinding binding;

        ViewHolder(ItemAuthorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
