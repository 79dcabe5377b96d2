/*
 * Shows a grid of image tiles from a list of URL strings, each tile's height set from the screen
 * width. A placeholder shows while each image loads. A tap on a tile reports its index through the
 * listener. The list is swapped with setmList, and the caller triggers a refresh.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.ItemHelpfeedbackBinding;
import com.zalrevex.interfaceUtils.OnItemClickListener;
import com.zalrevex.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpfeedBackAdapter  extends BassRecyclerAdapter {
    /**
     * Starts empty so getItemCount works before setmList is called.
     */
    private List<String> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickLinstener;

    public HelpfeedBackAdapter(Context context,OnItemClickListener mOnItemClickLinstener) {
        super(context);
        this.mOnItemClickLinstener = mOnItemClickLinstener;
    }

    /**
     * Replaces the list without notifying; a null list would fail in getItemCount, which reads
     * mList.size() directly.
     */
    public void setmList(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemHelpfeedbackBinding binding = ItemHelpfeedbackBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        super.onBindViewHolder(viewHolder, i);
        if (viewHolder instanceof HelpfeedBackAdapter.ViewHolder) {
            HelpfeedBackAdapter.ViewHolder holder = (HelpfeedBackAdapter.ViewHolder) viewHolder;
            // Tile height is one third of the screen width left after subtracting the px70
            // dimension. Say the screen is 1080 px and the dimension resolves to 70 px: (1080 -
            // 70) / 3 = 336.67, cut to 336.
            int  dimen = (int)((MyApplication.getInstance().getScreenWidth()-mContext.getResources().getDimension(R.dimen.px70))/3f);
            // The cast requires the icon's parent in the item layout to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.iconUpload.getLayoutParams();
            layoutParams.height=dimen;
            holder.binding.iconUpload.setLayoutParams(layoutParams);
            // The help_block_bg image shows until the URL's image has loaded.
            GlideLoadUtils.loadPlaceHolder(mContext,mList.get(i),holder.binding.iconUpload,R.mipmap.help_block_bg);
            holder.binding.iconUpload.setOnClickListener(v -> {
                if (mOnItemClickLinstener != null) {
                    mOnItemClickLinstener.OnItemClick(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHelpfeedbackBinding binding;

        ViewHolder(ItemHelpfeedbackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A single view type, so every row uses the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

}
