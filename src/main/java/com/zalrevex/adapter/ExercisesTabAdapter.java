/*
 * Shows a fixed number of numbered tabs and highlights one as selected. A tap first reports the
 * tab's position through the callback, then moves the highlight and redraws every tab so the old
 * and new icons both update.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.databinding.ItemExercisesTabBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;

/**
 * 练习-tab-adapter
 */
public class ExercisesTabAdapter extends BassRecyclerAdapter {
    /**
     * Fixed when the adapter is built; no method here changes the number of tabs later.
     */
    private final int itemCount;
    private final OnClickCallBack onClickCallBack;
    /**
     * Defaults to 0, so the first tab is highlighted before any tap.
     */
    private int selectedPosition;

    public ExercisesTabAdapter(Context context, int itemCount, OnClickCallBack onClickCallBack) {
        super(context);
        this.itemCount = itemCount;
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 1; //CONTENT_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExercisesTabBinding binding = ItemExercisesTabBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (selectedPosition == position) {
                viewHolder.binding.tabIcon.setImageResource(R.mipmap.selected_exercises);
            } else {
                viewHolder.binding.tabIcon.setImageResource(R.mipmap.select_exercises);
            }
            // Labels are one-based: position 0 shows "1" and position 4 shows "5".
            viewHolder.binding.indexExercises.setText("" + (position + 1));
            // The callback runs before selectedPosition changes, so the receiver cannot read the
            // new selection from here. The full rebind redraws both the previous and the new tab.
            viewHolder.binding.tabLayoutExercises.setOnClickListener(v -> {
                if (onClickCallBack != null) {
                    onClickCallBack.onClick(position);
                }
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemExercisesTabBinding binding;

        public ViewHolder(ItemExercisesTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
