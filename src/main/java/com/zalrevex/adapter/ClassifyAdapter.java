/*
 * Shows category labels as a single-choice list. The checked entry is drawn in the theme text
 * colour on white, and the others in a grey colour on a grey background. The selection is stored
 * in each ClassifyEntity's check flag, while positionSelected remembers which index was last
 * checked so that a tap can clear it. A tap notifies the OnClickCallBack, moves the check flag and
 * redraws the whole list.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.ClassifyEntity;
import com.zalrevex.databinding.ItemClassifyBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends BassRecyclerAdapter {
    /**
     * Index of the entry whose check flag was last set by a tap. It starts at 0 and setMlist
     * resets it to 0.
     */
    private int positionSelected;
    private List<ClassifyEntity> mlist = new ArrayList<>();
    private final OnClickCallBack onClickCallBack;
    public ClassifyAdapter(Context context, OnClickCallBack onClickCallBack) {
        super(context);
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Setting a new list resets positionSelected to 0, so the next click's lookup stays in range.
     */
    public void setMlist(List<ClassifyEntity> mlist) {
        this.mlist = mlist;
        positionSelected = 0;
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClassifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ClassifyEntity classifyEntity = mlist.get(position);
            if (classifyEntity == null) {
                return;
            }
            // Colours come only from the entity's flag, so a full redraw after a tap repaints both
            // the old and the new selection.
            if(classifyEntity.isCheck()){
                viewHolder.binding.content.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.theme_text_color));
                viewHolder.binding.rootLayout.setBackground(AppCompatResources.getDrawable(mContext, R.color.white));
            } else {
                viewHolder.binding.content.setTextColor(mContext.getResources().getColor(R.color.color_66));
                viewHolder.binding.rootLayout.setBackground(AppCompatResources.getDrawable(mContext, R.color.gray_bac));

            }
            viewHolder.binding.content.setText(Utils.getString(classifyEntity.getLabelName()));
            // On a tap the callback runs first, then the old index is unchecked, the tapped one is
            // checked, the list is redrawn, and the new index is recorded. Example: with index 0
            // selected, tapping index 3 clears item 0, sets item 3 and leaves positionSelected at
            // 3.
            viewHolder.binding.rootLayout.setOnClickListener(v -> {
                if (onClickCallBack != null){
                    onClickCallBack.onClick(position);
                }
                mlist.get(positionSelected).setCheck(false);
                mlist.get(position).setCheck(true);
                // notifyDataSetChanged rebinds every row, because two rows change at once: the old
                // selection and the new one.
                ClassifyAdapter.this.notifyDataSetChanged();
                positionSelected = position;
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, with no footer in this adapter.
        return 1;
    }


    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemClassifyBinding binding;
        public ViewHolder(ItemClassifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
