/*
 * Shows coupons in a display-only list, with a loading footer added after the last coupon whenever
 * the list is not empty. Each row shows the coupon type, expiry date, usage term, a readable range
 * built by getCouponRange, and a sized price; no click handling is attached. The isUsed flag given
 * at construction picks the background image for every row holder, so one adapter instance shows
 * either used or usable coupons. The list is replaced as a whole through setMlist.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemCoupon2Binding;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter2 extends BassRecyclerAdapter {
    private List<CouponEntity> mlist = new ArrayList<>();
    /**
     * Set once per adapter; the inner ViewHolder reads it when the holder is created, not when it
     * is bound.
     */
    private final boolean isUsed;

    /**
     * Only swaps the reference and may store null; the rows change only after the caller notifies
     * the adapter.
     */
    public void setMlist(List<CouponEntity> list) {
        this.mlist = list;
    }

    public CouponAdapter2(Context context, boolean isUser) {
        super(context);
        this.isUsed = isUser;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the footer slot (type 0); with 5 coupons,
        // positions 0–4 are rows and 5 is the footer.
        if (mlist != null && position == mlist.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows and no footer, so the footer never appears on its
        // own.
        return (mlist == null || mlist.size() == 0) ? 0 : mlist.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The footer holder is not a ViewHolder, so onBindViewHolder skips it and never reads
            // past the end of the list.
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
        return new ViewHolder(ItemCoupon2Binding.inflate(LayoutInflater.from(mContext), parent, false));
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
            // Type 1 is a discount coupon and type 2 a threshold coupon; other types leave the row
            // unset.
            if (couponEntity.getType() == 1) {
                //折扣券
                viewHolder.binding.typeCoupon.setText(mContext.getString(R.string.coupon_zhekou));
                // Expiry text comes from Utils.getDate applied to the coupon's invalid date.
                viewHolder.binding.timeCoupon.setText(Utils.getDate(couponEntity.getInvalidDate()));
                // Discount rows use the coupon_unlimited text as their term instead of a minimum
                // spend.
                viewHolder.binding.termCoupon.setText(mContext.getString(R.string.coupon_unlimited));
                viewHolder.binding.rangeCoupon.setText(getCouponRange(couponEntity.getUseProject()));
                String price = String.format(mContext.getString(R.string.place_discount), couponEntity.getFaceValue() + "");
                SpannableStringBuilder spannableString = new SpannableStringBuilder(price);
                // Enlarges every character except the last to 33dip.
                spannableString.setSpan(new AbsoluteSizeSpan(33, true), 0, price.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.binding.priceCoupon.setText(spannableString);
            } else if (couponEntity.getType() == 2) {
                //满减券
                int faceValue = couponEntity.getFaceValue() - (int) couponEntity.getFaceValue() == 0 ? (int) couponEntity.getFaceValue() : (int) couponEntity.getFaceValue() + 1;
                viewHolder.binding.typeCoupon.setText(mContext.getString(R.string.coupon_manjian));
                viewHolder.binding.timeCoupon.setText(Utils.getDate(couponEntity.getInvalidDate()));
                viewHolder.binding.termCoupon.setText(String.format(mContext.getString(R.string.place_coupon_manjian), couponEntity.getMinRange() + ""));
                viewHolder.binding.rangeCoupon.setText(getCouponRange(couponEntity.getUseProject()));
                // faceValue was rounded up for fractional amounts before this, so 15.2 is shown as
                // 16.
                String price = String.format(mContext.getString(R.string.place_yuan), faceValue + "");
                SpannableStringBuilder spannableString = new SpannableStringBuilder(price);
                // Unlike the threshold rows in CouponAdapter, this span leaves the last character
                // at normal size rather than the first.
                spannableString.setSpan(new AbsoluteSizeSpan(33, true), 0, price.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.binding.priceCoupon.setText(spannableString);
            }
        }
    }

    /**
     * 适用范围
     *
     * @param useProject -1全类商品可用1:专题2:认证教育3:单课4:直播5:购买鲁班币6:vip7:门店工具，以逗号分割
     */
    private String getCouponRange(String useProject) {
        // Splits the comma-separated codes, turns each into a Chinese label and joins them with 、,
        // so "1,4" becomes 专题、直播.
        String[] useProjectArr = Utils.getString(useProject).split(",");
        String result = "";
        for (int i = 0; i < useProjectArr.length; i++) {
            // Codes are matched exactly, without trimming, so " 3" falls through to 其他.
            if (Utils.getString(useProjectArr[i]).equals("-1")) {
                useProjectArr[i] = "全品类商品";
            } else if (Utils.getString(useProjectArr[i]).equals("1")) {
                useProjectArr[i] = "专题";
            } else if (Utils.getString(useProjectArr[i]).equals("2")) {
                useProjectArr[i] = "认证教育";
            } else if (Utils.getString(useProjectArr[i]).equals("3")) {
                useProjectArr[i] = "单课";
            } else if (Utils.getString(useProjectArr[i]).equals("4")) {
                useProjectArr[i] = "直播";
            } else if (Utils.getString(useProjectArr[i]).equals("5")) {
                useProjectArr[i] = "购买鲁班币";
            } else if (Utils.getString(useProjectArr[i]).equals("6")) {
                useProjectArr[i] = "vip";
            } else if (Utils.getString(useProjectArr[i]).equals("7")) {
                useProjectArr[i] = "门店工具";
            } else if (!Utils.isEmpty(useProjectArr[i])) {
                useProjectArr[i] = "其他";
            }

            // String.split drops trailing empty pieces, so the last element is normally a real
            // code and the result does not end with a separator.
            if (!Utils.isEmpty(useProjectArr[i])) {
                if (i == useProjectArr.length - 1) {
                    result = result + useProjectArr[i];
                } else {
                    result = result + useProjectArr[i] + "、";
                }
            }
        }
        return result;

    }


    /**
     * Non-static so it can read isUsed; the background is set once here and stays for every coupon
     * later bound to this holder.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemCoupon2Binding binding;

        public ViewHolder(ItemCoupon2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (isUsed) {
                binding.couponBg.setImageResource(R.mipmap.coupon_used_bg);
            } else {
                binding.couponBg.setImageResource(R.mipmap.coupon_using_bg);
            }
        }
    }

}
