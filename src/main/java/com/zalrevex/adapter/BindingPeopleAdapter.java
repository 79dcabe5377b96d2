/*
 * Fills a RecyclerView from a private list of AppUserEntity, one row per user, showing the
 * nickname and phone. For example, with three users, the rows at positions 0 and 1 keep their
 * divider and the row at position 2 hides it.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.databinding.ItemBindingpeopleBinding;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定人: the users bound to the current user (nickname and phone per row, a divider between
 * rows). BindingPeopleActivity builds it without data, so the list starts, and stays, empty.
 */
public class BindingPeopleAdapter extends BassRecyclerAdapter {

    /**
     * The adapter creates and owns this list, and it is never null. getItemCount returns its size,
     * and onBindViewHolder indexes into it.
     */
    private final List<AppUserEntity> mList = new ArrayList<>();

    public BindingPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row layout, so every position reports the same type and
        // onCreateViewHolder never reads viewType.
        return 1;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBindingpeopleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // RecyclerView only binds positions below getItemCount, so this get stays inside the
            // list. A null entry returns before any view is touched.
            AppUserEntity entity = mList.get(position);
            if (entity == null) {
                return;
            }
            viewHolder.binding.nickName.setText(Utils.getString(entity.getNickname()));
            viewHolder.binding.phone.setText(Utils.getString(entity.getPhone()));
            // No divider under the last row.
            viewHolder.binding.lineBindingPeople.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBindingpeopleBinding binding;

        ViewHolder(ItemBindingpeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
