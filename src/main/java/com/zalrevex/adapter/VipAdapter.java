/*
 * Shows VIP entries as image cards of a fixed aspect ratio. The selected card gets a theme-colored
 * border and every other card gets a white one. The list and the click callback are fixed by the
 * constructor. A tap stores the tapped position as the selection, reports it through onClick and
 * rebinds every row, so only the new choice keeps the highlight. positionSelect starts at 0, so
 * the first card is highlighted before any tap.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.VipEntity;
import com.zalrevex.databinding.ItemVipdetailsBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends BassRecyclerAdapter {
    private List<VipEntity> mList = new ArrayList<>();
    private OnClickCallBack onClickCallBack;
    private int positionSelect;

    public VipAdapter(Context context, List<VipEntity> mList, OnClickCallBack onClickCallBack) {
        super(context);
        this.mList = mList;
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVipdetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            VipEntity vipEntity = mList.get(position);
            // A null entry returns before anything is bound, so the recycled holder keeps whatever
            // image, border and listener it had before.
            if (vipEntity == null) {
                return;
            }
            GlideLoadUtils.load(mContext, vipEntity.getImgUrl(), viewHolder.binding.layoutVip, "列表占位图");
            if (positionSelect == position) {
                viewHolder.binding.layoutVip.setBorderColor(mContext.getResources().getColor(R.color.theme_text_color));
            } else {
                viewHolder.binding.layoutVip.setBorderColor(mContext.getResources().getColor(R.color.white));
            }
            viewHolder.binding.layoutVip.setOnClickListener(view -> {
                positionSelect = position;
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                }
                // A full refresh redraws the borders of both the previously selected row and the
                // newly selected one.
                notifyDataSetChanged();
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * This class is non-static so that its constructor can read the adapter's mContext for
     * dimensions. Sizing runs once per created holder, not on each bind.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ItemVipdetailsBinding binding;

        public ViewHolder(ItemVipdetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The card width is the screen width minus three left_app gaps, halved, and the height
            // keeps a 332:263 ratio. For example, with a 1080 px screen and a 30 px gap: (1080 -
            // 90) / 2 = 495 wide, and 495 * 263 / 332 = 392 high in integer math.
            int width = (int) (((MyApplication.getInstance().getScreenWidth() - (mContext.getResources().getDimension(R.dimen.left_app) * 3)) / 2));
            // This cast only succeeds when layoutVip's parent is the RecyclerView, that is, when
            // it is the row's root view.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) this.binding.layoutVip.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width * 263 / 332;
            layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.left_app);
            this.binding.layoutVip.setLayoutParams(layoutParams);
        }
    }
}
