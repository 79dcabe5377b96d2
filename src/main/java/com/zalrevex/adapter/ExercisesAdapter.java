/*
 * Shows a list of exercise posts followed by one footer row, binding each post's avatar, name,
 * like count, optional text, an image grid and a reply list. The caller hands in the list with
 * setMlist and then triggers a refresh itself. Each bind builds a new ImgGridLayoutAdapter from
 * the comma-separated image URLs and a new ExercisesChildAdapter from the post's replies. Praise
 * taps update the entity in place and report its id through the shared callback. Reply-icon taps
 * report only the row position.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.ExercisesEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemExercisesBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级练习列表-adapter
 */
public class ExercisesAdapter extends BassRecyclerAdapter {

    /**
     * Shared with every image grid adapter this class builds, and used for praise and reply taps;
     * it may be null, so each use checks it first.
     */
    private final OnClickCallBack onClickCallBack;
    private List<ExercisesEntity> mlist;

    public ExercisesAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller must request a
     * refresh afterwards.
     */
    public void setMlist(List<ExercisesEntity> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        // A non-empty list gets one extra slot for the footer: 3 posts give 4 positions, and index
        // 3 is the footer. A null or empty list gives 0, so no footer shows either.
        return mlist == null || mlist.size() == 0 ? 0 : mlist.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot at index size is the extra one added by getItemCount.
        if (position == mlist.size()) { //最后一个位置是footView
            return 0; //FOOT_VIEW;
        } else {
            return 1; //CONTENT_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            FooterLoadingLayoutBinding binding = FooterLoadingLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new FootViewHolderBinding(binding);
        }
        ItemExercisesBinding binding = ItemExercisesBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The footer holder skips all of the content binding below.
        if (holder instanceof ViewHolder) {
            final ExercisesEntity entity = mlist.get(position);
            if (entity == null) { //防止entity为null
                return;
            }
            ViewHolder viewHolder = (ViewHolder) holder;
            GlideLoadUtils.load(mContext, entity.getHeadImgUrl(), viewHolder.binding.userIcon, "头像占位图");
            viewHolder.binding.userName.setText(Utils.isEmpty(entity.getNickname()) ? mContext.getString(R.string.place_nickname) : entity.getNickname());
            // The empty-string prefix turns the count into a String, so setText shows it as text.
            viewHolder.binding.praiseCount.setText("" + Utils.getStudyCount(entity.getLikes()));
            if (Utils.isEmpty(entity.getContent())) {
                viewHolder.binding.contentExercises.setVisibility(View.GONE);
            } else {
                viewHolder.binding.contentExercises.setVisibility(View.VISIBLE);
                viewHolder.binding.contentExercises.setText(Utils.getString(entity.getContent()));
            }
            // The like state is kept as a string. Only a case-insensitive "true" selects the
            // highlighted colour and icon, and any other value, empty included, gets the plain
            // style.
            if (Utils.getString(entity.getLike()).equalsIgnoreCase("true")) {
                viewHolder.binding.praiseCount.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.theme_text_color));
                Utils.setCompoundDrawables(mContext, R.mipmap.praised_exercises, viewHolder.binding.praiseCount, 0);
            } else {
                viewHolder.binding.praiseCount.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.color_bc));
                Utils.setCompoundDrawables(mContext, R.mipmap.praise_exercises, viewHolder.binding.praiseCount, 0);
            }
            // Five columns; the layout manager and the grid adapter are created again on every
            // bind.
            viewHolder.binding.recyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 5));
            ImgGridLayoutAdapter adapter = new ImgGridLayoutAdapter(mContext, "班级练习", 5, onClickCallBack);
            List<String> list = new ArrayList<>();
            if (Utils.isEmpty(entity.getImgUrls())) {
                adapter.setMlist(list);
            } else {
                // Image URLs come as one comma-separated string, so "a,b" gives two grid cells.
                for (String img : Utils.getString(entity.getImgUrls()).split(",")) {
                    list.add(img);
                }
                adapter.setMlist(list);
            }
            viewHolder.binding.recyclerViewImg.setAdapter(adapter);

            // Acts only while the post is not yet liked, so taps on an already liked post do
            // nothing. The local state changes only for a logged-in user, for example likes 4
            // becomes 5. The callback gets the id either way, and notifyItemChanged rebinds the
            // row to show the new count and colour.
            viewHolder.binding.praiseCount.setOnClickListener(v -> {
                if (Utils.isEmpty(entity.getLike()) || Utils.getString(entity.getLike()).equalsIgnoreCase("false")) {
                    if (Utils.isLogin()) {
                        entity.setLike("true");
                        entity.setLikes(entity.getLikes() + 1);
                    }
                    if (onClickCallBack != null) {
                        onClickCallBack.onClickPraise(entity.getId());
                    }
                    notifyItemChanged(position);
                }
            });
            // Reports the adapter position, not the entity, so the receiver must look the post up
            // itself.
            viewHolder.binding.iconReply.setOnClickListener(v -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                }
            });

            viewHolder.binding.recyclerViewReply.setLayoutManager(new MyLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // A null reply list is replaced on the entity itself, so the size check and the child
            // adapter always get a list.
            if (entity.getRemarkList() == null) {
                entity.setRemarkList(new ArrayList<>());
            }
            // The toggle button shows only when there are more than two replies, which is the
            // child adapter's default limit.
            if (entity.getRemarkList().size() <= 2) {
                viewHolder.binding.lookAllBtn.setVisibility(View.GONE);
            } else {
                viewHolder.binding.lookAllBtn.setVisibility(View.VISIBLE);
            }
            ExercisesChildAdapter childAdapter = new ExercisesChildAdapter(mContext, entity.getRemarkList());
            viewHolder.binding.recyclerViewReply.setAdapter(childAdapter);
            // The expanded flag lives on the entity. Each tap flips it, switches the child adapter
            // between two replies and all of them, and swaps the button label to match.
            viewHolder.binding.lookAllBtn.setOnClickListener(v -> {
                entity.setShowAll(!entity.isShowAll());
                childAdapter.setLookAll(entity.isShowAll());
                viewHolder.binding.lookAllBtn.setText(entity.isShowAll() ? mContext.getString(R.string.look_packup) : mContext.getString(R.string.look_all));
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemExercisesBinding binding;

        public ViewHolder(ItemExercisesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
