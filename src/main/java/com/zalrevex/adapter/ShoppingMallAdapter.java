/*
 * Lists shop goods as cards followed by one loading footer row: getItemCount adds a slot past the
 * goods and getItemViewType marks that slot as type 0. Each goods card shows cover, name, points
 * price, stock and description, toggles a sold-out marker on zero stock and forwards taps to
 * OnClickCallBack with the row position. Cover size is fixed once per holder in ViewHolder's
 * constructor from the screen width, so every card's cover is the same square.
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
import com.zalrevex.bean.GoodsEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemShoppingmallBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallAdapter extends BassRecyclerAdapter {
    private List<GoodsEntity> mlist = new ArrayList<>();
    private OnClickCallBack mOnClickCallBack;

    public ShoppingMallAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.mOnClickCallBack = onClickCallBack;
    }

    public void setMlist(List<GoodsEntity> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the footer slot; every earlier position is a
        // goods card.
        if (position == mlist.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        } else {
            return new ShoppingMallAdapter.ViewHolder(ItemShoppingmallBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ShoppingMallAdapter.ViewHolder) {
            ShoppingMallAdapter.ViewHolder viewHolder = (ShoppingMallAdapter.ViewHolder) holder;
            GoodsEntity item = mlist.get(position);
            if (item == null) {
                return;
            }
            // Uses a drawable resource as the placeholder instead of the string key the other
            // adapters pass to load.
            GlideLoadUtils.loadPlaceHolder(mContext,item.getImgUrl(),viewHolder.binding.cover,R.mipmap.place_huise);
            viewHolder.binding.goodsName.setText(Utils.getString(item.getGoodsName()));
            // An empty price falls back to the text "0" so the points label always receives a
            // value.
            if(Utils.isEmpty(item.getPrice())){
                viewHolder.binding.countIntegral.setText(String.format(mContext.getResources().getString(R.string.place_integral_count),"0"));
            }else {
                viewHolder.binding.countIntegral.setText(String.format(mContext.getResources().getString(R.string.place_integral_count),item.getPrice()));
            }
            viewHolder.binding.countGoods.setText(String.format(mContext.getResources().getString(R.string.place_stock),""+item.getStock()));
            // Both branches set visibility because holders are recycled; without the GONE branch,
            // a card that once showed sold-out would keep the icon.
            if(item.getStock() == 0){
                viewHolder.binding.soldOutIcon.setVisibility(View.VISIBLE);
            }else {
                viewHolder.binding.soldOutIcon.setVisibility(View.GONE);
            }
            viewHolder.binding.infoGoods.setText(Utils.getString(item.getGoodsIntroduce()));
            viewHolder.binding.layoutShopping.setOnClickListener(view -> {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows, not even the footer; otherwise one extra slot is
        // reserved for it.
        return mlist == null || mlist.size() == 0 ? 0 : mlist.size() + 1;
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShoppingmallBinding binding;

        public ViewHolder(ItemShoppingmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Available width is the screen width minus three fixed dimensions; half of it becomes
            // the cover's side. Example: on a 1080 px screen where the three dimensions total 188
            // px, width is 892 and each cover becomes 446 by 446.
            double width = MyApplication.getInstance().getScreenWidth() - mContext.getResources().getDimension(R.dimen.px156) - mContext.getResources().getDimension(R.dimen.px30) - mContext.getResources().getDimension(R.dimen.px2);
            double item_layout_width = width * 1f / 2f;
            ConstraintLayout.LayoutParams cover_params = (ConstraintLayout.LayoutParams) this.binding.cover.getLayoutParams();
            cover_params.width = cover_params.height = (int) item_layout_width;
            this.binding.cover.setLayoutParams(cover_params);
        }

    }
}
