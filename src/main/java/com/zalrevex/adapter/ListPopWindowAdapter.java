/*
 * Lists plain strings in a popup, one text row per entry, and reports the position of a tapped row
 * to the OnItemClickListener.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.databinding.ItemListPopwindowBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.Utils;

import java.util.List;

public class ListPopWindowAdapter extends BassRecyclerAdapter {
    private final List<String> mList;
    private final OnItemClickListener mOnItemClickListener;

    /**
     * The list is kept by reference and must not be null, since getItemCount reads its size
     * directly.
     */
    public ListPopWindowAdapter(Context mContext, List<String> mlist, OnItemClickListener onItemClickListener) {
        super(mContext);
        this.mList = mlist;
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListPopwindowBinding itemBinding =
                ItemListPopwindowBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new MyViewHodler(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHodler) {
            MyViewHodler hodler = (MyViewHodler) holder;
            hodler.binding.tvContent.setText(Utils.getString(mList.get(position)));
            hodler.binding.tvContent.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // Passes the bound position, so the listener indexes into the same list the
                    // caller supplied.
                    mOnItemClickListener.OnItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one layout, so holders can be reused at any position.
        return 1;
    }

    /**
     * Static because the holder needs nothing from the adapter, only its row binding.
     */
    private static class MyViewHodler extends RecyclerView.ViewHolder {
        ItemListPopwindowBinding binding;

        MyViewHodler(ItemListPopwindowBinding ItemBinding) {
            super(ItemBinding.getRoot());
            this.binding = ItemBinding;
        }
    }
}
