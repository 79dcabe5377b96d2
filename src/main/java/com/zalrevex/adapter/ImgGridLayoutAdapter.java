/*
 * Shows a read-only grid of media paths or URLs. Each cell loads either a video cover with an
 * overlay icon or an image with a placeholder, and tapping a cell hands its string to the
 * OnClickCallBack. The list comes in through setMlist. In the class-exercise view type, each
 * cell's height is computed from the screen width and column count when its holder is created.
 */
package com.zalrevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.ItemGridlayoutImgBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.FileTypeUtils;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.util.List;

public class ImgGridLayoutAdapter extends BassRecyclerAdapter {
    private final String typeView;
    public static final String KEY_TYPEVIEW = "界面类型";
    public static final String TYPEVIEW_CLASS_EXERCISE = "班级练习";//班级练习
    private List<String> mlist;
    private final int spanCount;
    private final OnClickCallBack onClickCallBack;
    public ImgGridLayoutAdapter(Context mContext, String typeView, int spanCount, OnClickCallBack onClickCallBack) {
        super(mContext);
        this.typeView = typeView;
        this.spanCount = spanCount;
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must refresh the adapter after
     * setting a new list.
     */
    public void setMlist(List<String> mlist) {
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of throwing.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGridlayoutImgBinding itemBinding = ItemGridlayoutImgBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder){
            ViewHolder holder1 =(ViewHolder) holder;
            String imgUrl = mlist.get(position);
            // Video paths, as judged by FileTypeUtils, get a cover frame and show the shuiyinIcon
            // overlay. Everything else loads as an image and hides the overlay, which also resets
            // a recycled holder.
            if (FileTypeUtils.isVideoFileType(mlist.get(position))){
                GlideLoadUtils.loadVideoCover(mContext, mlist.get(position),holder1.binding.iconGridLayout);
                holder1.binding.shuiyinIcon.setVisibility(View.VISIBLE);
            }else {
                GlideLoadUtils.loadPlaceHolder(mContext,mlist.get(position),holder1.binding.iconGridLayout,R.mipmap.help_block_bg);
                holder1.binding.shuiyinIcon.setVisibility(View.GONE);
            }
            // The list is read when the cell is tapped, not when it is bound, so the callback gets
            // whatever string sits at this position at that moment.
            holder1.binding.iconGridLayout.setOnClickListener(view -> {
                if (onClickCallBack!=null){
                    onClickCallBack.onClick(mlist.get(position));
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        ItemGridlayoutImgBinding binding;
        public ViewHolder(ItemGridlayoutImgBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            if (Utils.getString(typeView).equals(TYPEVIEW_CLASS_EXERCISE)){
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.iconGridLayout.getLayoutParams();
                // Height is the screen width minus two left_app margins, split across spanCount
                // columns, minus px12. For example, with a 1080 px screen, 30 px margins, 3
                // columns and 12 px: (1080 − 60) / 3 − 12 = 328 px.
                params.height = (int) ((MyApplication.getInstance().getScreenWidth()-mContext.getResources().getDimension(R.dimen.left_app) *2)/spanCount
                        -mContext.getResources().getDimension(R.dimen.px12));
                binding.iconGridLayout.setLayoutParams(params);
            }

        }
    }
}
