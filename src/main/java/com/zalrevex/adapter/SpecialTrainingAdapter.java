/*
 * Renders a single-type list of SpecialBean courses as full-width cards with a banner cover,
 * title, study count, course and hour count, VIP price and regular price. Cover size is fixed once
 * per holder in ViewHolder's constructor from the screen width, and onBindViewHolder fills text
 * and image per position. There is no footer, so getItemCount equals the list size and
 * getItemViewType always returns 1. Taps on a card go to OnClickCallBack with the position.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.databinding.ItemCourseGroup2Binding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpecialTrainingAdapter extends BassRecyclerAdapter {
    private List<SpecialBean> mlist = new ArrayList<>();
    private OnClickCallBack onClickCallBack;

    public SpecialTrainingAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.onClickCallBack = onClickCallBack;
    }

    public void setMlist(List<SpecialBean> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; no extra footer slot is added here.
        return mlist == null ? 0 : mlist.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecialTrainingAdapter.ViewHolder(ItemCourseGroup2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null entry returns early, before the holder is touched.
        SpecialBean item = mlist.get(position);
        if (item == null) {
            return;
        }
        // This unchecked cast holds because onCreateViewHolder only ever creates this ViewHolder
        // type.
        SpecialTrainingAdapter.ViewHolder viewHolder = (SpecialTrainingAdapter.ViewHolder) holder;
        GlideLoadUtils.load(mContext, item.getLogoUrl(), viewHolder.binding.coverClassify, "列表占位图");
        viewHolder.binding.titleClassify.setText(Utils.getString(item.getName()));
        viewHolder.binding.countStudyClassify.setText(String.format(mContext.getString(R.string.cout_study), Utils.getStudyCount(item.getStuNum())));
        // Two arguments: course count first, then course hours, each turned into a string by
        // concatenation.
        viewHolder.binding.countCourseClassify.setText(String.format(mContext.getString(R.string.place_course_hours_count), "" + item.getCourseNum(), "" + item.getCourseHours()));
        viewHolder.binding.includeVip.vipPriceBig.setText(Utils.isFree(item.getVipprice()));
        viewHolder.binding.priceClassify.setText(Utils.getPrice(item.getPrice()));

        viewHolder.binding.cardViewClassify.setOnClickListener(view -> {
            if (onClickCallBack != null) {
                onClickCallBack.onClick(position);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // A constant type keeps every row on the single card layout that onCreateViewHolder
        // builds.
        return 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemCourseGroup2Binding binding;

        public ViewHolder(ItemCourseGroup2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Cover width is the screen width minus the left_app margin on both sides; height
            // keeps a 263:696 ratio with truncating integer math. Example: width 984 gives 984 *
            // 263 / 696 = 371 px height.
            int item_layout_width = (int) (MyApplication.getInstance().getScreenWidth() - mContext.getResources().getDimension(R.dimen.left_app) * 2);
            ConstraintLayout.LayoutParams cover_params = (ConstraintLayout.LayoutParams) this.binding.coverClassify.getLayoutParams();
            cover_params.width = item_layout_width;
            cover_params.height = item_layout_width * 263 / 696;
            this.binding.coverClassify.setLayoutParams(cover_params);
            // INVISIBLE hides the type label but keeps its space in the layout, unlike GONE.
            this.binding.typeClassify.setVisibility(View.INVISIBLE);
        }
    }
}
