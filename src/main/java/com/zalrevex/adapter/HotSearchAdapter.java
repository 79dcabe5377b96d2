/*
 * Shows a grid of ClickStateBean tags and keeps their selection state inside the beans themselves.
 * The list passed in, or set through setmList, is therefore both the model and the result the
 * caller reads after a tap. Each bind paints a tag from its isSelected flag. Each tap changes the
 * flags, redraws the whole grid and then calls OnItemClick with the tapped position.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.bean.ClickStateBean;
import com.zalrevex.databinding.ItemHotSearchBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.Utils;

import java.util.List;

/**
 * Tags in a grid: search hot words and history, filter options and interest labels. A tap first
 * updates the selection, then reports the position, so the listener reads the new state:
 * <ul>
 * <li>single-choice tags: the tapped tag toggles and every other tag is cleared;</li>
 * <li>multiple-choice tags: only the tapped tag toggles.</li>
 * </ul>
 * Selected tags are drawn in the theme colour.
 */
public class HotSearchAdapter extends BassRecyclerAdapter {

    /**
     * Not final, because setmList can replace it. It may be null, and getItemCount treats that as
     * zero rows.
     */
    private List<ClickStateBean> mList;
    private final OnItemClickListener mOnItemClickListener;

    /**
     * Leaves the list null, so the grid stays empty until setmList supplies one.
     */
    public HotSearchAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.mOnItemClickListener = onItemClickListener;
    }

    public HotSearchAdapter(Context context, List<ClickStateBean> list, OnItemClickListener onItemClickListener) {
        super(context);
        this.mList = list;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * null empties the grid.
     */
    public void setmList(List<ClickStateBean> mList) {
        // Only stores the reference. The caller has to call notifyDataSetChanged before the grid
        // shows the new tags.
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // One layout serves every tag, so viewType carries no information.
        return 1;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHotSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ClickStateBean bean = mList.get(position);
            if (bean == null) {
                return;
            }
            viewHolder.binding.contentSearch.setText(Utils.getString(bean.getName()));
            // White text on the theme-colour drawable marks a selected tag, and grey text on the
            // light drawable marks an unselected one.
            if (bean.isSelected()) {
                viewHolder.binding.contentSearch.setBackgroundResource(R.drawable.bianxian4_theme_color);
                viewHolder.binding.contentSearch.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                viewHolder.binding.contentSearch.setBackgroundResource(R.drawable.bianxian4_f6);
                viewHolder.binding.contentSearch.setTextColor(ContextCompat.getColor(mContext, R.color.color_66));
            }
            viewHolder.binding.contentSearch.setOnClickListener(v -> {
                // The new state is read before the loop because the loop also clears this bean.
                // Tapping a selected single-choice tag gives false, so no tag ends up selected.
                // Tapping B while A was selected gives true, so A is cleared and only B ends up
                // selected.
                boolean selected = !bean.isSelected();
                if (bean.isSingleSelect()) {
                    for (ClickStateBean item : mList) {
                        if (item != null) {
                            item.setSelected(false);
                        }
                    }
                }
                bean.setSelected(selected);
                // The whole grid is refreshed because single-choice clearing can change rows other
                // than the tapped one.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(position);
                }
            });
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHotSearchBinding binding;

        ViewHolder(ItemHotSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
