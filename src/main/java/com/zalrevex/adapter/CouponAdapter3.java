/*
 * Binds coupons into the rows of a dialog list, one holder type per row, with no click handling.
 * Each bind first loads the coupon's image into the row background, passing coupon_dialog_bg as
 * the placeholder. It then fills in the type label and a large price according to the coupon type.
 * The minimum-spend line is shown only for threshold coupons.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.databinding.ItemCoupon3Binding;
import com.zalrevex.utils.GlideLoadUtils;

import java.util.List;

/**
 * 描述:优惠券弹框列表
 */
public class CouponAdapter3 extends BassRecyclerAdapter {

    /**
     * Kept as given; a null list yields zero rows.
     */
    private final List<CouponEntity> mlist;

    public CouponAdapter3(Context context, List<CouponEntity> list) {
        super(context);
        mlist = list;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCoupon3Binding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CouponEntity couponEntity = mlist.get(position);
            if (couponEntity == null) {
                return;
            }
            // The image loads before the type check, so every non-null coupon gets it, including
            // types other than 1 and 2.
            GlideLoadUtils.loadPlaceHolder(mContext, couponEntity.getImgUrl(), viewHolder.binding.couponBg, R.mipmap.coupon_dialog_bg);
            if (couponEntity.getType() == 1) {
                //折扣券
                viewHolder.binding.typeCoupon.setText(mContext.getString(R.string.coupon_zhekou));
                // Visibility is set in both branches because holders are recycled; a discount row
                // that reuses a threshold row's holder must hide the info line again.
                viewHolder.binding.infoCoupon.setVisibility(View.GONE);
                String price = String.format(mContext.getString(R.string.place_discount), couponEntity.getFaceValue() + "");
                SpannableStringBuilder spannableString = new SpannableStringBuilder(price);
                // 50dip for every character except the last, larger than the 28 and 33 used by the
                // list adapters.
                spannableString.setSpan(new AbsoluteSizeSpan(50, true), 0, price.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.binding.priceCoupon.setText(spannableString);

            } else if (couponEntity.getType() == 2) {
                //满减券
                viewHolder.binding.typeCoupon.setText(mContext.getString(R.string.coupon_manjian));
                viewHolder.binding.infoCoupon.setVisibility(View.VISIBLE);
                viewHolder.binding.infoCoupon.setText(String.format(mContext.getString(R.string.place_coupon_manjian), couponEntity.getMinRange() + ""));
                // Rounds a fractional face value up, so 7.3 becomes 8 while 7.0 stays 7.
                int faceValue = couponEntity.getFaceValue() - (int) couponEntity.getFaceValue() == 0 ? (int) couponEntity.getFaceValue() : (int) couponEntity.getFaceValue() + 1;
                String price = String.format(mContext.getString(R.string.place_yuan), faceValue + "");
                SpannableStringBuilder spannableString = new SpannableStringBuilder(price);
                spannableString.setSpan(new AbsoluteSizeSpan(50, true), 0, price.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.binding.priceCoupon.setText(spannableString);
            }
        }
    }

    /**
     * Only holds the row binding for onBindViewHolder to fill.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCoupon3Binding binding;

        public ViewHolder(ItemCoupon3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
