/*
 * Binds a list of coupons into selectable rows and decides, row by row, whether each coupon can be
 * chosen for the current order. The order price and order type are fixed in the constructor.
 * onBindViewHolder checks each coupon's use-project codes against the order type through
 * isSameTypeCoupon. For threshold coupons it also checks the coupon's minimum amount against the
 * price. Rows that pass show the select icon and send taps through onclickCoupon to the supplied
 * callback; rows that fail get a reason text, a hidden icon and no click listener.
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
import com.zalrevex.databinding.ItemCouponBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;

import java.util.List;

public class CouponAdapter extends BassRecyclerAdapter {
    private final List<CouponEntity> mlist;
    private final OnClickCallBack onClickCallBack;
    /**
     * Order amount compared with a threshold coupon's minimum range; it is set once at
     * construction.
     */
    private final float price;
    private final String orderType;//订单类型

    public CouponAdapter(Context context, float price, String orderType, List<CouponEntity> list, OnClickCallBack onClickCallBack) {
        super(context);
        this.price = price;
        this.orderType = orderType;
        this.mlist = list;
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type; onCreateViewHolder ignores viewType and always inflates the
        // coupon row.
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of failing.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCouponBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CouponEntity couponEntity = mlist.get(position);
            // Null entries are skipped without binding anything.
            if (couponEntity == null) {
                return;
            }
            // Type 1 is a discount coupon and type 2 a threshold coupon; for any other type
            // nothing in the row is set.
            if (couponEntity.getType() == 1) {
                //折扣券
                viewHolder.binding.infoCoupon.setText("");
                // The face value goes into place_discount as it is, without rounding.
                String price = String.format(mContext.getString(R.string.place_discount), couponEntity.getFaceValue() + "");
                SpannableStringBuilder spannableString = new SpannableStringBuilder(price);
                // Enlarges every character except the last to 28dip (true makes the size
                // device-independent); the span flag only matters for text inserted later.
                spannableString.setSpan(new AbsoluteSizeSpan(28, true), 0, price.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.binding.priceCoupon.setText(spannableString);

                // Each branch resets the reason text, icon visibility and click listener, because
                // rows are recycled and would otherwise keep a previous coupon's state.
                if (isSameTypeCoupon(couponEntity.getUseProject(), orderType)) {
                    viewHolder.binding.reasonCoupon.setText("");
                    viewHolder.binding.selectIcon.setVisibility(View.VISIBLE);
                    viewHolder.binding.rootLayout.setOnClickListener(v -> onclickCoupon(couponEntity));
                } else {
                    viewHolder.binding.reasonCoupon.setText(mContext.getString(R.string.coupon_type_unavailable));
                    viewHolder.binding.selectIcon.setVisibility(View.INVISIBLE);
                    viewHolder.binding.rootLayout.setOnClickListener(null);
                }

            } else if (couponEntity.getType() == 2) {
                //满减券
                int faceValue = couponEntity.getFaceValue() - (int) couponEntity.getFaceValue() == 0 ? (int) couponEntity.getFaceValue() : (int) couponEntity.getFaceValue() + 1;
                // faceValue above rounds a fractional face value up, so 9.5 gives 10 while 20.0
                // stays 20.
                String priceStr = String.format(mContext.getString(R.string.yuan_placeholder), faceValue + "");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceStr);
                // Here the span starts at index 1, so the first character keeps its normal size
                // and the rest is 28dip.
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(28, true), 1, priceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.binding.priceCoupon.setText(spannableStringBuilder);
                // The minimum amount is shown unrounded.
                viewHolder.binding.infoCoupon.setText(String.format(mContext.getString(R.string.place_coupon_manjian), couponEntity.getMinRange() + ""));

                if (isSameTypeCoupon(couponEntity.getUseProject(), orderType)) {
                    // Only an amount strictly below the minimum is refused: with price 80 and
                    // minRange 100 the coupon is disabled, while at exactly 100 it can be
                    // selected.
                    if (price < couponEntity.getMinRange()) {
                        viewHolder.binding.reasonCoupon.setText(mContext.getString(R.string.coupon_price_unavailable));
                        viewHolder.binding.selectIcon.setVisibility(View.INVISIBLE);
                        viewHolder.binding.rootLayout.setOnClickListener(null);
                    } else {
                        viewHolder.binding.reasonCoupon.setText("");
                        viewHolder.binding.selectIcon.setVisibility(View.VISIBLE);
                        viewHolder.binding.rootLayout.setOnClickListener(v -> onclickCoupon(couponEntity));
                    }
                } else {
                    viewHolder.binding.reasonCoupon.setText(mContext.getString(R.string.coupon_type_unavailable));
                    viewHolder.binding.selectIcon.setVisibility(View.INVISIBLE);
                    viewHolder.binding.rootLayout.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * 选择优惠券
     */
    private void onclickCoupon(CouponEntity couponEntity) {
        // With no callback, a tap on an eligible row does nothing.
        if (onClickCallBack != null) {
            onClickCallBack.onClick(couponEntity);
        }
    }

    /**
     * 判断优惠券和订单类型是否匹配
     * <p>
     * -1全类商品可用;1-专题可用;2-认证教育可用;3-单课可用;4-直播可用；5-购买鲁班币；6-vip；7-门店工具
     */
    private boolean isSameTypeCoupon(String couponRange, String orderType) {
        // "-1" means every order type, but only when it is the whole trimmed range string; inside
        // a list such as "1,-1" it is compared like any other code.
        if (Utils.getString(couponRange).trim().equals("-1")) {
            return true;
        }
        // Codes are comma-separated and each piece is trimmed before comparison, so range "1, 3"
        // with order type "3" matches on the second piece; empty pieces are skipped.
        String[] rangeArr = Utils.getString(couponRange).split(",");
        boolean isCanUse = false;
        for (String range : rangeArr) {
            if (!Utils.isEmpty(range) && Utils.getString(range).trim().equals(Utils.getString(orderType).trim())) {
                isCanUse = true;
            }
        }
        return isCanUse;
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        ItemCouponBinding binding;

        public ViewHolder(ItemCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
