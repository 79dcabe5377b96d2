/*
 * Binds each BrandInvestmentEntity from a list the caller supplies to one project card. The card
 * shows a cover image and a company logo loaded through GlideLoadUtils, the brand details as the
 * title, the company name, the creation time, a formatted view count and the like count. The list
 * is kept by reference, so the caller edits it and notifies the adapter. A tap anywhere on the
 * card passes the row position to OnClickCallBack, and the callback looks the item up by that
 * index in the same list.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.BrandInvestmentEntity;
import com.zalrevex.databinding.ItemBrandinvestmentBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.List;

/**
 * 项目招商列表: cover, brand title, company logo and name, post time, views and likes of each
 * project. A tap reports onClick(position).
 */
public class BrandInvestmentAdapter extends BassRecyclerAdapter {

    /**
     * Kept as passed and not copied. It may be null, and getItemCount turns that into zero rows.
     */
    private final List<BrandInvestmentEntity> mList;
    /**
     * Optional. When it is null, taps on a card do nothing.
     */
    private final OnClickCallBack mOnClickCallBack;

    public BrandInvestmentAdapter(Context context, List<BrandInvestmentEntity> list, OnClickCallBack onClickCallBack) {
        super(context);
        this.mList = list;
        this.mOnClickCallBack = onClickCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBrandinvestmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null entry stops the bind before either image load starts or the listener is set.
            BrandInvestmentEntity entity = mList.get(position);
            if (entity == null) {
                return;
            }
            GlideLoadUtils.load(mContext, entity.getImgUrl(), viewHolder.binding.iconCover, "列表占位图");
            GlideLoadUtils.load(mContext, entity.getLogoUrl(), viewHolder.binding.logoCompany, "公司logo占位图");
            viewHolder.binding.title.setText(Utils.getString(entity.getBrandDetails()));
            viewHolder.binding.companyName.setText(Utils.getString(entity.getName()));
            viewHolder.binding.time.setText(Utils.getString(entity.getCreateTime()));
            // The view count goes into the format of the place_lookcount string resource, while
            // the like count on the next line is shown bare.
            viewHolder.binding.lookCount.setText(String.format(mContext.getString(R.string.place_lookcount), Utils.getString(entity.getLookNum())));
            viewHolder.binding.collectedCount.setText(Utils.getString(entity.getLikeNum()));
            // A new listener replaces the old one on every bind, so a recycled card reports the
            // position it was most recently bound to.
            viewHolder.binding.layoutBrandInvestItem.setOnClickListener(v -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(position);
                }
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBrandinvestmentBinding binding;

        ViewHolder(ItemBrandinvestmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
