/*
 * Lists point records or system messages, with a loading footer after the last record.
 * getItemViewType picks the layout from the position and the typeView given to setTypeView,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills each cell from
 * mList. setTypeView should be called before the list is shown, because each cell's layout and
 * text format are chosen from it.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.IntegralEntity;
import com.zalrevex.databinding.FooterLoadingLayoutBinding;
import com.zalrevex.databinding.ItemIntegralBinding;
import com.zalrevex.databinding.ItemSystemMsgBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IntegralAdapter extends BassRecyclerAdapter {
    public static final String TYPE_VIEW_SYSTEM_MSG = "系统消息";//系统消息
    public static final String TYPE_VIEW_INTEGRAL_GET = "我的/积分/获得";//积分获得
    public static final String TYPE_VIEW_INTEGRAL_PAY = "我的/积分/花费";//积分花费
    public static final String TYPE_VIEW_MAKEMONEY = "推广赚钱";//推广赚钱

    private String typeView;

    /**
     * Starts empty rather than null, though setList may still store null, which getItemCount
     * treats as empty.
     */
    private List<IntegralEntity> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickLinstener;


    public IntegralAdapter(Context mContext, OnItemClickListener listener) {
        super(mContext);
        this.mOnItemClickLinstener = listener;
    }

    public void setTypeView(String typeView) {
        this.typeView = typeView;
    }

    /**
     * Replaces the reference without notifying, so the caller must refresh the adapter.
     */
    public void setList(List<IntegralEntity> mList) {
        this.mList = mList;
    }


    @Override
    public int getItemViewType(int position) {
        // The extra position past the last record is the footer; for example, with 5 records,
        // position 5 is type 0.
        if (position == mList.size()) {
            return 0;//FOOTER
        } else {
            // Type 1 uses the system-message layout for every record, while the earned, spent and
            // promotion views all share type 2.
            if (Utils.getString(typeView).equals(TYPE_VIEW_SYSTEM_MSG)){
                return 1;//TYPE_VIEW_SYSTEM_MSG
            }else {
                return 2;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FootViewHolderBinding(FooterLoadingLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,
                    false));
        }else if (viewType == 1){
            return new SystemMsgViewHolder(ItemSystemMsgBinding.inflate
                    (LayoutInflater.from(parent.getContext()), parent,false));
        }
        return new ViewHolder(ItemIntegralBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            IntegralEntity mEntity = mList.get(position);
            // A null record leaves the cell as it was last bound instead of throwing.
            if (mEntity == null) {
                return;
            }
            // Only the earned and spent views fill the content line, using place_add or place_jian
            // to format the remark and the point count. The + "" turns the count into a string for
            // the format argument.
            if (Utils.getString(typeView).equals(TYPE_VIEW_INTEGRAL_GET)) {
                viewHolder.binding.tvContentIntegral.setText(String.format(mContext.getString(R.string.place_add),
                        Utils.getString(mEntity.getRemark()),mEntity.getIntegral()+""));
            } else if (Utils.getString(typeView).equals(TYPE_VIEW_INTEGRAL_PAY)) {
                viewHolder.binding.tvContentIntegral.setText(String.format(mContext.getString(R.string.place_jian),
                        Utils.getString(mEntity.getRemark()), mEntity.getIntegral()+""));
            }

            viewHolder.binding.tvTimeIntegral.setText(Utils.getTimeFormat(mEntity.getCreateDate()));

            viewHolder.binding.layoutRootIntegral.setOnClickListener(view->{
                if (mOnItemClickLinstener != null) {
                    // Passes the bound position, which indexes mList directly because the footer
                    // comes after all the records.
                    mOnItemClickLinstener.OnItemClick(position);
                }
            });

        }else if (holder instanceof SystemMsgViewHolder){
            SystemMsgViewHolder viewHolder = (SystemMsgViewHolder) holder;
            IntegralEntity mEntity = mList.get(position);
            if (mEntity == null) {
                return;
            }
            viewHolder.binding.tvSystemMsg.setText(Utils.getString(mEntity.getRemark()));
            viewHolder.binding.tvSystemTime.setText(Utils.getTimeFormat(mEntity.getCreateDate()));
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list shows nothing at all, not even the footer; otherwise the count is
        // the number of records plus one.
        return mList == null || mList.size() == 0 ? 0 : mList.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemIntegralBinding binding;
        ViewHolder(ItemIntegralBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
    class SystemMsgViewHolder extends RecyclerView.ViewHolder {
        ItemSystemMsgBinding binding;
        SystemMsgViewHolder(ItemSystemMsgBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
