/*
 * Shows shipping addresses, one row per ShoppingMallAddressEntity, with no footer, so positions
 * map directly to list indexes. Each row shows the address and a combined name and mobile line,
 * and has two tap targets: the row reports onClick and the modify area reports onModifyClick, both
 * with the row position. It extends RecyclerView.Adapter directly and keeps its own Context for
 * string lookups.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.ShoppingMallAddressEntity;
import com.zalrevex.databinding.ItemShoppingmallAddressBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallAddressAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ShoppingMallAddressEntity> addressEntityList = new ArrayList<>();
    private OnClickCallBack onClickCallBack;

    public ShoppingMallAddressAdapter(Context mContext, OnClickCallBack onClickCallBack) {
        this.mContext = mContext;
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Only swaps the reference; the caller must refresh the adapter for the new rows to appear.
     */
    public void setAddressEntityList(List<ShoppingMallAddressEntity> addressEntityList) {
        this.addressEntityList = addressEntityList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemShoppingmallAddressBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShoppingMallAddressAdapter.ViewHolder) {
            ShoppingMallAddressAdapter.ViewHolder shpViewHolder = (ShoppingMallAddressAdapter.ViewHolder) holder;
            // A null entry returns early, so the recycled row keeps its previous text and
            // listeners.
            ShoppingMallAddressEntity item = addressEntityList.get(position);
            if(item == null){
                return;
            }
            shpViewHolder.binding.address.setText(Utils.getString(item.getAddress()));
            // The place_name_phone format receives two arguments, name first then mobile, each
            // passed through Utils.getString.
            shpViewHolder.binding.name.setText(String.format(mContext.getString(R.string.place_name_phone), Utils.getString(item.getName()), Utils.getString(item.getMobile())));
            shpViewHolder.binding.layoutAddress.setOnClickListener(view -> {
                if(onClickCallBack!=null)
                    onClickCallBack.onClick(position);
            });
            // The modify area reports through onModifyClick, separately from the row's onClick,
            // with the same bound position.
            shpViewHolder.binding.modifyLayout.setOnClickListener(view -> {
                if(onClickCallBack!=null)
                    onClickCallBack.onModifyClick(position);
            });

        }
    }

    @Override
    public int getItemCount() {
        // Exactly one row per entry; null counts as empty.
        return addressEntityList == null ? 0 : addressEntityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemShoppingmallAddressBinding binding;

        public ViewHolder(ItemShoppingmallAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
