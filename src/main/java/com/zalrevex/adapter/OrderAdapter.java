/*
 * Lists orders in a RecyclerView with one loading footer after the last order, and shows each
 * order's actions according to the tab string given to setTypeView. Position mList.size() is the
 * footer slot: getItemViewType returns 0 there, and onCreateViewHolder builds the footer for any
 * type other than 1. Pending orders get cancel and pay buttons and completed ones get neither.
 * Every other tab shows a closed state, with the pay button turned into a delete button. Each
 * button and the row itself report the adapter position through the OnClickCallBack passed to the
 * constructor.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.OrderEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemOrderBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */

public class OrderAdapter extends BassRecyclerAdapter {

    /**
     * Orders are taken by row index; the footer index equals this list's size.
     */
    private List<OrderEntity> mList = new ArrayList<>();
    private OnClickCallBack clickCallBack;
    /**
     * Tab string compared only in onBindViewHolder; unlike in LiveAdapter, it changes neither the
     * footer nor the layout.
     */
    private String typeView;

    public OrderAdapter(Context context, OnClickCallBack callBack) {
        super(context);
        this.clickCallBack = callBack;
    }

    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    /**
     * Keeps the given list itself rather than a copy.
     */
    public void setmList(List<OrderEntity> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 orders getItemCount returns 6, so position 5 maps here to the footer.
        if (position == mList.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets an order row; any other value falls through to the footer.
        if (viewType == 1) {
            return new MyOrderViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof MyOrderViewHolder) {
            MyOrderViewHolder hodler = (MyOrderViewHolder) holder;
            // Only positions below mList.size() reach this line, because the footer slot gets a
            // footer holder.
            OrderEntity entity = mList.get(position);

            if (entity == null) {
                return;
            }

            GlideLoadUtils.load(mContext, entity.getLogoUrl(), hodler.binding.iconCoverOrder, "列表占位图");

            hodler.binding.orderNum.setText(String.format(mContext.getString(R.string.place_ordernum), Utils.getString(entity.getOrderNum())));
            hodler.binding.orderTime.setText(Utils.getTimeFormat(entity.getCreateTime()));
            hodler.binding.tvTitleOrder.setText(Utils.getString(entity.getRname()));
            hodler.binding.tvPriceOrder.setText(String.format(mContext.getString(R.string.yuan_placeholder), Utils.getString(entity.getPayPrice())));

            // The state text and buttons come from the tab, not from a field of the order, so
            // every row in one adapter shows the same state.
            if (Utils.getString(typeView).equals("待支付")) {
                hodler.binding.tvOrderState.setText(mContext.getResources().getString(R.string.personal_pay_no));
                // All three branches set the visibility of both buttons, because holders are
                // recycled across binds.
                hodler.binding.tvCancleOrder.setVisibility(View.VISIBLE);
                hodler.binding.tvRightNowPayOrder.setVisibility(View.VISIBLE);


                hodler.binding.tvCancleOrder.setOnClickListener(view -> {
                    if (clickCallBack != null) {
                        clickCallBack.onCancleOrderClick(position);
                    }
                });

                hodler.binding.tvRightNowPayOrder.setOnClickListener(view -> {
                    if (clickCallBack != null) {
                        clickCallBack.onRightNowOrderClick(position);
                    }
                });
            } else if (Utils.getString(typeView).equals("已完成")) {
                hodler.binding.tvCancleOrder.setVisibility(View.GONE);
                hodler.binding.tvRightNowPayOrder.setVisibility(View.GONE);

                hodler.binding.tvOrderState.setText(mContext.getResources().getString(R.string.task_alredy_finish));
            } else {
                hodler.binding.tvOrderState.setText(mContext.getResources().getString(R.string.myorder_closed));

                // The view that acts as the pay button in the pending tab becomes the delete
                // button here, so both its label and its listener are replaced.
                hodler.binding.tvRightNowPayOrder.setText(mContext.getResources().getString(R.string.delete_order));
                hodler.binding.tvCancleOrder.setVisibility(View.GONE);
                hodler.binding.tvRightNowPayOrder.setVisibility(View.VISIBLE);

                hodler.binding.tvRightNowPayOrder.setOnClickListener(view -> {
                    if (clickCallBack != null) {
                        clickCallBack.onDeleteOrderClick(position);
                    }
                });
            }


            // Tapping anywhere else on the row reports only the position.
            hodler.binding.layoutRootOrder.setOnClickListener(view -> {
                if (clickCallBack != null) {
                    clickCallBack.onClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so the footer appears only alongside at least one order.
        return mList != null && mList.size() != 0 ? mList.size() + 1 : 0;
    }


    class MyOrderViewHolder extends RecyclerView.ViewHolder {
        ItemOrderBinding binding;

        MyOrderViewHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
